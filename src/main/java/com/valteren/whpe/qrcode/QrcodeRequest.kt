/*
 * Builds signed JSON envelopes for a remote app server and exposes each server command as an
 * RxJava Observable. One lazily created instance owns a Retrofit QrcodeService on an OkHttp client
 * with 100-second timeouts and basic network logging. Most public methods set a fixed cmdType on
 * the head, turn the typed body into a JsonObject with a Gson that leaves HTML-sensitive
 * characters unescaped, call Request.generateSign, and copy head, data and sign into one
 * JsonObject as three string properties. Nothing is sent when a method returns: the work starts
 * when the returned Observable is subscribed, either in an inline subscriber that calls the
 * service or in a QrcodeRequest…Closure that receives this instance and the envelope. While
 * FORTEST is true, five of the methods emit canned JSON instead.
 */
package com.valteren.whpe.qrcode

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.valteren.whpe.qrcode.bean.NetExceptionHandle
import com.valteren.whpe.qrcode.bean.ack.Ack
import com.valteren.whpe.qrcode.bean.ack.ApplyQrcodeAckBody
import com.valteren.whpe.qrcode.bean.ack.CardAmountCircleExceptionRotationAckBody
import com.valteren.whpe.qrcode.bean.ack.ConsumeDetailAckBody
import com.valteren.whpe.qrcode.bean.ack.ConsumeItem
import com.valteren.whpe.qrcode.bean.ack.PlatfromUserSyncAckBody
import com.valteren.whpe.qrcode.bean.ack.PullQrcodeAckBody
import com.valteren.whpe.qrcode.bean.ack.QrcodeStatusQueryAckBody
import com.valteren.whpe.qrcode.bean.ack.QueryNewsListAckBody
import com.valteren.whpe.qrcode.bean.ack.TradeItem
import com.valteren.whpe.qrcode.bean.ack.UnifiedOrderAckBody
import com.valteren.whpe.qrcode.bean.request.ApplyQrcodeRequestBody
import com.valteren.whpe.qrcode.bean.request.ApplyRefundBody
import com.valteren.whpe.qrcode.bean.request.ApplySupplementRequestBody
import com.valteren.whpe.qrcode.bean.request.BindCodeRequestBody
import com.valteren.whpe.qrcode.bean.request.BindUnBindPayWayRequestBody
import com.valteren.whpe.qrcode.bean.request.BleChargeAckCallbackRequestBody
import com.valteren.whpe.qrcode.bean.request.CardAmountCircleConfirmRequestBody
import com.valteren.whpe.qrcode.bean.request.CardAmountCircleExceptionRotationRequestBody
import com.valteren.whpe.qrcode.bean.request.CardAmountCircleRequestBody
import com.valteren.whpe.qrcode.bean.request.CardCarefulRequestBody
import com.valteren.whpe.qrcode.bean.request.CarefulRecordPostBody
import com.valteren.whpe.qrcode.bean.request.ConsumeDetailRequestBody
import com.valteren.whpe.qrcode.bean.request.GenerateTicketOrderInfoRequestBody
import com.valteren.whpe.qrcode.bean.request.GetRefundRecordBody
import com.valteren.whpe.qrcode.bean.request.Head
import com.valteren.whpe.qrcode.bean.request.HeadWithoutEmptyStringTypeAdapter
import com.valteren.whpe.qrcode.bean.request.LoadQrParamConfigRequestBody
import com.valteren.whpe.qrcode.bean.request.LoginRequestBody
import com.valteren.whpe.qrcode.bean.request.MTHtmlRequestBody
import com.valteren.whpe.qrcode.bean.request.NewCardRequestBody
import com.valteren.whpe.qrcode.bean.request.NewsTitleRequstBody
import com.valteren.whpe.qrcode.bean.request.OrderQueryRequestBody
import com.valteren.whpe.qrcode.bean.request.PlatfromUserSyncRequestBody
import com.valteren.whpe.qrcode.bean.request.PullQrcodeRequestBody
import com.valteren.whpe.qrcode.bean.request.QrcodeStatusQueryRequestBody
import com.valteren.whpe.qrcode.bean.request.QueryBindingCodeRequestBody
import com.valteren.whpe.qrcode.bean.request.QueryBusLinePageRequestBody
import com.valteren.whpe.qrcode.bean.request.QueryCardCarefulRequestBody
import com.valteren.whpe.qrcode.bean.request.QueryCardOrderRequestBody
import com.valteren.whpe.qrcode.bean.request.QueryCardOutletsBody
import com.valteren.whpe.qrcode.bean.request.QueryChargeRecordBody
import com.valteren.whpe.qrcode.bean.request.QueryFaceBindRequestBody
import com.valteren.whpe.qrcode.bean.request.QueryFaceIdCardRequestBody
import com.valteren.whpe.qrcode.bean.request.QueryFacePhotoRequestBody
import com.valteren.whpe.qrcode.bean.request.QueryFaceRegisterRequestBody
import com.valteren.whpe.qrcode.bean.request.QueryFaceRequestBody
import com.valteren.whpe.qrcode.bean.request.QueryInviteCodeRequestBody
import com.valteren.whpe.qrcode.bean.request.QueryLineDetailRequestBody
import com.valteren.whpe.qrcode.bean.request.QueryNearStationRequestBody
import com.valteren.whpe.qrcode.bean.request.QueryNewCardRequestBody
import com.valteren.whpe.qrcode.bean.request.QueryNewsContentRequestBody
import com.valteren.whpe.qrcode.bean.request.QueryNewsListRequestBody
import com.valteren.whpe.qrcode.bean.request.QuerySearchRequestBody
import com.valteren.whpe.qrcode.bean.request.QuerySmsRequestBody
import com.valteren.whpe.qrcode.bean.request.QueryStationDetailRequestBody
import com.valteren.whpe.qrcode.bean.request.QuerySuggestRequestBody
import com.valteren.whpe.qrcode.bean.request.QuerySupplementListRequestBody
import com.valteren.whpe.qrcode.bean.request.QueryTicketByLineIdRequestBody
import com.valteren.whpe.qrcode.bean.request.QueryTicketByTicketIdRequestBody
import com.valteren.whpe.qrcode.bean.request.QueryUserTicketInfoRequestBody
import com.valteren.whpe.qrcode.bean.request.RefundRequestBody
import com.valteren.whpe.qrcode.bean.request.RemoveTicketOrderInfoRequestBody
import com.valteren.whpe.qrcode.bean.request.ReplyToNewsBody
import com.valteren.whpe.qrcode.bean.request.Request
import com.valteren.whpe.qrcode.bean.request.SupplementResultConfirmRequestBody
import com.valteren.whpe.qrcode.bean.request.TransparentRequestBody
import com.valteren.whpe.qrcode.bean.request.UnifiedOrderRequestBody
import com.valteren.whpe.qrcode.utils.MD5Util
import com.valteren.whpe.qrcode.utils.extension.toUnicode

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The constructor is private, so instances come only from getInstance. The baseurl argument is
 * read once, when init builds Retrofit. Assigning the baseurl property later does not re-point
 * service, which keeps the address it was built with.
 */
class QrcodeRequest private constructor(baseurl:String = "http://192.168.31.205:8080/") {

    /**
     * Retrofit proxy that every network call here goes through. It is a public var, and the inline
     * subscribers read it when they run, not when their Observable is built, so a replacement
     * assigned in between is the one they use.
     */
    var service: QrcodeService
    val mGson = GsonBuilder()
        .disableHtmlEscaping()
        .create()
    /**
     * Sends Head through HeadWithoutEmptyStringTypeAdapter instead of reflective serialization. It
     * keeps Gson's default HTML escaping, unlike mGson, so the two can produce different text for
     * the same Head.
     */
    private val mGsonWithFilter: Gson = GsonBuilder()
        .registerTypeAdapter(Head::class.java, HeadWithoutEmptyStringTypeAdapter())
        .create()
    private var cityCode = ""
    private var appId = ""
    private var appVersion = ""
    /**
     * Holds the address this instance was built with. It is assigned in init before the Retrofit
     * builder reads it.
     */
    var baseurl:String

    /**
     * Builds the HTTP stack once per instance. The client, interceptor and factories must all be
     * attached before build(), because the resulting Retrofit cannot change them afterwards.
     */
    init {
        this.baseurl = baseurl
        // A fresh builder. The base URL, client, converter and call adapter are all set on it
        // below in a single chain.
        var builder:Retrofit.Builder = Retrofit.Builder()

        // A single client serves every call. Connect, read and write each time out after TIMEOUT
        // seconds (100 as declared), so a stalled server surfaces as an error only after that
        // wait.
        var okHttpClient =
            OkHttpClient.Builder().readTimeout(TIMEOUT, TimeUnit.SECONDS).writeTimeout(
                TIMEOUT, TimeUnit.SECONDS
            ).connectTimeout(TIMEOUT, TimeUnit.SECONDS)

        // BASIC logs the request line and the response status, timing and body size, but no
        // headers or bodies. The signed envelope contents are therefore not written out by this
        // interceptor.
        var logLevel = HttpLoggingInterceptor.Level.BASIC
        var interceptor = HttpLoggingInterceptor().setLevel(logLevel)

        // 依赖jar包: logging-interceptor
        okHttpClient.addNetworkInterceptor(interceptor)

        // GsonConverterFactory.create() makes its own default Gson, so whatever Retrofit converts
        // is handled with default settings, not with mGson. RxJava2CallAdapterFactory lets service
        // methods return Rx types, which the methods below subscribe to.
        var retrofit = builder.baseUrl(this.baseurl)
            .client(okHttpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        this.service = retrofit.create(QrcodeService::class.java)
    }

    companion object {

        /**
         * A public, mutable base address kept in the companion. getInstance takes its URL from the
         * caller, so this value has effect only where a caller passes it in.
         */
        var BASEURL: String = "https://qrcode.example/AppServer/"
        /**
         * Volatile, so a thread that sees a non-null reference in the unlocked first check also
         * sees a fully constructed instance.
         */
        @Volatile
        private var mInstance: QrcodeRequest? = null

        /**
         * Timeout in seconds. It is read only while init builds the client, so changing it after
         * the instance exists does not affect that client.
         */
        private var TIMEOUT:Long = 100

        /**
         * Double-checked lazy singleton. The first call constructs the instance with its url while
         * holding the companion's lock; every later call returns that same instance whatever url
         * it passes. Example: getInstance(a) followed by getInstance(b) leaves both callers using
         * a.
         */
        fun getInstance(url:String):QrcodeRequest {

            // This unlocked check avoids taking the lock once the instance exists. The second
            // check inside the lock stops two racing first callers from each building a client.
            if(mInstance == null) {
                synchronized(this) {
                    if(mInstance == null) {
                        mInstance = QrcodeRequest(url)
                    }
                }
            }
            // Non-null at this point: either the first check found an instance, or the
            // synchronized block has just set one. Nothing in this class ever resets the field.
            return mInstance!!
        }

        /**
         * Manual entry point for checking head serialization and unicode output. It builds no
         * client and sends nothing.
         */
        @JvmStatic
        fun main(args:Array<String>) {

            // A head filled with sample values. No Request is built from it, so cmdType stays at
            // whatever Head initializes it to.
            var head = Head()
            head.appId = "YOUR_APP_ID"
            head.cityCode = "03825310"
            head.appVersion = "1"
            head.cityQrParamVersion = "0010"

            // Overwrites the "1" set above, so both prints below show "==": once through
            // toUnicode, and once inside the head JSON.
            head.appVersion = "=="
            println("--> unicode = ${head.appVersion.toUnicode()}")

            var g = GsonBuilder()
                .disableHtmlEscaping()
                .create()
            println("--> ${g.toJson(head)}")
        }
    }

    /**
     * When true, applyQrCard, consumeDetailQuery, pullQrcode, queryCardInfo and unifiedOrder skip
     * the service and emit canned JSON. The envelope is still built and cmdType still set before
     * each check, so the test path exercises the same serialization and signing.
     */
    private var FORTEST: Boolean = false
    /**
     * Sends openQrCard. The order of steps here recurs in most methods: set cmdType, serialize the
     * body into data, sign, then copy head, data and sign into the envelope. The sign is produced
     * from the request only after head and data are in place, and the envelope is read from that
     * same request state.
     */
    fun applyQrCard(head: Head, body: ApplyQrcodeRequestBody): Observable<String?> {

        // A new Request on every call, so data and sign are never shared between calls. The head,
        // by contrast, is whatever object the caller passes in.
        var request = Request()
        request.head = head
        // Set before signing and before the envelope is built, so the sign and the head text both
        // reflect this command.
        request.head.cmdType = "openQrCard"
        // toJsonTree followed by asJsonObject requires the body to serialize to a JSON object. A
        // body that becomes a primitive or an array makes asJsonObject throw IllegalStateException
        // here, before any Observable is returned.
        request.data = mGson.toJsonTree(body).asJsonObject
        // generateSign is called only after head and data are set on the request, so whatever it
        // derives sees both. The result is stored back on the request for the envelope step.
        request.sign = request.generateSign()
        // Head and data go in as JSON text held in string properties, not as nested objects. The
        // outer JSON therefore looks like "head":"{\"cmdType\":\"openQrCard\",…}", and the inner
        // text is escaped.
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        // Logs only the command name. Some other methods also print request.toString().
        println("--> request = ${request.head.cmdType}")

        // Canned reply: errorCode "09" for one fixed phoneNum and "01" for every other number,
        // serialized with mGson. The lambda calls onNext only.
        if (FORTEST) {
            var ref:ApplyQrcodeAckBody = ApplyQrcodeAckBody()
            if (body.phoneNum == "13900000000") {
                ref.errorCode = "09"
            } else {
                ref.errorCode = "01"
            }
            return Observable.create(ObservableOnSubscribe<String>() {

                it.onNext(mGson.toJson(ref))
            })
        }
        // QrcodeRequestApplyQrCardClosure receives this instance and the finished envelope.
        // Observable.create runs it on each subscription, always with the same envelope and sign.
        return Observable.create(QrcodeRequestApplyQrCardClosure(this, targetString))
    }

    /**
     * Sets no cmdType, so the command sent is whatever head.cmdType already holds when this is
     * called. The Ack is passed to ApplyRefundSuccess and any error to ApplyRefundFailure, each
     * given the emitter.
     */
    fun applyRefund(head: Head, body: ApplyRefundBody): Observable<Ack> {

        var request = Request()
        request.head = head
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        // The service call happens inside subscribe, so nothing is sent until a subscriber
        // arrives, and every subscription makes its own call with the same envelope.
        return Observable.create(object : ObservableOnSubscribe<Ack> {
            override fun subscribe(emitter: ObservableEmitter<Ack>) {
                service.applyRefund(targetString)
                    .subscribe(ApplyRefundSuccess(emitter), ApplyRefundFailure(emitter))
            }
        })
    }

    /**
     * Sends cpuSupplement, the same command as cardAmountCircleRequest. This variant hands the
     * envelope to a closure and yields String?, whereas cardAmountCircleRequest posts through
     * service.cpuCard and yields Ack.
     */
    fun applySupplement(head: Head, body: ApplySupplementRequestBody): Observable<String?> {

        var request = Request()
        request.head = head
        request.head.cmdType = "cpuSupplement"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }

        println("--> request = ${request.head.cmdType}")

        return Observable.create(QrcodeRequestApplySupplementClosure(this, targetString))
    }

    /**
     * Sends bindingCode. queryBindingCode uses the separate queryBindingCode command. The log line
     * includes request.toString() after the command name.
     */
    fun bindCode(head: Head, body: BindCodeRequestBody):Observable<String?> {

        var request = Request()
        request.head = head
        request.head.cmdType = "bindingCode"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}\n  ${request.toString()}")
        return Observable.create(QrcodeRequestBindCodeClosure(this, targetString))
    }

    /**
     * The command is operateUserPayWay in both directions, so any distinction between binding and
     * unbinding has to travel in BindUnBindPayWayRequestBody.
     */
    fun bindOrUnbindPayWay(head: Head, body: BindUnBindPayWayRequestBody): Observable<String> {

        var request = Request()
        request.head = head
        request.head.cmdType = "operateUserPayWay"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestBindOrUnbindPayWayClosure(this, targetString))
    }

    /**
     * Sends cpuExceptionBack. The typed CardAmountCircleExceptionRotationAckBody comes out of the
     * closure; this method does no parsing of its own.
     */
    fun cardAmountCircleExceptionRatation(head: Head, body: CardAmountCircleExceptionRotationRequestBody): Observable<CardAmountCircleExceptionRotationAckBody> {

        var request = Request()
        request.head = head
        request.head.cmdType = "cpuExceptionBack"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}\n  ${request.toString()}")
        return Observable.create(QrcodeRequestCardAmountCircleExceptionRatationClosure(this, targetString))
    }

    /**
     * Same cpuSupplement command as applySupplement, but posted through service.cpuCard, with the
     * Ack emitted unchanged.
     */
    fun cardAmountCircleRequest(head: Head, body: CardAmountCircleRequestBody): Observable<Ack> {

        var request = Request()
        request.head = head
        request.head.cmdType = "cpuSupplement"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}\n  ${request.toString()}")
        return Observable.create(object : ObservableOnSubscribe<Ack> {
            override fun subscribe(emitter: ObservableEmitter<Ack>) {
                // On success the Ack is forwarded as is. Any throwable goes to a new
                // NetExceptionHandle, which decides what the emitter receives.
                // chargeResultCallBack, queryCardOrder and cpuAmountCircleConfirm use the same
                // pairing.
                service.cpuCard(targetString)
                    .subscribe({ ack -> emitter.onNext(ack) }, { throwable -> NetExceptionHandle<Ack>().handle(emitter, throwable) })

            }
        })
    }

    /**
     * Sends cardReview. The review state is read back by queryCardCareful under queryCardReview.
     */
    fun cardCareful(head: Head, body: CardCarefulRequestBody): Observable<String?> {

        var request = Request()
        request.head = head
        request.head.cmdType = "cardReview"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestCardCarefulClosure(this, targetString))
    }

    /**
     * Sends entityChargeHistory, the same command as querryCardCarefulHistory and
     * querryCardChargeHistory. This one returns the closure's String?, while those two return an
     * Ack from service.chargeHistory.
     */
    fun chargeHistory(head: Head, body: QueryChargeRecordBody):Observable<String?> {

        var request = Request()
        request.head = head
        request.head.cmdType = "entityChargeHistory"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestChargeHistoryClosure(this, targetString))
    }

    /**
     * Sends bluetoolthRsultConfirm through service.cpuCard. That service method is shared with the
     * card amount, card order and confirm calls; only the cmdType in the head differs between
     * them.
     */
    fun chargeResultCallBack(head: Head, body: BleChargeAckCallbackRequestBody):Observable<Ack> {

        var request = Request()
        request.head = head
        request.head.cmdType = "bluetoolthRsultConfirm"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}\n  ${request.toString()}")
        return Observable.create(object : ObservableOnSubscribe<Ack> {
            override fun subscribe(emitter: ObservableEmitter<Ack>) {

                service.cpuCard(targetString)
                    .subscribe({ ack -> emitter.onNext(ack) }, { throwable -> NetExceptionHandle<Ack>().handle(emitter, throwable) })
            }
        })
    }

    /**
     * Sends sourceDetailed. In FORTEST mode the canned reply depends on body.sourceType: "oweData"
     * fills oweData, "tradeData" fills tradeData, "budData" fills busData, and any other value
     * returns the ack with its lists as constructed.
     */
    fun consumeDetailQuery(head: Head, body: ConsumeDetailRequestBody): Observable<String> {
        var request = Request()
        request.head = head
        request.head.cmdType = "sourceDetailed"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }

        println("--> request = ${request.head.cmdType}")

        // Each branch below adds a single record. A consume record has amount 100 and a trade
        // record has tradeAmount 200, so the three cases are easy to tell apart in the UI.
        if (FORTEST) {

            var r:ConsumeDetailAckBody = ConsumeDetailAckBody()
            if (body.sourceType == "oweData") {
                var consumeItem:ConsumeItem = ConsumeItem().apply {

                    tableTradeNo = "123456789"
                amount = 100
                orderStatus = "00"
                consumeTime = "20181010121010"
                routeNo = "100"
                terminalNo = "64001000"
                cityCode = "0027"
                cityCode = "武汉"
                }

                r.oweData.add(consumeItem)
            } else if (body.sourceType == "tradeData") {

                var tradeItem:TradeItem = TradeItem().apply {

                    tradeTime = "20181001120000"
                    tradeType = "00"
                    tradePayWay = "01"
                    tradeAmount = 200
                }
                r.tradeData.add(tradeItem)
            } else if (body.sourceType == "budData") {
                var consumeItem:ConsumeItem = ConsumeItem().apply {

                    tableTradeNo = "123456789"
                    amount = 100
                    orderStatus = "00"
                    consumeTime = "20181010121010"
                    routeNo = "100"
                    terminalNo = "64001000"
                    cityCode = "0027"
                    cityCode = "武汉"
                }

                r.busData.add(consumeItem)
            }
            // The lambda captures r, which is built once at call time, so every subscription emits
            // the same serialized ack.
            return Observable.create(ObservableOnSubscribe<String>() {

                it.onNext(mGson.toJson(r))
            })
        }
        return Observable.create(QrcodeRequestConsumeDetailQueryClosure(this, targetString))
    }

    /**
     * 充值确认接口
     */
    fun cpuAmountCircleConfirm(head: Head, body: CardAmountCircleConfirmRequestBody): Observable<Boolean> {

        // Sends cpuResultMakeSure, the command also used by supplementResultConfirm. Here the
        // reply is reduced to ack.isSuccess, so subscribers receive only true or false, and
        // network errors still go through NetExceptionHandle typed for Boolean.
        var request = Request()
        request.head = head
        request.head.cmdType = "cpuResultMakeSure"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}\n  ${request.toString()}")
        return Observable.create(object : ObservableOnSubscribe<Boolean> {
            override fun subscribe(emitter: ObservableEmitter<Boolean>) {

                service.cpuCard(targetString)
                    .subscribe({ ack -> emitter.onNext(ack.isSuccess) }, { throwable -> NetExceptionHandle<Boolean>().handle(emitter, throwable) })
            }
        })
    }

    /**
     * Builds no head, data or sign. merchantOrderNo is passed to the service unchanged and the raw
     * ResponseBody is emitted. Under OkHttp rules, the receiver of a ResponseBody reads it and
     * closes it.
     */
    fun exportInsurancePolicy(merchantOrderNo:String): Observable<ResponseBody> {

        return Observable.create(object : ObservableOnSubscribe<ResponseBody> {
            override fun subscribe(emitter: ObservableEmitter<ResponseBody>) {

                // The Success and Failure objects each get the emitter and decide what to push
                // into it; this method adds no mapping of its own.
                service.exportInsurancePolicy(merchantOrderNo)
                    .subscribe(ExportInsurancePolicySuccess(emitter), ExportInsurancePolicyFailure(emitter))
            }
        })
    }

    /**
     * Sends bindCard. Like the other face methods it returns the closure's String, not a parsed
     * type.
     */
    fun faceBind(head: Head, body: QueryFaceBindRequestBody): Observable<String> {

        var request = Request()
        request.head = head
        request.head.cmdType = "bindCard"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestFaceBindClosure(this, targetString))
    }

    /**
     * Sends idNoUnique. Its method name and command name differ, so use the command string when
     * matching this call to server traffic.
     */
    fun faceIdcardCheck(head: Head, body: QueryFaceIdCardRequestBody): Observable<String> {

        var request = Request()
        request.head = head
        request.head.cmdType = "idNoUnique"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestFaceIdcardCheckClosure(this, targetString))
    }

    /**
     * Sends personImageEnable, with the body built from QueryFacePhotoRequestBody.
     */
    fun facePhotoCheck(head: Head, body: QueryFacePhotoRequestBody): Observable<String> {

        var request = Request()
        request.head = head
        request.head.cmdType = "personImageEnable"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestFacePhotoCheckClosure(this, targetString))
    }

    /**
     * Sends register, with the body built from QueryFaceRegisterRequestBody.
     */
    fun faceRegister(head: Head, body: QueryFaceRegisterRequestBody): Observable<String> {

        var request = Request()
        request.head = head
        request.head.cmdType = "register"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestFaceRegisterClosure(this, targetString))
    }

    /**
     * Sends queryRegister, with the body built from QueryFaceRequestBody.
     */
    fun facetotal(head: Head, body: QueryFaceRequestBody): Observable<String> {

        var request = Request()
        request.head = head
        request.head.cmdType = "queryRegister"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestFacetotalClosure(this, targetString))
    }

    /**
     * Sends generateTicketOrderInfo. removeTicketOrderInfo uses the same envelope layout with its
     * own command, and both log request.toString().
     */
    fun generateTicketOrderInfo(head: Head, body: GenerateTicketOrderInfoRequestBody): Observable<String> {

        var request = Request()
        request.head = head
        request.head.cmdType = "generateTicketOrderInfo"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}\n  ${request.toString()}")
        return Observable.create(QrcodeRequestGenerateTicketOrderInfoClosure(this, targetString))
    }

    /**
     * Sends queryNewSpace through service.getNewsTitle. Results go to GetNewsTitleSuccess and
     * GetNewsTitleFailure, each given the emitter.
     */
    fun getNewsTitle(head: Head, body: NewsTitleRequstBody): Observable<Ack> {

        var request = Request()
        request.head = head
        request.head.cmdType = "queryNewSpace"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(object : ObservableOnSubscribe<Ack> {
            override fun subscribe(emitter: ObservableEmitter<Ack>) {
                // Called only when the Observable is subscribed. Each subscription issues a new
                // service call.
                service.getNewsTitle(targetString)
                    .subscribe(GetNewsTitleSuccess(emitter), GetNewsTitleFailure(emitter))
            }
        })
    }

    /**
     * Like applyRefund, it leaves cmdType untouched, so head.cmdType must already name the command
     * when this is called.
     */
    fun getRefundRecord(head: Head, body: GetRefundRecordBody): Observable<Ack> {

        var request = Request()
        request.head = head
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(object : ObservableOnSubscribe<Ack> {
            override fun subscribe(emitter: ObservableEmitter<Ack>) {
                service.getRefundRecord(targetString)
                    .subscribe(GetRefundRecordSuccess(emitter), GetRefundRecordFailure(emitter))
            }
        })
    }

    /**
     * Sends lineDetail.
     */
    fun lineDetail(head: Head, body: QueryLineDetailRequestBody): Observable<String> {

        var request = Request()
        request.head = head
        request.head.cmdType = "lineDetail"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestLineDetailClosure(this, targetString))
    }

    /**
     * Sends cityParamConfig, with the body built from LoadQrParamConfigRequestBody.
     */
    fun loadQrParam(head: Head, body: LoadQrParamConfigRequestBody): Observable<String> {

        var request = Request()
        request.head = head
        request.head.cmdType = "cityParamConfig"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestLoadQrParamClosure(this, targetString))
    }

    /**
     * Sends toLogin, with the body built from LoginRequestBody.
     */
    fun login(head: Head, body: LoginRequestBody): Observable<String> {

        var request = Request()
        request.head = head
        request.head.cmdType = "toLogin"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestLoginClosure(this, targetString))
    }

    /**
     * Sends mtHtmlBackUrl and also logs request.toString().
     */
    fun meiTuanHtml(head: Head, body: MTHtmlRequestBody): Observable<String> {
        var request = Request()
        request.head = head
        request.head.cmdType = "mtHtmlBackUrl"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}\n  ${request.toString()}")
        return Observable.create(QrcodeRequestMeiTuanHtmlClosure(this, targetString))
    }

    /**
     * Sends submitSuggest, with the body built from QuerySuggestRequestBody.
     */
    fun message(head: Head, body: QuerySuggestRequestBody): Observable<String> {
        var request = Request()
        request.head = head
        request.head.cmdType = "submitSuggest"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestMessageClosure(this, targetString))
    }

    /**
     * Sends nearby, with the body built from QueryNearStationRequestBody.
     */
    fun nearStation(head: Head, body: QueryNearStationRequestBody): Observable<String> {
        var request = Request()
        request.head = head
        request.head.cmdType = "nearby"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestNearStationClosure(this, targetString))
    }

    /**
     * Sends newCardApply. Progress is queried by queryNewCardProgress under queryNewCardApply.
     */
    fun newCard(head: Head, body: NewCardRequestBody): Observable<String> {
        var request = Request()
        request.head = head
        request.head.cmdType = "newCardApply"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestNewCardClosure(this, targetString))
    }

    /**
     * Sends userSynchro. The closure produces a typed PlatfromUserSyncAckBody instead of a String.
     */
    fun platfromLogin(head: Head, body: PlatfromUserSyncRequestBody): Observable<PlatfromUserSyncAckBody> {
        var request = Request()
        request.head = head
        request.head.cmdType = "userSynchro"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestPlatfromLoginClosure(this, targetString))
    }

    /**
     * Sends pullQrCode. In FORTEST mode it emits a PullQrcodeAckBody holding one fixed qrData
     * value.
     */
    fun pullQrcode(head: Head, body: PullQrcodeRequestBody): Observable<String> {
        var request = Request()
        request.head = head
        request.head.cmdType = "pullQrCode"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        if (FORTEST) {

            var r:PullQrcodeAckBody = PullQrcodeAckBody().apply {
                // A fixed sample payload, serialized unchanged with mGson.
                qrData = "80020810000000000000011000000000000000000110000001100000010100050000F8410BABB61F04CE4E2636CDC8D537791309DC98338C52BDA309A4EBDA444B912030123101200101001FBAA596B117344870418AE00C3AFA0BC43F5602E406259EA94F96DD2D7C734E4275D91DB83F5AB56271404EF50322BB7592FBCDD74BBD0FBFCCC08898CE94994A911A2300A177C6FBF2C9F01390A5ED8325716B5AAA8C893D4BDC459EB4623A9C4A309AEC60FE28082A9CA68D16C3FB5BD6DC7F7DEED7BAE6A948DA9A3374E5D74C4B68E9"
            }
            return Observable.create(ObservableOnSubscribe<String>() {

                it.onNext(mGson.toJson(r))
            })
        }
        return Observable.create(QrcodeRequestPullQrcodeClosure(this, targetString))
    }

    /**
     * Sends entityChargeHistory via service.chargeHistory, the same command and service method as
     * querryCardChargeHistory. Only the body type and the handler classes differ.
     */
    fun querryCardCarefulHistory(head: Head, body: CarefulRecordPostBody):Observable<Ack> {
        var request = Request()
        request.head = head
        request.head.cmdType = "entityChargeHistory"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(object : ObservableOnSubscribe<Ack> {
            override fun subscribe(emitter: ObservableEmitter<Ack>) {
                service.chargeHistory(targetString)
                    .subscribe(QuerryCardCarefulHistorySuccess(emitter), QuerryCardCarefulHistoryFailure(emitter))
            }
        })
    }

    /**
     * body is typed Any, so the compiler accepts anything. A String, a number or a list serializes
     * to a non-object tree, and asJsonObject then throws IllegalStateException before an
     * Observable is returned.
     */
    fun querryCardChargeHistory(head: Head, body: Any): Observable<Ack> {
        var request = Request()
        request.head = head
        request.head.cmdType = "entityChargeHistory"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(object : ObservableOnSubscribe<Ack> {
            override fun subscribe(emitter: ObservableEmitter<Ack>) {
                service.chargeHistory(targetString)
                    .subscribe(QuerryCardChargeHistorySuccess(emitter), QuerryCardChargeHistoryFailure(emitter))
            }
        })
    }


    /**
     * Sends queryBindingCode and logs request.toString().
     */
    fun queryBindingCode(head: Head, body: QueryBindingCodeRequestBody):Observable<String?> {
        var request = Request()
        request.head = head
        request.head.cmdType = "queryBindingCode"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}\n  ${request.toString()}")
        return Observable.create(QrcodeRequestQueryBindingCodeClosure(this, targetString))
    }

    /**
     * Sends queryBusLinePage and logs request.toString().
     */
    fun queryBusLine(head: Head, body: QueryBusLinePageRequestBody):Observable<String> {
        var request = Request()
        request.head = head
        request.head.cmdType = "queryBusLinePage"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}\n  ${request.toString()}")
        return Observable.create(QrcodeRequestQueryBusLineClosure(this, targetString))
    }

    /**
     * Sends queryCardReview, the read side of cardCareful's cardReview.
     */
    fun queryCardCareful(head: Head, body: QueryCardCarefulRequestBody): Observable<String> {
        var request = Request()
        request.head = head
        request.head.cmdType = "queryCardReview"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestQueryCardCarefulClosure(this, targetString))
    }

    /**
     * Sends cardInfoCheck. The FORTEST branch below fills the card fields depending on phoneNum.
     */
    fun queryCardInfo(head: Head, body: QrcodeStatusQueryRequestBody): Observable<String> {

        var request = Request()
        request.head = head
        request.head.cmdType = "cardInfoCheck"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")

        if (FORTEST) {

            var ref:QrcodeStatusQueryAckBody = QrcodeStatusQueryAckBody()

            // For every phoneNum except one fixed value, the canned ack holds a card with status
            // "01", balance 10000 and deposit 0. The fixed number gets a QrcodeStatusQueryAckBody
            // with its defaults.
            if (body.phoneNum != "13900000000") {

                ref.platformUserId = "123456789012"
                ref.qrCardNo = "74185296307418529630"
                ref.qrCardStatus = "01"
                ref.balance = 10000
                ref.deposit = 0
            }

            return Observable.create(ObservableOnSubscribe<String>() {

                it.onNext(mGson.toJson(ref))
            })
        }

        return Observable.create(QrcodeRequestQueryCardInfoClosure(this, targetString))
    }

    /**
     * Sends querySupplementOrder, the same command as querySupplementList. This one posts through
     * service.cpuCard and emits the Ack unchanged.
     */
    fun queryCardOrder(head: Head, body: QueryCardOrderRequestBody):Observable<Ack> {

        var request = Request()
        request.head = head
        request.head.cmdType = "querySupplementOrder"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}\n  ${request.toString()}")
        return Observable.create(object : ObservableOnSubscribe<Ack> {
            override fun subscribe(emitter: ObservableEmitter<Ack>) {
                service.cpuCard(targetString)
                    .subscribe({ ack -> emitter.onNext(ack) }, { throwable -> NetExceptionHandle<Ack>().handle(emitter, throwable) })
            }
        })
    }

    /**
     * The envelope goes through service.chargeHistory while cmdType says queryCardOutlets. The
     * service method and the command are chosen independently.
     */
    fun queryCardOutlets(head: Head, body: QueryCardOutletsBody): Observable<Ack> {

        var request = Request()
        request.head = head
        request.head.cmdType = "queryCardOutlets"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(object : ObservableOnSubscribe<Ack> {
            override fun subscribe(emitter: ObservableEmitter<Ack>) {
                service.chargeHistory(targetString)
                    .subscribe(QueryCardOutletsSuccess(emitter), QueryCardOutletsFailure(emitter))
            }
        })
    }

    /**
     * Sends queryInviteCode and logs request.toString().
     */
    fun queryInvitCode(head: Head, body: QueryInviteCodeRequestBody): Observable<String> {

        var request = Request()
        request.head = head
        request.head.cmdType = "queryInviteCode"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}\n  ${request.toString()}")
        return Observable.create(QrcodeRequestQueryInvitCodeClosure(this, targetString))
    }

    /**
     * Sends queryNewCardApply, with the body built from QueryNewCardRequestBody.
     */
    fun queryNewCardProgress(head: Head, body: QueryNewCardRequestBody): Observable<String> {

        var request = Request()
        request.head = head
        request.head.cmdType = "queryNewCardApply"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestQueryNewCardProgressClosure(this, targetString))
    }

    /**
     * Sends queryNewsContent through service.news, which replyToNews also uses. Success goes to
     * QueryNewsDetailSuccess, while errors go to NetExceptionHandle rather than a dedicated
     * failure class.
     */
    fun queryNewsDetail(head: Head, body: QueryNewsContentRequestBody):Observable<Ack> {

        var request = Request()
        request.head = head
        request.head.cmdType = "queryNewsContent"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}\n  ${request.toString()}")
        return Observable.create(object : ObservableOnSubscribe<Ack> {
            override fun subscribe(emitter: ObservableEmitter<Ack>) {

                service.news(targetString)
                    .subscribe(QueryNewsDetailSuccess(emitter), { throwable -> NetExceptionHandle<Ack>().handle(emitter, throwable) })
            }
        })
    }

    // 获取新闻列表
    fun queryNewsList(head: Head, body: QueryNewsListRequestBody): Observable<QueryNewsListAckBody> {

        // Sends showNewsContentList. The closure produces a typed QueryNewsListAckBody.
        var request = Request()
        request.head = head
        request.head.cmdType = "showNewsContentList"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}\n  ${request.toString()}")
        return Observable.create(QrcodeRequestQueryNewsListClosure(this, targetString))
    }

    /**
     * Sends queryOrder and logs request.toString().
     */
    fun queryOder(head: Head, body: OrderQueryRequestBody): Observable<String> {

        var request = Request()
        request.head = head
        request.head.cmdType = "queryOrder"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}\n  ${request.toString()}")
        return Observable.create(QrcodeRequestQueryOderClosure(this, targetString))
    }

    /**
     * Sends sendCheckMsg. Before data is serialized, the body receives a check value derived from
     * head and body fields, so it is part of both data and sign.
     */
    fun querySms(head: Head, body: QuerySmsRequestBody):Observable<String?> {

        var request = Request()
        request.head = head
        request.head.cmdType = "sendCheckMsg"

        // A new MD5Util for each call; its md5Digest is applied twice below.
        var md5Util:MD5Util = MD5Util()
        // The empty default is only the starting point. It is replaced by the digest prefix, or
        // left empty if any step throws.
        var checkvalue:String = ""

        try {
            // checkvalue = md5Digest(md5Digest(cityCode + phoneNum) + currentTime). For example,
            // cityCode "A" and phoneNum "B" digest "AB", the head's currentTime is appended, and
            // that string is digested again. Every input also travels in the head or the body.
            checkvalue = md5Util.md5Digest(md5Util.md5Digest(head.cityCode+body.phoneNum) + head.currentTime)
            // Keeps the first five characters. A digest shorter than five throws
            // StringIndexOutOfBoundsException, which the catch below turns into an empty
            // checkvalue.
            checkvalue = checkvalue.substring(0, 5)
        } catch (e:Exception) {

            e.printStackTrace()
            // On any failure the request still goes out, carrying an empty checkvalue.
            checkvalue = ""
        }
        // Must come before toJsonTree on the next line. Otherwise the check value would be missing
        // from data and from whatever generateSign derives.
        body.checkvalue = checkvalue
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestQuerySmsClosure(this, targetString))
    }

    /**
     * Sends querySupplementOrder, shared with queryCardOrder, and returns the closure's String?
     * instead of an Ack.
     */
    fun querySupplementList(head: Head, body: QuerySupplementListRequestBody) : Observable<String?> {

        var request = Request()
        request.head = head
        request.head.cmdType = "querySupplementOrder"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestQuerySupplementListClosure(this, targetString))
    }

    /**
     * Sends queryTicketsByLineId and logs request.toString().
     */
    fun queryTicketByLineId(head: Head, body: QueryTicketByLineIdRequestBody) : Observable<String?> {

        var request = Request()
        request.head = head
        request.head.cmdType = "queryTicketsByLineId"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}\n  ${request.toString()}")
        return Observable.create(QrcodeRequestQueryTicketByLineIdClosure(this, targetString))
    }

    /**
     * Sends querTicketByTicketId, exactly as written, and logs request.toString().
     */
    fun queryTicketByTicketId(head: Head, body: QueryTicketByTicketIdRequestBody): Observable<String?> {

        var request = Request()
        request.head = head
        request.head.cmdType = "querTicketByTicketId"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}\n  ${request.toString()}")
        return Observable.create(QrcodeRequestQueryTicketByTicketIdClosure(this, targetString))
    }

    /**
     * Sends queryUserTicketInfo and logs request.toString().
     */
    fun queryUserTicketInfo(head: Head, body: QueryUserTicketInfoRequestBody): Observable<String?> {

        var request = Request()
        request.head = head
        request.head.cmdType = "queryUserTicketInfo"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}\n  ${request.toString()}")
        return Observable.create(QrcodeRequestQueryUserTicketInfoClosure(this, targetString))
    }

    /**
     * Sends rebackDeposit, with the body built from RefundRequestBody.
     */
    fun refund(head: Head, body: RefundRequestBody): Observable<String?> {
        var request = Request()
        request.head = head
        request.head.cmdType = "rebackDeposit"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestRefundClosure(this, targetString))
    }

    /**
     * Sends removeTicketOrderInfo, the counterpart of generateTicketOrderInfo.
     */
    fun removeTicketOrderInfo(head: Head, body: RemoveTicketOrderInfoRequestBody): Observable<String?> {

        var request = Request()
        request.head = head
        request.head.cmdType = "removeTicketOrderInfo"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}\n  ${request.toString()}")
        return Observable.create(QrcodeRequestRemoveTicketOrderInfoClosure(this, targetString))
    }

    /**
     * Sends addComment through service.news, the same service method as queryNewsDetail. Results
     * go to ReplyToNewsSuccess and ReplyToNewsFailure.
     */
    fun replyToNews(head: Head, body: ReplyToNewsBody): Observable<Ack> {

        var request = Request()
        request.head = head
        request.head.cmdType = "addComment"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(object : ObservableOnSubscribe<Ack> {
            override fun subscribe(emitter: ObservableEmitter<Ack>) {

                service.news(targetString)
                    .subscribe(ReplyToNewsSuccess(emitter), ReplyToNewsFailure(emitter))
            }
        })
    }

    /**
     * Sends stationDetail, with the body built from QueryStationDetailRequestBody.
     */
    fun stationDetail(head: Head, body: QueryStationDetailRequestBody): Observable<String?> {

        var request = Request()
        request.head = head
        request.head.cmdType = "stationDetail"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestStationDetailClosure(this, targetString))
    }

    /**
     * Sends search for both stations and lines; what is searched travels in
     * QuerySearchRequestBody.
     */
    fun stationOrLineSearch(head: Head, body: QuerySearchRequestBody): Observable<String?> {

        var request = Request()
        request.head = head
        request.head.cmdType = "search"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestStationOrLineSearchClosure(this, targetString))
    }

    /**
     * Sends cpuResultMakeSure, like cpuAmountCircleConfirm, but returns the closure's String?
     * instead of a Boolean.
     */
    fun supplementResultConfirm(head: Head, body: SupplementResultConfirmRequestBody): Observable<String?> {
        var request = Request()
        request.head = head
        request.head.cmdType = "cpuResultMakeSure"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestSupplementResultConfirmClosure(this, targetString))
    }

    /**
     * Sends passThrough with a TransparentRequestBody and logs request.toString().
     */
    fun transparent(head: Head, body: TransparentRequestBody): Observable<String> {
        var request = Request()
        request.head = head
        request.head.cmdType = "passThrough"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}\n  ${request.toString()}")
        return Observable.create(QrcodeRequestTransparentClosure(this, targetString))
    }

    /**
     * Same body type and steps as transparent; only the cmdType differs, passThroughFree instead
     * of passThrough.
     */
    fun transparentWithoutLogin(head: Head, body: TransparentRequestBody): Observable<String> {
        var request = Request()
        request.head = head
        request.head.cmdType = "passThroughFree"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}\n  ${request.toString()}")
        return Observable.create(QrcodeRequestTransparentWithoutLoginClosure(this, targetString))
    }

    /**
     * Sends appUnifiedOrder. Unlike the other FORTEST branches, this one builds its canned ack
     * inside the lambda, so each subscription gets a fresh object.
     */
    fun unifiedOrder(head: Head, body: UnifiedOrderRequestBody): Observable<String> {
        var request = Request()
        request.head = head
        request.head.cmdType = "appUnifiedOrder"
        request.data = mGson.toJsonTree(body).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }

            println("--> request = ${request.head.cmdType}")

        if (FORTEST) {
            return Observable.create(ObservableOnSubscribe<String>() {

                // This local body shadows the request-body parameter inside the lambda. It is a
                // new UnifiedOrderAckBody with a fixed card number, payParam and merchant order
                // number.
                var body = UnifiedOrderAckBody()
                body.cardNo = "74185296307418529630"
                body.payParam.addProperty("html", "http://www.baidu.com")
                body.merchantOrderNo = "20181010101010123456789"

                it.onNext(mGson.toJson(body))
            })
        }
        return Observable.create(QrcodeRequestUnifiedOrderClosure(this, targetString))
    }

    /**
     * Takes only a head. The data is generated here, so callers cannot supply a body.
     */
    fun versionCheck(head: Head): Observable<String?> {
        var request = Request()
        request.head = head
        request.head.cmdType = "versionCheck"
        val data = JsonObject().apply {
            // The UUID is drawn once per call, not per subscription. Subscribing twice to the same
            // Observable therefore sends the same requestNo twice.
            addProperty("requestNo", (UUID.randomUUID().toString()))
        }
        // toJsonTree of a JsonObject yields an equivalent tree, so asJsonObject cannot fail on
        // this input.
        request.data = mGson.toJsonTree(data).asJsonObject
        request.sign = request.generateSign()
        val targetString = JsonObject().apply {
            addProperty("head", mGson.toJson(request.head))
            addProperty("data", mGson.toJson(request.data))
            addProperty("sign", request.sign)
        }
        println("--> request = ${request.head.cmdType}")
        return Observable.create(QrcodeRequestVersionCheckClosure(this, targetString))
    }
}

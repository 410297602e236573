/*
 * Declares the Retrofit endpoints for the backend; each method POSTs a path relative to the
 * Retrofit base URL. Every method except one sends the caller's JsonObject as the body through the
 * configured converter and parses the reply into an Ack. With the RxJava adapter the returned
 * Observable is cold, so nothing goes out until it is subscribed.
 */
package com.valteren.whpe.qrcode

import com.google.gson.JsonObject
import com.valteren.whpe.qrcode.bean.ack.Ack

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Some paths are shared: newsContent serves two methods and card serves three, so these calls
 * differ only in the JSON body the caller builds. exportInsurancePolicy is the exception to the
 * pattern: it form-encodes a single merchantOrderNo field and returns the raw ResponseBody, not a
 * parsed Ack, leaving the caller to read the exported bytes.
 */
interface QrcodeService {
    /**
     * 热点推荐
     */
    @POST("com/prinolix/newsContent")
    fun news(@Body jsonObject: JsonObject): Observable<Ack>
    /**
     * 热点推荐，标题
     */
    @POST("com/prinolix/newsContent")
    fun getNewsTitle(@Body jsonObject: JsonObject): Observable<Ack>

    /**
     * 基础信息
     */
    @POST("com/prinolix/baseInfo")
    fun baseService(@Body jsonObject: JsonObject): Observable<Ack>

    /**
     * 公交服务
     */
    @POST("com/prinolix/qrcode")
    fun qrcodeService(@Body jsonObject: JsonObject): Observable<Ack>
    /**
     * 实时班次查询
     */
    @POST("com/prinolix/realTimeBus")
    fun timeBusService(@Body jsonObject: JsonObject): Observable<Ack>

    /**
     * 卡服务
     */
    @POST("com/prinolix/card")
    fun cardService(@Body jsonObject: JsonObject): Observable<Ack>

    /**
     * 卡服务
     */
    @POST("com/prinolix/card")
    fun cpuCard(@Body jsonObject: JsonObject): Observable<Ack>

    /**
     * 功能模块
     */
    @POST("com/prinolix/functionModel")
    fun meiTuanHtml(@Body jsonObject: JsonObject): Observable<Ack>

    /**
     * 调用面部识别
     */
    @POST("com/prinolix/faceRecognition")
    fun faceService(@Body jsonObject: JsonObject): Observable<Ack>

    /**
     * 定制公交
     */
    @POST("com/prinolix/customBus")
    fun bus(@Body jsonObject: JsonObject): Observable<Ack>

    /**
     * 统一下单
     */
    @POST("com/prinolix/pay")
    fun pay(@Body jsonObject: JsonObject): Observable<Ack>

    /**
     * 充值记录
     */
    @POST("com/prinolix/card")
    fun chargeHistory(@Body jsonObject: JsonObject): Observable<Ack>

    /**
     * 申请退款
     */
    @POST("com/prinolix/refund/createRefundOrder")
    fun applyRefund(@Body jsonObject: JsonObject): Observable<Ack>

    /**
     * 退款记录
     */
    @POST("com/prinolix/refund/queryRefundOrder")
    fun getRefundRecord(@Body jsonObject: JsonObject): Observable<Ack>

    /**
     * 导出保单
     */
    @FormUrlEncoded
    @POST("com/prinolix/export")
    fun exportInsurancePolicy(@Field("merchantOrderNo") merchantOrderNo: String)
            : Observable<ResponseBody>

    /**
     * 获取邀请码
     */
    @POST("com/prinolix/inviteCode")
    fun inviteCode(@Body jsonObject: JsonObject): Observable<Ack>

    /**
     * 提交建议
     */
    @POST("com/prinolix/suggest")
    fun suggest(@Body jsonObject: JsonObject): Observable<Ack>

}

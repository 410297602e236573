/*
 * Stand-in for the transit AppServer, which can't be had: the server that QrcodeRequest posts its signed envelopes
 * ({"head": "<json>", "data": "<json>", "sign": "..."}) to. A small in-process HTTP server (JDK com.sun.net.httpserver
 * and gson) on a loopback port: it checks each request's sign with the project's public key, the token where the
 * operation needs a logged-in user, and answers the paths and cmdTypes that the app sends from real in-memory
 * state (SMS codes, users and tokens, the QR params, QR cards, orders, refunds, news and comments). Operations the app
 * does not send answer "99". Orders stay unpaid until a test calls markPaid. The QrcodeRequest singleton keeps its first URL,
 * so tests and runs share one server per class loader: QrcodeRequest.Companion.getInstance(StubAppServer.shared().url()).
 */
package com.prinolix.appserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each POST envelope carries head and data as JSON strings, and its sign is checked with
 * SHA1withRSA over "data=<json>&head=<json>" re-serialized by Gson, so clients must sign that
 * exact form. Verified requests run dispatch under the server's monitor, the lock the synchronized
 * test hooks also take. The operation is the path after /com/prinolix/ joined with cmdType, except
 * refund paths. SMS, login, config, version, news-reading and refund calls answer at once. The
 * rest need a user whose uid and non-empty token match the head and whose phone equals any
 * phoneNum in data. GET serves only the latest package, else 404.
 */
public class StubAppServer {
    /** 服务端持有的公钥（项目签名密钥对的公钥） */
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC8fYcomMYYnUTttIMAh+NnfwWik+cmwpnHzmLxrXOUI1rOxWAnETeKEmTsOpRvc8psMzM3QiPr+ZbP1nFFOwVT5Z2T9VXhgmgSX8CVTG9uLUiN8I07XhSz/XtSXDoZZPzdJpRmVXTVYbx5n2/BuvDZQFZ1wmK/+yKp3GPOUm0zOwIDAQAB";
    private static final String CITY_CODE = "03152030";
    private static final String LATEST_VERSION = "1.1.0";
    private static final int LOWEST_AMT = 100;
    private static StubAppServer shared;

    private final Gson gson = new Gson(); // 与 SDK 签名时一样的默认 Gson
    private final SecureRandom random = new SecureRandom();
    private final JsonObject qrParam = new JsonObject();
    private final Map<String, String> pendingCodes = new LinkedHashMap<>();
    private final Map<String, String> smsLog = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final List<JsonObject> refunds = new ArrayList<>();
    private final Map<String, JsonObject> news = new LinkedHashMap<>();
    private HttpServer server;
    private int port;
    private int serial;

    private static class User {
        String phone, uid, platformUserId, token = "", qrCardNo = "", qrCardStatus = "00", lastQrcodeTime = "";
        int balance, deposit, qrSeq;
        boolean payWayBound;
        final Map<String, JsonArray> records = new LinkedHashMap<>();
    }

    public StubAppServer() {
        qrParam.addProperty("paramVersion", "0010");
        qrParam.addProperty("qrPayType", "prepay");
        qrParam.addProperty("allowLowestAmt", String.valueOf(LOWEST_AMT));
        JsonArray payWay = new JsonArray();
        String[][] ways = {{"20", "微信支付"}, {"21", "银联支付"}, {"22", "支付宝支付"}};
        for (String[] way : ways) {
            payWay.add(obj("payWayType", "prepay", "payWayCode", way[0], "payWayName", way[1]));
        }
        qrParam.add("payWay", payWay);
        addNews("1", "homePage", "集宁公交乘车码上线啦", "手机扫码即可乘车", "20260901083000",
                "<p>集宁公交乘车码正式上线，开通后在车上扫码即可乘车，余额不足时请先充值。</p>",
                obj("comment", "很方便，再也不用找零钱了", "phone", "138****0001", "reply", "感谢您的支持！", "replyPerson", "集宁公交"),
                obj("comment", "什么时候支持学生卡？", "phone", "139****0002", "reply", "", "replyPerson", ""));
        addNews("2", "homePage", "10路公交线路调整通知", "10路自9月15日起延伸至火车站", "20260910090000",
                "<p>自9月15日起，10路公交延伸至集宁南站，沿途新增两个站点。</p>",
                obj("comment", "到火车站方便多了", "phone", "137****0003", "reply", "", "replyPerson", ""));
        addNews("4", "cardManage", "乘车码使用帮助", "开通、充值与退款", "20260801100000",
                "<p>登录后在首页开通乘车码，在我的钱包充值，上车时出示乘车码扫码即可。</p>");
    }

    /** 每个类加载器一个服务（QrcodeRequest 单例只认第一次的地址） */
    public static synchronized StubAppServer shared() {
        if (shared == null) {
            shared = new StubAppServer().start();
        }
        return shared;
    }

    /** 在回环地址上启动：首次用空闲端口，停止后再启动沿用原端口 */
    public StubAppServer start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
        server.start();
        port = server.getAddress().getPort();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    public void stop() {
        server.stop(0);
    }

    // ---- 测试用的钩子 ----

    /** 短信网关最后发给该手机号的验证码 */
    public synchronized String lastSmsCode(String phone) {
        return smsLog.get(phone);
    }

    /** 直接登录，返回 {uid, token} */
    public synchronized String[] logIn(String phone) {
        User user = user(phone);
        user.token = hex(16);
        return new String[]{user.uid, user.token};
    }

    /** 设置用户的乘车码：状态 00未开通 01正常 02欠费 03需缴押金，余额与押金（分），是否绑定支付方式 */
    public synchronized void setCard(String phone, String qrCardStatus, int balance, int deposit, boolean payWayBound) {
        User user = user(phone);
        if (!"00".equals(qrCardStatus) && user.qrCardNo.isEmpty()) {
            user.qrCardNo = String.format("%s%012d", CITY_CODE, ++serial);
        }
        user.qrCardStatus = qrCardStatus;
        user.balance = balance;
        user.deposit = deposit;
        user.payWayBound = payWayBound;
    }

    /** 记一笔乘车消费：从余额扣款 */
    public synchronized void addRide(String phone, String routeNo, int amount) {
        User user = user(phone);
        String time = now("yyyyMMddHHmmss");
        JsonObject ride = obj("consumeTime", time, "terminalNo", "6400" + routeNo, "orderStatus", "00", "cityCode", CITY_CODE,
                "cityName", "集宁", "tableTradeNo", String.format("%012d", ++serial), "routeNo", routeNo);
        ride.addProperty("amount", amount);
        user.balance -= amount;
        records(user, "busData").add(ride);
    }

    /** 支付渠道通知：订单已支付（钱包充值入账） */
    public synchronized void markPaid(String merchantOrderNo) {
        JsonObject order = orders.get(merchantOrderNo);
        if (order == null) {
            throw new IllegalArgumentException("no order " + merchantOrderNo);
        }
        if ("01".equals(str(order, "orderStatus"))) {
            return;
        }
        String time = now("yyyyMMddHHmmss");
        order.addProperty("orderStatus", "01");
        order.addProperty("orderResultTime", time);
        order.addProperty("payMerchantOrderIds", "P" + merchantOrderNo);
        if ("00".equals(str(order, "payPurpose"))) {
            User user = users.get(str(order, "phoneNum"));
            user.balance += order.get("orderAmt").getAsInt();
        }
    }

    /** 服务器上的订单（副本），没有时为 null */
    public synchronized JsonObject order(String merchantOrderNo) {
        JsonObject order = orders.get(merchantOrderNo);
        return order == null ? null : order.deepCopy();
    }

    /** 审核该手机号最新的退款：0待审核 1审核通过 2审核驳回 3退款完成；reason 非空时替换原因 */
    public synchronized void auditRefund(String phone, String auditStatus, String reason) {
        for (int i = refunds.size() - 1; i >= 0; i--) {
            JsonObject refund = refunds.get(i);
            if (phone.equals(str(refund, "phoneNum"))) {
                refund.addProperty("auditStatus", auditStatus);
                refund.addProperty("auditTime", System.currentTimeMillis());
                if (reason != null) {
                    refund.addProperty("refundReason", reason);
                }
                if ("3".equals(auditStatus)) {
                    int amount = refund.get("refundAmount").getAsInt();
                    refund.addProperty("realRefundAmount", amount);
                    user(phone).balance -= amount;
                }
                return;
            }
        }
        throw new IllegalArgumentException("no refund for " + phone);
    }

    // ---- 请求处理 ----

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        if ("GET".equals(exchange.getRequestMethod())) {
            byte[] apk = path.equals("/download/jining-" + LATEST_VERSION + ".apk") ? apk() : null;
            exchange.sendResponseHeaders(apk == null ? 404 : 200, apk == null ? -1 : apk.length);
            if (apk != null) {
                exchange.getResponseBody().write(apk);
            }
            exchange.close();
            return;
        }
        JsonObject answer;
        try {
            JsonObject envelope = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject head = JsonParser.parseString(str(envelope, "head")).getAsJsonObject();
            JsonObject data = JsonParser.parseString(str(envelope, "data")).getAsJsonObject();
            if (!verify("data=" + gson.toJson(data) + "&head=" + gson.toJson(head), str(envelope, "sign"))) {
                answer = answer("02", "签名验证失败", null);
            } else {
                synchronized (this) {
                    answer = dispatch(path.replaceFirst("^.*/com/prinolix/", ""), str(head, "cmdType"), head, data);
                }
            }
        } catch (RuntimeException e) {
            answer = answer("99", "请求格式错误", null);
        }
        System.out.println("[AppServer] " + path + " -> " + str(answer, "respCode") + " " + str(answer, "respMsg"));
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private JsonObject dispatch(String service, String cmdType, JsonObject head, JsonObject data) {
        String op = service.startsWith("refund/") ? service : service + "/" + cmdType;
        switch (op) {
            case "baseInfo/sendCheckMsg": return sendCheckMsg(head, data);
            case "baseInfo/toLogin": return toLogin(data);
            case "baseInfo/cityParamConfig": return answer("01", "成功", wrap("cityQrParamConfig", qrParam.deepCopy()));
            case "baseInfo/versionCheck": return versionCheck(head);
            case "newsContent/showNewsContentList": return newsList(data);
            case "newsContent/queryNewsContent": return newsContent(data);
            case "refund/createRefundOrder": return createRefund(head, data);
            case "refund/queryRefundOrder": return queryRefunds(data);
            case "qrcode/cardInfoCheck": case "qrcode/openQrCard": case "qrcode/pullQrCode": case "qrcode/sourceDetailed":
            case "pay/appUnifiedOrder": case "pay/queryOrder": case "newsContent/addComment":
                break;
            default: return answer("99", "不支持的接口：" + op, null);
        }
        User user = null;
        for (User u : users.values()) {
            if (u.uid.equals(str(head, "uid")) && !u.token.isEmpty() && u.token.equals(str(head, "token"))) {
                user = u;
            }
        }
        if (user == null) {
            return answer("03", "登录已失效，请重新登录", null);
        }
        if (data.has("phoneNum") && !user.phone.equals(str(data, "phoneNum"))) {
            return answer("04", "手机号与登录用户不符", null);
        }
        switch (op) {
            case "qrcode/cardInfoCheck": return answer("01", "成功", card(user));
            case "qrcode/openQrCard": return openQrCard(user, data);
            case "qrcode/pullQrCode": return pullQrCode(user, data);
            case "qrcode/sourceDetailed": return sourceDetailed(user, data);
            case "pay/appUnifiedOrder": return unifiedOrder(user, data);
            case "pay/queryOrder": return queryOrder(user, data);
            default: return addComment(user, data);
        }
    }

    private JsonObject sendCheckMsg(JsonObject head, JsonObject data) {
        String phone = str(data, "phoneNum");
        if (!phone.matches("1\\d{10}")) {
            return answer("04", "手机号格式不正确", null);
        }
        String checkvalue = md5(md5(str(head, "cityCode") + phone) + str(head, "currentTime")).substring(0, 5);
        if (!checkvalue.equals(str(data, "checkvalue"))) {
            return answer("04", "校验值错误", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        pendingCodes.put(phone, code);
        smsLog.put(phone, code);
        System.out.println("[短信网关] " + phone + "：您的验证码是 " + code);
        return answer("01", "验证码已发送", null);
    }

    private JsonObject toLogin(JsonObject data) {
        String phone = str(data, "phoneNum");
        String code = pendingCodes.get(phone);
        if (code == null) {
            return answer("04", "请先获取验证码", null);
        }
        if (!code.equals(str(data, "checkCode"))) {
            return answer("04", "验证码错误", null);
        }
        pendingCodes.remove(phone);
        String[] session = logIn(phone);
        return answer("01", "登录成功", obj("uid", session[0], "token", session[1]));
    }

    private JsonObject versionCheck(JsonObject head) {
        boolean newer = compareVersions(LATEST_VERSION, str(head, "appVersion")) > 0;
        return answer("01", newer ? "发现新版本" : "已是最新版本", obj("versionName", LATEST_VERSION,
                "downloadUrl", url() + "download/jining-" + LATEST_VERSION + ".apk"));
    }

    private JsonObject card(User user) {
        JsonObject card = obj("platformUserId", user.platformUserId, "qrCardNo", user.qrCardNo, "qrCardStatus", user.qrCardStatus);
        card.addProperty("deposit", user.deposit);
        card.addProperty("balance", user.balance);
        JsonArray bindWay = new JsonArray();
        if (user.payWayBound && !"00".equals(user.qrCardStatus)) {
            bindWay.add(obj("payWayCode", "00", "payWayName", "余额支付", "payWayStatus", "01", "lastQrcodeTime", user.lastQrcodeTime));
        }
        card.add("bindWay", bindWay);
        return card;
    }

    private JsonObject openQrCard(User user, JsonObject data) {
        if (!str(qrParam, "qrPayType").equals(str(data, "qrPayType"))) {
            return answer("04", "不支持的乘车码类型", null);
        }
        if (!"00".equals(user.qrCardStatus)) {
            return answer("09", "乘车码已开通", card(user));
        }
        setCard(user.phone, "01", user.balance, user.deposit, true);
        return answer("01", "开通成功", card(user));
    }

    private JsonObject pullQrCode(User user, JsonObject data) {
        if (!"01".equals(user.qrCardStatus)) {
            return answer("04", "00".equals(user.qrCardStatus) ? "乘车码未开通" : "乘车码状态异常", null);
        }
        if (!user.qrCardNo.equals(str(data, "qrCardNo")) || !user.platformUserId.equals(str(data, "platformUserId"))) {
            return answer("04", "乘车码信息不符", null);
        }
        if (!user.payWayBound || !"00".equals(str(data, "payWay"))) {
            return answer("04", "未绑定该支付方式", null);
        }
        if (user.balance < LOWEST_AMT) {
            return answer("04", "余额不足，请先充值", null);
        }
        user.lastQrcodeTime = now("yyyyMMddHHmmss");
        String payload = "8002" + CITY_CODE + user.qrCardNo + user.platformUserId + user.lastQrcodeTime
                + String.format("%04X%08X", ++user.qrSeq & 0xFFFF, user.balance);
        String qrData = payload + sha256(payload + PUBLIC_KEY).substring(0, 32).toUpperCase();
        return answer("01", "成功", obj("qrData", qrData, "qrCardNo", user.qrCardNo));
    }

    private JsonObject sourceDetailed(User user, JsonObject data) {
        if (!user.qrCardNo.equals(str(data, "qrCardNo")) || !user.platformUserId.equals(str(data, "platformUserId"))) {
            return answer("04", "乘车码信息不符", null);
        }
        String type = str(data, "sourceType");
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"tradeData", "oweData", "busData"}) {
            detail.add(key, type.isEmpty() || type.equals(key) ? records(user, key).deepCopy() : new JsonArray());
        }
        return answer("01", "成功", detail);
    }

    private JsonObject unifiedOrder(User user, JsonObject data) {
        int amount = data.has("rechargeAmount") ? data.get("rechargeAmount").getAsInt() : 0;
        String payWay = str(data, "payWay");
        String purpose = str(data, "payPurpose");
        String cardNo = "00".equals(purpose) ? user.qrCardNo : str(data, "cardNo");
        if (amount <= 0) {
            return answer("04", "充值金额不正确", null);
        }
        if (!payWay.matches("2[012]")) {
            return answer("04", "不支持的支付方式", null);
        }
        if (cardNo.isEmpty()) {
            return answer("04", "00".equals(purpose) ? "乘车码未开通" : "卡号不能为空", null);
        }
        String time = now("yyyyMMddHHmmss");
        String orderNo = time + String.format("%08d", ++serial);
        JsonObject order = obj("merchantOderNo", orderNo, "cardNo", cardNo, "selectType", "gateway", "orderGenerateTime", time,
                "orderResultTime", "", "orderStatus", "00", "cityCode", CITY_CODE, "payMerchantOrderIds", "", "payPurpose", purpose,
                "payWay", payWay, "phoneNum", user.phone);
        order.addProperty("orderAmt", amount);
        orders.put(orderNo, order);
        JsonObject payParam;
        if (payWay.equals("21")) {
            payParam = obj("tn", orderNo);
        } else if (payWay.equals("22")) {
            payParam = obj("orderStr", "out_trade_no=" + orderNo + "&total_amount=" + String.format("%.2f", amount / 100.0) + "&subject=集宁公交充值");
        } else {
            String nonce = hex(8);
            String stamp = String.valueOf(System.currentTimeMillis() / 1000);
            payParam = obj("appid", "wx0jiningbus0app", "partnerid", "1500000000", "prepayid", "wx" + orderNo, "package", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", stamp, "sign", sha256(orderNo + nonce + stamp).substring(0, 32).toUpperCase());
        }
        JsonObject ack = obj("cardNo", cardNo, "merchantOrderNo", orderNo);
        ack.add("payParam", payParam);
        return answer("01", "下单成功", ack);
    }

    private JsonObject queryOrder(User user, JsonObject data) {
        JsonObject order = orders.get(str(data, "selectPram"));
        if (order == null || !user.phone.equals(str(order, "phoneNum"))) {
            return answer("04", "订单不存在", null);
        }
        return answer("01", "01".equals(str(order, "orderStatus")) ? "订单已支付" : "订单未支付", order.deepCopy());
    }

    private JsonObject createRefund(JsonObject head, JsonObject data) {
        User user = users.get(str(data, "phoneNum"));
        if (user == null) {
            return answer("04", "用户不存在", null);
        }
        int amount;
        try {
            amount = Integer.parseInt(str(data, "refundAmount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        String reason = str(data, "refundReason").trim();
        if (amount <= 0 || reason.isEmpty()) {
            return answer("04", amount <= 0 ? "退款金额不正确" : "请填写退款原因", null);
        }
        int refundable = user.balance;
        for (JsonObject refund : refunds) {
            if (user.phone.equals(str(refund, "phoneNum")) && str(refund, "auditStatus").matches("[01]")) {
                refundable -= refund.get("refundAmount").getAsInt();
            }
        }
        if (amount > refundable) {
            return answer("24", "退款金额超过可退余额" + String.format("%.2f", refundable / 100.0) + "元", null);
        }
        JsonObject refund = obj("appId", str(head, "appId"), "phoneNum", user.phone, "uid", user.uid, "qrCardNo", user.qrCardNo,
                "refundReason", reason, "auditStatus", "0");
        refund.addProperty("id", refunds.size() + 1);
        refund.addProperty("refundAmount", amount);
        refund.addProperty("realRefundAmount", 0);
        refund.addProperty("createTime", System.currentTimeMillis());
        refund.addProperty("auditTime", 0);
        refunds.add(refund);
        return answer("01", "退款申请已提交", refund.deepCopy());
    }

    private JsonObject queryRefunds(JsonObject data) {
        JsonArray list = new JsonArray();
        for (int i = refunds.size() - 1; i >= 0; i--) {
            if (str(data, "phoneNum").equals(str(refunds.get(i), "phoneNum"))) {
                list.add(refunds.get(i).deepCopy());
            }
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", list.size());
        return answer("01", "成功", obj("data", gson.toJson(page)));
    }

    private void addNews(String id, String page, String name, String desc, String time, String content, JsonObject... comments) {
        JsonObject item = obj("contentId", id, "page", page, "contentName", name, "contentDesc", desc, "contentTime", time,
                "contentType", "html", "contentImage", "", "content", content, "commentStatus", "1");
        JsonArray list = new JsonArray();
        for (JsonObject comment : comments) {
            list.add(comment);
        }
        item.add("comments", list);
        news.put(id, item);
    }

    private JsonObject newsList(JsonObject data) {
        JsonArray contentList = new JsonArray();
        for (JsonObject item : news.values()) {
            if (str(item, "page").equals(str(data, "pageChoose"))) {
                JsonObject entry = new JsonObject();
                for (String key : new String[]{"contentId", "contentName", "contentDesc", "contentTime", "contentType", "contentImage", "content"}) {
                    entry.add(key, item.get(key));
                }
                entry.addProperty("contentLength", str(item, "content").length());
                entry.addProperty("countDown", 0);
                contentList.add(entry);
            }
        }
        JsonObject ack = obj("pageChoose", str(data, "pageChoose"), "spaceId", str(data, "spaceId"));
        ack.add("contentList", contentList);
        return answer("01", "成功", ack);
    }

    private JsonObject newsContent(JsonObject data) {
        JsonObject item = news.get(str(data, "contentId"));
        if (item == null) {
            return answer("04", "内容不存在", null);
        }
        String time = str(item, "contentTime");
        JsonObject detail = obj("commentStatus", str(item, "commentStatus"), "content", str(item, "content"), "contentName", str(item, "contentName"),
                "contentType", str(item, "contentType"), "publishTime", time.substring(0, 4) + "-" + time.substring(4, 6) + "-" + time.substring(6, 8));
        detail.addProperty("contentLength", str(item, "content").length());
        detail.addProperty("countDown", 0);
        detail.add("data", item.get("comments").deepCopy());
        return answer("01", "成功", detail);
    }

    private JsonObject addComment(User user, JsonObject data) {
        JsonObject item = news.get(str(data, "contentId"));
        String comment = str(data, "comment").trim();
        if (item == null) {
            return answer("04", "内容不存在", null);
        }
        if (comment.isEmpty() || comment.length() > 200) {
            return answer("04", comment.isEmpty() ? "评论内容不能为空" : "评论内容不能超过200字", null);
        }
        item.getAsJsonArray("comments").add(obj("comment", comment, "phone", user.phone.substring(0, 3) + "****" + user.phone.substring(7),
                "reply", "", "replyPerson", ""));
        return answer("01", "评论成功", null);
    }

    // ---- 工具 ----

    private User user(String phone) {
        User user = users.get(phone);
        if (user == null) {
            user = new User();
            user.phone = phone;
            user.uid = hex(8);
            user.platformUserId = String.format("%012d", 100000000000L + users.size() + 1);
            users.put(phone, user);
        }
        return user;
    }

    private static JsonArray records(User user, String key) {
        return user.records.computeIfAbsent(key, k -> new JsonArray());
    }

    private static JsonObject answer(String respCode, String respMsg, JsonObject data) {
        JsonObject answer = obj("respCode", respCode, "respMsg", respMsg);
        answer.add("data", data == null ? new JsonObject() : data);
        answer.addProperty("sign", "");
        return answer;
    }

    private static JsonObject obj(String... keyValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            object.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return object;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static boolean verify(String content, String sign) {
        try {
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(PUBLIC_KEY))));
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.getMimeDecoder().decode(sign));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    private static String md5(String text) {
        return digest("MD5", text);
    }

    private static String sha256(String text) {
        return digest("SHA-256", text);
    }

    private static String digest(String algorithm, String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        byte[] buffer = new byte[bytes];
        random.nextBytes(buffer);
        StringBuilder hex = new StringBuilder();
        for (byte b : buffer) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = versionPart(x, i) - versionPart(y, i);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 新版本安装包的字节 */
    private static byte[] apk() {
        byte[] seed = ("集宁公交 " + LATEST_VERSION + " 安装包\n").getBytes(StandardCharsets.UTF_8);
        byte[] apk = new byte[64 * 1024];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = seed[i % seed.length];
        }
        return apk;
    }
}

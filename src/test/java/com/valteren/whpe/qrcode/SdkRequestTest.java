/*
 * Runs QrcodeRequest against the shared StubAppServer. A querySms followed by a login with the
 * code the server recorded for the phone must give a non-empty token. With the server stopped, the
 * same querySms must end in NetException with the network message. The server is restarted in
 * finally so that other users of the shared instance find it running.
 */
package com.valteren.whpe.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;
import com.prinolix.appserver.StubAppServer;
import com.valteren.whpe.qrcode.bean.ack.Ack;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.LoginRequestBody;
import com.valteren.whpe.qrcode.bean.request.QuerySmsRequestBody;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** A QrcodeRequest call signs its envelope, posts it to the server and hands on the ack; a dead server gives NetException. */
public class SdkRequestTest {
    private static final String PHONE = "13800000014";
    private final StubAppServer server = StubAppServer.shared();
    /**
     * The request is built by getInstance with the shared server's url.
     */
    private final QrcodeRequest request = QrcodeRequest.Companion.getInstance(server.url());

    private static Head head() {
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion("1.0.0");
        head.setCityCode("03152030");
        return head;
    }

    private static QuerySmsRequestBody sms() {
        QuerySmsRequestBody body = new QuerySmsRequestBody();
        body.setPhoneNum(PHONE);
        return body;
    }

    @Test
    public void smsCodeThenLoginGivesToken() {
        Gson gson = new Gson();
        assertEquals("01", gson.fromJson(request.querySms(head(), sms()).blockingFirst(), Ack.class).getRespCode());

        LoginRequestBody login = new LoginRequestBody();
        login.setPhoneNum(PHONE);
        // lastSmsCode reads the code the server issued for PHONE in the querySms above, so the two
        // calls must run in this order.
        login.setCheckCode(server.lastSmsCode(PHONE));
        Ack ack = gson.fromJson(request.login(head(), login).blockingFirst(), Ack.class);
        assertEquals("01", ack.getRespCode());
        assertFalse(ack.getData().get("token").getAsString().isEmpty());
    }

    @Test
    public void stoppedServerGivesNetworkMessage() {
        server.stop();
        try {
            // test() with awaitDone waits up to 30 seconds for the failing request and checks its
            // error, where blockingFirst would throw.
            request.querySms(head(), sms()).test().awaitDone(30, TimeUnit.SECONDS)
                    .assertError(e -> e instanceof NetException && "网络异常，请检查您的网络连接！".equals(e.getMessage()));
        } finally {
            server.start();
        }
    }
}

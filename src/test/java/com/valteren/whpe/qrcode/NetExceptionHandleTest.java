/*
 * Feeds throwables one at a time to NetExceptionHandle.handle inside an Observable and reads the
 * error that reaches the subscriber. Eight listed HTTP codes and three connection failures come
 * back as NetException with the network message. An unlisted HTTP code comes back as NetException
 * with the exception's own message, and a JSON parse failure as NetException with an empty
 * message. Any other throwable is passed on unchanged.
 */
package com.valteren.whpe.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParseException;
import com.valteren.whpe.qrcode.bean.NetExceptionHandle;
import io.reactivex.Observable;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

public class NetExceptionHandleTest {

    private static final String NET_ERROR = "网络异常，请检查您的网络连接！";

    private static Throwable handled(Throwable thr) {
        // handle is given the emitter, so the error it emits is what test() collects; get(0) takes
        // the first one.
        return Observable.<String>create(emitter -> new NetExceptionHandle<String>().handle(emitter, thr))
                .test().errors().get(0);
    }

    private static HttpException http(int code) {
        // A bare error response with an empty body, so the only message is the one Retrofit builds
        // from the code.
        return new HttpException(Response.error(code, ResponseBody.create(null, "")));
    }

    @Test
    public void eachBranchReachesTheCaller() {
        for (int code : new int[]{400, 401, 403, 404, 500, 502, 503, 504}) {
            Throwable e = handled(http(code));
            assertTrue(e instanceof NetException);
            assertEquals(String.valueOf(code), NET_ERROR, e.getMessage());
        }
        // an HTTP code not listed keeps its own message
        Throwable other = handled(http(408));
        assertTrue(other instanceof NetException);
        // Retrofit's own message for a response made by Response.error.
        assertEquals("HTTP 408 Response.error()", other.getMessage());

        for (Throwable thr : new Throwable[]{new ConnectException("refused"), new SocketTimeoutException("timeout"),
                new UnknownHostException("host")}) {
            Throwable e = handled(thr);
            assertTrue(e instanceof NetException);
            assertEquals(NET_ERROR, e.getMessage());
        }

        Throwable json = handled(new JsonParseException("bad json"));
        assertTrue(json instanceof NetException);
        assertEquals("", json.getMessage());

        IllegalStateException unknown = new IllegalStateException("other");
        // assertSame shows the throwable is forwarded as the same object, not wrapped.
        assertSame(unknown, handled(unknown));
    }
}

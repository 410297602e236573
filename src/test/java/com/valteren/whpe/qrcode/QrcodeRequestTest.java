/*
 * Posts one querySms through QrcodeRequest to a loopback HttpServer, which keeps the parsed
 * request body and answers with a fixed ack. The post happens once, in the class setup, which also
 * captures standard output and OkHttp's logger into one buffer. The three tests then only read the
 * shared posted, head and logs fields. They check that the posted sign verifies over the data and
 * head strings with the public key held in Base. They also check that checkvalue is derived from
 * city code, phone and the head's time, and that neither the phone nor the sign reaches the logs.
 */
package com.valteren.whpe.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.valteren.whpe.qrcode.bean.Base;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.QuerySmsRequestBody;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;
import okhttp3.OkHttpClient;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** querySms through the SDK's own code against a loopback server that captures the posted envelope. */
public class QrcodeRequestTest {

    private static HttpServer server;
    private static JsonObject posted;
    private static Head head;
    private static String logs;

    @BeforeClass
    public static void postQuerySms() throws Exception {
        // Port 0 lets the system pick a free port, read back below to build the url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // posted is overwritten on each request; only one is sent, so it holds the querySms
            // envelope.
            posted = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // A minimal ack whose respCode 01 is what the setup checks for at its end.
            byte[] ack = "{\"respCode\":\"01\",\"respMsg\":\"\",\"data\":{},\"sign\":\"\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is given up front so the client reads exactly the ack bytes.
            exchange.sendResponseHeaders(200, ack.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(ack);
            }
        });
        server.start();
        // getInstance keeps its first url, so build one for this server through the private constructor
        Constructor<QrcodeRequest> constructor = QrcodeRequest.class.getDeclaredConstructor(String.class);
        constructor.setAccessible(true);
        // The url ends with a slash, as a Retrofit base url must.
        QrcodeRequest request = constructor.newInstance("http://127.0.0.1:" + server.getAddress().getPort() + "/");

        head = new Head();
        // This city code is the one hashed into checkvalue in the test below.
        head.setCityCode("03152030");
        QuerySmsRequestBody body = new QuerySmsRequestBody();
        body.setPhoneNum("13800000000");
        // what the SDK writes to standard output and to OkHttp's logger while it posts
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        PrintStream out = System.out;
        StreamHandler handler = new StreamHandler(written, new SimpleFormatter());
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(handler);
        // An auto-flushing stream, so whatever the SDK prints lands in the buffer as it is
        // written.
        System.setOut(new PrintStream(written, true));
        String ack;
        try {
            // blockingFirst waits on this thread for the ack, so everything written during the
            // post is captured before output is restored.
            ack = request.querySms(head, body).blockingFirst();
        } finally {
            System.setOut(out);
            Logger.getLogger(OkHttpClient.class.getName()).removeHandler(handler);
            // The handler buffers its records, so it is flushed to push them into written before
            // the buffer is read.
            handler.flush();
        }
        logs = written.toString(StandardCharsets.UTF_8);
        assertTrue(ack.contains("\"respCode\":\"01\""));
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
    }

    @Test
    public void postedSignVerifiesWithPublicKey() throws Exception {
        // The public key comes from Base's private puKey field, read through a Request instance.
        Field field = Base.class.getDeclaredField("puKey");
        field.setAccessible(true);
        String puKey = (String) field.get(new com.valteren.whpe.qrcode.bean.request.Request());
        Signature verifier = Signature.getInstance("SHA1withRSA");
        verifier.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(puKey))));
        // The signed text is data first, then head, joined as name=value pairs from the same
        // strings that were posted.
        String signed = "data=" + posted.get("data").getAsString() + "&head=" + posted.get("head").getAsString();
        verifier.update(signed.getBytes(StandardCharsets.UTF_8));
        assertTrue(verifier.verify(Base64.getDecoder().decode(posted.get("sign").getAsString())));

        // The same signature over text with one extra space must fail, so the first check depends
        // on the content.
        verifier.update((signed + " ").getBytes(StandardCharsets.UTF_8));
        assertTrue(!verifier.verify(Base64.getDecoder().decode(posted.get("sign").getAsString())));
    }

    @Test
    public void querySmsPutsFiveCharactersOfDoubleMd5IntoCheckvalue() throws Exception {
        JsonObject postedHead = JsonParser.parseString(posted.get("head").getAsString()).getAsJsonObject();
        JsonObject data = JsonParser.parseString(posted.get("data").getAsString()).getAsJsonObject();
        assertEquals("sendCheckMsg", postedHead.get("cmdType").getAsString());
        // checkvalue is the md5 of (the md5 of city code plus phone) plus the current time of the
        // same Head passed to querySms, cut to its first five hex characters.
        String expected = md5(md5("03152030" + "13800000000") + head.getCurrentTime()).substring(0, 5);
        assertEquals(expected, data.get("checkvalue").getAsString());
    }

    @Test
    public void requestBodyStaysOutOfTheLogs() {
        // The whole log is the failure message, to show what was written.
        assertFalse(logs, logs.contains("13800000000"));
        assertFalse(logs, logs.contains(posted.get("sign").getAsString()));
    }

    private static String md5(String s) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        // Lower-case hex padded to 32 digits, so leading zero bytes are kept.
        return String.format("%032x", new BigInteger(1, digest));
    }
}

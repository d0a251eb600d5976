/*
 * Checks EvaluateReportPost against a local HttpServer whose address reaches the app through the
 * harbhmore.server system property. Each post(status, reply) call sets what the handler will
 * answer and records every callback into calls as a string. await pumps the main looper so
 * callbacks posted to the main thread can run. The handler stores what it received in asked as
 * path, token header and sorted decoded form fields, so each request is checked with one string
 * comparison.
 */
package com.lc.harbhmore.conn;

import android.app.Application;
import android.os.Looper;

import com.fenrilio.helper.http.AsyCallBack;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.entity.Info;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/** A request posts its fields and the login token to the server set by harbhmore.server; its callbacks run on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class RequestTest {
    /**
     * status and reply are written by the test before execute; asked is written on the server's
     * thread and read after await.
     */
    private HttpServer server;
    private int status;
    private String reply;
    private String asked;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the property is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The whole body is read using the \A delimiter, URL-decoded, split on & and sorted,
            // so field order in the request does not matter.
            String[] form = URLDecoder.decode(new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next(), "UTF-8").split("&");
            Arrays.sort(form);
            // With no token header getFirst yields null, which prints as "token=null", as the
            // first test expects.
            asked = exchange.getRequestURI().getPath() + " token=" + exchange.getRequestHeaders().getFirst("token") + " " + String.join("&", form);
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("harbhmore.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stop() {
        // The property is cleared after each test so later requests do not target a stopped
        // server.
        System.clearProperty("harbhmore.server");
        server.stop(0);
    }

    private EvaluateReportPost post(int status, String reply) {
        this.status = status;
        this.reply = reply;
        return new EvaluateReportPost(new AsyCallBack<Info>() {
            @Override
            public void onSuccess(String toast, int type, Object object, Info info) {
                // Records whether the callback ran on the main looper; the first test expects
                // main=true.
                calls.add("success " + type + " " + object + " " + info.message + " main=" + (Looper.myLooper() == Looper.getMainLooper()));
            }

            @Override
            public void onFail(String toast, int type) {
                calls.add("fail " + type);
            }

            @Override
            public void onEnd(String toast, int type) {
                calls.add("end " + type);
            }
        });
    }

    /** Runs the main looper until that many callbacks have come. */
    private void await(int count) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds; it then returns anyway and the
        // assertions report whatever arrived.
        for (int i = 0; i < 500 && calls.size() < count; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void fieldsGoToThePathAndTheResultToOnSuccess() throws Exception {
        EvaluateReportPost post = post(200, "{\"code\":0,\"message\":\"thanks\"}");
        post.express_content = "good";
        post.goods_set.put("a");
        post.execute(3, "tag");
        // Success and end make two callbacks.
        await(2);
        assertEquals("/v2.0/evaluate/report token=null express_content=good&goods_set=[\"a\"]", asked);
        assertEquals("[success 3 tag thanks main=true, end 3]", calls.toString());
    }

    @Test
    public void theSavedTokenTravelsUnlessAnotherIsGiven() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseApplication.BasePreferences.saveToken("saved");
        EvaluateReportPost post = post(200, "{\"code\":0}");
        post.execute(app, false, 0);
        await(2);
        assertEquals("/v2.0/evaluate/report token=saved goods_set=[]", asked);
        post.refreshToken("given");
        post.execute(app, false, 0);
        // calls is never cleared, so the second request waits for a running total of four.
        await(4);
        assertEquals("/v2.0/evaluate/report token=given goods_set=[]", asked);
    }

    @Test
    public void aBodyThatIsNotJsonOrAServerErrorFails() throws Exception {
        // A 200 with a non-JSON body and a 500 with valid JSON both end in fail then end, each
        // carrying its own type.
        post(200, "<html>busy</html>").execute(false, 1);
        await(2);
        post(500, "{\"code\":0}").execute(false, 2);
        await(4);
        assertEquals("[fail 1, end 1, fail 2, end 2]", calls.toString());
    }
}

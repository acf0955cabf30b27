/*
 * Tests ServiceGenerator's services and response transformers against a MockWebServer on the
 * loopback address. Setup points the batterystation.server property at that server, so requests
 * for the real base URL arrive there, and teardown restores whatever value the property had. Each
 * check enqueues one JSON body, calls one endpoint through a transformer and takes the recorded
 * request, so answers and requests pair up in order.
 */
package com.weldalix.batterystation.android.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.HttpResult;
import com.weldalix.batterystation.android.entity.RedPacketHttpResult;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
public class ServiceGeneratorTest {

    /**
     * Two endpoints, one per result envelope: HttpResult with code, result and error, and
     * RedPacketHttpResult with resultCode, data and resultMsg.
     */
    interface Api {
        @GET("main")
        Observable<HttpResult<String>> main();

        @GET("promotion")
        Observable<RedPacketHttpResult<String>> promotion();
    }

    private final MockWebServer server = new MockWebServer();
    private String savedSetting;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getPort.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        // Kept because the same property may already point at the shared test server.
        savedSetting = System.getProperty("batterystation.server");
        System.setProperty("batterystation.server", "http://127.0.0.1:" + server.getPort());
    }

    @After
    public void tearDown() throws Exception {
        if (savedSetting == null) {
            System.clearProperty("batterystation.server");
        } else {
            System.setProperty("batterystation.server", savedSetting);
        }
        server.shutdown();
    }

    private Api api(boolean needToken) {
        // The host is never contacted; with the property set, it only becomes the first path
        // segment.
        return ServiceGenerator.createService(Api.class, "https://api.host.example/", needToken);
    }

    private void answer(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    /**
     * Waits up to five seconds for the stream to end; assertions made after a timeout see an
     * unfinished observer.
     */
    private static <T> TestObserver<T> await(Observable<T> observable) throws InterruptedException {
        TestObserver<T> observer = observable.test();
        observer.await(5, TimeUnit.SECONDS);
        return observer;
    }

    @Test
    public void transformersUnwrapSuccessErrorAndNullResults() throws Exception {
        answer("{\"code\":600,\"result\":\"ok\"}");
        await(api(false).main().compose(ServiceGenerator.apiHttpTransData())).assertValue("ok");
        RecordedRequest request = server.takeRequest();
        // the setting sends https://HOST/ to the local server under /HOST/
        assertEquals("/api.host.example/main", request.getPath());
        assertNull(request.getHeader("Authorization"));

        answer("{\"code\":605,\"error\":\"not found\"}");
        TestObserver<String> failed = await(api(false).main().compose(ServiceGenerator.apiHttpTransData()));
        // On code 605, the response's code and its error text become the ApiException's code and
        // message.
        failed.assertError(e -> e instanceof ApiException && ((ApiException) e).getCode() == 605
                && "not found".equals(e.getMessage()));

        answer("{\"code\":600}");
        // Code 600 without a result completes with no value under apiHttpTransData, but fails with
        // code 102 under the non-null variant.
        await(api(false).main().compose(ServiceGenerator.apiHttpTransData())).assertComplete().assertNoValues();
        answer("{\"code\":600}");
        await(api(false).main().compose(ServiceGenerator.apiHttpTransDataNonNull()))
                .assertError(e -> ((ApiException) e).getCode() == 102);
        answer("{\"code\":200}");
        // Code 200 with no result gives one empty value rather than none.
        assertTrue(await(api(false).main().compose(ServiceGenerator.apiHttpTransOptionalData2())).values().get(0).isEmpty());
        answer("{\"code\":0,\"result\":\"patrol\"}");
        // The patrol transformer counts code 0 as success, while the car transformer treats 600 as
        // an error that still carries the result.
        await(api(false).main().compose(ServiceGenerator.apiPatrolHttpTransData())).assertValue("patrol");
        answer("{\"code\":600,\"result\":\"car\"}");
        await(api(false).main().compose(ServiceGenerator.apiCarHttpTransData()))
                .assertError(e -> ((ApiException) e).getCode() == 600 && "car".equals(((ApiException) e).getResult()));

        answer("{\"resultCode\":1,\"data\":\"packet\"}");
        // Red-packet results succeed on resultCode 1 with data, and on 0 fail with resultMsg as
        // the message.
        await(api(false).promotion().compose(ServiceGenerator.apiRedPacketTransData())).assertValue("packet");
        answer("{\"resultCode\":0,\"resultMsg\":\"closed\"}");
        await(api(false).promotion().compose(ServiceGenerator.apiRedPacketTransData()))
                .assertError(e -> ((ApiException) e).getCode() == 0 && "closed".equals(e.getMessage()));
    }

    @Test
    public void tokenInterceptorSendsTheStoredToken() throws Exception {
        // With needToken, the service sends an Authorization header made of bearer and the stored
        // token.
        Preferences.getInstance(MyApplication.myApplication).setToken("t-123");
        answer("{\"code\":600,\"result\":\"ok\"}");
        await(api(true).main().compose(ServiceGenerator.apiHttpTransData())).assertValue("ok");
        assertEquals("bearer t-123", server.takeRequest().getHeader("Authorization"));

        // without a stored token the header still goes out, as "bearer null"
        Preferences.getInstance(MyApplication.myApplication).setToken(null);
        answer("{\"code\":600,\"result\":\"ok\"}");
        await(api(true).main().compose(ServiceGenerator.apiHttpTransData())).assertValue("ok");
        assertEquals("bearer null", server.takeRequest().getHeader("Authorization"));
    }
}

/*
 * Sends the car screens' requests with OkHttp and turns each answer into a listener call on the
 * main thread. Each public method builds a Request with a bearer Authorization header. enqueue
 * then rewrites the request's URL through ServiceGenerator.serverUrl and runs it asynchronously.
 * It parses the body as HttpResult<JsonElement> and posts either the result or a failure message
 * to the main looper. The heartbeat takes its token from the caller, while the car list and
 * binding read it from Preferences. One client, handler and Gson serve all calls of an instance.
 */
package com.weldalix.batterystation.android.mycar.mycarmain.mvpmodel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.entity.HttpResult;
import com.weldalix.batterystation.android.http.ServiceGenerator;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Requests of the car screen to the car server, each to the full URL the caller gives (moved by
 * the batterystation.server setting as ServiceGenerator moves the services). Answers
 * are read as the car server's HttpResult envelope (code 200 success) and handed to the listener
 * on the main thread.
 */
public class MyCarMode implements IMyCarMode {

    /**
     * Success is decided by the envelope's code, not by the HTTP status.
     */
    private static final int SUCCESS_CODE = 200;

    public interface IHeartBeatListener {
        /**
         * The heartbeat's result as the server sent it (JSON text, or null when there is none).
         */
        void onHeartBeatSuccess(String result);

        void onHeartBeatFail(String msg);
    }

    public interface IMyCarListener {
        void onMyCarSuccess(List<CarListBean> carList);

        void onMyCarFail(String msg);
    }

    public interface IBindcarListener {
        void onBindCarSuccess();

        void onBindCarFail(String msg);
    }

    /**
     * One answer: the envelope's result, or the failure message.
     */
    private interface ResultCallback {
        /**
         * The result may be null or JSON null; each caller decides what that means.
         */
        void onResult(JsonElement result);

        void onFail(String msg);
    }

    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * Posting through this handler lets listeners touch views, since OkHttp calls back on its own
     * threads.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Gson mGson = new Gson();

    @Override
    public void requestHeartBeat(Context context, String url, String token, IHeartBeatListener iHeartBeatListener) {
        Request request = new Request.Builder().url(url).header("Authorization", "bearer " + token).build();
        enqueue(request, new ResultCallback() {
            @Override
            public void onResult(JsonElement result) {
                // A missing or JSON-null result becomes null; anything else is passed on as its
                // JSON text, for the caller to parse again.
                iHeartBeatListener.onHeartBeatSuccess(result == null || result.isJsonNull() ? null : result.toString());
            }

            @Override
            public void onFail(String msg) {
                iHeartBeatListener.onHeartBeatFail(msg);
            }
        });
    }

    @Override
    public void requestBatteryCar(Context context, String url, IMyCarListener iMyCarListener) {
        Request request = new Request.Builder().url(url).header("Authorization", bearer(context)).build();
        enqueue(request, new ResultCallback() {
            @Override
            public void onResult(JsonElement result) {
                // Gson returns null for a null result element, so listeners can receive a null
                // list.
                List<CarListBean> cars = mGson.fromJson(result, new TypeToken<List<CarListBean>>() {
                }.getType());
                iMyCarListener.onMyCarSuccess(cars);
            }

            @Override
            public void onFail(String msg) {
                iMyCarListener.onMyCarFail(msg);
            }
        });
    }

    @Override
    public void requestBindCar(Context context, String url, String assetCode, int type, IBindcarListener iBindcarListener) {
        // A form-encoded POST, with type sent as its decimal text.
        FormBody body = new FormBody.Builder().add("assetCode", assetCode).add("type", String.valueOf(type)).build();
        Request request = new Request.Builder().url(url).header("Authorization", bearer(context)).post(body).build();
        enqueue(request, new ResultCallback() {
            @Override
            public void onResult(JsonElement result) {
                // The result body is ignored; an envelope code of 200 is the only sign of success.
                iBindcarListener.onBindCarSuccess();
            }

            @Override
            public void onFail(String msg) {
                iBindcarListener.onBindCarFail(msg);
            }
        });
    }

    private static String bearer(Context context) {
        // The token is read from Preferences on each request, so it is the one current when the
        // request is made.
        return "bearer " + Preferences.getInstance(context).getToken();
    }

    private void enqueue(Request request, ResultCallback callback) {
        // The URL is rewritten in this one place, so every request goes through it; newBuilder
        // keeps the headers and the body.
        request = request.newBuilder().url(ServiceGenerator.serverUrl(request.url().toString())).build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The exception's message is passed on as it is.
                mMainHandler.post(() -> callback.onFail(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The answer stays null when the body is missing, when parsing throws, or when
                // Gson returns null for empty text.
                HttpResult<JsonElement> result = null;
                try {
                    String text = response.body() == null ? null : response.body().string();
                    result = mGson.fromJson(text, new TypeToken<HttpResult<JsonElement>>() {
                    }.getType());
                } catch (RuntimeException ignored) {
                    // An answer that is not the envelope counts as a failure below.
                } finally {
                    // Closing in finally releases the response whether or not parsing succeeded.
                    response.close();
                }
                // A final copy lets the posted lambda use the parsed answer.
                final HttpResult<JsonElement> answer = result;
                mMainHandler.post(() -> {
                    if (answer != null && answer.getCode() == SUCCESS_CODE) {
                        callback.onResult(answer.getResult());
                    } else {
                        // With no envelope the message is the HTTP status, e.g. "HTTP 502";
                        // otherwise it is the envelope's error text.
                        callback.onFail(answer == null ? "HTTP " + response.code() : answer.getError());
                    }
                });
            }
        });
    }
}

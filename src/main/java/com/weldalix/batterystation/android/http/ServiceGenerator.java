/*
 * Builds Retrofit service proxies on OkHttp clients and supplies RxJava transformers that unwrap
 * server response envelopes, retry and move work between threads. createService makes a fresh
 * OkHttpClient through getClient, which adds TokenInterceptor when asked and applies the SSL
 * settings stored by setCertificates, so setCertificates must run before the services that need
 * them are created. Callers then chain the returned Observables through one of the envelope
 * transformers, which turns a non-success code into an ApiException error, and usually through
 * uiScheduler as well.
 */
package com.weldalix.batterystation.android.http;

import android.os.Build;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.HttpResult;
import com.weldalix.batterystation.android.entity.RedPacketHttpResult;
import com.weldalix.batterystation.android.util.VersionManagementUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    /**
     * Rewrites every outgoing request with auth, location, version and device headers, and forbids
     * caching. It reads the token, user ID, city code and coordinates at request time, so later
     * changes to Preferences or MyApplication apply to the next call without rebuilding the
     * client.
     */
    public static class TokenInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            okhttp3.Request request = chain.request();
            Preferences loginDataDB = Preferences.getInstance(MyApplication.myApplication);
            // With a stored token of abc the header becomes "bearer abc".
            String token = "bearer " + loginDataDB.getToken();
            // Authorization and User-Agent are removed before being added so the request never
            // carries two of either. A null city code is sent as an empty header. User-Agent takes
            // the form ANDROID_<version>,<OS release>,<brand>_<model>,<userID>, and
            // CurrentLocation takes the form <longitude>,<latitude>.
            request = request.newBuilder().removeHeader("Authorization").addHeader("Authorization", token).addHeader("CurrentCityCode", MyApplication.mCityCode == null ? "" : MyApplication.mCityCode).addHeader("CurrentLocation", MyApplication.mLongitude + "," + MyApplication.mLatitude).addHeader("VersionCode", "ANDROID_" + VersionManagementUtil.getVersionCode(MyApplication.myApplication)).removeHeader("User-Agent").addHeader("User-Agent", "ANDROID_" + VersionManagementUtil.getVersion(MyApplication.myApplication) + "," + Build.VERSION.RELEASE + "," + Build.BRAND + "_" + Build.MODEL + "," + loginDataDB.getUserID()).cacheControl(new CacheControl.Builder()
                    .noCache()
                    .noStore()
                    .build()).build();
            Response originalResponse = null;
            // Interceptor.intercept may only declare IOException, so any other Throwable from the
            // chain is wrapped and leaves the call as an IOException.
            try {
                originalResponse = chain.proceed(request);
            } catch (Throwable t) {
                throw new IOException(t);
            }
            return originalResponse;
        }
    }

    /**
     * Only marks requests no-cache and no-store and adds no headers.
     */
    public static class NoTokenInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            okhttp3.Request request = chain.request();
            request = request.newBuilder().cacheControl(new CacheControl.Builder()
                    .noCache()
                    .noStore()
                    .build()).build();
            Response response = chain.proceed(request);
            return response;
        }
    }

    /**
     * Shared by every client built after setCertificates has run. While it is null, OkHttp's
     * default SSL setup is used.
     */
    private static HttpsUtils.SSLParams sslParams = null;

    /**
     * Returns a new client on each call. The timeout in seconds applies to both connecting and
     * reading, and failed connections are retried by OkHttp itself.
     */
    private static OkHttpClient getClient(boolean needTokenOrNot, int timeout) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .retryOnConnectionFailure(true);
        builder.connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS);
        if (needTokenOrNot) {
            builder.addInterceptor(new TokenInterceptor());
        }
        if (sslParams != null) {
            builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        }
        return builder.build();
    }

    /**
     * Only clients built after this call pick up the certificates, because getClient reads
     * sslParams while it builds.
     */
    public static void setCertificates(InputStream certificate, String hostUrl, InputStream... certificates) {
        sslParams = HttpsUtils.getSslSocketFactory(certificate, hostUrl, certificates);
    }

    /**
     * Uses a 15-second connect and read timeout.
     */
    public static <S> S createService(Class<S> serviceClass, String baseUrl, boolean needTokenOrNot) {
        return createService(serviceClass, baseUrl, needTokenOrNot, 15);
    }

    /**
     * Each call builds its own Retrofit and OkHttpClient, and baseUrl is first passed through
     * serverUrl. Responses are parsed with Gson, and service methods may return RxJava 2 types.
     */
    public static <S> S createService(Class<S> serviceClass, String baseUrl, boolean needTokenOrNot, int timeout) {
        return new Retrofit.Builder()
                .baseUrl(serverUrl(baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getClient(needTokenOrNot, timeout))
                .build()
                .create(serviceClass);
    }

    /**
     * The address to call for url. Set to e.g. http://127.0.0.1:8080, the system property
     * batterystation.server sends https://HOST/ to http://127.0.0.1:8080/HOST/ (a stand-in server
     * that routes on HOST); unset, url stays.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("batterystation.server");
        return server == null ? url : url.replaceFirst("^https?://", server + "/");
    }

    /**
     * Treats only code 600 as success. Any other code becomes an ApiException that carries the
     * code and error text but not the result.
     */
    public static <T> ObservableTransformer<HttpResult<T>, T> apiHttpTransData() {
        return httpResultObservable -> httpResultObservable.flatMap(tHttpResult -> {
            if (tHttpResult.getCode() != 600) {
                return Observable.error(new ApiException(tHttpResult.getCode(), tHttpResult.getError()));
            } else {
                // A successful response with a null result completes the stream without emitting,
                // so onNext is never called.
                if (tHttpResult.getResult() == null) {
                    return Observable.empty();
                } else {
                    return Observable.just(tHttpResult.getResult());
                }
            }
        });
    }
    /**
     * Treats code 200 as success, and its ApiException also carries the result, so callers can
     * inspect the payload of a failed response.
     */
    public static <T> ObservableTransformer<HttpResult<T>, T> apiCarHttpTransData() {
        return httpResultObservable -> httpResultObservable.flatMap(tHttpResult -> {
            if (tHttpResult.getCode() != 200) {
                return Observable.error(new ApiException(tHttpResult.getCode(), tHttpResult.getError(), tHttpResult.getResult()));
            } else {
                if (tHttpResult.getResult() == null) {
                    return Observable.empty();
                } else {
                    return Observable.just(tHttpResult.getResult());
                }
            }
        });
    }

    /**
     * Accepts either 600 or 200 as success. For example, code 200 with a result emits that result,
     * while code 500 errors with the code, the error text and the result.
     */
    public static <T> ObservableTransformer<HttpResult<T>, T> apiHttpTransData2() {
        return httpResultObservable -> httpResultObservable.flatMap(tHttpResult -> {
            if (tHttpResult.getCode() != 600 && tHttpResult.getCode() != 200) {
                return Observable.error(new ApiException(tHttpResult.getCode(), tHttpResult.getError(), tHttpResult.getResult()));
            } else {
                if (tHttpResult.getResult() == null) {
                    return Observable.empty();
                } else {
                    return Observable.just(tHttpResult.getResult());
                }
            }
        });
    }

    /**
     * Same codes as apiHttpTransData2, but it requires a result.
     */
    public static <T> ObservableTransformer<HttpResult<T>, T> apiHttpTransDataNonNull2() {
        return httpResultObservable -> httpResultObservable.flatMap(tHttpResult -> {
            if (tHttpResult.getCode() != 600 && tHttpResult.getCode() != 200) {
                return Observable.error(new ApiException(tHttpResult.getCode(), tHttpResult.getError(), tHttpResult.getResult()));
            } else {
                if (tHttpResult.getResult() == null) {
                    // A success without data is turned into an ApiException with code 102 and a
                    // fixed message, so subscribers see an error instead of a silent completion.
                    return Observable.error(new ApiException(102, "暂无数据"));
                } else {
                    return Observable.just(tHttpResult.getResult());
                }
            }
        });
    }

    /**
     * Same as apiHttpTransData for codes, but a null result becomes the code-102 error instead of
     * an empty completion.
     */
    public static <T> ObservableTransformer<HttpResult<T>, T> apiHttpTransDataNonNull() {
        return httpResultObservable -> httpResultObservable.flatMap(tHttpResult -> {
            if (tHttpResult.getCode() != 600) {
                return Observable.error(new ApiException(tHttpResult.getCode(), tHttpResult.getError()));
            } else {
                if (tHttpResult.getResult() == null) {
                    return Observable.error(new ApiException(102, "暂无数据"));
                } else {
                    return Observable.just(tHttpResult.getResult());
                }
            }
        });
    }

    /**
     * On code 600, the result, null or not, is passed through Optional.ofNullable, so a successful
     * response emits one item rather than completing empty.
     */
    public static <T> ObservableTransformer<HttpResult<T>, Optional<T>> apiHttpTransOptionalData() {
        return httpResultObservable -> httpResultObservable.flatMap(tHttpResult -> {
            if (tHttpResult.getCode() != 600) {
                return Observable.error(new ApiException(tHttpResult.getCode(), tHttpResult.getError()));
            } else {
                return Observable.just(Optional.ofNullable(tHttpResult.getResult()));
            }
        });
    }
    /**
     * Optional-wrapping variant that accepts 600 or 200 and attaches the result to its
     * ApiException.
     */
    public static <T> ObservableTransformer<HttpResult<T>, Optional<T>> apiHttpTransOptionalData2() {
        return httpResultObservable -> httpResultObservable.flatMap(tHttpResult -> {
            if (tHttpResult.getCode() != 600 && tHttpResult.getCode() != 200) {
                return Observable.error(new ApiException(tHttpResult.getCode(), tHttpResult.getError(), tHttpResult.getResult()));
            } else {
                return Observable.just(Optional.ofNullable(tHttpResult.getResult()));
            }
        });
    }

    /**
     * Accepts 0 or 600 as success, and a null result completes without emitting.
     */
    public static <T> ObservableTransformer<HttpResult<T>, T> apiPatrolHttpTransData() {
        return new ObservableTransformer<HttpResult<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<HttpResult<T>> upstream) {
                return upstream.flatMap(tHttpResult -> {
                    if (tHttpResult.getCode() != 0 && tHttpResult.getCode() != 600) {
                        return Observable.error(new ApiException(tHttpResult.getCode(), tHttpResult.getError()));
                    } else {
                        if (tHttpResult.getResult() == null) {
                            return Observable.empty();
                        } else {
                            return Observable.just(tHttpResult.getResult());
                        }
                    }
                });
            }
        };
    }

    /**
     * Unwraps the RedPacketHttpResult envelope, where resultCode 1 means success and resultMsg
     * supplies the error text.
     */
    public static <T> ObservableTransformer<RedPacketHttpResult<T>, T> apiRedPacketTransData() {
        return httpResultObservable -> httpResultObservable.flatMap(tHttpResult -> {
            if (tHttpResult.getResultCode() != 1) {
                return Observable.error(new ApiException(tHttpResult.getResultCode(), tHttpResult.getResultMsg()));
            } else {
                if (tHttpResult.getData() == null) {
                    return Observable.empty();
                } else {
                    return Observable.just(tHttpResult.getData());
                }
            }
        });
    }

    /**
     * Red-packet envelope where missing data becomes the code-102 ApiException.
     */
    public static <T> ObservableTransformer<RedPacketHttpResult<T>, T> apiRedPacketTransDataNonNull() {
        return httpResultObservable -> httpResultObservable.flatMap(tHttpResult -> {
            if (tHttpResult.getResultCode() != 1) {
                return Observable.error(new ApiException(tHttpResult.getResultCode(), tHttpResult.getResultMsg()));
            } else {
                if (tHttpResult.getData() == null) {
                    return Observable.error(new ApiException(102, "暂无数据"));
                } else {
                    return Observable.just(tHttpResult.getData());
                }
            }
        });
    }

    /**
     * Red-packet envelope where data, null or not, is emitted through Optional.ofNullable when
     * resultCode is 1.
     */
    public static <T> ObservableTransformer<RedPacketHttpResult<T>, Optional<T>> apiRedPacketTransOptionalData() {
        return httpResultObservable -> httpResultObservable.flatMap(tHttpResult -> {
            if (tHttpResult.getResultCode() != 1) {
                return Observable.error(new ApiException(tHttpResult.getResultCode(), tHttpResult.getResultMsg()));
            } else {
                return Observable.just(Optional.ofNullable(tHttpResult.getData()));
            }
        });
    }

    /**
     * Passes 3 and 1000 to ApiRetryFunc, the same positions as retryTime and retryDelay in the
     * overload below.
     */
    public static <T> ObservableTransformer<T, T> apiRetryTransformer() {
        return observable -> observable.retryWhen(new ApiRetryFunc(3, 1000));
    }

    public static <T> ObservableTransformer<T, T> apiRetryTransformer(int retryTime, int retryDelay) {
        return observable -> observable.retryWhen(new ApiRetryFunc(retryTime, retryDelay));
    }


    /**
     * Subscribes and disposes on the io pool and delivers results on the Android main thread.
     * onTerminateDetach drops the references between upstream and downstream once the stream ends
     * or is disposed, so a finished request no longer holds the subscriber.
     */
    public static <T> ObservableTransformer<T, T> uiScheduler() {
        return observable -> observable.onTerminateDetach().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like uiScheduler, except that each subscription starts work on a new dedicated thread
     * instead of the io pool.
     */
    public static <T> ObservableTransformer<T, T> newThreadUiScheduler() {
        return observable -> observable.onTerminateDetach().subscribeOn(Schedulers.newThread()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

package com.weldalix.batterystation.android.http.loading;

import android.content.Context;

import io.reactivex.ObservableTransformer;

/**
 * Ties a Loading to a request: started on subscribe, finished or failed with the stream, finished
 * when disposed; cancelling the loading disposes the request. Compose it after uiScheduler so the
 * callbacks run on the main thread.
 */
public class LoadingTransHelper {

    public static <T> ObservableTransformer<T, T> loadingDialog(Loading loading) {
        return upstream -> upstream
                .doOnSubscribe(disposable -> {
                    if (loading != null) {
                        loading.setOnCancelListener(disposable::dispose);
                        loading.onStart();
                    }
                })
                .doOnError(e -> {
                    if (loading != null) {
                        loading.onError(e);
                    }
                })
                .doOnComplete(() -> {
                    if (loading != null) {
                        loading.onFinish();
                    }
                })
                .doOnDispose(() -> {
                    if (loading != null) {
                        loading.onFinish();
                    }
                });
    }

    /**
     * A cancelable loading dialog on the given screen.
     */
    public static <T> ObservableTransformer<T, T> loadingDialog(Context context) {
        return loadingDialog(new DialogLoading(context, true));
    }
}

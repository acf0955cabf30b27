package com.weldalix.batterystation.android.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * For retryWhen: resubscribes after a network failure (IOException), up to retryTime times, each
 * after retryDelay milliseconds. Any other error, such as a server refusal, ends the stream at
 * once.
 */
public class ApiRetryFunc implements Function<Observable<? extends Throwable>, ObservableSource<?>> {
    private final int retryTime;
    private final int retryDelay;
    private int retryCount;

    public ApiRetryFunc(int retryTime, int retryDelay) {
        this.retryTime = retryTime;
        this.retryDelay = retryDelay;
    }

    @Override
    public ObservableSource<?> apply(Observable<? extends Throwable> errors) {
        return errors.flatMap(throwable -> {
            if (throwable instanceof IOException && ++retryCount <= retryTime) {
                return Observable.timer(retryDelay, TimeUnit.MILLISECONDS);
            }
            return Observable.error(throwable);
        });
    }
}

package com.telvedor.retrofitnet.lib.exception;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Retry rule for retryWhen: a failure to reach the server (an IOException: refused, unknown host,
 * timeout) is retried up to count times, waiting delay ms more on each try; any other error, and
 * the last network failure, goes on downstream.
 */
public class RetryNet implements Function<Observable<Throwable>, ObservableSource<?>> {
    public int count = 2;
    public long delay = 200;

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        int[] tries = {0};
        return errors.flatMap(error -> {
            if (error instanceof IOException && ++tries[0] <= count) {
                return Observable.timer(delay * tries[0], TimeUnit.MILLISECONDS);
            }
            return Observable.error(error);
        });
    }
}

/*
 * Counts seconds upward from a given start and shows the running total in a TextView once per
 * second. It uses an RxJava interval that ticks on the io scheduler and delivers on the Android
 * main thread. Each tick can notify a MinuteListener on whole minutes and once on reaching 3600
 * seconds. The static fields are shared by every timer started here, so DisposableAll stops the
 * latest timer and re-arms the one-hour callback.
 */
package com.syrator.garylianglib.util;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syrator.garylianglib.util.data.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CountUpTimerUtil {
    /**
     * Each CountUpTimer call overwrites this, so it holds only the most recently started
     * subscription.
     */
    public static Disposable disposable;
    /**
     * Shared by all timers: once one reaches 3600 s, onStartTime stays silent until a timer ends
     * through onError or onComplete, or DisposableAll is called.
     */
    public static boolean isCanSend = true;

    /**
     * @param tv             显示的控件
     * @param time           开始的秒数
     * @param minuteListener 每满一分钟及计时到1小时（3600秒）时的回调
     */
    public static void CountUpTimer(TextView tv, long time, MinuteListener minuteListener) {
        //已计时秒数
        long[] countDown = {time};
        boolean[] isTag = {true};
        //每秒计时一次
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    // The interval has zero initial delay and the count is raised before use, so
                    // the first tick already shows time + 1. For example, time 3598 shows 3599 and
                    // then 3600, and that second tick fires onStartTime and also onMinute because
                    // 3600 % 60 == 0.
                    @Override
                    public void onNext(@NonNull Long aLong) {
                        //秒
                        countDown[0] += 1;
                        //计时到1小时只回调一次
                        if (countDown[0] >= 3600 && isCanSend) {
                            if (minuteListener != null) {
                                minuteListener.onStartTime();
                            }
                            isCanSend = false;
                        }
                        // With a zero or negative start, the text and visibility stay untouched
                        // until the count passes zero.
                        if (countDown[0] > 0) {
                            if (countDown[0] % 60 == 0) {
                                if (minuteListener != null) {
                                    minuteListener.onMinute();
                                }
                            } else {
                                isTag[0] = true;
                            }
                            tv.setVisibility(View.VISIBLE);
                            tv.setText(TimeUtils.getFormatTimeForSecond(countDown[0]));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        isCanSend = true;
                    }

                    @Override
                    public void onComplete() {
                        isCanSend = true;
                    }
                });
    }

    public interface MinuteListener {
        void onMinute();

        void onStartTime();
    }

    /**
     * Disposing ends the ticks without calling onError or onComplete, so the shared flag has to be
     * reset here as well.
     */
    public static void DisposableAll() {
        if (disposable != null) {
            disposable.dispose();
        }
        isCanSend = true;
    }
}

package com.syrator.garylianglib.util;

import android.os.CountDownTimer;

/**
 * A countdown that tells its listener when it runs out (the live screens hide their controls then).
 */
public class CountTimerUtil extends CountDownTimer {
    private CountTimerListener countTimerListener;

    public interface CountTimerListener {
        void onFinish();
    }

    public CountTimerUtil(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setCountTimerListener(CountTimerListener listener) {
        this.countTimerListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (countTimerListener != null) countTimerListener.onFinish();
    }
}

/*
 * A rating bar whose listener gets only the new rating: each platform change callback, whether
 * from a tap or from code, is passed on with the bar and the fromUser flag dropped.
 */
package com.valdezo.niceratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * A star rating bar that tells its OnRatingChangedListener each new rating, whether set by a tap
 * or from code.
 */
public class NiceRatingBar extends AppCompatRatingBar {

    public NiceRatingBar(Context context) {
        super(context);
    }

    public NiceRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiceRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRatingChangedListener(final OnRatingChangedListener listener) {
        // A null listener clears the platform listener instead of being wrapped, so the wrapper
        // never calls through null.
        setOnRatingBarChangeListener(listener == null ? null : new OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                listener.onRatingChanged(rating);
            }
        });
    }
}

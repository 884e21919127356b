/*
 * Holds the two view references of the account-cancellation screen, with no bindable variable.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.TextView;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the account-cancellation screen; its button gets its listener from the screen.
 */
public abstract class ActivityAccountCancellationBinding extends ViewDataBinding {
    @NonNull
    public final TopBarLayout topBarLayout;
    @NonNull
    public final TextView tvConfirm;

    /**
     * Both views come in from the subclass, which reads them out of its mapped bindings array.
     */
    public ActivityAccountCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TopBarLayout topBarLayout, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarLayout = topBarLayout;
        this.tvConfirm = tvConfirm;
    }
}

/*
 * Holds typed references to the screen that edits one personal-info field, plus its bindable
 * handler. A subclass supplies the views through the constructor and implements setClick.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_mine.ui.activity.setting.UpdateUserInfoActivity;

/**
 * Views of the screen that edits one personal-info field plus the bindable click handler.
 */
public abstract class ActivityUpdateUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final TopBarLayout titleBar;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTodo;

    /**
     * Read when listeners are attached. Set it through setClick so that the change marks the
     * binding dirty.
     */
    @Bindable
    public UpdateUserInfoActivity.EventClick click;

    /**
     * tvCount and tvTodo are both TextViews, so swapping those two arguments compiles but
     * exchanges the fields.
     */
    public ActivityUpdateUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TopBarLayout titleBar, EditText etContent, TextView tvCount, TextView tvTodo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.etContent = etContent;
        this.tvCount = tvCount;
        this.tvTodo = tvTodo;
    }

    public abstract void setClick(@Nullable UpdateUserInfoActivity.EventClick click);
}

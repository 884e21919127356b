/*
 * Stores the icon and four text views of one message centre row; ItemMsgBindingImpl finds them in
 * the inflated item and supplies them.
 */
package com.renvevik.module_home.databinding;

import androidx.annotation.NonNull;

/**
 * Holds the views of item_msg: one row of the message centre.
 */
public abstract class ItemMsgBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvMsgNum;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The icon comes first, then tvContent, tvMsgNum, tvTime and tvTitle; each goes into the final
     * field of the same name and cannot be replaced later.
     */
    public ItemMsgBinding(Object _bindingComponent, android.view.View _bindingRoot, int index
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvContent
        , android.widget.TextView tvMsgNum
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _bindingRoot, index);
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvMsgNum = tvMsgNum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}

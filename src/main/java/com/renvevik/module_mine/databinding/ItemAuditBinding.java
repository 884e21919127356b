/*
 * Holds five views of one item as final fields assigned once in the constructor: a
 * ShadowContainer, three TextViews and an ImageView. No binding variables are declared.
 */
package com.renvevik.module_mine.databinding;

import androidx.annotation.NonNull;

public abstract class ItemAuditBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final com.syrator.garylianglib.widget.cusview.ShadowContainer shadowContainer;
    @NonNull
    public final android.widget.TextView subText;
    @NonNull
    public final android.widget.TextView valueText;

    /**
     * labelText, valueText and subText are all TextViews, so a caller that passes them in the
     * wrong order still compiles. The required order is shadowContainer, labelText, valueText,
     * subText, iconImage.
     */
    public ItemAuditBinding(Object _bindingComponent, android.view.View _bindingRoot, int index
        , com.syrator.garylianglib.widget.cusview.ShadowContainer shadowContainer
        , android.widget.TextView labelText
        , android.widget.TextView valueText
        , android.widget.TextView subText
        , android.widget.ImageView iconImage
        ) {
        super(_bindingComponent, _bindingRoot, index);
        this.shadowContainer = shadowContainer;
        this.labelText = labelText;
        this.valueText = valueText;
        this.subText = subText;
        this.iconImage = iconImage;
    }
}

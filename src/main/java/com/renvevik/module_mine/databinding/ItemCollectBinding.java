/*
 * Declares the nine views of one collected teacher row as final fields, set once by a subclass
 * through the constructor. With no bindable variable, callers fill the row through these fields.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one collected teacher row: avatar, name, sex, grade, stars, school, subject tags and the collect icon.
 */
public abstract class ItemCollectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout llParent;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.ImageView ivSex;
    @NonNull
    public final android.widget.ImageView ivGrade;
    /**
     * As a LinearLayout it can hold the stars as a row of child views, and this class does not fix
     * how many.
     */
    @NonNull
    public final android.widget.LinearLayout llStar;
    @NonNull
    public final android.widget.TextView tvSchool;
    /**
     * Also a container, so a teacher can show any number of subject tags as children.
     */
    @NonNull
    public final android.widget.LinearLayout llTags;
    @NonNull
    public final android.widget.ImageView ivCollect;

    /**
     * The arguments follow the field order; several share a widget type, so a swap would compile
     * but bind the wrong view.
     */
    public ItemCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.LinearLayout llParent
        , android.widget.TextView tvName
        , android.widget.ImageView ivSex
        , android.widget.ImageView ivGrade
        , android.widget.LinearLayout llStar
        , android.widget.TextView tvSchool
        , android.widget.LinearLayout llTags
        , android.widget.ImageView ivCollect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.llParent = llParent;
        this.tvName = tvName;
        this.ivSex = ivSex;
        this.ivGrade = ivGrade;
        this.llStar = llStar;
        this.tvSchool = tvSchool;
        this.llTags = llTags;
        this.ivCollect = ivCollect;
    }
}

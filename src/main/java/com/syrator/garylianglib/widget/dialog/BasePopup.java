/*
 * Base for data-bound popups built on BasePopupWindow, with a transparent background, no blur and
 * fading. Subclasses supply the content view, which onCreateContentView binds into binding, and
 * wire their handlers in bindEvent. Showing against an anchor picks slide animations from the
 * popup gravity. Showing without an anchor uses the library's default scale animations.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import razerdp.basepopup.BasePopupWindow;

public abstract class BasePopup<VM extends ViewDataBinding> extends BasePopupWindow{

    public VM binding;

    public Context context;
    @Override
    public abstract View getContentView();

    public abstract void bindEvent();

    public BasePopup(Context context) {
        super(context);
        this.context=context;
        DEFAULT_BACKGROUND_COLOR = Color.TRANSPARENT;
        setBackgroundColor(Color.TRANSPARENT);
        setBlurBackgroundEnable(false);
        setPopupFadeEnable(true);
        // bindEvent is called from this constructor, so in a subclass it runs before that
        // subclass's own field initializers and constructor body.
        bindEvent();
    }

    private void initAnimate(){
        //根据ShowPopup的位置重新设置出入场动画
        int popupGravity = BasePopup.this.getPopupGravity();
        // The masked gravity selects slide offsets in units of the parent size. The LEFT and START
        // cases use +1.0 parent width and the RIGHT and END cases use -1.0; any other value keeps
        // 0, meaning no horizontal motion.
        int hGravity = popupGravity&Gravity.HORIZONTAL_GRAVITY_MASK;
        float startX=0,endX=0;
        switch (hGravity){
            case Gravity.LEFT:
            case Gravity.START:
                startX=1.0F;
                endX=1.0F;
                break;
            case Gravity.RIGHT:
            case Gravity.END:
                startX=-1.0F;
                endX=-1.0F;
                break;

        }
        // Vertical offsets work the same way: TOP uses +1.0 parent height, BOTTOM uses -1.0 and
        // other values keep 0. For TOP and LEFT, show moves from (1.0, 1.0) to (0, 0) and dismiss
        // moves from (0, 0) back to (1.0, 1.0).
        int vGravity = popupGravity&Gravity.VERTICAL_GRAVITY_MASK;
        float startY=0,endY=0;
        switch (vGravity){
            case Gravity.TOP:
                startY=1.0F;
                endY=1.0F;
                break;
            case Gravity.BOTTOM:
                startY=-1.0F;
                endY=-1.0F;
                break;

        }
        setShowAnimation(createTranslateAnimate(startX, 0, startY, 0));
        setDismissAnimation(createTranslateAnimate(0, endX, 0, endY));
    }
    /**
     * 创建位移动画
     *
     * @param fromXValue x变量初始值
     * @param toXValue   x变量结束值
     * @param fromYValue y变量初始值
     * @param toYValue   y变量结束值
     * @return Animation
     */
    public Animation createTranslateAnimate(float fromXValue, float toXValue,
                                            float fromYValue, float toYValue) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, fromXValue,
                Animation.RELATIVE_TO_PARENT, toXValue,
                Animation.RELATIVE_TO_PARENT, fromYValue,
                Animation.RELATIVE_TO_PARENT, toYValue
        );
        // Each translate animation lasts 200 ms.
        animation.setDuration(200);
        return animation;
    }

    @Override
    public View onCreateContentView() {
        View contentView = getContentView();
        // The bound root becomes the popup content, and binding stays set for subclasses to use
        // afterwards.
        binding=DataBindingUtil.bind(contentView);
        return binding.getRoot();
    }

    /**
     * 这里是弹窗执行的(入场,出场)动画
     */
    @Override
    public Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }
    @Override
    public void onDismiss() {
        super.onDismiss();
    }
    public void showPopupWin(View anchorView) {
        showPopupWindow(anchorView);
    }
    public void showPopupWin() {
        showPopupWindow();
    }

    @Override
    public void showPopupWindow() {
        // Animations are reset on every show because the anchored overload replaces them with
        // slides; this call restores the scale animations.
        setShowAnimation(getDefaultScaleAnimation());
        setDismissAnimation(getDefaultScaleAnimation(false));
        super.showPopupWindow();
    }

    @Override
    public void showPopupWindow(View anchor) {
        // initAnimate reads the current popup gravity, so gravity must be set before this call.
        initAnimate();
        super.showPopupWindow(anchor);
    }
}

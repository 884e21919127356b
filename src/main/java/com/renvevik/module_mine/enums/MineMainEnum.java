/*
 * Defines the fixed set of menu entries for the "mine" screen, each pairing a Chinese display
 * title with a drawable looked up through ResUtil. getData groups the entries by an integer code,
 * and the screen code can render the returned list directly. Because enum constants are single
 * shared instances, the setters change the title or icon for every caller that uses that constant
 * afterwards.
 */
package com.renvevik.module_mine.enums;

import android.graphics.drawable.Drawable;

import com.renvevik.module_mine.R;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * All twelve constants call ResUtil.getDrawable while the enum class initializes, so the first
 * touch of any constant performs every drawable lookup at once.
 */
public enum MineMainEnum {
    ORDER_SHOULD_PAY("待付款", ResUtil.getDrawable(R.drawable.icon_mine1)),
    USEING("使用中", ResUtil.getDrawable(R.drawable.icon_mine2)),
    USED_ALEAD("结算", ResUtil.getDrawable(R.drawable.icon_mine3)),
    ORDER_RETURN("退款", ResUtil.getDrawable(R.drawable.icon_mine4)),
    MINE_MINEY_PAGE("我的钱包", ResUtil.getDrawable(R.drawable.icon_mine5)),
    MINE_MINEY_COUPON("优惠券", ResUtil.getDrawable(R.drawable.icon_mine6)),
    MINE_MINEY_POLITE_INVITAT("推荐有礼", ResUtil.getDrawable(R.drawable.icon_mine7)),
    MINE_MINEY_COLLECT("收藏", ResUtil.getDrawable(R.drawable.icon_mine8)),
    MINE_MINEY_AUDIT("旁听", ResUtil.getDrawable(R.drawable.icon_mine9)),
    MINE_MINEY_CHANGE_TEA("成为教员", ResUtil.getDrawable(R.drawable.icon_mine10)),
    MINE_MINEY_MENTORE("新手指南", ResUtil.getDrawable(R.drawable.icon_mine12)),
    MINE_SETTING("设置", ResUtil.getDrawable(R.drawable.icon_mine11));

    /**
     * Mutable per-constant state: setTitle and setmLogo overwrite it globally for the whole
     * process.
     */
    private String title;
    private Drawable mLogo;

    MineMainEnum(String title, Drawable logo) {
        this.title = title;
        this.mLogo = logo;
    }

    public String getTitle(){
        // Returns an empty string instead of null, so a title cleared with setTitle(null) still
        // binds safely as display text.
        return null == title ? "" : title;
    }
    public void setTitle(String title){
        this.title = title;
    }

    public Drawable getmLogo(){
        return mLogo;
    }
    public void setmLogo(Drawable drawable){
        this.mLogo = drawable;
    }

    /**
     * Builds a new list on each call, so callers may modify it. Type 1 gives the four order
     * entries and type 2 gives the eight wallet and settings entries, each in the order added. Any
     * other value skips both branches and returns an empty list, for example getData(0) has size
     * 0.
     */
    public static List<MineMainEnum> getData(int type){
        List<MineMainEnum> dataList = new ArrayList<>();
        if (type == 1){
            dataList.add(MineMainEnum.ORDER_SHOULD_PAY);
            dataList.add(MineMainEnum.USEING);
            dataList.add(MineMainEnum.USED_ALEAD);
            dataList.add(MineMainEnum.ORDER_RETURN);
        }else if (type == 2){
            dataList.add(MineMainEnum.MINE_MINEY_PAGE);
            dataList.add(MineMainEnum.MINE_MINEY_COUPON);
            dataList.add(MineMainEnum.MINE_MINEY_POLITE_INVITAT);
            dataList.add(MineMainEnum.MINE_MINEY_COLLECT);
            dataList.add(MineMainEnum.MINE_MINEY_AUDIT);
            dataList.add(MineMainEnum.MINE_MINEY_CHANGE_TEA);
            dataList.add(MineMainEnum.MINE_MINEY_MENTORE);
            dataList.add(MineMainEnum.MINE_SETTING);
        }
        return dataList;
    }
}

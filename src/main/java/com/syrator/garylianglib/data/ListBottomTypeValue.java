/*
 * Defines the options for bottom list menus, each with a display label. Three factory methods
 * return new two-item lists that group the options for withdrawal destinations, bank card actions
 * and picture sources.
 */
package com.syrator.garylianglib.data;

import java.util.ArrayList;
import java.util.List;

public enum ListBottomTypeValue {
    TAKE_PHOTO("拍照"),
    ALBUM("从相册中选择"),
    BANK("提现到银行卡"),
    WECHAT("提现到微信"),

    CHANGE_BANKCARD("更换银行卡"),UNBIND_BANKCARD("解除绑定");

    ListBottomTypeValue(String item) {
        this.item = item;
    }

    /**
     * Each enum constant is one shared instance, so setItem changes this label for every user of
     * that constant.
     */
    private String item;
    //提现到
    public static List<ListBottomTypeValue> withdrawDestination() {
        List<ListBottomTypeValue> list = new ArrayList<>();
        list.add(BANK);
        list.add(WECHAT);
        return list;
    }

    public String getItem() {
        return item == null ? "" : item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public static List<ListBottomTypeValue> bankcard() {
        List<ListBottomTypeValue> list = new ArrayList<>();
        list.add(CHANGE_BANKCARD);
        list.add(UNBIND_BANKCARD);
        return list;
    }

    public static List<ListBottomTypeValue> choosePicture() {
        List<ListBottomTypeValue> list = new ArrayList<>();
        list.add(TAKE_PHOTO);
        list.add(ALBUM);
        return list;
    }
}

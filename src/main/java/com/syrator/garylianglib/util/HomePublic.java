/*
 * Turns a banner's LinkDto into an ARouter navigation, choosing the target route from its inner
 * link type.
 */
package com.syrator.garylianglib.util;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.model.LinkDto;
import com.syrator.garylianglib.util.data.ResUtil;

public class HomePublic {
    /**
     * 轮播页面跳转
     */
    public static void bannerAdLink(LinkDto linkDto, Activity activity) {
        // Type 1 opens the teacher page with the inner link id passed as a long. Type 2 opens the
        // web page with a title from a string resource, type 100, and the id passed as a
        // Serializable. Type 3 opens the same web page, titled with the link's name, at its outer
        // URL. Any other type navigates nowhere.
        switch (linkDto.getInnerLinkType()) {
            case 1:
                ARouter.getInstance()
                        .build("/module_coures/ui/activity/TeacherMainActivity")
                        .withLong("id", linkDto.getInnerLinkId())
                        .navigation();
                break;
            case 2:
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/setting/about/WebActivity")
                        .withString("title", ResUtil.getString(R.string.home_msg_5))
                        .withInt("type", 100)
                        .withSerializable("id", linkDto.getInnerLinkId())
                        .navigation();
                break;
            case 3://外链
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/setting/about/WebActivity")
                        .withString("title", linkDto.getName())
                        .withString("url", linkDto.getOutLinkSrc())
                        .navigation();
                break;
            default:
                break;
        }
    }
}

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
        // Type 1 opens the teacher page, 2 an in-app web page of type 100, and 3 an outside URL
        // titled with the link name; any other type does nothing.
        switch (linkDto.getInnerLinkType()) {
            case 1:
                ARouter.c()
                        .a("/module_coures/ui/activity/TeacherMainActivity")
                        .O("id", linkDto.getInnerLinkId())
                        .A();
                break;
            // Passes the inner link id rather than a URL.
            case 2:
                ARouter.c()
                        .a("/module_mine/ui/activity/setting/about/WebActivity")
                        .R("title", ResUtil.getString(R.string.home_msg_5))
                        .N("type", 100)
                        .P("id", linkDto.getInnerLinkId())
                        .A();
                break;
            case 3://外链
                ARouter.c()
                        .a("/module_mine/ui/activity/setting/about/WebActivity")
                        .R("title", linkDto.getName())
                        .R("url", linkDto.getOutLinkSrc())
                        .A();
                break;
            default:
                break;
        }
    }
}

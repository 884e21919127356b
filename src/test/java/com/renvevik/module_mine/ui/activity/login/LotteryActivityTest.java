/*
 * Checks the lottery web page opened after a first login. It loads the lottery url with the saved
 * token URL-encoded. When the page's JavaScript bridge named zx reports a finished draw, it opens
 * grade and subject selection with from set to 0 and finishes itself.
 */
package com.renvevik.module_mine.ui.activity.login;

import static com.renvevik.testing.Screens.next;
import static com.renvevik.testing.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvevik.module_course.ui.activity.appointment.SelectGradeSubActivity;
import com.renvevik.testing.ServerRule;
import com.syrator.garylianglib.api.WebUrlUtil;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.net.URLEncoder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lottery page after a first login: the page with the token, then on to choosing grade and subject. */
@RunWith(RobolectricTestRunner.class)
public class LotteryActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void loadsThePageWithTheTokenAndItsBridgeGoesOnToGradeSelection() throws Exception {
        // The +, / and = characters make the test fail unless the token is encoded: URLEncoder
        // turns it into a%2Bb%2Fc%3D.
        String token = "a+b/c=";
        MySharedPreferencesUtil.setToken(RuntimeEnvironment.getApplication(), token);
        LotteryActivity lottery = open(ARouter.getInstance().build("/module_mine/ui/activity/login/LotteryActivity")
                .withInt("from", 0), LotteryActivity.class);
        assertEquals(WebUrlUtil.BASE_LOTTERY + "wap/#/lottery?token=" + URLEncoder.encode(token, "UTF-8"),
                shadowOf(lottery.binding.webView).getLastLoadedUrl());

        // The page calls zx.lottery(json) when the draw is done.
        ((LotteryActivity.AndroidJs) shadowOf(lottery.binding.webView).getJavascriptInterface("zx")).lottery("{}");
        // The from extra passes straight through: 0 in, 0 out.
        assertEquals(0, next(SelectGradeSubActivity.class).getIntExtra("from", -1));
        assertTrue(lottery.isFinishing());
    }
}

/*
 * Tests the message centre against the stub server, reading its counts from the static MsgListBean
 * NOTICE and ANNOUNCE entries. One test opens the notice list from the centre's second row, reads
 * an unread message, checks it was marked read on the server and that its class package page
 * opened, then reloads the counts. The other opens the announcement list from the first row and
 * shows an announcement in WebActivity.
 */
package com.renvevik.module_home.ui.activity.msg;

import static com.renvevik.testing.Screens.logIn;
import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.route;
import static com.renvevik.testing.Screens.row;
import static com.renvevik.testing.Screens.startedIntent;
import static com.renvevik.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.renvevik.module_home.R;
import com.renvevik.module_home.model.MsgListBean;
import com.renvevik.module_mine.ui.activity.setting.about.WebActivity;
import com.renvevik.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message centre: counts, the message list, and reading a message. */
@RunWith(RobolectricTestRunner.class)
public class MsgListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void readingAMessageOpensItsPackageAndDropsTheCount() {
        logIn(server);
        MsgListActivity centre = route(MsgListActivity.class, "/module_home/ui/activity/msg/MsgListActivity");
        // NOTICE and ANNOUNCE are static entries, so their counts are polled directly rather than
        // through the views.
        waitFor(() -> MsgListBean.NOTICE.getMsgCount() == 1 && MsgListBean.ANNOUNCE.getMsgCount() == 3);
        assertEquals("课时包购买成功", MsgListBean.NOTICE.getContent());

        row(centre.binding.recyclerView, 1).performClick();
        Intent toList = startedIntent(NoticeListActivity.class);
        // Row 1 passes from = 1 to the list; row 0, in the other test, opens the announcements.
        assertEquals(1, toList.getIntExtra("from", 0));
        NoticeListActivity list = open(NoticeListActivity.class, toList);
        waitFor(() -> list.noticeAdapter.getData().size() == 2);
        View first = row(list.binding.recyclerView, 0);
        // The dot marks the unread message.
        assertEquals(View.VISIBLE, first.findViewById(R.id.view_dot).getVisibility());

        // Unread (status 2): marked read on the server first, then its package opens.
        first.performClick();
        Intent toPackage = startedIntent("com.renvevik.module_mine.ui.activity.classpackage.ClassPackageDetailActivity");
        assertEquals("CP20261201001", toPackage.getStringExtra("orderNo"));
        // The stub's first message now has status 1 instead of the unread 2.
        assertEquals(1, server.stub().state.array("messages").get(0).getAsJsonObject().get("status").getAsInt());

        // Called directly so the centre asks the server again; the notice count must then drop to
        // 0.
        centre.loadUnReadCount();
        waitFor(() -> MsgListBean.NOTICE.getMsgCount() == 0);
    }

    @Test
    public void anAnnouncementShowsItsTitleTimeAndDigest() {
        logIn(server);
        MsgListActivity centre = route(MsgListActivity.class, "/module_home/ui/activity/msg/MsgListActivity");
        waitFor(() -> MsgListBean.ANNOUNCE.getMsgCount() == 3);
        row(centre.binding.recyclerView, 0).performClick();
        NoticeListActivity list = open(NoticeListActivity.class, startedIntent(NoticeListActivity.class));
        waitFor(() -> !list.noticeAdapter.getData().isEmpty());
        assertEquals("寒假课程开放预约", list.noticeAdapter.getItem(0).getTitle());
        row(list.binding.recyclerView, 0).performClick();

        // The announcement row starts WebActivity; opening it with that intent must fill headline,
        // time and digest from the announcement.
        WebActivity page = open(WebActivity.class, startedIntent(WebActivity.class));
        waitFor(() -> page.binding.headlineText.getVisibility() == View.VISIBLE);
        assertEquals("寒假课程开放预约", page.binding.headlineText.getText().toString());
        assertEquals("2026-12-01 08:30:00", page.binding.timeText.getText().toString());
        assertEquals("寒假一对一课程现已开放预约，欢迎选课。", page.binding.digestText.getText().toString());
    }
}

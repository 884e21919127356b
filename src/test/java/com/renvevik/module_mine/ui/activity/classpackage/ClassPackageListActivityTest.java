/*
 * Tests the second seeded student's class packages against the stub. One test goes from the in-use
 * tab through the detail to a refund request, checking that a reason is required, then lands on
 * the after-sale tab and withdraws the request. The other adds an unpaid copy of the package to
 * the stub and cancels it from the detail. Dialogs are confirmed through
 * MineWalletScreens.clickInDialog, and each server change is checked on the stored package that
 * pack finds.
 */
package com.renvevik.module_mine.ui.activity.classpackage;

import static com.renvevik.module_mine.MineWalletScreens.clickInDialog;
import static com.renvevik.module_mine.MineWalletScreens.row;
import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.rows;
import static com.renvevik.testing.Screens.settle;
import static com.renvevik.testing.Screens.started;
import static com.renvevik.testing.Screens.waitFor;
import static com.renvevik.testing.Screens.waitForToast;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.renvevik.module_mine.R;
import com.renvevik.stubserver.StubServer;
import com.renvevik.testing.Screens;
import com.renvevik.testing.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The student's class packages: the tabs by state, the detail, a refund applied for with a reason
 * from the server's list and withdrawn again from the refund tab, and an unpaid order cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassPackageListActivityTest {
    private static final String LIST = "/module_mine/ui/activity/classpackage/ClassPackageListActivity";

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        Screens.logIn(server, "13800000002");
    }

    /**
     * Finds a package in the stub's state by order number and returns the stored object itself, so
     * later reads see server changes; fails the test if no package has that number.
     */
    private JsonObject pack(String orderNo) {
        for (com.google.gson.JsonElement e : server.stub().state.array("classPackages")) {
            if (e.getAsJsonObject().get("orderNo").getAsString().equals(orderNo)) return e.getAsJsonObject();
        }
        throw new AssertionError(orderNo);
    }

    /**
     * Takes the fragment at this tab index and waits until its adapter exists and it shows exactly
     * one row, then settles so the row can be clicked.
     */
    private ClassPackageListFragment tab(ClassPackageListActivity list, int index) throws Exception {
        ClassPackageListFragment fragment = (ClassPackageListFragment) list.fragments.get(index);
        waitFor(() -> fragment.adapter != null && rows(fragment.binding.recyclerView) == 1);
        settle();
        return fragment;
    }

    @Test
    public void appliesForARefundWithAReasonAndWithdrawsTheApplication() throws Exception {
        // index 2 opens the list on the in-use tab.
        ClassPackageListActivity list = open(ARouter.getInstance().build(LIST).withInt("index", 2), ClassPackageListActivity.class);
        ClassPackageListFragment inUse = tab(list, 2);
        assertEquals("CP9001", inUse.adapter.getItem(0).getOrderNo());
        row(inUse.binding.recyclerView, 0).performClick();

        ClassPackageDetailActivity detail = started(ClassPackageDetailActivity.class);
        waitFor(() -> "使用中".contentEquals(detail.binding.tvStatus.getText()));
        settle();
        assertEquals("2/10", detail.binding.tvProgress.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.layoutAppoint.getVisibility());
        detail.findViewById(R.id.tv_refund).performClick();

        ApplyRefundActivity refund = started(ApplyRefundActivity.class);
        // The four reasons come from the server; the screen is usable once they have loaded.
        waitFor(() -> refund.reasons.size() == 4);
        settle();
        // Submitting before a reason is chosen is refused with a toast.
        refund.findViewById(R.id.tv_todo).performClick();
        waitForToast("请选择终止原因");
        refund.findViewById(R.id.tv_reason).performClick();
        // Confirming the reason dialog without changing its choice leaves optionId at 1.
        clickInDialog(R.id.tv_cofirm);
        assertEquals(1, refund.optionId);
        refund.findViewById(R.id.tv_todo).performClick();
        // A second confirm dialog guards the refund request itself.
        clickInDialog(R.id.tv_confirm);
        waitForToast("退款申请已提交");
        // Checked on the stub, proving the request reached it.
        assertEquals(6, pack("CP9001").get("status").getAsInt());
        assertEquals(1120.0, pack("CP9001").get("refundPrice").getAsDouble(), 0.001);

        ClassPackageListActivity afterSale = started(ClassPackageListActivity.class);
        // After the request the list reopens on tab index 4, the tab holding refund requests.
        assertEquals(4, afterSale.index);
        ClassPackageListFragment refunds = tab(afterSale, 4);
        View revoke = row(refunds.binding.recyclerView, 0).findViewById(R.id.tv_revoke);
        assertEquals(View.VISIBLE, revoke.getVisibility());
        revoke.performClick();
        clickInDialog(R.id.tv_confirm);
        waitForToast("申请已撤销");
        // Withdrawing sets the stored status to 1.
        assertEquals(1, pack("CP9001").get("status").getAsInt());
    }

    @Test
    public void cancelsAnUnpaidOrder() throws Exception {
        // A deep copy, so changing the order number and status leaves CP9001 in the stub
        // untouched.
        JsonObject unpaid = pack("CP9001").deepCopy();
        unpaid.addProperty("orderNo", "CP9002");
        unpaid.addProperty("status", 0);
        // The deadline is fifteen minutes ahead (15 × 60 × 1000 ms), so the order stays payable
        // while the test runs.
        unpaid.addProperty("payDeadline", System.currentTimeMillis() + 15 * 60 * 1000);
        StubServer stub = server.stub();
        stub.state.array("classPackages").add(unpaid);

        ClassPackageDetailActivity detail = open(ARouter.getInstance()
                .build("/module_mine/ui/activity/classpackage/ClassPackageDetailActivity").withString("orderNo", "CP9002"),
                ClassPackageDetailActivity.class);
        waitFor(() -> "待付款".contentEquals(detail.binding.tvStatus.getText()));
        settle();
        // The pay layout is visible for this unpaid package.
        assertEquals(View.VISIBLE, detail.binding.layoutPay.getVisibility());
        detail.findViewById(R.id.tv_cancel).performClick();
        clickInDialog(R.id.tv_confirm);
        waitForToast("订单已取消");
        // Cancelling sets the stored status to 4; the detail then shows the cancelled label.
        assertEquals(4, pack("CP9002").get("status").getAsInt());
        waitFor(() -> "已取消".contentEquals(detail.binding.tvStatus.getText()));
    }
}

/*
 * Buys a teacher's package by going through the package list and order confirmation to the pay
 * screen, then pays in the ways that screen offers. The order helper walks those screens, picking
 * the first coupon when asked. It returns the pay screen's controller so a test can drive its
 * lifecycle. The tests check the server's order row, the user's balance, hours and coupon, the
 * result screen, and the back-key dialog.
 */
package com.renvevik.module_course.ui.activity.order;

import static com.renvevik.testing.Screens.clickText;
import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.row;
import static com.renvevik.testing.Screens.settle;
import static com.renvevik.testing.Screens.startedIntent;
import static com.renvevik.testing.Screens.waitFor;
import static com.renvevik.testing.Screens.waitForFrames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvevik.module_course.ui.activity.purchase.PurchaseLessonActivity;
import com.renvevik.stubserver.CourseRoutes;
import com.renvevik.stubserver.User;
import com.renvevik.testing.Screens;
import com.renvevik.testing.ServerRule;
import com.renvevik.xjzjf.wxapi.WXPayEntryActivity;
import com.syrator.garylianglib.config.BaseApplication;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying a teacher's package: order with a coupon, pay from the balance with the pay password, or by WeChat. */
@RunWith(RobolectricTestRunner.class)
public class PayOrderActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private User user;

    @Before
    public void logIn() {
        // Each test starts logged in. The returned user is the record whose balance and hours the
        // tests check after paying.
        user = Screens.logIn(server);
    }

    @Test
    public void packageBoughtWithACouponIsPaidFromTheBalance() {
        PayOrderActivity pay = order(2002, true).get();
        // 2 class hours at 200, less the 20 coupon
        assertEquals("180", pay.binding.tvPrice.getText().toString());
        pay.binding.tvConfirm.performClick();
        // Confirm opens the pay-password dialog, and the digits are typed on its keyboard.
        waitFor(pay.passwordDialog::isShowing);
        type(pay, 0, 1, 2, 3, 4, 5); // 123456

        Intent result = startedIntent(ResultActivity.class);
        // A balance payment leads to the result screen with type 3 and the teacher's id.
        assertEquals(3, result.getIntExtra("type", 0));
        assertEquals(2002, result.getLongExtra("teacherId", 0));
        JsonObject paid = orderOnServer(pay.order.getOrderNo());
        assertEquals(1, paid.get("status").getAsInt());
        assertEquals(180.0, paid.get("actualPrice").getAsDouble(), 0.001);
        // The balance drops from 200 to 20 by the 180 paid, and the user then has the package's 2
        // hours.
        assertEquals(20.0, user.cashMoney, 0.001);
        assertEquals(50.0, user.refundMoney, 0.001);
        assertEquals(2, user.surplusClassHourNum);
        // The coupon used, id 501, is marked status 1.
        assertEquals(1, server.stub().state.byId("coupons", 501).get("status").getAsInt());
    }

    @Test
    public void aWrongPayPasswordPaysNothing() {
        PayOrderActivity pay = order(2002, false).get();
        pay.binding.tvConfirm.performClick();
        waitFor(pay.passwordDialog::isShowing);
        type(pay, 5, 4, 3, 2, 1, 0); // 654321

        // The server rejects the password. The order stays unpaid at status 0, the balance stays
        // 200, and the pay screen stays open.
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, orderOnServer(pay.order.getOrderNo()).get("status").getAsInt());
        assertEquals(200.0, user.cashMoney, 0.001);
        assertFalse(pay.isFinishing());
    }

    @Test
    public void wechatPaysOnlyWhenWechatConfirmsThePayment() {
        // The controller is kept so the pay screen can be paused and resumed, as leaving for
        // WeChat and coming back would do.
        ActivityController<PayOrderActivity> controller = order(2001, false);
        PayOrderActivity pay = controller.get();
        String orderNo = pay.order.getOrderNo();
        // 1150 is more than the balance: leave the balance out and pay all by WeChat
        pay.binding.layoutBalancePay.performClick();
        assertEquals(2, pay.payType);
        pay.binding.tvConfirm.performClick();
        // Confirm asks the server for a WeChat prepay id for this order, and the test waits until
        // the server holds one.
        waitFor(() -> CourseRoutes.prepayId(server.stub(), orderNo) != null);
        String prepayId = CourseRoutes.prepayId(server.stub(), orderNo);

        // back from WeChat without a payment: the server's status stays unpaid
        controller.pause().stop().restart().start().resume();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, orderOnServer(orderNo).get("status").getAsInt());

        // WeChat's server confirms the payment, and the WeChat app sends its answer back
        controller.pause().stop();
        // The server marks the prepay id paid while the screen is stopped, so the next resume sees
        // a paid order.
        assertTrue(CourseRoutes.wechatPaid(server.stub(), prepayId));
        // The entry screen takes the answer and finishes at once.
        WXPayEntryActivity answer = Robolectric.buildActivity(WXPayEntryActivity.class, wechatPayAnswer(prepayId)).setup().get();
        assertTrue(answer.isFinishing());
        controller.restart().start().resume();

        Intent result = startedIntent(ResultActivity.class);
        assertEquals(2001, result.getLongExtra("teacherId", 0));
        ResultActivity shown = open(ResultActivity.class, result);
        assertEquals("支付成功", shown.binding.tvResult.getText().toString());
        JsonObject paid = orderOnServer(orderNo);
        assertEquals(2, paid.get("payType").getAsInt());
        // The balance is untouched at 200, and the user has the package's 10 hours from the WeChat
        // payment alone.
        assertEquals(200.0, user.cashMoney, 0.001);
        assertEquals(10, user.surplusClassHourNum);
    }

    @Test
    public void theBackKeyAsksBeforeLeavingTheUnpaidOrder() {
        PayOrderActivity pay = order(2002, false).get();
        // Back is sent as a full down-and-up press. The screen stays open and shows a leave
        // dialog.
        pay.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        pay.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(pay.isFinishing());

        Dialog leave = ShadowDialog.getLatestDialog();
        waitForFrames(leave::isShowing);
        settle(); // the dialog's texts come with its onShow
        // Choosing 离开 closes the pay screen and leaves the order unpaid on the server.
        clickText(leave.getWindow().getDecorView(), "离开");
        assertTrue(pay.isFinishing());
        assertEquals(0, orderOnServer(pay.order.getOrderNo()).get("status").getAsInt());
    }

    /** From the teacher's packages to the pay screen: the first package, with the first coupon or none. */
    private ActivityController<PayOrderActivity> order(long teacherId, boolean coupon) {
        // Routing only records each start, and every screen is built from the recorded intent.
        ARouter.getInstance().build("/module_coures/ui/activity/purchase/PurchaseLessonActivity")
                .withLong("teacherId", teacherId).withString("name", "教员").navigation();
        PurchaseLessonActivity purchase = open(PurchaseLessonActivity.class, startedIntent(PurchaseLessonActivity.class));
        waitFor(() -> purchase.binding.recyclerView.getAdapter().getItemCount() > 0);
        row(purchase.binding.recyclerView, 0).performClick();
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, startedIntent(ConfirmOrderActivity.class));
        // The coupon row reads 请选择 once the confirm screen has loaded and before any coupon is
        // chosen.
        waitFor(() -> "请选择".equals(confirm.binding.tvCoupon.getText().toString()));
        if (coupon) {
            confirm.binding.layoutCoupon.performClick();
            Intent request = shadowOf(confirm).getNextStartedActivityForResult().intent;
            CouponListActivity coupons = Robolectric.buildActivity(CouponListActivity.class, request).setup().get();
            // The coupon list is built from the recorded request, the first of its two coupons is
            // chosen, and the result is handed back by hand.
            waitFor(() -> coupons.adapter.getData().size() == 2);
            row(coupons.binding.recyclerView, 0).performClick();
            coupons.binding.tvConfirm.performClick();
            shadowOf(confirm).receiveResult(request, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        }
        confirm.binding.tvSubmit.performClick();
        // setup creates, starts and resumes the pay screen, and the controller lets tests pause
        // and resume it later.
        ActivityController<PayOrderActivity> pay = Robolectric.buildActivity(PayOrderActivity.class, startedIntent(PayOrderActivity.class)).setup();
        waitFor(() -> pay.get().binding.layoutBottom.getVisibility() == View.VISIBLE);
        return pay;
    }

    private static void type(PayOrderActivity pay, int... keys) {
        // Keys are grid positions on the dialog's virtual keyboard, passed as both position and
        // id. Positions 0 to 5 enter 123456.
        GridView grid = pay.passwordDialog.binding.virtualKeyboardView.getGridView();
        for (int key : keys) grid.performItemClick(null, key, key);
    }

    private JsonObject orderOnServer(String orderNo) {
        for (JsonElement e : server.stub().state.array("classPackages")) {
            if (orderNo.equals(e.getAsJsonObject().get("orderNo").getAsString())) return e.getAsJsonObject();
        }
        // A missing order fails the test with its number instead of returning null.
        throw new AssertionError("no order " + orderNo);
    }

    /** What the WeChat app sends back after a payment, through the SDK's channel. */
    private Intent wechatPayAnswer(String prepayId) {
        // Builds a successful PayResp for the prepay id and packs it into a bundle.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = prepayId;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // The SDK's channel addresses the app's WXPayEntryActivity, with the app id in its
        // content. send must return true, and the recorded intent it started is returned for
        // building that screen.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=" + BaseApplication.WX_APP_ID;
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        return startedIntent(WXPayEntryActivity.class);
    }
}

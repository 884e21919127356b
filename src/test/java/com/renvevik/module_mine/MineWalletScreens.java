package com.renvevik.module_mine;

import static com.renvevik.module_mine.ui.activity.login.LoginScreens.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrator.garylianglib.widget.cusview.keyboardview.VirtualKeyboardView;

import java.time.Duration;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** What the tests of the wallet, class package, evaluation, invite and audit screens share. */
public final class MineWalletScreens {
    private MineWalletScreens() {
    }

    /** Lets the frame pass that runs the bindings' pending work (the click handlers they set). */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Clicks a view of the bottom dialog showing last (e.g. its confirm button). */
    public static void clickInDialog(int id) throws InterruptedException {
        View view = showing(id).findViewById(id);
        assertTrue(view.performClick());
        settle();
    }

    /** Clicks the row (or button) showing the text in the dialog showing last, e.g. a bank or a choice. */
    public static void clickTextInDialog(String text) throws InterruptedException {
        waitFor(() -> withText(text) != null);
        View view = withText(text);
        assertTrue("no " + text, view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        assertTrue(view.performClick());
        settle();
    }

    /** The dialog showing last that holds a view of this id (a loading dialog may show after it). */
    private static Dialog showing(int id) throws InterruptedException {
        waitFor(() -> dialogWith(id) != null);
        settle(); // a dialog's onShow comes after show(), from the main looper
        return dialogWith(id);
    }

    private static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        return null;
    }

    private static View withText(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (!shown.get(i).isShowing()) continue;
            View root = shown.get(i).getWindow().getDecorView();
            layOut(root);
            View found = find(root, text);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** Types the digits on the keyboard of the pay password dialog showing last, as a user does. */
    public static void typePayPassword(String digits) throws InterruptedException {
        GridView keyboard = ((VirtualKeyboardView) showing(R.id.virtualKeyboardView)
                .findViewById(R.id.virtualKeyboardView)).getGridView();
        for (char c : digits.toCharArray()) {
            int position = c == '0' ? 10 : c - '1';
            keyboard.performItemClick(keyboard, position, position);
        }
        settle();
    }

    /** Lays the list out and answers the row's view (so item clicks and bindings have run). */
    public static View row(RecyclerView list, int position) {
        layOut(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}

package com.renvevik.module_mine;

import static com.renvevik.testing.Screens.find;
import static com.renvevik.testing.Screens.settle;
import static com.renvevik.testing.Screens.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrator.garylianglib.widget.cusview.keyboardview.VirtualKeyboardView;

import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** What the mine module's wallet, class package and list tests share beside Screens: bottom dialogs, laid-out rows. */
public final class MineWalletScreens {
    private MineWalletScreens() {
    }

    /** Clicks a view of the bottom dialog showing last (e.g. its confirm button). */
    public static void clickInDialog(int id) {
        View view = showing(id).findViewById(id);
        assertTrue(view.performClick());
        settle();
    }

    /** Clicks the row (or button) showing the text in the dialog showing last, e.g. a bank or a choice. */
    public static void clickTextInDialog(String text) {
        waitFor(() -> withText(text) != null);
        View view = withText(text);
        assertTrue("no " + text, view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        assertTrue(view.performClick());
        settle();
    }

    /** The dialog showing last that holds a view of this id (a loading dialog may show after it). */
    private static Dialog showing(int id) {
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

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** Types the digits on the keyboard of the pay password dialog showing last, as a user does. */
    public static void typePayPassword(String digits) {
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
}

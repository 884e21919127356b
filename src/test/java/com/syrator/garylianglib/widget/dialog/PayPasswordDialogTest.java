package com.syrator.garylianglib.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The pay password pad: six digits are handed on as one password, nothing less. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordDialogTest {
    private static final int BLANK = 9;
    private static final int ZERO = 10;
    private static final int BACKSPACE = 11;

    private final List<String> handedOn = new ArrayList<>();
    private GridView keys;

    @Before
    public void showDialog() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PayPasswordDialog dialog = new PayPasswordDialog(activity);
        dialog.setPasswordInputFinish(handedOn::add);
        dialog.show();
        keys = dialog.binding.virtualKeyboardView.getGridView();
    }

    private void press(int... positions) {
        for (int position : positions) {
            keys.performItemClick(null, position, position);
        }
    }

    @Test
    public void sixTypedDigitsAreHandedOnOnce() {
        press(0, 1, 2, 3, 4, ZERO);
        assertEquals(List.of("123450"), handedOn);

        // a seventh digit finds no free cell
        press(5);
        assertEquals(1, handedOn.size());
    }

    @Test
    public void emptyOrShortEntryIsNotHandedOn() {
        // backspace and the blank key on an empty entry change nothing
        press(BACKSPACE, BLANK);
        press(0, 1, 2, 3, 4);
        assertTrue(handedOn.isEmpty());

        // a removed digit leaves the entry short until a sixth is typed again
        press(BACKSPACE, 8);
        assertTrue(handedOn.isEmpty());
        press(6);
        assertEquals(List.of("123497"), handedOn);
    }
}

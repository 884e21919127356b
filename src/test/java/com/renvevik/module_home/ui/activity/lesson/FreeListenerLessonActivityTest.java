/*
 * Checks that the free listening lesson can be taken once: the take button enables after the
 * package loads, taking it adds one class hour to the stub user and disables the button, and a
 * second opening keeps it disabled.
 */
package com.renvevik.module_home.ui.activity.lesson;

import static com.renvevik.testing.Screens.assertText;
import static com.renvevik.testing.Screens.logIn;
import static com.renvevik.testing.Screens.route;
import static com.renvevik.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.renvevik.stubserver.User;
import com.renvevik.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Taking the free listening lesson adds its class hour once. */
@RunWith(RobolectricTestRunner.class)
public class FreeListenerLessonActivityTest {
    private static final String PATH = "/module_home/ui/activity/lesson/FreeListenerLessonActivity";

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void freeLessonIsTakenOnce() {
        User u = logIn(server);
        // Read before taking; the stub's User object is checked directly afterwards, so the
        // server-side change is what is compared.
        int hours = u.surplusClassHourNum;
        FreeListenerLessonActivity lesson = route(FreeListenerLessonActivity.class, PATH);
        waitFor(() -> lesson.binding.btnTake.isEnabled());
        assertText("1课时", lesson.binding.tvClassHour);

        lesson.binding.btnTake.performClick();
        waitFor(() -> !lesson.binding.btnTake.isEnabled());
        assertEquals(hours + 1, u.surplusClassHourNum);

        // Opened again, the package says it was taken: the button stays off.
        FreeListenerLessonActivity again = route(FreeListenerLessonActivity.class, PATH);
        // Waits for the package to load first, since the button is also off before that and would
        // prove nothing.
        waitFor(() -> again.freeListenerPackage != null);
        assertFalse(again.binding.btnTake.isEnabled());
    }
}

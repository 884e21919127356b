/*
 * Tests binding an auditor: the audit screen starts with nothing bound, the bind screen posts a
 * phone and finishes, and after a pause and resume the audit screen shows the masked phone and the
 * change-binding label.
 */
package com.renvevik.module_mine.ui.activity.audit;

import static com.renvevik.testing.Screens.settle;
import static com.renvevik.testing.Screens.started;
import static com.renvevik.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.renvevik.module_mine.R;
import com.renvevik.stubserver.User;
import com.renvevik.testing.Screens;
import com.renvevik.testing.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Audits: binding an auditor by phone, which the audit screen then shows. */
@RunWith(RobolectricTestRunner.class)
public class AuditActivityTest {

    @Rule
    public ServerRule server = new ServerRule();
    /**
     * The stub user logged in before each test, kept so the bound phone can be read from it.
     */
    private User user;

    @Before
    public void setUp() throws Exception {
        user = Screens.logIn(server, "13800000001");
    }

    @Test
    public void bindsAnAuditorAndShowsHisPhone() throws Exception {
        ActivityController<AuditActivity> controller = Robolectric.buildActivity(AuditActivity.class).setup();
        AuditActivity audit = controller.get();
        // Both the unbound label and the empty placeholder must show before the bind control is
        // used.
        waitFor(() -> audit.binding.tvBindAction.getText().toString().equals("绑定旁听用户")
                && audit.binding.placeholderView.getVisibility() == View.VISIBLE);
        settle();
        audit.findViewById(R.id.tv_bind).performClick();

        BindAuditActivity bind = started(BindAuditActivity.class);
        settle();
        bind.binding.editContent.setText("13800000002");
        bind.findViewById(R.id.tv_todo).performClick();
        waitFor(bind::isFinishing);
        // The stub user now holds the phone that was sent.
        assertEquals("13800000002", user.auditorPhone);

        // The same instance is paused and resumed, not rebuilt, so the checks below read the first
        // audit object's binding after it picks up the new state.
        controller.pause().resume();
        // The phone is shown masked, its middle four digits replaced by asterisks.
        waitFor(() -> "138****0002".contentEquals(audit.binding.tvPhone.getText()));
        assertEquals("更换绑定", audit.binding.tvBindAction.getText().toString());
        assertEquals(View.VISIBLE, audit.binding.boundPhoneLayout.getVisibility());
    }
}

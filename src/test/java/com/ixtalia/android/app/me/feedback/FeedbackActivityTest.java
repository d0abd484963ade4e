/*
 * Fills in FeedbackActivity's message and tries two emails. The malformed one gets a toast and
 * nothing is sent; the valid one reaches the server's feedback list and the screen closes.
 */
package com.ixtalia.android.app.me.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixtalia.android.app.http.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest extends ServerTestBase {

    @Test
    public void invalidEmailIsRefusedAndValidOneReachesServer() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.etHelpYou.setText("The player stops after a minute");

        activity.etEmail.setText("not-an-address");
        activity.tvSend.performClick();
        // The toast is read straight after the click, with no until, so the email check must run
        // synchronously on the click.
        assertEquals("Please enter the correct email address", ShadowToast.getTextOfLatestToast());

        activity.etEmail.setText("listener@mail.example");
        activity.tvSend.performClick();
        until(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // Exactly one entry shows that the refused attempt sent nothing to the server.
        assertEquals(1, server.feedback.size());
        assertTrue(server.feedback.get(0).contains("listener@mail.example"));
    }
}

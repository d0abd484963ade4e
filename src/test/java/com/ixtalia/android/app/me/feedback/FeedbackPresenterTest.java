package com.ixtalia.android.app.me.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixtalia.android.app.http.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackPresenterTest extends ServerTestBase {

    @Test
    public void feedbackPostedToSupportHostIsStoredAndClosesScreen() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

        new FeedbackPresenter(view(FeedbackContract.FeedbackView.class)).submitFeedback(activity, "fan@mail.example", "Great app");
        await(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(1, server.feedback.size());
        assertTrue(server.feedback.get(0).contains("Great app"));
    }
}

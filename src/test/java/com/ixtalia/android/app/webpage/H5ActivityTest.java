/*
 * Tests H5Activity's JavaScript bridges under Robolectric. open() starts the activity with a page
 * URL and a title. post() acts as the page's script: it calls a bridge's postMessage on a separate
 * thread with a JSON callback name, then returns the URL the WebView loaded last, which is how an
 * answer reaches the page. The tests cover the user and device answers, the subscribe bridge
 * loading a product and showing the trial popup, user data going only to the server's pages with
 * mixed content blocked, and a start-trial tap made before products load.
 */
package com.ixtalia.android.app.webpage;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebSettings;

import com.ixtalia.android.app.foryou.view.TrialBottomDialog;
import com.ixtalia.android.app.http.ServerTestBase;
import com.ixtalia.android.app.http.data.UserBean;

import java.lang.reflect.Method;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest extends ServerTestBase {

    /** What the page's script does: posts to a bridge, then the answer is the page's next load. */
    private static String post(H5Activity activity, String bridge, String callback) throws Exception {
        // setAccessible lets the reflective call reach postMessage even when the bridge object's
        // class is not public.
        Object o = shadowOf(activity.mWebView).getJavascriptInterface(bridge);
        Method postMessage = o.getClass().getMethod("postMessage", String.class);
        postMessage.setAccessible(true);
        // WebView calls the bridges on its own thread, not on the main thread.
        FutureTask<Object> call = new FutureTask<>(() -> postMessage.invoke(o, "{\"data\":{\"callback\":\"" + callback + "\"}}"));
        new Thread(call, "JavaBridge").start();
        // get waits for the bridge to return and rethrows any failure it had. Idling the main
        // looper afterwards lets an answer posted there be loaded before the last URL is read.
        call.get();
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity.mWebView).getLastLoadedUrl();
    }

    private static H5Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class)
                .putExtra(H5Activity.KEY_URL, "https://h5.company.example/sign")
                .putExtra(H5Activity.KEY_TITLE, "Check In");
        return Robolectric.buildActivity(H5Activity.class, intent).setup().get();
    }

    @Test
    public void bridgesAnswerWithUserAndTokenAndWithDeviceInfo() throws Exception {
        UserBean user = logIn("web@mail.example");
        H5Activity activity = open();
        // The sign page is opened on the test server, not at the host given in the intent.
        assertEquals(server.url() + "sign", activity.url);

        String userAnswer = post(activity, "jsBridge_getUserInfo", "onUser");
        assertTrue(userAnswer.startsWith("javascript:onUser({"));
        assertTrue(userAnswer.contains("\"userId\":\"" + user.getUserId() + "\""));
        // Answers are loaded as javascript:callback({...}), and the token carries a Bearer prefix.
        assertTrue(userAnswer.contains("\"token\":\"Bearer " + user.getAcessToken() + "\""));

        String deviceAnswer = post(activity, "jsBridge_getDeviceInfo", "onDevice");
        // Compared as one whole string, so key order and spacing count as well.
        assertEquals("javascript:onDevice({\"AppIdentifier\":\"com.ixtalia.android.app\",\"AppName\":\"SampleApp\","
                + "\"AppVersion\":\"1.0.0\",\"OS\":\"Android\"})", deviceAnswer);
    }

    @Test
    public void subscribeBridgeLoadsProductsAndShowsTheTrialPopup() throws Exception {
        H5Activity activity = open();

        post(activity, "jsBridge_subscribe", "onSubscribed");
        // Products arrive asynchronously, so until polls for payProduct before the channel and the
        // popup are checked.
        until(() -> activity.payProduct != null);

        assertEquals("premium_monthly", activity.payProduct.getChannelId());
        assertTrue(activity.trialPopup.isShow());
    }

    @Test
    public void userAndTokenGoOnlyToTheServersPagesWithNoInsecureScript() throws Exception {
        logIn("web@mail.example");
        H5Activity activity = open();
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, activity.mWebView.getSettings().getMixedContentMode());

        // The page follows a link to another site, then comes back.
        shadowOf(activity.mWebView).performSuccessfulPageLoadClientCallbacks();
        activity.mWebView.loadUrl("https://elsewhere.example/page");
        // On the other site the bridge loads nothing: the last URL is still that page, not a
        // javascript: answer.
        assertEquals("https://elsewhere.example/page", post(activity, "jsBridge_getUserInfo", "onUser"));
        activity.mWebView.loadUrl(server.url() + "sign");
        // Once back on the server's page, the same bridge answers again.
        assertTrue(post(activity, "jsBridge_getUserInfo", "onUser").startsWith("javascript:onUser({"));
    }

    @Test
    public void startFreeTappedBeforeProductsLoadKeepsThePopup() {
        logIn("web@mail.example");
        H5Activity activity = open();
        // Shows the popup directly, without going through the subscribe bridge that loads products
        // in the test above.
        activity.showTrialDialog();

        ((TrialBottomDialog) activity.trialPopup).startTrialView.performClick();
        assertTrue(activity.trialPopup.isShow());
    }
}

package com.ixtalia.android.app.webpage;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixtalia.android.app.http.ServerTestBase;
import com.ixtalia.android.app.http.data.UserBean;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest extends ServerTestBase {

    /** What the page's script does: posts to a bridge, then the answer is the page's next load. */
    private static String post(H5Activity activity, String bridge, String callback) throws Exception {
        Object o = shadowOf(activity.mWebView).getJavascriptInterface(bridge);
        Method postMessage = o.getClass().getMethod("postMessage", String.class);
        postMessage.setAccessible(true);
        postMessage.invoke(o, "{\"data\":{\"callback\":\"" + callback + "\"}}");
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity.mWebView).getLastLoadedUrl();
    }

    @Test
    public void bridgesAnswerWithUserAndTokenAndWithDeviceInfo() throws Exception {
        UserBean user = logIn("web@mail.example");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class)
                .putExtra(H5Activity.KEY_URL, "https://h5.company.example/sign")
                .putExtra(H5Activity.KEY_TITLE, "Check In");
        H5Activity activity = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        assertEquals(server.url() + "sign", activity.url);

        String userAnswer = post(activity, "jsBridge_getUserInfo", "onUser");
        assertTrue(userAnswer.startsWith("javascript:onUser({"));
        assertTrue(userAnswer.contains("\"userId\":\"" + user.getUserId() + "\""));
        assertTrue(userAnswer.contains("\"token\":\"Bearer " + user.getAcessToken() + "\""));

        String deviceAnswer = post(activity, "jsBridge_getDeviceInfo", "onDevice");
        assertEquals("javascript:onDevice({\"AppIdentifier\":\"com.ixtalia.android.app\",\"AppName\":\"SampleApp\","
                + "\"AppVersion\":\"1.0.0\",\"OS\":\"Android\"})", deviceAnswer);
    }
}

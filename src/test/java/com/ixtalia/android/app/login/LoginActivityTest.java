/*
 * Drives LoginActivity's Google and Facebook sign-in buttons against the server. The account that
 * sign-in yields is set through the ixtalia.signin.account system property as "name,email". signIn
 * answers the provider screen with RESULT_OK and then waits for one of three outcomes: the
 * activity finishing, a toast, or the cancel_logoff dialog. The tests then check UserManager's
 * session, the last-login marker, a sign-out during sign-in, a missing account and an account
 * pending deletion.
 */
package com.ixtalia.android.app.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixtalia.android.app.R;
import com.ixtalia.android.app.http.ServerTestBase;
import com.ixtalia.android.app.login.dialog.CancelLogoffDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import user.session.UserManager;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ServerTestBase {

    @After
    public void signOutOfDevice() {
        // The property is cleared after each test, so a later test that passes null to signIn gets
        // no account.
        System.clearProperty("ixtalia.signin.account");
    }

    /** Taps a sign-in button; the provider's screen comes back with RESULT_OK. */
    private LoginActivity signIn(String account, int button) throws InterruptedException {
        // A null account leaves the property unset, and the no-account test relies on that.
        if (account != null) System.setProperty("ixtalia.signin.account", account);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(button).performClick();
        // The tap launches the provider's screen for a result; that request's intent is answered
        // with RESULT_OK and an empty Intent.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        // The wait covers all three ways the flow can end, so the same helper serves success,
        // failure and the pending-deletion dialog.
        until(() -> activity.isFinishing() || ShadowToast.getLatestToast() != null
                || activity.getSupportFragmentManager().findFragmentByTag("cancel_logoff") != null);
        return activity;
    }

    @Test
    public void googleSignInCreatesSessionFromServerAnswer() throws Exception {
        LoginActivity activity = signIn("Gina Reader,gina@mail.example", R.id.bt_login_g);

        assertTrue(activity.isFinishing());
        assertEquals("gina@mail.example", UserManager.getInstance().getEmail());
        assertEquals("Gina Reader", UserManager.getInstance().getNickName());
        // Type 0 goes with the Google button, while the Facebook test below expects type 1.
        assertEquals(0, UserManager.getInstance().getCurrentUser().getType());
        assertEquals(Boolean.TRUE, UserManager.getInstance().loginStatus.getValue());
    }

    @Test
    public void facebookSignInCreatesSessionAndIsMarkedAfterLogout() throws Exception {
        LoginActivity activity = signIn("Finn Reader,finn@mail.example", R.id.bt_login_f);

        assertTrue(activity.isFinishing());
        assertEquals("finn@mail.example", UserManager.getInstance().getEmail());
        assertEquals(1, UserManager.getInstance().getCurrentUser().getType());

        // After logout, a freshly opened screen shows the marker only beside the button used last,
        // here Facebook's.
        UserManager.getInstance().logout();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_last_login_f).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.iv_last_login_g).getVisibility());
    }

    @Test
    public void signOutWhileSigningInDropsTheSignIn() throws Exception {
        System.setProperty("ixtalia.signin.account", "Finn Reader,finn@mail.example");
        for (int button : new int[]{R.id.bt_login_f, R.id.bt_login_g}) {
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            activity.findViewById(button).performClick();
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
            // The test signs out right after the result arrives, before the main looper has run;
            // idle() then runs whatever was queued. The sign-in must neither finish the screen nor
            // leave a session.
            activity.loginProvider.signOut();
            shadowOf(getMainLooper()).idle();

            assertFalse(activity.isFinishing());
            assertFalse(UserManager.getInstance().isLoggedIn());
        }
    }

    @Test
    public void signInWithNoAccountFailsWithoutSession() throws Exception {
        // With no account set, sign-in fails and the toast carries status 12500 with its message.
        LoginActivity activity = signIn(null, R.id.bt_login_g);

        assertFalse(activity.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertEquals("12500: A non-recoverable sign in failure occurred", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pendingDeletionAccountCancelsDeletionAndEndsLoggedIn() throws Exception {
        LoginActivity activity = signIn("Pat Reader,pending-deletion@mail.example", R.id.bt_login_g);
        CancelLogoffDialog dialog = (CancelLogoffDialog) activity.getSupportFragmentManager().findFragmentByTag("cancel_logoff");
        // While the dialog is open no session exists yet; only tapping its save button, below,
        // cancels the deletion and logs in.
        assertFalse(UserManager.getInstance().isLoggedIn());

        dialog.tvSave.performClick();
        until(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("pending-deletion@mail.example", UserManager.getInstance().getEmail());
    }
}

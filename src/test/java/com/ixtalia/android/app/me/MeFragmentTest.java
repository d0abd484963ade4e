/*
 * Opens the Me tab (pager index 2) of the home screen and checks its signed-out state, logging
 * out, and buying the trial offer both with billing unavailable and with a test purchase.
 * BillingClient.setTestPurchase sets a purchase token for the billing flow and is reset after each
 * test. launch first waits for the data dictionary that MyApp stores in SPUtils, then for the
 * fragment's view.
 */
package com.ixtalia.android.app.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.ixtalia.android.app.foryou.view.TrialBottomDialog;
import com.ixtalia.android.app.home.HomeActivity;
import com.ixtalia.android.app.home.ScreenTestBase;
import com.ixtalia.android.app.login.LoginActivity;
import com.ixtalia.android.app.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import http.HttpManager;
import user.session.UserManager;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest extends ScreenTestBase {

    @After
    public void unpaidAgain() {
        BillingClient.setTestPurchase(null);
    }

    private MeFragment launch() throws InterruptedException {
        // The dictionary that MyApp loads at start.
        until(() -> !SPUtils.getInstance().getString("data_dict").isEmpty());
        HomeActivity home = home();
        until(() -> home.pagerAdapter.getFragment(2).getView() != null);
        return (MeFragment) home.pagerAdapter.getFragment(2);
    }

    @Test
    public void loggedOutShowsSignInWhoseClickOpensLogin() throws Exception {
        MeFragment me = launch();

        assertEquals(View.VISIBLE, me.tvSignInClick.getVisibility());
        assertEquals(View.GONE, me.tvNickName.getVisibility());
        me.tvSignInClick.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(me.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void trialOfferPurchaseEndsUnpaid() throws Exception {
        // The nickname is set on the user that logIn returns, and the screen is expected to show
        // it.
        logIn("trial@mail.example").setNickName("Trial Reader");
        MeFragment me = launch();
        until(() -> me.tvTrial.getVisibility() == View.VISIBLE);

        assertEquals("Trial Reader", me.tvNickName.getText().toString());
        assertEquals("Start your 3-day free trial", me.tvTrial.getText().toString());

        startTrial(me);

        // With no test purchase, billing reports itself unavailable, and the failure leaves member
        // status at -1.
        assertEquals("reasons for payment failure：Billing service unavailable on device.", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, me.memberStatus);
        // The status is also asked of the server directly, so the check covers the server's record
        // and not only the fragment's field.
        assertEquals(-1, HttpManager.getInstance().getApi().getMemberInfo().blockingFirst().getData().getStatus());
    }

    @Test
    public void paidTrialShowsItsEndDate() throws Exception {
        logIn("subscriber@mail.example");
        BillingClient.setTestPurchase("token-trial");
        MeFragment me = launch();
        until(() -> me.tvTrial.getVisibility() == View.VISIBLE);

        startTrial(me);
        until(() -> me.tvExpTime.getVisibility() == View.VISIBLE);

        assertEquals(1, me.memberStatus);
        assertEquals(View.GONE, me.tvTrial.getVisibility());
        // The expected end date is now plus three days (3 × 24 × 3600 × 1000 ms), formatted as
        // month/day/year in the default locale.
        String end = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() + 3L * 24 * 3600 * 1000));
        assertEquals("Your trial ends at " + end, me.tvExpTime.getText().toString());
    }

    /** Taps the trial offer, then the popup's start button; the purchase then succeeds or fails. */
    private static void startTrial(MeFragment me) throws InterruptedException {
        me.tvTrial.performClick();
        // trialDialog is set after the tap has been handled, so the cast below waits for it.
        until(() -> me.trialDialog != null);
        ((TrialBottomDialog) me.trialDialog).startTrialView.performClick();
        // Both outcomes show a toast, so the helper waits on that alone and each test checks which
        // outcome it got.
        until(() -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void logoutClearsSessionAndShowsSignIn() throws Exception {
        logIn("leaving@mail.example");
        MeFragment me = launch();

        me.tvLogOut.performClick();
        // Logout completes asynchronously, so the test waits on the session state before checking
        // the views.
        until(() -> !UserManager.getInstance().isLoggedIn());

        assertFalse(UserManager.getInstance().isLoggedIn());
        assertEquals(View.VISIBLE, me.tvSignInClick.getVisibility());
        assertEquals(View.GONE, me.tvLogOut.getVisibility());
    }
}

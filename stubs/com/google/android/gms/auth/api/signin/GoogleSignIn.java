// Stand-in for Google Sign-In's com.google.android.gms.auth.api.signin.GoogleSignIn (not served). The account
// signed in on the device comes from the setting ixtalia.signin.account ("Name,email"); with none, sign-in
// fails with the service's SIGN_IN_FAILED status, and a sign-in that returns no result (cancelled) with SIGN_IN_CANCELLED.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        // Ignores the options.
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return new Task<>(null, new ApiException(new Status(12501, "Sign in cancelled")));
        }
        String[] account = System.getProperty("ixtalia.signin.account", "").split(",");
        if (account.length < 2) {
            return new Task<>(null, new ApiException(new Status(12500, "A non-recoverable sign in failure occurred")));
        }
        // The account comes from the setting and not from data, which is where the library reads
        // the sign-in result from.
        return new Task<>(new GoogleSignInAccount(account[1].trim()), null);
    }
}

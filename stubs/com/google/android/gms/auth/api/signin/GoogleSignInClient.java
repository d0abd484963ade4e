// Stand-in for Google Sign-In's com.google.android.gms.auth.api.signin.GoogleSignInClient (not served): the
// sign-in intent goes to the system's sign-in screen; nothing is cached here to sign out of.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage("com.google.android.gms");
    }

    public Task<Void> signOut() {
        return new Task<>(null, null);
    }
}

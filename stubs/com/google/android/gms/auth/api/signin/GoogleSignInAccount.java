// Stand-in for Google Sign-In's com.google.android.gms.auth.api.signin.GoogleSignInAccount (not served).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    /**
     * Id and token are derived from the email here.
     */
    public String getId() {
        return String.valueOf(email.hashCode() & 0x7fffffff);
    }

    public String getIdToken() {
        return "google-id-token:" + email;
    }
}

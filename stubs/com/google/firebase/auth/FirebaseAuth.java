// Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseAuth (not served). The account behind a
// provider's token is the one in the setting ixtalia.signin.account ("Name,email"); with none, or with no
// token, sign-in fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String[] account = System.getProperty("ixtalia.signin.account", "").split(",");
        if (account.length < 2 || credential.token == null || credential.token.isEmpty()) {
            return new Task<>(null, new Exception("The supplied auth credential is malformed or has expired."));
        }
        // The uid is the hex hash of provider and token, not one the service assigns.
        String uid = Integer.toHexString((credential.provider + credential.token).hashCode());
        currentUser = new FirebaseUser(uid, account[0].trim(), account[1].trim());
        return new Task<>(new AuthResult() {
        }, null);
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }
}

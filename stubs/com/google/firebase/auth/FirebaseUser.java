// Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseUser (not served): a user with no photo.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
    private final String uid;
    private final String name;
    private final String email;

    FirebaseUser(String uid, String name, String email) {
        this.uid = uid;
        this.name = name;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return null;
    }

    public String getProviderId() {
        return "firebase";
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // The token is built from the uid and never refreshed, and forceRefresh is ignored.
        return new Task<>(new GetTokenResult("firebase-id-token:" + uid), null);
    }
}

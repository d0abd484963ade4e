/*
 * Signs a user in through the Facebook SDK, exchanges the resulting access token for a Firebase
 * credential, then fetches a fresh Firebase ID token and hands an AuthUser to the caller. login
 * registers handlers on the LoginManager singleton and starts the read-permission request. The
 * host activity must forward its results to onActivityResult so the CallbackManager can dispatch
 * them. Success flows through signInWithToken, onSignInComplete and deliverUser, which report
 * failures through the stored callback field and return silently once signOut has cleared it.
 */
package auth.social;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.ixtalia.android.app.login.thirdlogin.data.AuthUser;

import java.util.ArrayList;
import java.util.List;

import login.LoginCallback;
import login.LoginProvider;
import loginerror.LoginError;

public class FacebookLogin implements LoginProvider {

    public final Activity activity;

    public final FirebaseAuth auth;

    /**
     * Receives the activity results forwarded by onActivityResult and routes them to the
     * FacebookCallback registered in login.
     */
    public final CallbackManager callbackManager;

    /**
     * Set by login and cleared by signOut. Every handler checks it for null, so results that
     * arrive after signOut are dropped.
     */
    public LoginCallback callback;

    public FacebookLogin(Activity activity) {
        this.callbackManager = CallbackManager.Factory.create();
        this.auth = FirebaseAuth.getInstance();
        this.activity = activity;
    }

    @Override
    public void login(LoginCallback callback) {
        this.callback = callback;
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // No null check is needed here because onSignInComplete checks the callback before
                // reporting anything.
                signInWithToken(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                if (callback == null) return;
                // A cancelled login is reported as a failure with code 0, not as a separate
                // outcome, to the callback passed into login.
                callback.onFailure(new LoginError(0, "cancel facebook login"));
            }

            @Override
            public void onError(FacebookException error) {
                if (callback == null) return;
                callback.onFailure(new LoginError(error));
            }
        });

        // Only the public_profile read permission is requested.
        List<String> permissions = new ArrayList<>();
        permissions.add("public_profile");

        LoginManager.getInstance().logInWithReadPermissions(
                activity,
                permissions);
    }

    public final void signInWithToken(AccessToken token) {

        AuthCredential authCredential = FacebookAuthProvider.getCredential(token.getToken());

        // The listener is scoped to the activity, so the Play Services task drops it when that
        // activity stops.
        auth.signInWithCredential(authCredential)
                .addOnCompleteListener(activity, task -> onSignInComplete(token, task));
    }

    /**
     * Both a failed Firebase sign-in and a missing current user produce the same "facebook login
     * failure" error.
     */
    private void onSignInComplete(AccessToken token, Task<AuthResult> task) {
        if (callback == null) return;

        if (!task.isSuccessful()) {
            callback.onFailure(new LoginError(0, "facebook login failure"));
            return;
        }

        final FirebaseUser firebaseUser = auth.getCurrentUser();
        if (null == firebaseUser) {
            callback.onFailure(new LoginError(0, "facebook login failure"));
            return;
        }

        // Passing true forces a refresh, so the delivered ID token is freshly issued rather than a
        // cached one.
        firebaseUser.getIdToken(true)
                .addOnCompleteListener(activity, tokenTask -> deliverUser(firebaseUser, token, tokenTask));
    }

    /**
     * The callback is checked again because signOut may run while the token request is pending.
     * The AuthUser combines the Facebook user id from the access token with the Firebase uid, ID
     * token and profile fields.
     */
    private void deliverUser(FirebaseUser firebaseUser,
                             AccessToken token,
                             Task<GetTokenResult> task) {
        if (callback == null) return;

        if (!task.isSuccessful()) {
            callback.onFailure(new LoginError(0, "facebook login failure"));
            return;
        }

        Uri photoUri = firebaseUser.getPhotoUrl();

        // A missing photo becomes the empty string, while the display name and email are passed on
        // exactly as Firebase returns them.
        String photoUrl = photoUri != null ? photoUri.toString() : "";

        AuthUser user = new AuthUser(
                token.getUserId(),
                firebaseUser.getUid(), // Firebase uid
                task.getResult().getToken(), // Firebase idToken
                photoUrl,
                firebaseUser.getDisplayName(),
                firebaseUser.getEmail(),
                firebaseUser.getProviderId());

        callback.onSuccess(user);
    }

    @Override
    public void signOut() {
        // Ends the Facebook SDK session only. Clearing the callback makes any Firebase completions
        // still in flight return without reporting.
        LoginManager.getInstance().logOut();
        callback = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Must be called from the host activity's onActivityResult, or the FacebookCallback
        // registered in login never fires.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Signs a user in with a Google account and then with Firebase, delivering an AuthUser built from
 * the Google account id, the Firebase user and a freshly refreshed ID token. login launches the
 * Google sign-in intent under RC_SIGN_IN. The host activity must pass the result to
 * onActivityResult, which unwraps the account and feeds signInWithAccount. The Firebase sign-in
 * and token retrieval run as activity-scoped listeners, onSignInComplete then deliverUser. Each
 * reports errors through the callback field and returns silently once signOut has cleared it.
 */
package auth.social;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.GoogleAuthProvider;
import com.ixtalia.android.app.R;
import com.ixtalia.android.app.login.thirdlogin.data.AuthUser;

import login.LoginCallback;
import login.LoginProvider;
import loginerror.LoginError;

public class GoogleLogin implements LoginProvider {

    /**
     * Ties the intent launched by login to its result, since onActivityResult ignores every other
     * request code.
     */
    public static final int RC_SIGN_IN = 10001;

    public FirebaseAuth auth;

    public final GoogleSignInClient client;

    public final Activity activity;

    public LoginCallback callback;

    public GoogleLogin(Activity activity) {
        this.auth = FirebaseAuth.getInstance();

        // Requesting an ID token for the web client id makes the returned account carry the ID
        // token that signInWithAccount turns into a Firebase credential.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.default_web_client_id))
                .build();

        this.client = GoogleSignIn.getClient(activity, options);
        this.activity = activity;
    }

    @Override
    public void login(LoginCallback callback) {
        this.callback = callback;

        Intent signInIntent = client.getSignInIntent();
        // The result is delivered to the activity, not to this object, so the activity must
        // forward it to onActivityResult.
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                signInWithAccount(account);
            } catch (ApiException e) {
                // Google Sign In failed, report the error
                if (callback == null) return;
                callback.onFailure(new LoginError(e));
            }
        }
    }

    public final void signInWithAccount(GoogleSignInAccount account) {

        // Only the Google ID token is used; the access-token argument is null.
        AuthCredential authCredential = GoogleAuthProvider.getCredential(account.getIdToken(), null);

        auth.signInWithCredential(authCredential)
                .addOnCompleteListener(activity, task -> onSignInComplete(account, task));
    }

    private void onSignInComplete(GoogleSignInAccount account, Task<AuthResult> task) {
        if (callback == null) return;

        if (!task.isSuccessful()) {
            // A cancelled Firebase task gets its own message, while other failures and a missing
            // current user share "login failure"; all of them use code 0.
            if (task.isCanceled()) {
                callback.onFailure(new LoginError(0, "cancel google login"));
            } else {
                callback.onFailure(new LoginError(0, "login failure"));
            }
            return;
        }

        FirebaseUser firebaseUser = auth.getCurrentUser();
        if (null == firebaseUser) {
            callback.onFailure(new LoginError(0, "login failure"));
            return;
        }

        // Forcing a refresh with true makes the delivered ID token freshly issued.
        firebaseUser.getIdToken(true)
                .addOnCompleteListener(activity, tokenTask -> deliverUser(firebaseUser, account, tokenTask));
    }

    private void deliverUser(FirebaseUser firebaseUser,
                             GoogleSignInAccount account,
                             Task<GetTokenResult> task) {
        // Checked again because signOut may run while the token request is pending.
        if (callback == null) return;

        if (!task.isSuccessful()) {
            callback.onFailure(new LoginError(0, "login failure"));
            return;
        }

        Uri photoUri = firebaseUser.getPhotoUrl();

        String photoUrl = photoUri != null ? photoUri.toString() : "";

        AuthUser user = new AuthUser(
                account.getId(),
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
        // Signs out of the Google client only. A null callback makes pending Firebase completions
        // return without reporting.
        client.signOut();
        callback = null;
    }
}

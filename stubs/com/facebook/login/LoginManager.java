// Stand-in for Facebook Login's com.facebook.login.LoginManager (not served). The login screen is started for
// a result; the account it signs in is the one in the setting ixtalia.signin.account ("Name,email"); with
// none, the login ends in a FacebookException.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class LoginManager {
    public static final int REQUEST_CODE = 64206;
    private static final LoginManager instance = new LoginManager();
    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new HashMap<>();

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
    }

    /**
     * Ignores the permissions, which the library asks the user to grant at login.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent("com.facebook.FacebookActivity")
                .setPackage(activity.getPackageName()), REQUEST_CODE);
    }

    public boolean onActivityResult(int resultCode, Intent data, CallbackManager callbackManager) {
        FacebookCallback<LoginResult> callback = callbacks.get(callbackManager);
        if (callback == null) return false;
        String[] account = System.getProperty("ixtalia.signin.account", "").split(",");
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else if (account.length < 2) {
            callback.onError(new FacebookException("Login failed: no account signed in"));
        } else {
            // Token and user id are derived from the email here, the id as its hash with the sign
            // bit cleared.
            String email = account[1].trim();
            callback.onSuccess(new LoginResult(new AccessToken("facebook-token:" + email,
                    String.valueOf(email.hashCode() & 0x7fffffff))));
        }
        return true;
    }

    public void logOut() {
        // No access token is kept here to clear.
    }
}

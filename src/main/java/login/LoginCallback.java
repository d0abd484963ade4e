/*
 * Handed to LoginProvider.login, which reports the sign-in outcome through one of these two
 * methods.
 */
package login;

import com.ixtalia.android.app.login.thirdlogin.data.AuthUser;

import loginerror.LoginError;

/**
 * The end of a third-party sign-in: the signed-in user, or why it failed.
 */
public interface LoginCallback {
    void onSuccess(AuthUser user);

    void onFailure(LoginError error);
}

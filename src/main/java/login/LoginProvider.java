/*
 * login receives the callback that will report the outcome, and signOut drops the provider's
 * signed-in state.
 */
package login;

import android.content.Intent;

/**
 * A third-party sign-in (Google, Facebook). The host activity forwards its onActivityResult.
 */
public interface LoginProvider {
    void login(LoginCallback callback);

    void signOut();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}

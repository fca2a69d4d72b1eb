/*
 * Stand-in for the Facebook, Google and Instagram sign-in SDKs (sign-in services, not served here),
 * written from the sign-in screen's calls: a provider is asked for the user's account and hands back
 * none, so a social sign-in ends as cancelled and the user signs in with e-mail and password.
 */
package socialsignin;

import android.app.Activity;

public final class SocialSignIn {

    /** What a provider hands back: the account (provider user id and e-mail), or a cancel. */
    public interface Callback {
        void onAccount(String provider, String externalId, String email);

        void onCancel(String provider);
    }

    private SocialSignIn() {
    }

    public static void signIn(Activity activity, String provider, Callback callback) {
        // The cancel comes at once, before signIn returns, where a real provider answers only
        // after its own screen.
        callback.onCancel(provider);
    }
}

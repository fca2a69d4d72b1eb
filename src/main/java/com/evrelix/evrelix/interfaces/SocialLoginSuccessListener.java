/*
 * Social login outcome: success with a Facebook-in-progress flag, or failure as an ANError.
 */
package com.evrelix.evrelix.interfaces;

import com.androidnetworking.error.ANError;

public interface SocialLoginSuccessListener {
    void onSocialLoginResponseSuccess(boolean isFacebookLoginInProgress);

    void onSocialLoginResponseError(ANError anError);
}

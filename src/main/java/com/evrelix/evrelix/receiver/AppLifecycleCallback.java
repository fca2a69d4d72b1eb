/*
 * Restores cached session state whenever an activity starts, and keeps a stack of resumed
 * activities so the current foreground activity can be looked up. Each start reads the cookie,
 * basket badge count and wishlist ids from preferences into the application singleton and counts
 * started activities; the activity started while the count is zero is remembered. It also serves
 * as a sign-in listener: after a successful sign-in it fetches the basket for that remembered
 * activity, sums item quantities into the badge, and saves the badge both in memory and in
 * preferences. Basket errors are parsed and may lead to a token refresh, with this object passed
 * as the listener.
 */
package com.evrelix.evrelix.receiver;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.manager.WishlistManager;
import com.evrelix.evrelix.model.BasketManager;
import com.evrelix.evrelix.model.BasketProductItems;
import com.evrelix.evrelix.model.CreateBasketResponse;
import com.evrelix.evrelix.model.ErrorResponse;
import com.evrelix.evrelix.model.Placeholder;
import com.evrelix.evrelix.model.SigninResponse;
import com.evrelix.evrelix.model.WishlistIds;
import com.evrelix.evrelix.ui.CustomProgressDialog;
import com.evrelix.evrelix.utils.NetworkStateReceiver;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Stack;

public class AppLifecycleCallback implements Application.ActivityLifecycleCallbacks, SignInResponseListener, NetworkStateReceiver.NetworkStateReceiverListener {
    /**
     * Weak references let a finished activity be collected while still listed. Entries are pushed
     * on resume and popped on pause, so the top is the activity resumed most recently.
     */
    private Stack<WeakReference<Activity>> resumedActivity = new Stack<>();
    private Activity mActivity;
    /**
     * Started but not yet stopped activities; zero means no activity of the app is started.
     */
    private int numStarted = 0;
    private CustomProgressDialog customProgressDialog;
    private boolean isApiCalling;
    private NetworkStateReceiver networkStateReceiver;

    /**
     * peek throws EmptyStackException when no activity is resumed, and get returns null once the
     * activity has been collected.
     */
    public Activity getTopActivity() {
        return resumedActivity.peek().get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            // Restore cached session state (cookie, basket badge, wishlist ids) into the application
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    // A new dialog bound to each started activity replaces the previous one, so
                    // later show and hide calls act on the most recently started activity.
                    customProgressDialog = new CustomProgressDialog(activity);
                    ModistApplication.getInstance().setCookie((String) PreferenceData.getPreference(activity, "cookies", null));
                    ModistApplication.getInstance().setTotalBasketProducts((Integer) PreferenceData.getPreference(activity, "prefbasketbadge", 0));
                    ArrayList<WishlistIds> wishlistIds = PreferenceData.getWishlistId(activity, "prefwishlistproductids");
                    ModistApplication.getInstance().setWishlistProductIds(wishlistIds);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            customProgressDialog.hideDialog();
        }
        // A zero count means the app is coming to the foreground; that activity is kept as the
        // target for the basket fetch after sign-in.
        if (numStarted == 0) {
            mActivity = activity;
            isApiCalling = true;
        }
        numStarted++;
        customProgressDialog.hideDialog();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Adjust.onResume();
        resumedActivity.push(new WeakReference<>(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Adjust.onPause();
        // Removes the top entry without checking that it belongs to the paused activity, so the
        // stack stays correct only while each pause follows the matching resume.
        resumedActivity.pop();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Balances the increment in onActivityStarted; once the count is back at zero, the next
        // start is again treated as a return to the foreground.
        numStarted--;

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onPreExecute() {

    }

    /**
     * isVisible decides whether a non-cancelable progress dialog blocks the screen during the
     * fetch. When no basket id is stored, no request is made and the dialog is hidden. Any
     * exception clears isApiCalling, hides the dialog and is reported to Crashlytics.
     */
    private void getAllBasketsAPI(final Activity activity, boolean isVisible) {
        try {
            if (isVisible) {
                customProgressDialog.setCancelable(false);
                customProgressDialog.showDialog();
            }
            String basketId = BasketManager.getBasketId(activity);
            Placeholder placeholder = new Placeholder();
            placeholder.setC_placeholder("value");
            if (!TextUtils.isEmpty(basketId)) {
                // Country and currency fall back to "AE" and "AED" when no preference is saved. If
                // postAnRequest returns null, requireNonNull throws and the outer catch handles
                // it.
                Objects.requireNonNull(APIClient.postAnRequest(activity, BasketManager.getAllBasketUrl(activity, basketId, (String) PreferenceData.getPreference(activity, "preferedcountrycode", "AE"), (String) PreferenceData.getPreference(activity, "preferedcountrycurrency", "AED")), placeholder, false, true, true, true, false, true, null, null, null)).getAsObject(CreateBasketResponse.class, new ParsedRequestListener<CreateBasketResponse>() {
                    @Override
                    public void onResponse(CreateBasketResponse response) {
                        if (response != null) {
                            try {
                                // The wishlist is refreshed along with the basket on every
                                // successful basket response.
                                WishlistManager.getAllWishlistAPI(activity);
                                int totalProducts = 0;
                                if (response.getProductItems() != null && response.getProductItems().size() > 0) {
                                    for (BasketProductItems items : response.getProductItems()) {
                                        // Null and zero quantities are skipped; for items with
                                        // quantities 2, null and 3 the badge becomes 5.
                                        if (items.getQuantity() != null && items.getQuantity() != 0) {
                                            totalProducts = totalProducts + items.getQuantity();
                                        }
                                    }
                                    ModistApplication.getInstance().setTotalBasketProducts(totalProducts);
                                    PreferenceData.savePreference(activity, "prefbasketbadge", totalProducts);
                                } else {
                                    // A missing or empty item list resets the badge to 0 in
                                    // preferences too, so the next onActivityStarted restores 0
                                    // and not a stale count.
                                    ModistApplication.getInstance().setTotalBasketProducts(0);
                                    PreferenceData.savePreference(activity, "prefbasketbadge", 0);
                                }
                                customProgressDialog.hideDialog();
                            } catch (Exception e) {
                                isApiCalling = false;
                                customProgressDialog.hideDialog();
                                CrashlyticsManager.log(AppLifecycleCallback.class, e.getMessage());
                                CrashlyticsManager.recordException(e);
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        handleNegativeResponse(anError, activity);
                    }
                });
            } else {
                customProgressDialog.hideDialog();
            }
        } catch (Exception e) {
            isApiCalling = false;
            customProgressDialog.hideDialog();
            CrashlyticsManager.log(AppLifecycleCallback.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    private void handleNegativeResponse(ANError anError, Activity activity) {
        // Only a non-empty error body is examined; otherwise the error is ignored and the dialog
        // is left as it is.
        if (!TextUtils.isEmpty(anError.getErrorBody())) {
            ErrorResponse response;
            try {
                response = new Gson().fromJson(anError.getErrorBody(), ErrorResponse.class);
            } catch (JsonSyntaxException e) {
                response = null;
            }
            // Bodies that do not parse or carry no fault object are not handled.
            if (response != null && response.getFault() != null && !TextUtils.isEmpty(response.getFault().getMessage())) {
                // Util is given this object as the sign-in listener. When refreshTokenApiCall
                // returns false the dialog is hidden here; otherwise closing it is left to the
                // later listener callbacks.
                if (!Util.refreshTokenApiCall(activity, this, response.getFault().getMessage()))
                    customProgressDialog.hideDialog();
            }
        }
    }

    @Override
    public void onResponseSuccess(SigninResponse signinResponse, boolean isSingInApiCall) {
        // mActivity stays null until some activity starts while the count is zero, and then no
        // basket fetch is made.
        if (mActivity != null) {
            // Passing false fetches the basket without showing the progress dialog.
            getAllBasketsAPI(mActivity, false);
        }
    }

    @Override
    public void onResponseError(ANError anError) {
        // A failed sign-in ends the pending call and dismisses the dialog of the last started
        // activity.
        isApiCalling = false;
        customProgressDialog.hideDialog();
    }

    @Override
    public void networkAvailable() {

    }

    @Override
    public void networkUnavailable() {

    }
}

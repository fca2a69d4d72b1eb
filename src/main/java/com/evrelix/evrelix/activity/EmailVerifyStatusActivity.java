/*
 * Tells the user a verification e-mail was sent to the address passed in the intent and lets them
 * request it again or close the screen. open starts this screen and then calls
 * LogoutUtils.clearPrefAndNavToHome on the calling activity. isNotVerified decides whether a
 * sign-in response should lead here. Resend posts the address to AuthManager's resend URL and
 * shows the server's answer in a dialog, with a progress dialog covering the request.
 */
package com.evrelix.evrelix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.AuthManager;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.model.ErrorResponse;
import com.evrelix.evrelix.model.ResendApi;
import com.evrelix.evrelix.model.SigninResponse;
import com.evrelix.evrelix.ui.CustomProgressDialog;
import com.evrelix.evrelix.utils.LogoutUtils;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class EmailVerifyStatusActivity extends BaseActivity implements View.OnClickListener, RefreshTokenListener {

    private String email;
    private CustomProgressDialog progressDialog;

    /**
     * CLEAR_TOP reuses an existing instance of this screen instead of stacking a second one.
     */
    public static void open(ComponentActivity activity, String email) {
        Intent emailPageIntent = new Intent(activity, EmailVerifyStatusActivity.class);
        emailPageIntent.putExtra("email", email);
        emailPageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(emailPageIntent);
        // Runs after startActivity, with true passed on the caller's behalf.
        LogoutUtils.clearPrefAndNavToHome(activity, true);
    }

    /**
     * True only when a country in the application's list has the stored preferred code (default
     * "AE"), has email verification enabled, and the response is non-null and marked unverified.
     * Example: stored "AE", AE has verification on, isAccountVerified false, so the result is
     * true. A non-String preference or a null response gives false.
     */
    public static boolean isNotVerified(Activity activity, SigninResponse loginInBodyResponse) {
        Object preferCountryCode = PreferenceData.getPreference(activity, "preferedcountrycode", "AE");
        if (preferCountryCode instanceof String) {
            String countryCode = (String) preferCountryCode;
            for (CountryData countryData : ModistApplication.getInstance().getCountryCurrencyList())
                if (countryData.getCountryCode() != null
                        && countryData.getCountryCode().equals(countryCode)
                        && loginInBodyResponse != null
                        && !loginInBodyResponse.isAccountVerified()
                        && countryData.isEmailVerificationEnabled()) {
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_verify_status);
        ImageView mToolBar = (ImageView) findViewById(R.id.image_wishlist);
        findViewById(R.id.tvSignIb).setOnClickListener(this);
        setToolbarWithBackButtonLogo(mToolBar);
        // Null when the screen was started without the "email" extra; resend then posts a null
        // address.
        email = getIntent().getStringExtra("email");
        TextView tvEmailName = (TextView) findViewById(R.id.tvEmailName);
        tvEmailName.setText(email);
        initViews();
    }

    private void initViews() {
        progressDialog = new CustomProgressDialog(this);
        TextView tvResendIt = (TextView) findViewById(R.id.tv_resendIt);
        tvResendIt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The sign-in link closes this screen; the resend link triggers another verification mail.
        switch (v.getId()) {
            case R.id.tvSignIb:
                finish();
                break;
            case R.id.tv_resendIt:
                resendMail();
                break;
        }
    }

    /**
     * Shows the progress dialog, then posts a one-entry map holding the address; both listener
     * paths hide the dialog again.
     */
    private void resendMail() {
        try {
            progressDialog.showDialog();
            Map<String, String> resendMailRequest = new HashMap<String, String>();
            resendMailRequest.put("email", email);
            Objects.requireNonNull(APIClient.postAnRequest(this, AuthManager.getResendURL(), resendMailRequest, false, true, true,false, false, true, null, this,"return"))
                    .getAsObject(ResendApi.class, new ParsedRequestListener<ResendApi>() {
                        @Override
                        public void onResponse(ResendApi response) {
                            Log.e("", "");
                            try {
                                // Success arrives as a string, so only the text "false" counts as
                                // failure and the server's body is shown. Anything else shows the
                                // sent message. Exceptions here go to Crashlytics, and the dialog
                                // is still hidden afterwards.
                                if (response.getSuccess().equals("false")) {
                                    showErrorDialog(response.getBody());
                                } else {
                                    showErrorDialog("Verification link sent to your e-mail");
                                }
                            } catch (Exception e) {
                                CrashlyticsManager.log(AuthManager.class, e.getMessage());
                                CrashlyticsManager.recordException(e);
                            }
                            progressDialog.hideDialog();
                        }

                        @Override
                        public void onError(ANError anError) {
                            // Network errors only dismiss the progress dialog; the user sees no
                            // message.
                            Log.e("", "");
                            progressDialog.hideDialog();
                        }
                    });
        } catch (Exception e) {
            progressDialog.hideDialog();
        }
    }

    /**
     * Shared by failure text and the success confirmation; the dialog has no title and an OK
     * button that closes it.
     */
    private void showErrorDialog(String errorMsg) {
        CustomDialog customDialog = Util.alertDialog(this, null, errorMsg);
        customDialog.setPositveButton(getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * Parses the error body JSON with Gson. When a fault message exists and
     * Util.refreshTokenApiCall returns false, the message is shown in a "sorry" dialog. An empty
     * body or a null parse only hides the progress dialog.
     */
    private void handleNegativeResponse(ANError error) {
        if (!TextUtils.isEmpty(error.getErrorBody())) {
            Gson mGson = new Gson();
            final ErrorResponse errorResponse = mGson.fromJson(error.getErrorBody(), ErrorResponse.class);

            if (errorResponse != null) {
                if (!TextUtils.isEmpty(errorResponse.getFault().getMessage())) {
                    if (!Util.refreshTokenApiCall(EmailVerifyStatusActivity.this, null, errorResponse.getFault().getMessage())) {
                        progressDialog.hideDialog();
                        // The dialog is posted to the UI thread, so this handler can be called
                        // from any thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                final CustomDialog customDialog = Util.alertDialog(EmailVerifyStatusActivity.this, getString(R.string.sorry), errorResponse.getFault().getMessage());
                                customDialog.setPositveButton(getString(R.string.ok), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        customDialog.dismiss();
                                    }
                                });
                                customDialog.show();
                            }
                        });
                    }
                }
            } else {
                progressDialog.hideDialog();
            }
        } else {
            progressDialog.hideDialog();
        }
    }

    @Override
    public void TokenRefresh(String authToken) {
    }
}

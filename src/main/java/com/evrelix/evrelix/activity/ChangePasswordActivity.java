/*
 * Lets a signed-in user change their password. checkValidation checks the three fields in turn
 * and, once they pass, changePasswordAPI posts the new and current passwords (built by
 * CustomerManager) while a progress dialog shows. A reply can arrive on the error path as well as
 * the success path, so onError always runs handleNegativeResponse first. That method either hides
 * the dialog, shows the server's status message, or hands off to a token refresh. After a refresh,
 * TokenRefresh re-runs the whole validation and request from the fields' current text.
 */
package com.evrelix.evrelix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.common.ANConstants;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener;
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.BlankResponse;
import com.evrelix.evrelix.model.CustomerManager;
import com.evrelix.evrelix.model.ErrorResponse;
import com.evrelix.evrelix.model.SigninResponse;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.Objects;

import okhttp3.Response;

/**
 * Change-password screen: validates the three fields, posts the change, and treats a 204 or
 * non-connection status-0 error callback as success because the parsed body of this call is empty.
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener, SignInResponseListener,
        RefreshTokenListener {

    /**
     * These references are bound in onCreate and read by checkValidation, including when
     * TokenRefresh re-runs it, so each request uses whatever the fields hold at that moment.
     */
    private EditText mEditCurrentPassword;
    private EditText mEditNewPassword;
    private EditText mEditConfirmPassowrd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        TextView toolbarTitle = findViewById(R.id.text_underline_title);
        toolbarTitle.setText(getString(R.string.change_password));
        ImageView imageWishlist = findViewById(R.id.image_wishlist);
        ImageView imageLogo = findViewById(R.id.image_logo);
        setToolbarWithBackButtonLogo(imageWishlist);

        mEditCurrentPassword = findViewById(R.id.edit_current_password);
        mEditNewPassword = findViewById(R.id.edit_new_password);
        mEditConfirmPassowrd = findViewById(R.id.edit_confirm_password);

        findViewById(R.id.button_update_password).setOnClickListener(this);
        imageLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChangePasswordActivity.this, HomeActivity.class);
                // NEW_TASK with CLEAR_TASK empties the current task before HomeActivity starts, so
                // Back cannot return to this screen or anything beneath it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the update button is registered with this listener; any other id falls through the
        // switch and does nothing.
        switch (view.getId()) {
            case R.id.button_update_password:
                checkValidation();
                break;
        }
    }

    /**
     * Checks run in a fixed order and return at the first failure, so at most one field shows an
     * error at a time, and each passing check clears that field's earlier error. The empty and
     * length checks use trimmed text, and a trimmed length of six or less is rejected, so seven
     * characters such as "abc1234" pass.
     */
    private void checkValidation() {
        if (TextUtils.isEmpty(mEditCurrentPassword.getText().toString().trim())) {
            mEditCurrentPassword.setError(getString(R.string.must_be_completed));
            return;
        } else {
            mEditCurrentPassword.setError(null);
        }
        if (mEditCurrentPassword.getText().toString().trim().length() < 7) {
            mEditCurrentPassword.setError(getString(R.string.please_enter_atleast_8_character));
            return;
        } else {
            mEditCurrentPassword.setError(null);
        }
        if (TextUtils.isEmpty(mEditNewPassword.getText().toString().trim())) {
            mEditNewPassword.setError(getString(R.string.must_be_completed));
            return;
        } else {
            mEditNewPassword.setError(null);
        }
        if (mEditNewPassword.getText().toString().trim().length() < 7) {
            mEditNewPassword.setError(getString(R.string.please_enter_atleast_8_character));
            return;
        } else {
            mEditNewPassword.setError(null);
        }
        if (TextUtils.isEmpty(mEditConfirmPassowrd.getText().toString().trim())) {
            mEditConfirmPassowrd.setError(getString(R.string.must_be_completed));
            return;
        } else {
            mEditConfirmPassowrd.setError(null);
        }
        // The match test compares untrimmed text, so "secret12 " against "secret12" counts as a
        // mismatch even though both passed the trimmed checks.
        if (!mEditNewPassword.getText().toString().equals(mEditConfirmPassowrd.getText().toString())) {
            mEditConfirmPassowrd.setError(getString(R.string.password_does_not_match));
            return;
        } else {
            mEditConfirmPassowrd.setError(null);
        }
        Util.hideKeyboard(this);
        // The untrimmed values are sent, the same text the match test compared.
        changePasswordAPI(mEditNewPassword.getText().toString(), mEditCurrentPassword.getText().toString());
    }

    /*calling change password api*/
    private void changePasswordAPI(String new_password, String currentPassword) {
        try {
            // The dialog shown here is hidden on each outcome path: in onResponse, in
            // handleNegativeResponse unless a token refresh takes over, or in the catch below.
            showProgressDialog();
            // requireNonNull turns a null request from postAnRequest into a NullPointerException,
            // which the outer catch handles by hiding the dialog and logging to Crashlytics.
            Objects.requireNonNull(APIClient.postAnRequest(ChangePasswordActivity.this,
                    CustomerManager.getChangePasswordUrl(ChangePasswordActivity.this),
                    CustomerManager.buildChangePasswordRequest(new_password, currentPassword), false,
                    true, true, false, true, true, null, this, null))
                    .getAsOkHttpResponseAndParsed(new TypeToken<BlankResponse>() {
                            }, new OkHttpResponseAndParsedRequestListener<BlankResponse>() {
                                @Override
                                public void onResponse(Response response, BlankResponse blankResponse) {
                                    try {
                                        hideProgressDialog();
                                        // The email is read from preferences only after a parsed
                                        // reply; with none stored the callback returns early, and
                                        // this path does not close the screen.
                                        String email = (String) PreferenceData.getPreference(ChangePasswordActivity.this.getApplicationContext(), "email", null);
                                        if (TextUtils.isEmpty(email)) {
                                            return;
                                        } else {
                                            Util.encodeStringToBase64(email + ":" + new_password);
                                        }
                                    } catch (Exception e) {
                                        // An exception while handling the reply still hides the
                                        // dialog before it is logged, so the screen is not left
                                        // blocked behind it.
                                        hideProgressDialog();
                                        CrashlyticsManager.log(ChangePasswordActivity.class, e.getMessage());
                                        CrashlyticsManager.recordException(e);
                                    }
                                }

                                @Override
                                public void onError(ANError error) {
                                    /*Handling api code 204 and status code 0*/
                                    handleNegativeResponse(error);
                                    // The empty-body reply arrives here instead of in onResponse,
                                    // so code 204, and code 0 other than a connection failure, are
                                    // handled as a successful update and close the screen.
                                    // handleNegativeResponse has already run for them, and it hides
                                    // the dialog when there is no error body.
                                    if (error.getErrorCode() == 204 || (error.getErrorCode() == 0
                                            && !ANConstants.CONNECTION_ERROR.equals(error.getErrorDetail()))) {
                                        String email = (String) PreferenceData.getPreference(ChangePasswordActivity.this.getApplicationContext(), "email", null);
                                        if (!TextUtils.isEmpty(email)) {
                                            Util.encodeStringToBase64(email + ":" + new_password);
                                        }
                                        Toast.makeText(ChangePasswordActivity.this, "Password updated successfully", Toast.LENGTH_LONG).show();
                                        finish();
                                    }
                                }
                            }
                    );
        } catch (Exception e) {
            hideProgressDialog();
            CrashlyticsManager.log(ChangePasswordActivity.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /*handling api onError method*/
    private void handleNegativeResponse(ANError error) {
        // A null or empty error body just hides the dialog. Otherwise the body is parsed as an
        // ErrorResponse, and unparsable JSON, a null result or a missing fault also just hide it.
        if (!TextUtils.isEmpty(error.getErrorBody())) {
            Gson gson = new Gson();
            final ErrorResponse errorResponse;
            try {
                errorResponse = gson.fromJson(error.getErrorBody(), ErrorResponse.class);
            } catch (JsonSyntaxException e) {
                hideProgressDialog();
                return;
            }
            if (errorResponse == null || errorResponse.getFault() == null) {
                hideProgressDialog();
                return;
            }
            if (!TextUtils.isEmpty(errorResponse.getFault().getMessage())) {
                // When Util.refreshTokenApiCall returns true for the fault message, the method
                // returns with the dialog still showing; TokenRefresh, this activity's
                // RefreshTokenListener callback, re-runs checkValidation and so posts the request
                // again. When it returns false, the fault's status message from its arguments is
                // shown in an alert.
                if (Util.refreshTokenApiCall(this, this, errorResponse.getFault().getMessage())) {
                    return;
                } else {
                    hideProgressDialog();
                    // runOnUiThread posts the alert to the main thread whatever thread the
                    // callback arrived on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final CustomDialog dialog = Util.alertDialog(ChangePasswordActivity.this, getString(R.string.sorry),
                                    errorResponse.getFault().getArguments().getStatusMessage());
                            dialog.setPositveButton(getString(R.string.ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    });
                }
            } else {
                hideProgressDialog();
            }
        } else {
            hideProgressDialog();
        }
    }

    @Override
    public void onPreExecute() {

    }

    /**
     * Success on the sign-in listener hides the dialog and closes the screen, the same end state
     * as a successful update.
     */
    @Override
    public void onResponseSuccess(SigninResponse signinResponse, boolean isNewUser) {
        hideProgressDialog();
        finish();
    }

    @Override
    public void onResponseError(ANError e) {
        // Follows the shape of handleNegativeResponse but shows the fault's message rather than
        // its status message, leaves the progress dialog as it is, and returns without a message
        // on a null error, empty body, bad JSON or missing fault.
        if (e != null && !TextUtils.isEmpty(e.getErrorBody())) {
            Gson gson = new Gson();
            final ErrorResponse errorResponse;
            try {
                errorResponse = gson.fromJson(e.getErrorBody(), ErrorResponse.class);
            } catch (JsonSyntaxException ex) {
                return;
            }
            if (errorResponse == null || errorResponse.getFault() == null) {
                return;
            }
            if (!TextUtils.isEmpty(errorResponse.getFault().getMessage())) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final CustomDialog dialog = Util.alertDialog(ChangePasswordActivity.this, getString(R.string.sorry), errorResponse.getFault().getMessage());
                        dialog.setPositveButton(getString(R.string.ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
            }
        }
    }

    @Override
    public void TokenRefresh(String setBasicToken) {
        // Re-running validation reposts the change with the fields' current text once the token
        // refresh has completed.
        checkValidation();
    }
}

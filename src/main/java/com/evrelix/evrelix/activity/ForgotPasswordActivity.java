/*
 * Sends a password-reset request for the entered e-mail address and reports the outcome in a
 * dialog. The address is prefilled from the launching intent and checked by
 * SigninActivity.checkEmail. It is then posted through APIClient with a body from AuthManager,
 * under a progress dialog. Any response counts as sent, and OK on that dialog closes the screen;
 * an error shows the server's fault message when the body parses to one, or a generic text.
 */
package com.evrelix.evrelix.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseListener;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.databinding.ActivityForgotPasswordBinding;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.model.AuthManager;
import com.evrelix.evrelix.model.ErrorResponse;
import com.evrelix.evrelix.utils.Constants;
import com.evrelix.evrelix.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import okhttp3.Response;

/**
 * Asks the server to send a password-reset link to the e-mail address of an account.
 */
public class ForgotPasswordActivity extends BaseActivity {

    private ActivityForgotPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.textDescription.setText(R.string.forgot_password_description);
        // A missing extra leaves the field empty for the user to fill in.
        binding.editEmail.setText(getIntent().getStringExtra(Constants.EXTRA_USER_EMAIL));
        binding.buttonSendRequest.setOnClickListener(v -> sendRequest());
    }

    private void sendRequest() {
        // An address that fails the check stops the request here; checkEmail alone decides what is
        // valid.
        if (!SigninActivity.checkEmail(this, binding.editEmail)) {
            return;
        }
        String email = binding.editEmail.getText().toString().trim();
        // The body pairs the trimmed address with the "email" type. When postAnRequest returns
        // null, nothing further happens, not even the progress dialog.
        ANRequest request = APIClient.postAnRequest(this, AuthManager.getForgotPasswordUrl(this),
                AuthManager.buildForgotPasswordRequest(email, "email"), false, true, true, false, false, true, null, null, null);
        if (request == null) {
            return;
        }
        // Shown only once a request exists, so both callbacks below hide it before anything else.
        showProgressDialog();
        request.getAsOkHttpResponse(new OkHttpResponseListener() {
            @Override
            public void onResponse(Response response) {
                hideProgressDialog();
                // Any response reaching this callback is taken as success; sent=true makes OK
                // finish the activity.
                showMessage(getString(R.string.password_reset_sent, email), true);
            }

            @Override
            public void onError(ANError anError) {
                hideProgressDialog();
                String message = getString(R.string.something_went_wrong);
                // An empty error body, a body that is not JSON, or one without a fault message all
                // keep the generic text.
                if (!TextUtils.isEmpty(anError.getErrorBody())) {
                    try {
                        ErrorResponse error = new Gson().fromJson(anError.getErrorBody(), ErrorResponse.class);
                        if (error != null && error.getFault() != null && !TextUtils.isEmpty(error.getFault().getMessage())) {
                            message = error.getFault().getMessage();
                        }
                    } catch (JsonParseException ignored) {
                        // Body is not a JSON error response; keep the generic message.
                    }
                }
                showMessage(message, false);
            }
        });
    }

    /**
     * After the link was sent, OK closes the screen.
     */
    private void showMessage(String message, boolean sent) {
        CustomDialog dialog = Util.alertDialog(this, sent ? getString(R.string.reset_password) : getString(R.string.sorry), message);
        dialog.setPositveButton(getString(R.string.ok), v -> {
            dialog.dismiss();
            if (sent) finish();
        });
        dialog.show();
    }
}

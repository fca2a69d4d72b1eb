/*
 * Works as a chain of steps, each started from the callback of the one before: checkValidation
 * checks the fields in order, generateToken turns the card into a token, and addPaymentCard saves
 * it with that token. generateToken first needs the checkout configuration's public key; when
 * PaymentManager has none it fetches the configuration once, saves it to preferences and calls
 * itself again, and a second miss ends in an error. If the save fails and Util.refreshTokenApiCall
 * renews the session, onResponseSuccess restarts at checkValidation, so the card is tokenised
 * again.
 */
package com.evrelix.evrelix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.databinding.ActivityAddPaymentInfoBinding;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener;
import com.evrelix.evrelix.model.ErrorResponse;
import com.evrelix.evrelix.model.PaymentInfoManager;
import com.evrelix.evrelix.model.PaymentInfoResponse;
import com.evrelix.evrelix.model.SigninResponse;
import com.evrelix.evrelix.model.payment.AppCheckoutConfigurationResponse;
import com.evrelix.evrelix.model.payment.PaymentManager;
import com.evrelix.evrelix.utils.Constants;
import com.evrelix.evrelix.utils.CreditCardUtils;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

import java.util.Objects;

/**
 * Adds a payment card to the signed-in customer (request code Constants.RC_ADD_PAYMENT_INFO): the
 * card is checked with CreditCardUtils, tokenised at checkout.com with the public key of the
 * checkout configuration, then saved through PaymentInfoManager; the saved card goes back as
 * "paymentobj".
 */
public class AddPaymentInfoActivity extends BaseActivity implements SignInResponseListener {

    private ActivityAddPaymentInfoBinding binding;
    /**
     * Set before the configuration fetch, so a second miss after it shows an error instead of
     * fetching again in a loop.
     */
    private boolean configurationFetched;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddPaymentInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Not editable; the card-number watcher fills it.
        binding.editType.setEnabled(false);
        binding.editCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detection waits for 4 characters; fewer clear the type, and an unknown number
                // shows an empty label too.
                binding.editType.setText(s.length() >= 4 ? getCardTypeName(s.toString()) : "");
            }
        });
        binding.buttonAddNewCard.setOnClickListener(v -> checkValidation());
    }

    /**
     * The labels PaymentInfoManager.buildAddPaymentRequest knows ("American Express" becomes
     * "Amex" there).
     */
    static String getCardTypeName(String number) {
        // Any type CreditCardUtils reports other than these four gives an empty label.
        switch (CreditCardUtils.getCardType(number)) {
            case CreditCardUtils.VISA:
                return "Visa";
            case CreditCardUtils.MASTERCARD:
                return "Master Card";
            case CreditCardUtils.AMEX:
                return "American Express";
            case CreditCardUtils.DISCOVER:
                return "Discover";
            default:
                return "";
        }
    }

    private void checkValidation() {
        String name = binding.editNameOnCard.getText().toString().trim();
        // Spaces are removed, so "1234 5678" and "12345678" are checked alike.
        String number = binding.editCardNumber.getText().toString().replace(" ", "");
        String month = binding.editExpiryMonth.getText().toString().trim();
        String year = binding.editExpiryYear.getText().toString().trim();
        String cvv = binding.editSecurityCode.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            binding.editNameOnCard.setError(getString(R.string.must_be_completed));
            return;
        }
        binding.editNameOnCard.setError(null);
        if (!CreditCardUtils.isValid(number)) {
            binding.editCardNumber.setError(getString(R.string.invalid_card_number));
            return;
        }
        binding.editCardNumber.setError(null);
        // isValidDate takes "MM/YY"; a four-digit year keeps its last two digits.
        if (month.length() == 1) month = "0" + month;
        String shortYear = year.length() == 4 ? year.substring(2) : year;
        if (!CreditCardUtils.isValidDate(month + "/" + shortYear)) {
            binding.editExpiryMonth.setError(getString(R.string.invalid_expiry_date));
            return;
        }
        binding.editExpiryMonth.setError(null);
        // Only the length is checked here: 3 or 4 characters.
        if (cvv.length() < 3 || cvv.length() > 4) {
            binding.editSecurityCode.setError(getString(R.string.invalid_security_code));
            return;
        }
        binding.editSecurityCode.setError(null);
        Util.hideKeyboard(this);
        // The short year becomes a full one again: "27" gives 2000 + 27 = 2027.
        generateToken(name, number, Integer.parseInt(month), 2000 + Integer.parseInt(shortYear), cvv);
    }

    /**
     * checkout.com tokenisation; the Authorization header is the configuration's public key.
     */
    private void generateToken(String name, String number, int month, int year, String cvv) {
        // Read on every call, so a configuration fetched earlier in the app is used without a new
        // request.
        AppCheckoutConfigurationResponse configuration = PaymentManager.getAppCheckoutConfiguration();
        if (configuration == null || configuration.getC_jsonConfiguration() == null) {
            // Reached only after the one fetch, when the key is still missing.
            if (configurationFetched) {
                showMessage(getString(R.string.something_went_wrong));
                return;
            }
            configurationFetched = true;
            showProgressDialog();
            // The country's checkout configuration holds the key; it is fetched once when missing.
            AndroidNetworking.get(PaymentManager.getAppCheckoutConfigurationURL(this)).build().getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    hideProgressDialog();
                    // The retry below finds a key only if PaymentManager picks up this saved
                    // configuration; otherwise the configurationFetched guard ends it with an
                    // error.
                    PreferenceData.savePreference(AddPaymentInfoActivity.this, PreferenceData.PREF_CHECKOUT_CONFIG, response.toString());
                    generateToken(name, number, month, year, cvv);
                }

                @Override
                public void onError(ANError anError) {
                    hideProgressDialog();
                    showMessage(getString(R.string.something_went_wrong));
                }
            });
            return;
        }
        showProgressDialog();
        // Month and year are sent as strings, e.g. 3 and 2027 as "3" and "2027".
        AndroidNetworking.post(PaymentManager.getGenerateTokenURL())
                .addHeaders("Authorization", configuration.getC_jsonConfiguration().getPublicKey())
                .addHeaders("Content-Type", "application/json")
                .addApplicationJsonBody(PaymentManager.buildTokenRequest("card", number, String.valueOf(month), String.valueOf(year), cvv, name))
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The progress dialog stays open into the save; a missing token field
                        // yields an empty string here.
                        addPaymentCard(name, number, month, year, cvv, response.optString("token"));
                    }

                    @Override
                    public void onError(ANError anError) {
                        hideProgressDialog();
                        // Any tokenisation failure shows the fixed Constants.PAYMENT_FAILED text,
                        // not the server's reply.
                        showMessage(Constants.PAYMENT_FAILED);
                    }
                });
    }

    private void addPaymentCard(String name, String number, int month, int year, String cvv, String token) {
        // The card type label is worked out again from the number for the request.
        Objects.requireNonNull(APIClient.postAnRequest(this, PaymentInfoManager.getAddPaymentUrl(this),
                PaymentInfoManager.buildAddPaymentRequest(getCardTypeName(number), name, number, month, year, cvv, token),
                false, true, true, false, false, true, null, null, "add"))
                .getAsObject(PaymentInfoResponse.class, new ParsedRequestListener<PaymentInfoResponse>() {
                    @Override
                    public void onResponse(PaymentInfoResponse paymentInfoResponse) {
                        hideProgressDialog();
                        Intent intent = new Intent();
                        // The caller receives the saved card as parsed from the response.
                        intent.putExtra(Constants.EXTRA_PAYMENT_OBJ, paymentInfoResponse);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onError(ANError anError) {
                        String message = getString(R.string.something_went_wrong);
                        if (!TextUtils.isEmpty(anError.getErrorBody())) {
                            try {
                                ErrorResponse errorResponse = new Gson().fromJson(anError.getErrorBody(), ErrorResponse.class);
                                if (errorResponse != null && errorResponse.getFault() != null) {
                                    message = errorResponse.getFault().getMessage();
                                }
                            } catch (JsonParseException ignored) {
                            }
                        }
                        // An expired session is renewed and the card saved again (onResponseSuccess).
                        if (Util.refreshTokenApiCall(AddPaymentInfoActivity.this, AddPaymentInfoActivity.this, message)) {
                            // The progress dialog stays up; the restarted chain or onResponseError
                            // closes it.
                            return;
                        }
                        hideProgressDialog();
                        showMessage(message);
                    }
                });
    }

    @Override
    public void onResponseSuccess(SigninResponse signinResponse, boolean isPagerCalled) {
        // Starts again from validation, so the card gets a fresh token rather than reusing the old
        // one.
        checkValidation();
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onResponseError(ANError anError) {
        // Renewal failed, so the pending save ends with a generic error.
        hideProgressDialog();
        showMessage(getString(R.string.something_went_wrong));
    }

    /**
     * Every error here uses the same "sorry" title with an OK button that only dismisses.
     */
    private void showMessage(String message) {
        final CustomDialog dialog = Util.alertDialog(this, getString(R.string.sorry), message);
        dialog.setPositveButton(getString(R.string.ok), (View v) -> dialog.dismiss());
        dialog.show();
    }
}

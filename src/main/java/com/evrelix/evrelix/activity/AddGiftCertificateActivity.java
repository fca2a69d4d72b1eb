/*
 * Posts the typed gift certificate code to the balance check endpoint and shows either the
 * returned balance in the store currency or the server's fault message in a one-button dialog; an
 * empty code is flagged on the field and sends nothing.
 */
package com.evrelix.evrelix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.databinding.ActivityAddGiftCertificateBinding;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.model.BasketManager;
import com.evrelix.evrelix.model.ErrorResponse;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

import java.util.Locale;
import java.util.Objects;

/**
 * Gift certificate screen opened from My Account: checks the balance of a gift certificate code.
 */
public class AddGiftCertificateActivity extends BaseActivity {

    private ActivityAddGiftCertificateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddGiftCertificateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.buttonBalanceCheck.setOnClickListener(v -> checkBalance());
    }

    private void checkBalance() {
        String code = binding.editGiftCardNumber.getText().toString().trim();
        // The code is trimmed first, so a code of only spaces counts as empty.
        if (TextUtils.isEmpty(code)) {
            binding.editGiftCardNumber.setError(getString(R.string.must_be_completed));
            return;
        }
        binding.editGiftCardNumber.setError(null);
        Util.hideKeyboard(this);
        // Hidden again in both callbacks before any dialog is shown.
        showProgressDialog();
        Objects.requireNonNull(APIClient.postAnRequest(this, BasketManager.getGCBalanceCheckUrl(this),
                BasketManager.buildGCBalanceCheckRequest(code), false, true, true, false, false, true, null, null, "balance"))
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        hideProgressDialog();
                        // The currency comes from the saved country preference, "AED" when none is
                        // saved.
                        String currency = (String) PreferenceData.getPreference(AddGiftCertificateActivity.this, "preferedcountrycurrency", "AED");
                        // optDouble falls back to 0 when "balance" is missing or not a number; the
                        // format adds grouping and two decimals in the device locale, e.g. 1234.5
                        // becomes "1,234.50" in English before Util adds the currency.
                        String balance = Util.getCurrencySymbol(currency, String.format(Locale.getDefault(), "%,.2f", response.optDouble("balance", 0)));
                        showMessage(getString(R.string.gift_certificate), getString(R.string.gift_certificate_balance, balance));
                    }

                    @Override
                    public void onError(ANError anError) {
                        hideProgressDialog();
                        String message = getString(R.string.something_went_wrong);
                        // An error body that parses to an ErrorResponse with a fault replaces the
                        // generic text with the server's message; a body that is not JSON keeps
                        // the generic text.
                        if (!TextUtils.isEmpty(anError.getErrorBody())) {
                            try {
                                ErrorResponse errorResponse = new Gson().fromJson(anError.getErrorBody(), ErrorResponse.class);
                                if (errorResponse != null && errorResponse.getFault() != null) {
                                    message = errorResponse.getFault().getMessage();
                                }
                            } catch (JsonParseException ignored) {
                            }
                        }
                        // Every failure ends in this dialog; no retry is made.
                        showMessage(getString(R.string.sorry), message);
                    }
                });
    }

    /**
     * Shared by both outcomes: a dialog whose OK button only dismisses it.
     */
    private void showMessage(String title, String message) {
        final CustomDialog dialog = Util.alertDialog(this, title, message);
        dialog.setPositveButton(getString(R.string.ok), (View v) -> dialog.dismiss());
        dialog.show();
    }
}

/*
 * Shows an address form tied to the store country from CountryUtil, which also supplies the dial
 * code, the state list and the required phone length. onCreate reads the extras, hides the unused
 * fields, decides whether the default switch and address name are shown, and fills the form when
 * editing. The create button runs checkValidation, which stops at the first bad field and then
 * either saves through the server for a signed-in customer or returns the typed address for a
 * guest. When Util.refreshTokenApiCall takes over a failed save, a successful renewal calls
 * onResponseSuccess, which runs checkValidation again so the whole save repeats.
 */
package com.evrelix.evrelix.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.databinding.ActivityAddAddressBinding;
import com.evrelix.evrelix.dialog.BottomSheetStateFragment;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener;
import com.evrelix.evrelix.model.AddressData;
import com.evrelix.evrelix.model.AddressManager;
import com.evrelix.evrelix.model.BasketShippingAddress;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.model.ErrorResponse;
import com.evrelix.evrelix.model.SigninResponse;
import com.evrelix.evrelix.utils.Constants;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.util.Objects;

/**
 * Adds or edits an address of the current country. Opened by AddressBookActivity (extras "edit",
 * "address_count", "addressobj") and by the checkout. A signed-in customer's address is saved to
 * the address book and the saved AddressData comes back as "addressobj" (with "addresspreviousid"
 * and "addressdefault" when editing); a guest has no address book, so the entered address comes
 * back as a BasketShippingAddress under the same key.
 */
public class AddAddressNewActivity extends BaseActivity implements BottomSheetStateFragment.OnItemSelectedListener, SignInResponseListener {

    /**
     * Request code that lets onActivityResult tell the dial-code picker's reply from others.
     */
    private static final int RC_COUNTRY_PICKER = 111;

    private ActivityAddAddressBinding binding;
    private boolean isEdit;
    private AddressData editAddress;
    private CountryData countryData;
    /**
     * Store country code, upper-cased in onCreate; the dial-code picker does not change it, so the
     * address country and the phone length check keep using the store country.
     */
    private String countryCode;
    /**
     * The state code sent to the server while the state field shows the name; set from the edited
     * address or from the state sheet.
     */
    private String stateCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarWithBackButtonLogo(binding.toolbar.imageWishlist);

        isEdit = getIntent().getBooleanExtra("edit", false);
        int addressCount = getIntent().getIntExtra("address_count", 0);
        editAddress = getIntent().getParcelableExtra(Constants.EXTRA_ADDRESS_OBJ);
        binding.textHeaderTitle.textUnderlineTitle.setText(getString(isEdit ? R.string.edit_saved_address : R.string.add_new_address));

        countryCode = CountryUtil.getCountryCode(this).toUpperCase();
        countryData = CountryUtil.getCurrentCountryCurrency(this);
        // Without country data the raw code is shown as the country name.
        binding.editCountry.setText(countryData != null ? countryData.getCountryName() : countryCode);
        // The country cannot be edited: addresses added here always belong to the store country.
        binding.editCountry.setEnabled(false);
        binding.textDialCode.setText(getDialCode(countryCode));
        // The picker's result only replaces the dial code and flag text (see onActivityResult).
        binding.textDialCode.setOnClickListener(v -> startActivityForResult(new Intent(this, CountryPickerActivity.class), RC_COUNTRY_PICKER));

        // Fields the screen does not use: the email comes from the sign-in, the location and the
        // other per-country fields are not offered.
        binding.ccpLoadFullNumber.setVisibility(View.GONE);
        binding.editEmail.setVisibility(View.GONE);
        binding.imageLocation.setVisibility(View.GONE);
        binding.editEmirate.setVisibility(View.GONE);
        binding.iraqEditState.setVisibility(View.GONE);
        binding.editCitySecond.setVisibility(View.GONE);

        // The state field appears only when the country data lists at least one state; this also
        // keeps openStates from seeing a null or empty list.
        boolean hasStates = countryData != null && countryData.getStates() != null && !countryData.getStates().isEmpty();
        binding.editState.setVisibility(hasStates ? View.VISIBLE : View.GONE);
        // Not focusable, so a tap opens the state sheet instead of the keyboard.
        binding.editState.setFocusable(false);
        binding.editState.setOnClickListener(v -> openStates());

        // The first address of the book is always the default one.
        if (addressCount == 0 && !isEdit) {
            binding.switchDefaultDelivery.setChecked(true);
            binding.linearSwitch.setVisibility(View.GONE);
        }
        // Guests keep no address book, so there is no name to give an address and no default to
        // choose.
        if (!isSignedIn()) {
            binding.linearSwitch.setVisibility(View.GONE);
            binding.editAddressName.setVisibility(View.GONE);
        }
        // Filling runs after the dial code is set above, because fillAddress strips that code from
        // the saved phone.
        if (isEdit && editAddress != null) {
            fillAddress(editAddress);
        }
        binding.buttonCreateAddress.setOnClickListener(v -> checkValidation());
    }

    private boolean isSignedIn() {
        return !"guest".equals(PreferenceData.getPreference(this, "auth_type", "guest"));
    }

    private static String getDialCode(String countryCode) {
        // Qatar, Lebanon, Kuwait and Iraq map to their own codes; every other country code, UAE
        // included, gets the UAE code.
        switch (countryCode) {
            case Constants.QATAR_COUNTRY_CODE:
                return "+" + Constants.QATAR_PHONE_CODE;
            case Constants.LEBANON_COUNTRY_CODE:
                return "+" + Constants.LEBANON_PHONE_CODE;
            case Constants.KUWAIT_COUNTRY_CODE:
                return "+" + Constants.KUWAIT_PHONE_CODE;
            case Constants.IRAQ_COUNTRY_CODE:
                return "+" + Constants.IRAQ_PHONE_CODE;
            default:
                return "+" + Constants.UAE_PHONE_CODE;
        }
    }

    private void fillAddress(AddressData address) {
        // The address id is shown but locked, because saveAddress puts the edited address's id
        // into the update URL.
        binding.editAddressName.setText(address.getAddressId());
        binding.editAddressName.setEnabled(false);
        binding.editTitle.setText(address.getTitle());
        binding.editFirstName.setText(address.getFirstName());
        binding.editLastName.setText(address.getLastName());
        String phone = address.getPhone() != null ? address.getPhone() : "";
        String dialCode = binding.textDialCode.getText().toString();
        // The saved phone holds the dial code in front (see getPhone); e.g. dial code "+12" and
        // phone "+12345" fill "345". A phone without that prefix is shown whole.
        binding.editNo.setText(phone.startsWith(dialCode) ? phone.substring(dialCode.length()).trim() : phone);
        binding.editAddressLine1.setText(address.getAddress1());
        binding.editAddressLine2.setText(address.getAddress2());
        binding.editAddressLine3.setText(address.getCAddress3());
        binding.editArea.setText(address.getcArea());
        binding.editCity.setText(address.getCity());
        binding.editDistrict.setText(address.getDistrict());
        binding.unitNumber.setText(address.getUnitNumber());
        stateCode = address.getStateCode();
        // Shows the state's name when the country lists that code, else the code itself, or
        // nothing when there is no code.
        binding.editState.setText(getStateName(stateCode));
        binding.switchDefaultDelivery.setChecked(address.getPreferred());
    }

    private String getStateName(String code) {
        if (code != null && countryData != null && countryData.getStates() != null) {
            for (com.evrelix.evrelix.model.States state : countryData.getStates()) {
                if (code.equalsIgnoreCase(state.getCode())) return state.getName();
            }
        }
        return code;
    }

    private void openStates() {
        BottomSheetStateFragment sheet = new BottomSheetStateFragment();
        sheet.setTitle(getString(R.string.select_state_or_emirate));
        // Only reachable when the state field is visible, so the list here is non-null and
        // non-empty.
        sheet.setSizeList(countryData.getStates());
        sheet.setOnItemSelectedListener(this);
        sheet.show(getSupportFragmentManager(), sheet.getTag());
    }

    /**
     * The state sheet hands over the state's name, then its code.
     */
    @Override
    public void selectedItem(int position, String name, String code) {
        // Keeping the code separately lets the field show the name while the request gets the
        // code; clearing the error undoes the one set by checkValidation.
        stateCode = code;
        binding.editState.setText(name);
        binding.editState.setError(null);
    }

    @Override
    public void selectedCountryCurrencyState(String countryCode, CountryData countryData) {
        // Only states are listed here.
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the current dial code and flag in place.
        if (requestCode == RC_COUNTRY_PICKER && resultCode == RESULT_OK && data != null) {
            binding.textDialCode.setText(data.getStringExtra("countryDialCode"));
            binding.textCountryFlag.setText(data.getStringExtra("countryFlag"));
        }
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Checks the fields in screen order and stops at the first one missing.
     */
    private boolean isEmpty(EditText editText) {
        // Trimmed text is tested, so a field of only spaces counts as empty; the error and focus
        // land on that field.
        if (TextUtils.isEmpty(text(editText))) {
            editText.setError(getString(R.string.must_be_completed));
            editText.requestFocus();
            return true;
        }
        editText.setError(null);
        return false;
    }

    private void checkValidation() {
        // || short-circuits, so only the first empty field in screen order gets an error.
        if (isEmpty(binding.editFirstName) || isEmpty(binding.editLastName) || isEmpty(binding.editNo)) {
            return;
        }
        // The number without dial code must have exactly the country's length; e.g. if that length
        // is 9, "50123456" (8 digits) is rejected.
        if (text(binding.editNo).length() != CountryUtil.getPhoneNumberLength(countryCode)) {
            binding.editNo.setError(getString(R.string.please_specify_valid_number));
            binding.editNo.requestFocus();
            return;
        }
        if (isEmpty(binding.editAddressLine1) || isEmpty(binding.editCity)) {
            return;
        }
        // A state is required only when the field is shown; setError alone flags it, without
        // moving focus.
        if (binding.editState.getVisibility() == View.VISIBLE && TextUtils.isEmpty(stateCode)) {
            binding.editState.setError(getString(R.string.must_be_completed));
            return;
        }
        Util.hideKeyboard(this);
        if (isSignedIn()) {
            saveAddress();
        } else {
            Intent intent = new Intent();
            intent.putExtra(Constants.EXTRA_ADDRESS_OBJ, getEnteredAddress());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private String getPhone() {
        // Dial code and number are joined with no separator; e.g. "+12" and "345" give "+12345",
        // the form fillAddress splits again.
        return binding.textDialCode.getText().toString() + text(binding.editNo);
    }

    private BasketShippingAddress getEnteredAddress() {
        BasketShippingAddress address = new BasketShippingAddress();
        // With no address book, the guest address id is the full name, e.g. "A" and "B" give "A
        // B".
        address.setId(text(binding.editFirstName) + " " + text(binding.editLastName));
        address.setTitle(text(binding.editTitle));
        address.setFirstName(text(binding.editFirstName));
        address.setLastName(text(binding.editLastName));
        address.setFullName(text(binding.editFirstName) + " " + text(binding.editLastName));
        address.setPhone(getPhone());
        address.setAddress1(text(binding.editAddressLine1));
        address.setAddress2(text(binding.editAddressLine2));
        address.setAddress3(text(binding.editAddressLine3));
        address.setcArea(text(binding.editArea));
        address.setCity(text(binding.editCity));
        address.setStateCode(stateCode);
        address.setCountryCode(countryCode);
        address.setC_unit_number(text(binding.unitNumber));
        address.setC_district(text(binding.editDistrict));
        return address;
    }

    private void saveAddress() {
        // An edit keeps the address's existing id; a new address takes the typed name.
        String addressId = isEdit && editAddress != null ? editAddress.getAddressId() : text(binding.editAddressName);
        if (TextUtils.isEmpty(addressId)) {
            // With no name typed, the id is the first name without whitespace plus the next
            // address number; e.g. first name "A B" with 2 saved addresses gives "AB3".
            addressId = text(binding.editFirstName).replaceAll("\\s", "") + (getIntent().getIntExtra("address_count", 0) + 1);
        }
        // Final copy for the callback, where the caller gets it back as EXTRA_ADDRESS_PREVIOUS_ID.
        final String previousId = addressId;
        boolean preferred = binding.switchDefaultDelivery.isChecked();
        // An edit addresses the existing entry by appending its encoded id as a path segment
        // (File.separator is "/" on Android); a new address posts to the base URL.
        String url = isEdit ? AddressManager.getUpdateAddressUrl(this) + File.separator + Uri.encode(addressId) : AddressManager.getUpdateAddressUrl(this);
        showProgressDialog();
        // requireNonNull turns a null request from postAnRequest into an immediate
        // NullPointerException.
        Objects.requireNonNull(APIClient.postAnRequest(this, url,
                AddressManager.buildAddAddressRequest(addressId, text(binding.editTitle), text(binding.editFirstName), text(binding.editLastName),
                        getPhone(), text(binding.editAddressLine1), text(binding.editAddressLine2), text(binding.editAddressLine3),
                        text(binding.editArea), text(binding.editCity), stateCode, null, countryCode, preferred,
                        null, null, null, text(binding.unitNumber), text(binding.editDistrict)),
                false, true, true, isEdit, false, true, null, null, "address"))
                .getAsObject(AddressData.class, new ParsedRequestListener<AddressData>() {
                    @Override
                    public void onResponse(AddressData addressData) {
                        hideProgressDialog();
                        Intent intent = new Intent();
                        intent.putExtra(Constants.EXTRA_ADDRESS_OBJ, addressData);
                        intent.putExtra(Constants.EXTRA_ADDRESS_PREVIOUS_ID, previousId);
                        // True only when editing turned a non-default address into the default;
                        // e.g. editing the default address or adding a new one both send false.
                        intent.putExtra(Constants.EXTRA_ADDRESS_DEFAULT, isEdit && preferred && (editAddress == null || !editAddress.getPreferred()));
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Starts from the generic text and replaces it with the fault message when
                        // the error body parses as an ErrorResponse that has one.
                        String message = getString(R.string.something_went_wrong);
                        if (!TextUtils.isEmpty(anError.getErrorBody())) {
                            try {
                                ErrorResponse errorResponse = new Gson().fromJson(anError.getErrorBody(), ErrorResponse.class);
                                if (errorResponse != null && errorResponse.getFault() != null) {
                                    message = errorResponse.getFault().getMessage();
                                }
                            } catch (JsonParseException ignored) {
                                // Not a JSON error body; keep the generic message.
                            }
                        }
                        // An expired session is renewed and the address saved again (onResponseSuccess).
                        if (Util.refreshTokenApiCall(AddAddressNewActivity.this, AddAddressNewActivity.this, message)) {
                            // The progress dialog stays up here; the retried save or
                            // onResponseError hides it.
                            return;
                        }
                        hideProgressDialog();
                        final CustomDialog dialog = Util.alertDialog(AddAddressNewActivity.this, getString(R.string.sorry), message);
                        dialog.setPositveButton(getString(R.string.ok), (View v) -> dialog.dismiss());
                        dialog.show();
                    }
                });
    }

    @Override
    public void onResponseSuccess(SigninResponse signinResponse, boolean isPagerCalled) {
        // Reruns validation with the current form, so the retry sends what is on screen now.
        checkValidation();
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onResponseError(ANError anError) {
        // Called when the session renewal fails, so the pending save ends with a generic error.
        hideProgressDialog();
        final CustomDialog dialog = Util.alertDialog(this, getString(R.string.sorry), getString(R.string.something_went_wrong));
        dialog.setPositveButton(getString(R.string.ok), (View v) -> dialog.dismiss());
        dialog.show();
    }
}

/*
 * Loads the signed-in customer's profile into an edit form and lets the user change the title,
 * names, phone, birth date, mailing opt-in and interests. The user can then post the changes, or
 * post a request to mark the account for deletion. onCreate wires the views and calls
 * setupCountryCodePicker, which starts fetchCustomerDetails. Its response fills the form and calls
 * fetchUserInterests, which binds the interest grid from a cached copy or from getUserInterest.
 * Pressing update runs checkValidation, then getSelectedInterests, then performCustomerUpdate.
 * Errors go through handleNegativeResponse, and TokenRefresh re-runs the request whose tag ("get",
 * "update" or "delete") was passed to APIClient.
 */
package com.evrelix.evrelix.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.adapter.InterestAdapter;
import com.evrelix.evrelix.dialog.BottomSheetFragment;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener;
import com.evrelix.evrelix.fragment.SearchActivity;
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.AuthManager;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.model.CustomerManager;
import com.evrelix.evrelix.model.ErrorResponse;
import com.evrelix.evrelix.model.InterestModel;
import com.evrelix.evrelix.model.SigninResponse;
import com.evrelix.evrelix.model.UpdateCustomerRequest;
import com.evrelix.evrelix.ui.CustomProgressDialog;
import com.evrelix.evrelix.utils.Constants;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.LogClass;
import com.evrelix.evrelix.utils.LogoutUtils;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hbb20.CountryCodePicker;
import com.moengage.core.MoECoreHelper;
import com.moengage.inapp.MoEInAppHelper;
import com.moengage.inapp.model.enums.InAppPosition;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click handler, as the title bottom sheet's selection listener, and as the
 * listener APIClient receives for sign-in results and token refreshes.
 */
public class EditProfileActivity extends BaseActivity implements View.OnClickListener, BottomSheetFragment.OnItemSelectedListener, SignInResponseListener, RefreshTokenListener {
    private final String TAG = this.getClass().getSimpleName();
    private EditText mEditTitle, mEditFName, mEditLName, mEditPhone, mEditEmail, mEditDob;
    /**
     * Set only by the country code picker's validity listener and read by checkValidation. It
     * starts false, so an update is refused until the picker reports a valid number.
     */
    private boolean isValidPhoneNum;
    private SwitchCompat switchEmail;
    private CountryCodePicker ccpLoadNumber;
    /**
     * Rebuilt on every bindUserInterestAdapter call, and the same list instance is handed to
     * InterestAdapter. verifyUserInterest and getSelectedInterests read isChecked from its
     * entries.
     */
    private ArrayList<InterestModel> userInterest = new ArrayList<>();
    private RecyclerView mUserInterestRv;
    private CustomProgressDialog progressDialog;
    // to store selected interest
    private ArrayList<String> selectedInterests = new ArrayList<>();
    private TextView selectInterestValidation;
    private TextView mTextTermsConditions;
    /**
     * Maximum phone digits enforced by phoneWatcher. It stays 16 until setPhoneLengthLimit
     * replaces it with the selected country's length from CountryUtil.
     */
    private int phoneMaxLength = 16;

    /**
     * Sets the MoEngage in-app context to "Profile" before asking for in-app messages, so only
     * campaigns for that context match. onDestroy resets the context.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Set<String> inApp = new HashSet<String>();
        inApp.add("Profile");
        MoEInAppHelper.getInstance().setInAppContext(inApp);
        MoEInAppHelper.getInstance().showInApp(this);
    }

    /**
     * Shows any MoEngage nudge at the top of the screen each time the activity becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        MoEInAppHelper.getInstance().showNudge(this, InAppPosition.TOP);
    }

    /**
     * All views are looked up before setupCountryCodePicker runs, because the profile fetch it
     * starts writes into those fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        mTextTermsConditions = findViewById(R.id.text_terms_condition);
        ((TextView) findViewById(R.id.text_underline_title)).setText(getString(R.string.edit_profile));
        ImageView mImgSearch = findViewById(R.id.image_search);
        mImgSearch.setVisibility(View.VISIBLE);
        findViewById(R.id.button_update_details).setOnClickListener(this);
        findViewById(R.id.linearLayout).setOnClickListener(this);
        switchEmail = findViewById(R.id.switch_receive_mail);
        mEditTitle = findViewById(R.id.edit_title);
        selectInterestValidation = findViewById(R.id.select_interest_validation);
        mEditFName = findViewById(R.id.edit_first_name);
        mEditLName = findViewById(R.id.edit_last_name);
        mEditPhone = findViewById(R.id.edit_no);
        mEditEmail = findViewById(R.id.edit_email);
        ccpLoadNumber = findViewById(R.id.ccp_loadFullNumber);
        mUserInterestRv = findViewById(R.id.interestRv);
        // Binds the phone field to the picker, so the validity listener and
        // getFullNumberWithPlus() work on the digits typed there.
        ccpLoadNumber.registerCarrierNumberEditText(mEditPhone);
        progressDialog = new CustomProgressDialog(EditProfileActivity.this);
        mEditDob = findViewById(R.id.edit_dob);
        mEditDob.setOnClickListener(this);
        mEditTitle.setOnClickListener(this);
        ImageView wishlistIcon = findViewById(R.id.image_wishlist);
        setToolbarWithBackButtonLogo(wishlistIcon);
        setupCountryCodePicker();
        findViewById(R.id.image_logo).setOnClickListener(this);
        findViewById(R.id.delete).setOnClickListener(this);
        mImgSearch.setOnClickListener(this);
        setupTnC();
    }

    /**
     * Turns the phrase "Privacy Policy" in the terms text into an underlined, aubergine-coloured
     * link that opens the country-specific privacy policy URL in WebViewActivity.
     */
    private void setupTnC() {
        ClickableSpan clickablePrivacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.startWebActivity(EditProfileActivity.this, CountryUtil.getPrivacyPolicyURL());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.black_aubergine_color));
            }
        };
        mTextTermsConditions.setTypeface(ResourcesCompat.getFont(mTextTermsConditions.getContext(), R.font.inter_regular));
        Util.makeLinks(mTextTermsConditions, new String[]{"Privacy Policy"}, new ClickableSpan[]{clickablePrivacyPolicy});
    }

    /**
     * The validity listener is registered before the fetch starts, so setFullNumber in the fetch
     * response also updates isValidPhoneNum. The country change listener keeps the length cap in
     * step with whatever country the picker shows.
     */
    private void setupCountryCodePicker() {
        ccpLoadNumber.setPhoneNumberValidityChangeListener(isValidPhoneNumber -> isValidPhoneNum = isValidPhoneNumber);
        fetchCustomerDetails();
        ccpLoadNumber.setOnCountryChangeListener(() -> {
            setPhoneLengthLimit(ccpLoadNumber.getSelectedCountryNameCode());
        });
    }

    /**
     * Called both on country change and after the profile loads. Removing the watcher before
     * adding it keeps exactly one phoneWatcher attached however many times this runs.
     */
    private void setPhoneLengthLimit(String countryCode) {

        phoneMaxLength = CountryUtil.getPhoneNumberLength(countryCode);
        mEditPhone.removeTextChangedListener(phoneWatcher);
        mEditPhone.addTextChangedListener(phoneWatcher);
    }

    /**
     * Caps the typed phone number at phoneMaxLength. With a cap of 10 and 12 pasted digits, it
     * sets the first 10 and moves the cursor to position 10. That setText fires onTextChanged
     * again, but with length 10 nothing more happens.
     */
    TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //doNothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() > phoneMaxLength) {
                mEditPhone.setText(s.toString().substring(0, phoneMaxLength));
                mEditPhone.setSelection(phoneMaxLength);
            }
            // Any non-empty input clears an earlier "must be completed" or invalid-number error on
            // the phone field.
            if (!TextUtils.isEmpty(s)) {
                mEditPhone.setError(null);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            //doNothing
        }
    };

    /**
     * Dispatches on the clicked view's id. Unknown ids fall through to the empty default.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_update_details:
                checkValidation();
                break;
            case R.id.image_logo:
                // Clears the task so the home screen becomes the only activity on the back stack.
                startActivity(new Intent(EditProfileActivity.this, HomeActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
            case R.id.image_search:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            // Opens a bottom sheet listing the titles from Util.getTitleList(). The choice comes
            // back through selectedItem.
            case R.id.edit_title:
                BottomSheetFragment bottomSheetFragment = new BottomSheetFragment();
                bottomSheetFragment.setSizeList(Util.getTitleList());
                bottomSheetFragment.setTitle(EditProfileActivity.this.getString(R.string.mTitle));
                bottomSheetFragment.setSubTitle(null);
                bottomSheetFragment.setDisplayNotifyEmail(false);
                bottomSheetFragment.setOnItemSelectedListener(this);
                bottomSheetFragment.show(Objects.requireNonNull(getSupportFragmentManager()), bottomSheetFragment.getTag());
                break;
            // Tapping the outer layout only dismisses the soft keyboard.
            case R.id.linearLayout:
                Util.hideKeyboard(this);
                break;
            case R.id.edit_dob:
                openDatePicker();
                break;
            case R.id.delete:
                onDeleteTapped();
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation first. deleteCustomer runs only from the positive button, and Cancel
     * just closes the dialog.
     */
    private void onDeleteTapped() {

        final CustomDialog customDialog =
                Util.alertDialog(this, "Delete Account",
                        "Are you sure you want to delete your account? This will permanently erase your account.");
        customDialog.setPositveButton("Delete", v -> {
            customDialog.dismiss();
            deleteCustomer();
        });
        customDialog.setNegativeButton("Cancel", v -> {
            customDialog.dismiss();
        });
        customDialog.show();

    }

    /**
     * Opens on today's date, and the max date of now keeps future birth dates from being picked.
     * The picker's month is zero-based, so picking 5 March 1990 (month 2) writes "05-03-1990",
     * which is the dd-MM-yyyy form checkValidation parses.
     */
    private void openDatePicker() {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        final DatePickerDialog datePicker = new DatePickerDialog(this,
                (view, year1, monthOfYear, dayOfMonth) -> mEditDob.setText(String.format("%02d-%02d-%d", dayOfMonth, (monthOfYear + 1), year1)), year, month, day);
        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePicker.show();
        // The button colours are set after show(), because an AlertDialog's buttons exist only
        // once the dialog is shown.
        datePicker.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
        datePicker.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Sends a GET to the customer endpoint tagged "get", so a token refresh can repeat it. When
     * APIClient returns no request, the method returns before any progress dialog is shown.
     */
    private void fetchCustomerDetails() {
        try {
            ANRequest anRequest = APIClient.getAnRequest(this, CustomerManager.getAndUpdateCustomerUrl(this), this, "get");
            if(anRequest == null){
                return;
            }
            showProgressDialog();
            anRequest.getAsOkHttpResponseAndParsed(new TypeToken<SigninResponse>() {
            }, new OkHttpResponseAndParsedRequestListener<SigninResponse>() {
                @Override
                public void onResponse(Response response, SigninResponse customer) {
                    try {
                        hideProgressDialog();
                        mEditFName.setText(customer.getFirstName());
                        mEditLName.setText(customer.getLastName());
                        // The full stored number lets the picker choose the country. The length
                        // cap is then recomputed from that country rather than left at its
                        // default.
                        ccpLoadNumber.setFullNumber(customer.getPhoneHome());
                        setPhoneLengthLimit(ccpLoadNumber.getSelectedCountryNameCode());
                        mEditEmail.setText(customer.getEmail());
                        switchEmail.setChecked(customer.getCAddtoemaillist());
                        mEditTitle.setText(customer.getTitle());

                        // The server's interests are copied before fetchUserInterests runs, so
                        // bindUserInterestAdapter can mark them checked. When the server sends
                        // none, the current list is kept.
                        if (customer.getcInterests() != null) {
                            selectedInterests = new ArrayList<>();
                            Collections.addAll(selectedInterests, customer.getcInterests());
                        }
                        fetchUserInterests();

                        // Skips both empty and whitespace-only birthdays. A stored "1990-03-05" is
                        // shown as "05-03-1990", and a value that fails to parse leaves the field
                        // empty.
                        if (!TextUtils.isEmpty(customer.getBirthday()) && !TextUtils.isEmpty(customer.getBirthday().trim())) {
                            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                            try {
                                String date = outputFormat.format(inputFormat.parse(customer.getBirthday()));
                                mEditDob.setText(date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }


                    } catch (Exception e) {
                        hideProgressDialog();
                        CrashlyticsManager.log(EditProfileActivity.class,
                                e.getMessage());
                        CrashlyticsManager.recordException(e);
                    }
                }

                @Override
                public void onError(ANError anError) {
                    handleNegativeResponse(anError);

                }
            });
        } catch (Exception e) {
            hideProgressDialog();
            LogClass.e(TAG, "Exception : " + e);
            CrashlyticsManager.log(EditProfileActivity.class,
                    e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /**
     * Uses the cached interest JSON while the saved expiry time is still ahead and the
     * country-change flag is false. The expiry defaults to the time of the read, and the clock
     * read in the comparison is never earlier, so with nothing cached the network path is always
     * taken.
     */
    private void fetchUserInterests() {
        long timeStampInterest
                = (Long) PreferenceData.getPreference(this, "user_interest_api_once",
                System.currentTimeMillis());
        Boolean countryChange = (Boolean) PreferenceData.getPreference(getApplicationContext(), "countryChangedUserIntrest", false);
        if ((System.currentTimeMillis() < timeStampInterest) && (!countryChange)) {
            String savedInterest = (String) PreferenceData.getPreference(this,
                    "user_interest", "");
            // An empty or badly formed cached string binds nothing, and the grid stays empty.
            if (!savedInterest.isEmpty()) {
                try {
                    JSONObject interestObj = new JSONObject(savedInterest);
                    JSONArray interests = interestObj.getJSONArray("c_jsonConfiguration");
                    if (interests.length() > 0) {
                        bindUserInterestAdapter(interests);
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        } else {
            getUserInterest(true);
        }
        // Clears the country-change flag on either path, so only the first load after a country
        // change bypasses the cache.
        PreferenceData.savePreference(this, "countryChangedUserIntrest", false);
    }

    /**
     * Fetches the interest list without going through APIClient. On success it binds the
     * "c_jsonConfiguration" array and caches the whole response with a new expiry. A parse error
     * or network error only hides the dialog and reports to Crashlytics.
     */
    private void getUserInterest(boolean showProgress) {
        if (showProgress) {
            progressDialog.showDialog();
        }
        AndroidNetworking.get(AuthManager.getUserInterests(EditProfileActivity.this))
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray result = response.getJSONArray("c_jsonConfiguration");
                            if (result.length() > 0) {
                                bindUserInterestAdapter(result);
                            }
                            // The cache expiry is one Constants.ONE_DAY after now, and
                            // fetchUserInterests compares against it on later visits.
                            long now = System.currentTimeMillis();
                            long oneDayInRealTime = now + Constants.ONE_DAY;
                            PreferenceData.savePreference(EditProfileActivity.this, "user_interest",
                                    response.toString());
                            PreferenceData.savePreference(EditProfileActivity.this,
                                    "user_interest_api_once", oneDayInRealTime);
                            progressDialog.hideDialog();
                        } catch (Exception e) {
                            progressDialog.hideDialog();
                            LogClass.e("exception ", "" + e.getMessage());
                            CrashlyticsManager.log(EditProfileActivity.class,
                                    e.getMessage());
                            CrashlyticsManager.recordException(e);

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressDialog.hideDialog();
                        LogClass.e("anerror ", "" + anError);
                        CrashlyticsManager.log(EditProfileActivity.class,
                                anError.getMessage());
                        CrashlyticsManager.recordException(anError);

                    }
                });
    }

    /**
     * Builds a two-column vertical grid of InterestModel entries. allInterest is the position of
     * the entry named "All" (case-insensitive), or -1 if there is none, and is passed to the
     * adapter.
     */
    private void bindUserInterestAdapter(JSONArray interests) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        mUserInterestRv.setLayoutManager(gridLayoutManager);
        userInterest = new ArrayList<>();
        int allInterest = -1;
        // With no saved selections, every entry starts unchecked except "All", which starts
        // checked.
        if (selectedInterests == null || selectedInterests.size() == 0) {
            for (int i = 0; i < interests.length(); i++) {
                try {
                    Object interest = interests.get(i);
                    if (!interest.toString().equalsIgnoreCase("All")) {
                        userInterest.add(new InterestModel(interest.toString(), false));
                    } else {
                        allInterest = i;
                        userInterest.add(new InterestModel(interest.toString(), true));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Each entry is appended unchecked. On a case-insensitive match with a saved name, it
            // is removed at position i, the slot it was just appended to, and appended again
            // checked. For example, interests ["All","Shoes","Bags"] with saved ["bags"] give All
            // and Shoes unchecked, Bags checked, and allInterest 0.
            for (int i = 0; i < interests.length(); i++) {
                try {
                    if (interests.get(i).toString().equalsIgnoreCase("All")) {
                        allInterest = i;
                    }
                    userInterest.add(new InterestModel(interests.get(i).toString(), false));
                    for (int j = 0; j < selectedInterests.size(); j++) {
                        if (selectedInterests.get(j).equalsIgnoreCase(interests.get(i).toString())) {
                            userInterest.remove(i);
                            userInterest.add(new InterestModel(interests.get(i).toString(), true));
                            break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        InterestAdapter interestAdapter = new InterestAdapter(this, userInterest, allInterest);
        mUserInterestRv.setAdapter(interestAdapter);
    }

    /**
     * Posts the edited profile tagged "update". The phone goes in international form with a
     * leading plus, from getFullNumberWithPlus().
     */
    private void performCustomerUpdate(String dobStr, String[] selectedInterestArr) {
        try {
            showProgressDialog();
            //I M P O R T A N T check getFullNumberWithPlus() will return number with country code
            UpdateCustomerRequest request = CustomerManager.buildUpdateCustomerRequest(mEditTitle.getText().toString(), mEditFName.getText().toString(), mEditLName.getText().toString(),
                    ccpLoadNumber.getFullNumberWithPlus(), dobStr, switchEmail.isChecked(), selectedInterestArr);

            ANRequest anRequest = APIClient.postAnRequest(this, CustomerManager.getAndUpdateCustomerUrl(this),
                    request, false, true, true, true,
                    false, true,
                    null, this, "update");
            if(anRequest == null){
                return;
            }
            // Keeps a reference to the activity for the preference writes, since inside the
            // anonymous listener `this` is the listener.
            EditProfileActivity context = EditProfileActivity.this;

            anRequest.getAsOkHttpResponseAndParsed(new TypeToken<SigninResponse>() {
            }, new OkHttpResponseAndParsedRequestListener<SigninResponse>() {
                @Override
                public void onResponse(Response response, SigninResponse customer) {
                    try {
                        // The server's copy of each profile field overwrites the local
                        // preferences, so other screens read what the server accepted rather than
                        // what was typed.
                        PreferenceData.savePreference(context, "customer_id", customer.getCustomerId());
                        PreferenceData.savePreference(context, "auth_type", customer.getAuthType());
                        PreferenceData.savePreference(context, "first_name", customer.getFirstName());
                        PreferenceData.savePreference(context, "last_name",customer.getLastName());
                        PreferenceData.savePreference(context, "email", customer.getEmail());
                        PreferenceData.savePreference(context, "phone", customer.getPhoneHome());
                        PreferenceData.savePreference(context, "dob", customer.getBirthday());
                        // Interests are stored as names each followed by a comma, so
                        // ["Shoes","Bags"] becomes "Shoes,Bags,". An empty or absent list leaves
                        // the earlier stored value untouched.
                        if(customer.getcInterests() != null&&customer.getcInterests().length != 0){
                            StringBuilder userSelectedInterest = new StringBuilder();

                            for(int i = 0;i < customer.getcInterests().length;++i) {

                                userSelectedInterest.append(customer.getcInterests()[i]);
                                userSelectedInterest.append(",");

                            }
                            PreferenceData.savePreference(context,
                                    "user_selected_interest", userSelectedInterest.toString());
                        }
                        ModistApplication.getInstance().setCustomerId(customer.getCustomerId());
                        hideProgressDialog();

                        // Returns the new first and last names to the calling screen with
                        // RESULT_OK before closing.
                        Intent intent = new Intent();
                        intent.putExtra("userfname", customer.getFirstName());
                        intent.putExtra("userlname", customer.getLastName());
                        EditProfileActivity.this.setResult(RESULT_OK, intent);
                        finish();
                    } catch (Exception e) {
                        hideProgressDialog();
                        CrashlyticsManager.log(EditProfileActivity.class,
                                e.getMessage());
                        CrashlyticsManager.recordException(e);
                    }
                }

                @Override
                public void onError(ANError anError) {
                    handleNegativeResponse(anError);
                }
            });
        } catch (Exception e) {
            hideProgressDialog();
            CrashlyticsManager.log(EditProfileActivity.class,
                    e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /**
     * Posts the deletion request tagged "delete", so a token refresh repeats it through
     * TokenRefresh.
     */
    private void deleteCustomer() {
        try {
            showProgressDialog();
            UpdateCustomerRequest request = new UpdateCustomerRequest();
            // Deletion reuses the update endpoint with only the deletion mark set, and its own
            // "delete" tag.
            request.setMarkedForDeletion(true);
            ANRequest anRequest = APIClient.postAnRequest(this, CustomerManager.getAndUpdateCustomerUrl(this),
                    request, false, true, true, true,
                    false, true,
                    null, this, "delete");
            if(anRequest == null){
                return;
            }
            anRequest.getAsOkHttpResponseAndParsed(new TypeToken<SigninResponse>() {
            }, new OkHttpResponseAndParsedRequestListener<SigninResponse>() {
                @Override
                public void onResponse(Response response, SigninResponse signinResponse) {
                    try {
                        hideProgressDialog();
                        // After the server accepts the deletion, the MoEngage user is also
                        // deleted. Preferences are cleared and the app navigates home only when
                        // that succeeds; otherwise a toast asks the user to retry.
                        MoECoreHelper.INSTANCE.deleteUser(EditProfileActivity.this, result -> {
                                    if (result.isSuccess()) {
                                        LogoutUtils.clearPrefAndNavToHome(EditProfileActivity.this, false);
                                    } else {
                                        Toast.makeText(EditProfileActivity.this, "Whoops, something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                                    }
                                }
                        );
                    } catch (Exception e) {
                        hideProgressDialog();
                        CrashlyticsManager.log(EditProfileActivity.class,
                                e.getMessage());
                        CrashlyticsManager.recordException(e);
                    }
                }

                @Override
                public void onError(ANError anError) {
                    handleNegativeResponse(anError);
                }
            });
        } catch (Exception e) {
            hideProgressDialog();
            CrashlyticsManager.log(EditProfileActivity.class,
                    e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /**
     * Checks title, first name, last name, phone presence and phone validity in that order. It
     * stops at the first failure and shows the error on that field, clearing the errors of the
     * fields that passed.
     */
    private void checkValidation() {
        String dob = "";
        if (TextUtils.isEmpty(mEditTitle.getText().toString().trim())) {
            mEditTitle.setError(EditProfileActivity.this.getString(R.string.must_be_completed));
            return;
        } else {
            mEditTitle.setError(null);
        }
        if (TextUtils.isEmpty(mEditFName.getText().toString().trim())) {
            mEditFName.setError(EditProfileActivity.this.getString(R.string.must_be_completed));
            return;
        } else {
            mEditFName.setError(null);
        }
        if (TextUtils.isEmpty(mEditLName.getText().toString().trim())) {
            mEditLName.setError(EditProfileActivity.this.getString(R.string.must_be_completed));
            return;
        } else {
            mEditLName.setError(null);
        }
        if (TextUtils.isEmpty(mEditPhone.getText().toString().trim())) {
            mEditPhone.setError(EditProfileActivity.this.getString(R.string.must_be_completed));
            return;
        } else {
            mEditPhone.setError(null);
        }
        if (!isValidPhoneNum) {
            mEditPhone.setError(EditProfileActivity.this.getString(R.string.please_specify_valid_number));
            return;
        } else {
            mEditPhone.setError(null);
        }

        // Converts the shown "05-03-1990" to "1990-03-05" for the request. Locale.US keeps the
        // output digits ASCII whatever the device locale is, and a parse failure sends an empty
        // birth date instead of aborting the update.
        if (!TextUtils.isEmpty(mEditDob.getText().toString().trim())) {
            dob = mEditDob.getText().toString();
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            SimpleDateFormat outputDobFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            try {
                dob = outputDobFormat.format(inputFormat.parse(dob));
            } catch (ParseException e) {
                e.printStackTrace();
                dob = "";
            }
        }
        // Requires at least one checked interest. Otherwise it shows the inline message and stops
        // before any request.
        if (verifyUserInterest()) {
            selectInterestValidation.setVisibility(View.GONE);
        } else {
            selectInterestValidation.setVisibility(View.VISIBLE);
            return;
        }
        // Replaces selectedInterests with the checked names, which become the interest array sent
        // to the server.
        getSelectedInterests();
        Util.hideKeyboard(this);
        performCustomerUpdate(dob, selectedInterests.toArray(new String[selectedInterests.size()]));
    }

    /**
     * Collects the names of checked entries in grid order into a new list.
     */
    private void getSelectedInterests() {
        selectedInterests = new ArrayList<>();
        List<String> newList = userInterest.stream()
                .filter(InterestModel::isChecked)
                .map(InterestModel::getInterestName)
                .collect(Collectors.toList());
        selectedInterests.addAll(newList);
    }

    /**
     * Returns true as soon as one entry is checked. An empty list, such as when interests have not
     * loaded, returns false and blocks the update.
     */
    private boolean verifyUserInterest() {
        boolean isAnyInterestSelected = false;
        for (int i = 0; i < userInterest.size(); i++) {
            if (userInterest.get(i).isChecked()) {
                isAnyInterestSelected = true;
                break;
            }
        }
        return isAnyInterestSelected;
    }

    /**
     * Shared error path for the get, update and delete requests. An empty body, unparseable JSON,
     * or a missing fault message only hides the progress dialog.
     */
    private void handleNegativeResponse(ANError anError) {
        if (TextUtils.isEmpty(anError.getErrorBody())) {
            hideProgressDialog();
            return;
        }
        ErrorResponse errorResponse;
        try {
            errorResponse = new Gson().fromJson(anError.getErrorBody(), ErrorResponse.class);
        } catch (Exception e) {
            hideProgressDialog();
            return;
        }
        if (errorResponse == null) {
            hideProgressDialog();
            return;
        }
        // A missing fault or a fault without a message just hides the progress dialog.
        if (errorResponse.getFault() == null || TextUtils.isEmpty(errorResponse.getFault().getMessage())) {
            hideProgressDialog();
            return;
        }
        // When Util.refreshTokenApiCall returns true, no message is shown and the progress dialog
        // stays up. TokenRefresh then re-runs the original request by its tag.
        boolean sessionExpire = Util.refreshTokenApiCall(this, this, errorResponse.getFault().getMessage());
        if (sessionExpire) {
            // session expired token refresh api called. updation is handled on layer above.
        } else {
            hideProgressDialog();
            // The dialog is built on the UI thread, since this method may be reached from a
            // network callback.
            runOnUiThread(() -> {
                final CustomDialog customDialog =
                        Util.alertDialog(EditProfileActivity.this,
                                getString(R.string.sorry), errorResponse.getFault().getMessage());
                customDialog.setPositveButton(getString(R.string.ok), v -> customDialog.dismiss());
                customDialog.show();
            });
        }
    }

    /**
     * Sign-in success callback from APIClient; it closes the progress dialog and this screen.
     */
    @Override
    public void onResponseSuccess(SigninResponse signinResponse, boolean isNativeLogin) {
        hideProgressDialog();
        finish();
    }

    /**
     * Parses the error body like handleNegativeResponse but never attempts a token refresh. A null
     * error, empty body or missing fault message returns silently after hiding the dialog.
     */
    @Override
    public void onResponseError(ANError anError) {
        hideProgressDialog();
        if (anError != null) {
            if (TextUtils.isEmpty(anError.getErrorBody())) {
                return;
            }
            ErrorResponse errorResponse;
            try {
                errorResponse = new Gson().fromJson(anError.getErrorBody(), ErrorResponse.class);
            } catch (Exception e) {
                return;
            }
            if (errorResponse == null) {
                return;
            }
            if (errorResponse.getFault() == null || TextUtils.isEmpty(errorResponse.getFault().getMessage())) {
                return;
            }
            runOnUiThread(() -> {
                final CustomDialog customDialog =
                        Util.alertDialog(EditProfileActivity.this,
                                getString(R.string.sorry), errorResponse.getFault().getMessage());
                customDialog.setPositveButton(getString(R.string.ok), v -> customDialog.dismiss());
                customDialog.show();
            });

        }
    }

    @Override
    public void onPreExecute() {
        //No UI
    }

    /**
     * Receives the title chosen in the bottom sheet opened from the title field.
     */
    @Override
    public void selectedItem(String text) {
        mEditTitle.setText(text);
    }

    /**
     * Repeats the request named by the tag given to APIClient. For "update" it re-runs
     * checkValidation, so the current field values are validated and sent again, and any other tag
     * is ignored.
     */
    @Override
    public void TokenRefresh(String tag) {
        if (tag.equals("get")) {
            fetchCustomerDetails();
        } else if (tag.equals("update")) {
            checkValidation();
        } else if (tag.equals("delete")) {
            deleteCustomer();
        }
    }

    @Override
    public void selectedCountry(String countryCode, CountryData countryData) {
        //No UI
    }

    @Override
    public void selectedItemWithCountry(String text, String sub, int code) {
        //No UI
    }

    /**
     * Undoes the "Profile" in-app context set in onResume, so it does not carry over to other
     * screens.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MoEInAppHelper.getInstance().resetInAppContext();
    }
}

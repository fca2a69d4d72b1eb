/*
 * Runs the sign-in screen, which offers e-mail and password sign-in, registration followed by an
 * automatic sign-in, sign-in through an outside provider, and a guest path that needs only an
 * e-mail. A click goes through onClick to a validator and then to AuthManager, which reports back
 * through onPreExecute, onResponseSuccess or onResponseError. The provider path first makes two
 * token requests of its own and then joins the same callbacks through
 * onSocialLoginResponseSuccess. The fields pendingBase64 and isSignUp carry state from the start
 * of a request to its success callback, so each is set before AuthManager is called. The interest
 * grid is filled asynchronously after onCreate.
 */
package com.evrelix.evrelix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.adapter.InterestAdapter;
import com.evrelix.evrelix.analytics.FbAnalytics;
import com.evrelix.evrelix.analytics.MoEngage.MoEngageActionAnalytics;
import com.evrelix.evrelix.databinding.HeaderSignupBinding;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.interfaces.SocialLoginSuccessListener;
import com.evrelix.evrelix.interfaces.alphaindexer.JWTRefreshTokenResponseListener;
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener;
import com.evrelix.evrelix.model.AuthManager;
import com.evrelix.evrelix.model.ErrorResponse;
import com.evrelix.evrelix.model.InterestModel;
import com.evrelix.evrelix.model.SignUpRequest;
import com.evrelix.evrelix.model.SigninResponse;
import com.evrelix.evrelix.model.sociallogin.AuthTokenResponse;
import com.evrelix.evrelix.model.sociallogin.SocialLoginManager;
import com.evrelix.evrelix.utils.Constants;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import socialsignin.SocialSignIn;

/**
 * Sign in with e-mail and password, sign up (with interests and the newsletter choice), a social
 * sign-in, and, for a guest checking out (extra isGuestUserVisibility), going on as a guest with an
 * e-mail. A sign-in or sign-up ends with RESULT_OK and the customer's names (userfname, userlname).
 */
public class SigninActivity extends BaseActivity implements View.OnClickListener, SignInResponseListener,
        SocialLoginSuccessListener, SocialSignIn.Callback {

    /**
     * Bound once in onCreate. The check methods write their error text straight onto these fields.
     */
    private EditText editEmail, editPassword, editGuestEmail, editFirstName, editLastName, editSignupEmail, editSignupPassword;
    private CheckBox checkNewsletter;
    /**
     * Filled by loadInterests, and the same list instance is handed to the grid adapter. signUp
     * later reads isChecked from these entries to collect the chosen interest names.
     */
    private final ArrayList<InterestModel> interests = new ArrayList<>();
    /**
     * The Basic credentials of the running sign-in, saved once it succeeds (null for a social one).
     */
    private String pendingBase64;
    /**
     * Chooses which analytics event onResponseSuccess sends. It is set to false for a plain
     * sign-in and to true only after the registration request succeeds.
     */
    private boolean isSignUp;

    /**
     * True when a customer (not a guest) is signed in.
     */
    public static boolean isSignIn(Context context) {
        // The auth type falls back to guest when nothing is saved, so a fresh install counts as
        // not signed in.
        return !Constants.AUTH_TYPE_GUEST.equals(PreferenceData.getPreference(context, PreferenceData.PREF_AUTH_TYPE, Constants.AUTH_TYPE_GUEST));
    }

    /**
     * True when a customer is signed in, so the caller goes on; otherwise opens sign-in (the source
     * screen is reported) and returns false.
     */
    public static boolean openSignInActivity(Context context, String source) {
        // A customer who is already signed in gets no screen and no analytics event.
        if (isSignIn(context)) {
            return true;
        }
        FbAnalytics.triggerCustomEvent("sign_in", "sign_in/register", "sign in", source, null, null, null, null);
        Intent intent = new Intent(context, SigninActivity.class);
        // Passing false keeps the guest section hidden, which is also what onCreate uses when the
        // extra is missing.
        intent.putExtra(Constants.EXTRA_GUEST_USER_VISIBILITY, false);
        context.startActivity(intent);
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin);
        editEmail = findViewById(R.id.edit_email);
        editPassword = findViewById(R.id.edit_password);
        editGuestEmail = findViewById(R.id.edit_guest_email);
        editFirstName = findViewById(R.id.edit_first_name);
        editLastName = findViewById(R.id.edit_last_name);
        editSignupEmail = findViewById(R.id.edit_signup_email);
        editSignupPassword = findViewById(R.id.edit_signup_password);
        checkNewsletter = findViewById(R.id.check_newsletter);
        // One e-mail extra pre-fills both the sign-in field and the guest field. A missing extra
        // leaves both empty.
        String email = getIntent().getStringExtra(Constants.EXTRA_USER_EMAIL);
        editEmail.setText(email);
        editGuestEmail.setText(email);
        // The guest section appears only when the caller asks for it with a true extra.
        findViewById(R.id.layout_guest).setVisibility(getIntent().getBooleanExtra(Constants.EXTRA_GUEST_USER_VISIBILITY, false) ? View.VISIBLE : View.GONE);

        HeaderSignupBinding header = HeaderSignupBinding.bind(findViewById(R.id.include_header_signup));
        header.imageFacebook.setOnClickListener(this);
        header.imageGoogle.setOnClickListener(this);
        header.imageInstagram.setOnClickListener(this);
        // One listener serves these five views. The provider icons sit in the included header, so
        // they are bound through its binding above.
        for (int id : new int[]{R.id.image_back, R.id.button_signin, R.id.button_signup, R.id.button_guest, R.id.text_forgot_password}) {
            findViewById(id).setOnClickListener(this);
        }
        // The request runs in the background, so the screen is usable before the grid appears.
        loadInterests();
    }

    @Override
    public void onClick(View view) {
        // Each view is matched by its id, and an id that matches no branch does nothing.
        int id = view.getId();
        if (id == R.id.button_signin) {
            signIn();
        } else if (id == R.id.button_signup) {
            signUp();
        } else if (id == R.id.button_guest) {
            continueAsGuest();
        } else if (id == R.id.text_forgot_password) {
            MoEngageActionAnalytics.getInstance().ForgotPasswordClickEvent();
            startActivity(new Intent(this, ForgotPasswordActivity.class).putExtra(Constants.EXTRA_USER_EMAIL, editEmail.getText().toString().trim()));
        } else if (id == R.id.image_facebook) {
            SocialSignIn.signIn(this, Constants.LOGIN_TYPE_FACEBOOK, this);
        } else if (id == R.id.image_google) {
            SocialSignIn.signIn(this, Constants.LOGIN_TYPE_GOOGLE, this);
        } else if (id == R.id.image_instagram) {
            // Unlike the two branches above, this provider name is passed as a literal string.
            SocialSignIn.signIn(this, "Instagram", this);
        } else if (id == R.id.image_back) {
            finish();
        }
    }

    /**
     * Empty gives "must be completed", a malformed address "the e-mail address is invalid".
     */
    static boolean checkEmail(Context context, EditText edit) {
        // The text is trimmed first, so input of only spaces counts as empty and gets "must be
        // completed". The method returns true only when the error was cleared to null.
        String email = edit.getText().toString().trim();
        edit.setError(TextUtils.isEmpty(email) ? context.getString(R.string.must_be_completed)
                : !Util.isValidEmail(email) ? context.getString(R.string.the_email_address_entered_is_invalid) : null);
        return edit.getError() == null;
    }

    private boolean checkFilled(EditText edit) {
        // Blank or whitespace-only text fails, and any other text clears the error.
        edit.setError(TextUtils.isEmpty(edit.getText().toString().trim()) ? getString(R.string.must_be_completed) : null);
        return edit.getError() == null;
    }

    private boolean checkPassword(EditText edit) {
        // The raw, untrimmed length is checked, so spaces count toward the 8. A 7-character
        // password fails, while "abc defg" passes.
        edit.setError(edit.getText().length() < 8 ? getString(R.string.please_enter_atleast_8_character) : null);
        return edit.getError() == null;
    }

    private void signIn() {
        // Every field is checked, so all errors show at once.
        boolean valid = checkEmail(this, editEmail);
        // The password error is set even when the e-mail is invalid, because the e-mail check has
        // already run.
        if (!checkFilled(editPassword) || !valid) {
            return;
        }
        Util.hideKeyboard(this);
        // The flag is reset here so that an earlier sign-up on this screen does not label this
        // sign-in as a sign-up.
        isSignUp = false;
        // The e-mail is trimmed but the password is passed exactly as typed.
        startSignIn(editEmail.getText().toString().trim(), editPassword.getText().toString());
    }

    /**
     * The sign-in chain (session bridging, the guest's basket moved to the customer, the wishlist)
     * reports to this activity, also where it goes through AuthManager's own listener.
     */
    private void startSignIn(String email, String password) {
        pendingBase64 = Util.encodeStringToBase64(email + ":" + password);
        // The listener is registered before the request starts, so callbacks from later steps in
        // the chain also reach this activity.
        AuthManager.setSignInListener(this);
        AuthManager.signinAPI(this, email, pendingBase64, this, true);
    }

    private void signUp() {
        // Using &= instead of && runs every check, so all field errors show at once.
        boolean valid = checkFilled(editFirstName);
        valid &= checkFilled(editLastName);
        valid &= checkEmail(this, editSignupEmail);
        // checkPassword sits on the left of ||, so it always runs as well.
        if (!checkPassword(editSignupPassword) || !valid) {
            return;
        }
        Util.hideKeyboard(this);
        String email = editSignupEmail.getText().toString().trim();
        String password = editSignupPassword.getText().toString();
        // Only the names of interests ticked in the grid are sent. When nothing is ticked, the
        // array is empty.
        List<String> chosen = new ArrayList<>();
        for (InterestModel interest : interests) {
            if (interest.isChecked()) chosen.add(interest.getInterestName());
        }
        // When no country is saved, "AE" is used, and the same value is passed in both country
        // positions.
        String country = (String) PreferenceData.getPreference(this, PreferenceData.PREF_PREFERED_COUNTRY_CODE, "AE");
        SignUpRequest request = AuthManager.buildSignUpRequest(password, email, editFirstName.getText().toString().trim(),
                editLastName.getText().toString().trim(), "", null, country, country, checkNewsletter.isChecked(),
                chosen.toArray(new String[0]));
        // The dialog stays up when registration succeeds. The chained sign-in's callbacks hide it
        // later.
        showProgressDialog();
        // Registering needs a guest token of its own, which stays a temporary token.
        AuthManager.getJWTAuthTokenRequestAPISignUp(this, Constants.AUTH_TYPE_GUEST, true, new JWTRefreshTokenResponseListener() {
            @Override
            public void onJWTTokenSuccess() {
                APIClient.postAnRequestWithTempAuthToken(SigninActivity.this, AuthManager.getSignUpUrl(SigninActivity.this), request,
                        false, true, true, false, false, true, null, null, null)
                        .getAsObject(SigninResponse.class, new ParsedRequestListener<SigninResponse>() {
                            @Override
                            public void onResponse(SigninResponse response) {
                                // This must be set before startSignIn so that onResponseSuccess
                                // sends the sign-up event instead of the sign-in event.
                                isSignUp = true;
                                // The customer is signed in straight away with the credentials
                                // just registered.
                                startSignIn(email, password);
                            }

                            @Override
                            public void onError(ANError anError) {
                                // A registration error goes straight to showError, so no sign-in
                                // failure event is logged for it.
                                hideProgressDialog();
                                showError(anError);
                            }
                        });
            }

            @Override
            public void onJWTTokenError(ANError anError) {
                hideProgressDialog();
            }
        });
    }

    private void continueAsGuest() {
        // An invalid guest e-mail leaves the screen open with the error shown on the field.
        if (!checkEmail(this, editGuestEmail)) {
            return;
        }
        // Only the e-mail is saved and the auth type is not changed. The result carries no name
        // extras, unlike a sign-in result.
        PreferenceData.savePreference(this, PreferenceData.PREF_USER_EMAIl, editGuestEmail.getText().toString().trim());
        setResult(RESULT_OK);
        finish();
    }

    private void loadInterests() {
        AndroidNetworking.get(AuthManager.getUserInterests(this)).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // If the key is missing, the loop never runs, the grid stays empty and allPosition
                // stays -1.
                JSONArray names = response.optJSONArray("c_jsonConfiguration");
                int allPosition = -1;
                for (int i = 0; names != null && i < names.length(); i++) {
                    // "All" starts chosen, as on the profile screen.
                    boolean all = names.optString(i).equalsIgnoreCase("All");
                    // If "All" appears more than once, the last match wins. For
                    // ["Women","All","Men"], allPosition becomes 1 and only "All" starts checked.
                    if (all) allPosition = i;
                    interests.add(new InterestModel(names.optString(i), all));
                }
                RecyclerView recycler = findViewById(R.id.recycler_interests);
                // The interests are shown in two columns.
                recycler.setLayoutManager(new GridLayoutManager(SigninActivity.this, 2));
                // The adapter receives the index of "All", or -1 when the list has no such entry.
                recycler.setAdapter(new InterestAdapter(SigninActivity.this, interests, allPosition));
            }

            @Override
            public void onError(ANError anError) {
            }
        });
    }

    @Override
    public void onPreExecute() {
        // AuthManager calls this when a sign-in request starts.
        showProgressDialog();
    }

    @Override
    public void onResponseSuccess(SigninResponse user, boolean isPagerCalled) {
        hideProgressDialog();
        // An unverified account goes to the verification screen. No credentials are saved and no
        // result is set, so the caller gets RESULT_CANCELED.
        if (EmailVerifyStatusActivity.isNotVerified(this, user)) {
            EmailVerifyStatusActivity.open(this, user.getEmail());
            finish();
            return;
        }
        // pendingBase64 is null after a provider sign-in, so saved Basic credentials are kept as
        // they are.
        if (pendingBase64 != null) {
            PreferenceData.savePreference(this, PreferenceData.PREF_BASE_64, pendingBase64);
        }
        String country = ModistApplication.getInstance().getGeoCountryCode();
        String language = ModistApplication.getInstance().getLanguage();
        // isSignUp decides which success event is sent.
        if (isSignUp) {
            MoEngageActionAnalytics.getInstance().SignUpSuccessEvent(country, language, null);
        } else {
            MoEngageActionAnalytics.getInstance().SignInSuccessEvent(country, language);
        }
        ModistApplication.getInstance().getMoEngageAnalytics().setEmail();
        Intent data = new Intent();
        // The names are read from preferences rather than from the response, and each falls back
        // to an empty string when nothing is saved.
        data.putExtra(Constants.EXTRA_USER_FNAME, (String) PreferenceData.getPreference(this, PreferenceData.PREF_USER_FNAME, ""));
        data.putExtra(Constants.EXTRA_USER_LNAME, (String) PreferenceData.getPreference(this, PreferenceData.PREF_USER_LNAME, ""));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onResponseError(ANError anError) {
        hideProgressDialog();
        // Provider sign-in errors also come through here, so they are logged as sign-in failures
        // too.
        MoEngageActionAnalytics.getInstance().SignInFailEvent(ModistApplication.getInstance().getGeoCountryCode(),
                ModistApplication.getInstance().getLanguage());
        showError(anError);
    }

    /**
     * The server's fault message, or a general one.
     */
    private void showError(ANError anError) {
        // This message is used when there is no error body, when the body will not parse, or when
        // it has no fault message.
        String message = getString(R.string.something_went_wrong);
        if (anError != null && !TextUtils.isEmpty(anError.getErrorBody())) {
            try {
                // Gson throws a RuntimeException subclass on malformed JSON, and the catch below
                // handles it.
                ErrorResponse error = new Gson().fromJson(anError.getErrorBody(), ErrorResponse.class);
                if (error != null && error.getFault() != null && !TextUtils.isEmpty(error.getFault().getMessage())) {
                    message = error.getFault().getMessage();
                }
            } catch (RuntimeException ignored) {
                // Not a fault document: the general message stays.
            }
        }
        CustomDialog dialog = Util.alertDialog(this, getString(R.string.sorry), message);
        // The button only closes the dialog, and the screen stays open so the customer can try
        // again.
        dialog.setPositveButton(getString(R.string.ok), v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * A provider's account: registered as the customer's external profile for the account
     * manager's token, then signed in through the trusted-system login.
     */
    @Override
    public void onAccount(String provider, String externalId, String email) {
        showProgressDialog();
        // The first request gets a client-credentials token, sent as a form post with a Basic
        // header.
        AndroidNetworking.post(Constants.SOCIAL_LOGIN_URL_AUTH_TOKEN)
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", "Basic " + Util.encodeStringToBase64(Constants.SOCIAL_LOGIN_AUTH_ENCRYPTION))
                .addUrlEncodeFormBodyParameter("grant_type", "client_credentials")
                .build().getAsObject(AuthTokenResponse.class, new ParsedRequestListener<AuthTokenResponse>() {
                    @Override
                    public void onResponse(AuthTokenResponse token) {
                        // The second request, authorised with the bearer token from the first,
                        // registers the provider account as the customer's external profile.
                        AndroidNetworking.post(CountryUtil.getBaseURL(SigninActivity.this, "OCAPI") + Constants.SOCIAL_LOGIN_REGISTRATION)
                                .addHeaders("Content-Type", "application/json")
                                .addHeaders("Authorization", "Bearer " + token.getAccess_token())
                                .addQueryParameter("client_id", "YOUR_CLIENT_ID")
                                .addApplicationJsonBody(SocialLoginManager.getSocialLoginRegisterRequest(provider, externalId, email))
                                .build().getAsJSONObject(new JSONObjectRequestListener() {
                                    @Override
                                    public void onResponse(JSONObject customer) {
                                        // The e-mail is stored under both the credentials key and
                                        // the e-mail key, alongside the provider name and its
                                        // external id.
                                        PreferenceData.savePreference(SigninActivity.this, PreferenceData.PREF_SOCIAL_LOGIN_CREDENTIALS, email);
                                        PreferenceData.savePreference(SigninActivity.this, PreferenceData.PREF_SOCIAL_LOGIN_VENDOR, provider);
                                        PreferenceData.savePreference(SigninActivity.this, PreferenceData.PREF_SOCIAL_LOGIN_UID, externalId);
                                        PreferenceData.savePreference(SigninActivity.this, PreferenceData.PREF_SOCIAL_LOGIN_EMAIL, email);
                                        // Clearing this keeps onResponseSuccess from storing the
                                        // Basic credentials of an earlier attempt on this screen.
                                        pendingBase64 = null;
                                        // This continues with the sign-in for that external
                                        // profile, which reports to onSocialLoginResponseSuccess
                                        // or onSocialLoginResponseError.
                                        AuthManager.callSocialLoginForUser(SigninActivity.this, SigninActivity.this);
                                    }

                                    @Override
                                    public void onError(ANError anError) {
                                        // Handled like a sign-in error, so the dialog is hidden, a
                                        // failure event is logged and the message is shown.
                                        onResponseError(anError);
                                    }
                                });
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failure to get the token ends the provider path the same way.
                        onResponseError(anError);
                    }
                });
    }

    @Override
    public void onCancel(String provider) {
    }

    /**
     * The social customer's token is saved and its session bridged; its baskets and wishlist are
     * then read like a sign-in's.
     */
    @Override
    public void onSocialLoginResponseSuccess(boolean isFacebookLoginInProgress) {
        // The customer id comes from preferences. With this activity as listener, a successful
        // result ends in onResponseSuccess just like an e-mail sign-in.
        AuthManager.getRegUserBasketsAPI(this, (String) PreferenceData.getPreference(this, PreferenceData.PREF_CUSTOMER_ID, ""), this, null);
    }

    @Override
    public void onSocialLoginResponseError(ANError anError) {
        // Routed through onResponseError so a provider failure is shown and logged the same way as
        // an e-mail sign-in failure.
        onResponseError(anError);
    }
}

/*
 * Wraps the activity_edit_profile layout in an object that holds its LinearLayout root and
 * eighteen required children. These are name, title, email, number and birth date fields, a
 * country code picker, flag and dial-code labels, an interest list with its validation text, a
 * mail switch, a delete label and the update button. inflate creates the tree and passes it to
 * bind. bind checks every child by id in a fixed sequence and builds the object only when all are
 * present; otherwise it throws with the first missing id. The fields are final, so a binding
 * always reflects the tree it was bound to.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;
import com.hbb20.CountryCodePicker;

public final class ActivityEditProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatButton buttonUpdateDetails;
    /**
     * Typed as CountryCodePicker from the com.hbb20 library. The layout must declare that widget
     * class under ccp_loadFullNumber, because the generic lookup result is assigned straight to
     * this type.
     */
    @NonNull
    public final CountryCodePicker ccpLoadFullNumber;
    @NonNull
    public final TextView delete;
    @NonNull
    public final EditText editDob;
    @NonNull
    public final EditText editEmail;
    @NonNull
    public final EditText editFirstName;
    @NonNull
    public final EditText editLastName;
    @NonNull
    public final EditText editNo;
    @NonNull
    public final EditText editTitle;
    @NonNull
    public final RecyclerView interestRv;
    /**
     * Filled by an id lookup among the root's children, so this is a separate nested LinearLayout
     * and not the root that getRoot() returns.
     */
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView selectInterestValidation;
    @NonNull
    public final SwitchCompat switchReceiveMail;
    @NonNull
    public final TextView textCountryFlag;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textDialCode;
    @NonNull
    public final TextView textTermsCondition;

    private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton buttonUpdateDetails,
            @NonNull CountryCodePicker ccpLoadFullNumber,
            @NonNull TextView delete, @NonNull EditText editDob,
            @NonNull EditText editEmail, @NonNull EditText editFirstName,
            @NonNull EditText editLastName, @NonNull EditText editNo,
            @NonNull EditText editTitle, @NonNull RecyclerView interestRv,
            @NonNull LinearLayout linearLayout, @NonNull ScrollView scrollView,
            @NonNull TextView selectInterestValidation, @NonNull SwitchCompat switchReceiveMail,
            @NonNull TextView textCountryFlag, @NonNull TextView textDescription,
            @NonNull TextView textDialCode, @NonNull TextView textTermsCondition) {
        this.rootView = rootView;
        this.buttonUpdateDetails = buttonUpdateDetails;
        this.ccpLoadFullNumber = ccpLoadFullNumber;
        this.delete = delete;
        this.editDob = editDob;
        this.editEmail = editEmail;
        this.editFirstName = editFirstName;
        this.editLastName = editLastName;
        this.editNo = editNo;
        this.editTitle = editTitle;
        this.interestRv = interestRv;
        this.linearLayout = linearLayout;
        this.scrollView = scrollView;
        this.selectInterestValidation = selectInterestValidation;
        this.switchReceiveMail = switchReceiveMail;
        this.textCountryFlag = textCountryFlag;
        this.textDescription = textDescription;
        this.textDialCode = textDialCode;
        this.textTermsCondition = textTermsCondition;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no parent-derived layout params and is left detached, so the
     * caller must attach it, for example through setContentView.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied below by addView rather than by the inflater. A true flag
        // therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View rootView) {
        // id is assigned only on a failure path, right before each break, so it is always set when
        // control reaches the error code after the block.
        int id;
        missingId: {
            // Eighteen lookups follow in a fixed order, and the exception names only the first
            // missing one. If two views are absent, fixing the reported one lets the next surface
            // on a later bind.
            AppCompatButton buttonUpdateDetails = ViewBindings.findChildViewById(rootView, R.id.button_update_details);
            if (buttonUpdateDetails == null) {
                id = R.id.button_update_details;
                break missingId;
            }
            CountryCodePicker ccpLoadFullNumber = ViewBindings.findChildViewById(rootView, R.id.ccp_loadFullNumber);
            if (ccpLoadFullNumber == null) {
                id = R.id.ccp_loadFullNumber;
                break missingId;
            }
            TextView delete = ViewBindings.findChildViewById(rootView, R.id.delete);
            if (delete == null) {
                id = R.id.delete;
                break missingId;
            }
            EditText editDob = ViewBindings.findChildViewById(rootView, R.id.edit_dob);
            if (editDob == null) {
                id = R.id.edit_dob;
                break missingId;
            }
            EditText editEmail = ViewBindings.findChildViewById(rootView, R.id.edit_email);
            if (editEmail == null) {
                id = R.id.edit_email;
                break missingId;
            }
            EditText editFirstName = ViewBindings.findChildViewById(rootView, R.id.edit_first_name);
            if (editFirstName == null) {
                id = R.id.edit_first_name;
                break missingId;
            }
            EditText editLastName = ViewBindings.findChildViewById(rootView, R.id.edit_last_name);
            if (editLastName == null) {
                id = R.id.edit_last_name;
                break missingId;
            }
            EditText editNo = ViewBindings.findChildViewById(rootView, R.id.edit_no);
            if (editNo == null) {
                id = R.id.edit_no;
                break missingId;
            }
            EditText editTitle = ViewBindings.findChildViewById(rootView, R.id.edit_title);
            if (editTitle == null) {
                id = R.id.edit_title;
                break missingId;
            }
            // R.id constants are generated from the android:id values in the layouts, so
            // interestRv must match the layout's spelling exactly, even though its style differs
            // from neighbours such as edit_dob.
            RecyclerView interestRv = ViewBindings.findChildViewById(rootView, R.id.interestRv);
            if (interestRv == null) {
                id = R.id.interestRv;
                break missingId;
            }
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
            if (linearLayout == null) {
                id = R.id.linearLayout;
                break missingId;
            }
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
            if (scrollView == null) {
                id = R.id.scrollView;
                break missingId;
            }
            TextView selectInterestValidation = ViewBindings.findChildViewById(rootView, R.id.select_interest_validation);
            if (selectInterestValidation == null) {
                id = R.id.select_interest_validation;
                break missingId;
            }
            // The assignment relies on the view at switch_receive_mail being a SwitchCompat; a
            // plain Switch in the layout would not fit this type.
            SwitchCompat switchReceiveMail = ViewBindings.findChildViewById(rootView, R.id.switch_receive_mail);
            if (switchReceiveMail == null) {
                id = R.id.switch_receive_mail;
                break missingId;
            }
            TextView textCountryFlag = ViewBindings.findChildViewById(rootView, R.id.text_country_flag);
            if (textCountryFlag == null) {
                id = R.id.text_country_flag;
                break missingId;
            }
            TextView textDescription = ViewBindings.findChildViewById(rootView, R.id.text_description);
            if (textDescription == null) {
                id = R.id.text_description;
                break missingId;
            }
            TextView textDialCode = ViewBindings.findChildViewById(rootView, R.id.text_dial_code);
            if (textDialCode == null) {
                id = R.id.text_dial_code;
                break missingId;
            }
            TextView textTermsCondition = ViewBindings.findChildViewById(rootView, R.id.text_terms_condition);
            if (textTermsCondition == null) {
                id = R.id.text_terms_condition;
                break missingId;
            }
            // The root is cast only after every child lookup has succeeded. A missing child is
            // therefore reported before any mismatch in the root's type.
            return new ActivityEditProfileBinding((LinearLayout) rootView, buttonUpdateDetails,
                    ccpLoadFullNumber, delete, editDob, editEmail, editFirstName, editLastName,
                    editNo, editTitle, interestRv, linearLayout, scrollView, selectInterestValidation,
                    switchReceiveMail, textCountryFlag, textDescription, textDialCode,
                    textTermsCondition);
        }
        // For example, if edit_no were absent, id holds R.id.edit_no, and the resulting message
        // ends with the resource name id/edit_no after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the add-address layout, built either from a freshly
 * inflated tree or from an existing one. Both inflate overloads create the tree detached,
 * optionally add it to the given parent, and then hand it to bind. bind looks up each required id
 * in a fixed order and wraps the two included sub-layouts, the header title and the toolbar, in
 * their own bindings. It then passes everything to the private constructor, which stores it in
 * final fields. If a lookup finds nothing, bind throws instead of returning, so a binding that
 * exists has every field set.
 */
package com.evrelix.evrelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrelix.evrelix.R;
import com.hbb20.CountryCodePicker;

/**
 * Instances come only from bind, because the constructor is private; getRoot satisfies the
 * ViewBinding contract by returning the top-level LinearLayout.
 */
public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which is cast to LinearLayout there, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCreateAddress;

  @NonNull
  public final CountryCodePicker ccpLoadFullNumber;

  @NonNull
  public final AutoCompleteTextView editAddressLine1;

  @NonNull
  public final EditText editAddressLine2;

  @NonNull
  public final EditText editAddressLine3;

  @NonNull
  public final EditText editAddressName;

  @NonNull
  public final EditText editArea;

  @NonNull
  public final EditText editCity;

  @NonNull
  public final EditText editCitySecond;

  @NonNull
  public final EditText editCountry;

  @NonNull
  public final EditText editDistrict;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editEmirate;

  @NonNull
  public final EditText editFirstName;

  @NonNull
  public final EditText editLastName;

  @NonNull
  public final EditText editNo;

  @NonNull
  public final EditText editState;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final EditText iraqEditState;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final LinearLayout linearSwitch;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Switch switchDefaultDelivery;

  @NonNull
  public final TextView textCountryFlag;

  @NonNull
  public final TextView textDialCode;

  /**
   * This is a nested binding, not a view; the included layout's own children are reached through
   * it.
   */
  @NonNull
  public final LayoutUnderlineTitleViewBinding textHeaderTitle;

  /**
   * This is also a nested binding, created in bind from the view found under R.id.toolbar.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final EditText unitNumber;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so none of these
   * final fields is ever null once constructed.
   */
  private ActivityAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCreateAddress, @NonNull CountryCodePicker ccpLoadFullNumber,
      @NonNull AutoCompleteTextView editAddressLine1, @NonNull EditText editAddressLine2,
      @NonNull EditText editAddressLine3, @NonNull EditText editAddressName,
      @NonNull EditText editArea, @NonNull EditText editCity, @NonNull EditText editCitySecond,
      @NonNull EditText editCountry, @NonNull EditText editDistrict, @NonNull EditText editEmail,
      @NonNull EditText editEmirate, @NonNull EditText editFirstName,
      @NonNull EditText editLastName, @NonNull EditText editNo, @NonNull EditText editState,
      @NonNull EditText editTitle, @NonNull ImageView imageLocation,
      @NonNull EditText iraqEditState, @NonNull LinearLayout linearParent,
      @NonNull LinearLayout linearSwitch, @NonNull ScrollView scrollView,
      @NonNull Switch switchDefaultDelivery, @NonNull TextView textCountryFlag,
      @NonNull TextView textDialCode, @NonNull LayoutUnderlineTitleViewBinding textHeaderTitle,
      @NonNull CustomToolbarBinding toolbar, @NonNull EditText unitNumber) {
    this.rootView = rootView;
    this.buttonCreateAddress = buttonCreateAddress;
    this.ccpLoadFullNumber = ccpLoadFullNumber;
    this.editAddressLine1 = editAddressLine1;
    this.editAddressLine2 = editAddressLine2;
    this.editAddressLine3 = editAddressLine3;
    this.editAddressName = editAddressName;
    this.editArea = editArea;
    this.editCity = editCity;
    this.editCitySecond = editCitySecond;
    this.editCountry = editCountry;
    this.editDistrict = editDistrict;
    this.editEmail = editEmail;
    this.editEmirate = editEmirate;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editNo = editNo;
    this.editState = editState;
    this.editTitle = editTitle;
    this.imageLocation = imageLocation;
    this.iraqEditState = iraqEditState;
    this.linearParent = linearParent;
    this.linearSwitch = linearSwitch;
    this.scrollView = scrollView;
    this.switchDefaultDelivery = switchDefaultDelivery;
    this.textCountryFlag = textCountryFlag;
    this.textDialCode = textDialCode;
    this.textHeaderTitle = textHeaderTitle;
    this.toolbar = toolbar;
    this.unitNumber = unitNumber;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy or a child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned tree is not attached to any hierarchy and the
   * caller must place it, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching is wanted, so that inflate returns the layout's own
    // root rather than the parent. The parent is still supplied so its layout parameters apply,
    // and attaching happens explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children of rootView for each required id; if any is absent, it throws
   * NullPointerException naming the first missing id in lookup order.
   */
  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the code below knows which one
    // failed.
    int id;
    // A break out of this labelled block skips the return and falls through to the error reporting
    // after it.
    missingId: {
      // Lookups run in this order, so if both button_create_address and edit_email are missing,
      // the exception names button_create_address.
      id = R.id.button_create_address;
      AppCompatButton buttonCreateAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateAddress == null) {
        break missingId;
      }

      id = R.id.ccp_loadFullNumber;
      CountryCodePicker ccpLoadFullNumber = ViewBindings.findChildViewById(rootView, id);
      if (ccpLoadFullNumber == null) {
        break missingId;
      }

      id = R.id.edit_address_line1;
      AutoCompleteTextView editAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (editAddressLine1 == null) {
        break missingId;
      }

      id = R.id.edit_address_line2;
      EditText editAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (editAddressLine2 == null) {
        break missingId;
      }

      id = R.id.edit_address_line3;
      EditText editAddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (editAddressLine3 == null) {
        break missingId;
      }

      id = R.id.edit_address_name;
      EditText editAddressName = ViewBindings.findChildViewById(rootView, id);
      if (editAddressName == null) {
        break missingId;
      }

      id = R.id.edit_area;
      EditText editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.edit_city;
      EditText editCity = ViewBindings.findChildViewById(rootView, id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.edit_city_second;
      EditText editCitySecond = ViewBindings.findChildViewById(rootView, id);
      if (editCitySecond == null) {
        break missingId;
      }

      id = R.id.edit_country;
      EditText editCountry = ViewBindings.findChildViewById(rootView, id);
      if (editCountry == null) {
        break missingId;
      }

      id = R.id.edit_district;
      EditText editDistrict = ViewBindings.findChildViewById(rootView, id);
      if (editDistrict == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_emirate;
      EditText editEmirate = ViewBindings.findChildViewById(rootView, id);
      if (editEmirate == null) {
        break missingId;
      }

      id = R.id.edit_first_name;
      EditText editFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editFirstName == null) {
        break missingId;
      }

      id = R.id.edit_last_name;
      EditText editLastName = ViewBindings.findChildViewById(rootView, id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.edit_no;
      EditText editNo = ViewBindings.findChildViewById(rootView, id);
      if (editNo == null) {
        break missingId;
      }

      id = R.id.edit_state;
      EditText editState = ViewBindings.findChildViewById(rootView, id);
      if (editState == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.image_location;
      ImageView imageLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageLocation == null) {
        break missingId;
      }

      id = R.id.iraq_edit_state;
      EditText iraqEditState = ViewBindings.findChildViewById(rootView, id);
      if (iraqEditState == null) {
        break missingId;
      }

      id = R.id.linear_parent;
      LinearLayout linearParent = ViewBindings.findChildViewById(rootView, id);
      if (linearParent == null) {
        break missingId;
      }

      id = R.id.linear_switch;
      LinearLayout linearSwitch = ViewBindings.findChildViewById(rootView, id);
      if (linearSwitch == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_default_delivery;
      Switch switchDefaultDelivery = ViewBindings.findChildViewById(rootView, id);
      if (switchDefaultDelivery == null) {
        break missingId;
      }

      id = R.id.text_country_flag;
      TextView textCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (textCountryFlag == null) {
        break missingId;
      }

      id = R.id.text_dial_code;
      TextView textDialCode = ViewBindings.findChildViewById(rootView, id);
      if (textDialCode == null) {
        break missingId;
      }

      id = R.id.text_header_title;
      // The included layout is found as a plain View because only its root is needed here; the
      // typed fields come from the nested binding built next.
      View textHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTitle == null) {
        break missingId;
      }
      // Built only after the null check above, so bind is never handed a null view.
      LayoutUnderlineTitleViewBinding binding_textHeaderTitle = LayoutUnderlineTitleViewBinding.bind(textHeaderTitle);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped the same way as the header title, after its own null check.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.unit_number;
      EditText unitNumber = ViewBindings.findChildViewById(rootView, id);
      if (unitNumber == null) {
        break missingId;
      }

      // Reached only when all the lookups succeeded; rootView is cast to LinearLayout here.
      return new ActivityAddAddressBinding((LinearLayout) rootView, buttonCreateAddress,
          ccpLoadFullNumber, editAddressLine1, editAddressLine2, editAddressLine3, editAddressName,
          editArea, editCity, editCitySecond, editCountry, editDistrict, editEmail, editEmirate,
          editFirstName, editLastName, editNo, editState, editTitle, imageLocation, iraqEditState,
          linearParent, linearSwitch, scrollView, switchDefaultDelivery, textCountryFlag,
          textDialCode, binding_textHeaderTitle, binding_toolbar, unitNumber);
    }
    // Turns the numeric id into its resource name, in the form package:type/entry, for example
    // ending in id/edit_email, so the message names the view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

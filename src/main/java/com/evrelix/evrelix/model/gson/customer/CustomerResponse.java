/*
 * Gson model of a customer record whose fields map snake_case and c_-prefixed JSON keys through
 * their annotations. toUserData copies a subset of fields into a SigninResponse. saveToLocal
 * builds that copy, writes profile fields and a few extra keys to preferences through
 * PreferenceData, and then sets the customer id on the ModistApplication instance. Some fields are
 * declared between accessors, but Gson matches on annotation names, so declaration order has no
 * effect.
 */
package com.evrelix.evrelix.model.gson.customer;

import android.content.Context;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.model.SigninResponse;
import com.evrelix.evrelix.utils.PreferenceData;
import com.google.gson.annotations.SerializedName;

import java.time.LocalDate;

public class CustomerResponse {

    /**
     * Kept as the raw JSON string; this class never parses it as a date and copies it as-is into
     * SigninResponse and the dob preference.
     */
    @SerializedName("birthday")
    private String birthday;

    @SerializedName("customer_id")
    private String customerId;

    @SerializedName("email")
    private String email;

    /**
     * Boxed Boolean, like the other flag fields, so it is null when the key is absent; unboxing
     * such a value into a boolean throws NullPointerException.
     */
    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("customer_no")
    private String customerNo;

    @SerializedName("last_modified")
    private String lastModified;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("c_geoCountry")
    private String cGeoCountry;

    @SerializedName("_v")
    private String v;

    @SerializedName("c_language")
    private String cLanguage;

    /**
     * Within this class, only saveToLocal reads it, writing it to created_at; toUserData leaves it
     * out.
     */
    @SerializedName("creation_date")
    private String creationDate;

    @SerializedName("c_preferredCountry")
    private String cPreferredCountry;

    @SerializedName("c_browserLanguage")
    private String cBrowserLanguage;

    @SerializedName("_type")
    private String type;

    @SerializedName("c_returning")
    private Boolean cReturning;

    @SerializedName("c_ckoCustomerId")
    private String cCkoCustomerId;

    @SerializedName("_resource_state")
    private String resourceState;

    @SerializedName("c_isMobileAPP")
    private Boolean cIsMobileAPP;

    @SerializedName("auth_type")
    private String authType;

    @SerializedName("c_addtoemaillist")
    private Boolean cAddtoemaillist;

    @SerializedName("c_subscribed")
    private Boolean cSubscribed;

    /**
     * A string flag, not a boolean; this class has no plain getter for it and reads it only
     * through isAccountVerified().
     */
    @SerializedName("c_isAccountVerified")
    private String isAccountVerified;

    public String getV() {
        return v;
    }

    /**
     * Gson fills fields directly by reflection and does not call these setters; they serve code
     * that builds or edits a customer by hand.
     */
    public void setV(String v) {
        this.v = v;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getResourceState() {
        return resourceState;
    }

    public void setResourceState(String resourceState) {
        this.resourceState = resourceState;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @SerializedName("last_login_time")
    private String lastLoginTime;

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @SerializedName("last_visit_time")
    private String lastVisitTime;

    public String getLastVisitTime() {
        return lastVisitTime;
    }

    public void setLastVisitTime(String lastVisitTime) {
        this.lastVisitTime = lastVisitTime;
    }

    @SerializedName("login")
    private String login;

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    @SerializedName("phone_home")
    private String phoneHome;

    public String getPhoneHome() {
        return phoneHome;
    }

    public void setPhoneHome(String phoneHome) {
        this.phoneHome = phoneHome;
    }

    @SerializedName("previous_login_time")
    private String previousLoginTime;

    public String getPreviousLoginTime() {
        return previousLoginTime;
    }

    public void setPreviousLoginTime(String previousLoginTime) {
        this.previousLoginTime = previousLoginTime;
    }

    @SerializedName("previous_visit_time")
    private String previousVisitTime;

    public String getPreviousVisitTime() {
        return previousVisitTime;
    }

    public void setPreviousVisitTime(String previousVisitTime) {
        this.previousVisitTime = previousVisitTime;
    }

    public Boolean getcAddtoemaillist() {
        return cAddtoemaillist;
    }

    public void setcAddtoemaillist(Boolean cAddtoemaillist) {
        this.cAddtoemaillist = cAddtoemaillist;
    }

    public String getcBrowserLanguage() {
        return cBrowserLanguage;
    }

    public void setcBrowserLanguage(String cBrowserLanguage) {
        this.cBrowserLanguage = cBrowserLanguage;
    }

    public String getcCkoCustomerId() {
        return cCkoCustomerId;
    }

    public void setcCkoCustomerId(String cCkoCustomerId) {
        this.cCkoCustomerId = cCkoCustomerId;
    }

    public String getcGeoCountry() {
        return cGeoCountry;
    }

    public void setcGeoCountry(String cGeoCountry) {
        this.cGeoCountry = cGeoCountry;
    }

    public Boolean getcIsMobileAPP() {
        return cIsMobileAPP;
    }

    public void setcIsMobileAPP(Boolean cIsMobileAPP) {
        this.cIsMobileAPP = cIsMobileAPP;
    }

    public String getcLanguage() {
        return cLanguage;
    }

    public void setcLanguage(String cLanguage) {
        this.cLanguage = cLanguage;
    }

    public String getcPreferredCountry() {
        return cPreferredCountry;
    }

    public void setcPreferredCountry(String cPreferredCountry) {
        this.cPreferredCountry = cPreferredCountry;
    }

    public Boolean getcReturning() {
        return cReturning;
    }

    public void setcReturning(Boolean cReturning) {
        this.cReturning = cReturning;
    }

    public Boolean getcSubscribed() {
        return cSubscribed;
    }

    public void setcSubscribed(Boolean cSubscribed) {
        this.cSubscribed = cSubscribed;
    }

    // A missing verification flag counts as verified
    public boolean isAccountVerified() {
        // The match is exact and case-sensitive: null or "YES" gives true, while "yes", "NO" or an
        // empty string give false.
        return isAccountVerified == null || isAccountVerified.equals("YES");
    }


    /**
     * Builds a fresh SigninResponse on each call, copying only identity and contact fields;
     * timestamps, language, country and most flags are left out.
     */
    public SigninResponse toUserData() {
        SigninResponse data = new SigninResponse();
        data.setType(getType());
        data.setCustomerId(getCustomerId());
        data.setCustomerNo(getCustomerNo());
        data.setAuthType(getAuthType());
        data.setFirstName(getFirstName());
        data.setLastName(getLastName());
        data.setEmail(getEmail());
        data.setPhoneHome(getPhoneHome());
        data.setBirthday(getBirthday());
        // Passes the converted boolean, so a customer with no flag reaches SigninResponse as
        // verified.
        data.setAccountVerified(isAccountVerified());
        return data;
    }

    /**
     * Writes the customer to preferences one key at a time, then sets the in-memory customer id.
     */
    public void saveToLocal(Context context) {
        SigninResponse userData = toUserData();
        // LocalDate.now() uses the default time zone, and toString gives ISO-8601 year-month-day
        // form.
        PreferenceData.savePreference(context, "userRefreshTokenLife", LocalDate.now().toString());
        // Keys are the literal strings shown, and some differ from the JSON names: phone holds
        // phoneHome and dob holds birthday, so any reader must use these exact keys.
        PreferenceData.savePreference(context, "type", getType());
        PreferenceData.savePreference(context, "customer_id", getCustomerId());
        PreferenceData.savePreference(context, "customer_no", getCustomerNo());
        PreferenceData.savePreference(context, "auth_type", getAuthType());
        PreferenceData.savePreference(context, "first_name", getFirstName());
        PreferenceData.savePreference(context, "last_name", getLastName());
        PreferenceData.savePreference(context, "email", getEmail());
        PreferenceData.savePreference(context, "phone", getPhoneHome());
        PreferenceData.savePreference(context, "dob", getBirthday());
        PreferenceData.savePreference(context, "created_at", getCreationDate());
        // Each save overwrites any stored wishlist and basket ids with empty strings.
        PreferenceData.savePreference(context, "prefwishlistid", "");
        PreferenceData.savePreference(context, "prefbasketid", "");
        // Stores the id a second time under upper-case CUSTOMER_ID, taken from the SigninResponse
        // copy rather than from this object.
        PreferenceData.savePreference(context, "CUSTOMER_ID", userData.getCustomerId());
        // Keeps the application instance's customer id in step with the preferences just written.
        ModistApplication
                .getInstance()
                .setCustomerId(userData.getCustomerId());
    }
}

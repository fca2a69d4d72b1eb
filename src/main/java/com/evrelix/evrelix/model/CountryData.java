/*
 * Holds one country's settings as read from JSON: address rules, currency, states,
 * cash-on-delivery details, payment and feature switches, badge colours, plus a few values the app
 * sets itself, such as the selection flag and the flag image. Gson binds each JSON key to the
 * field named in its @SerializedName. The Jackson annotations make Jackson skip unknown keys and
 * leave null values out when it writes. Primitive boolean and int fields fall back to false or 0
 * when a key is missing, while the boxed Boolean and Double fields stay null, so callers of those
 * getters must handle null. Accessors only read and write fields; no value is checked or derived
 * here.
 */
package com.evrelix.evrelix.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CountryData {

    @SerializedName("addressFormat")
    private String addressFormat;
    @SerializedName("categorySuffix")
    private String categorySuffix;
    @SerializedName("contentAssetSuffix")
    private String contentAssetSuffix;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("countryName")
    private String countryName;
    @SerializedName("currency")
    private String currency;
    /**
     * Primitive, so a missing key leaves it false, and callers cannot tell an absent key from an
     * explicit false.
     */
    @SerializedName("isCustomerSupportChatEnabled")
    private boolean isCustomerSupportChatEnabled;
    /**
     * Nested object that stays null when the payload has no such key, so check it before reading
     * its fields.
     */
    @SerializedName("requiredAddressFields")
    private RequiredAddressFields requiredAddressFields;
    /**
     * Nested object; getCod() returns null when the key is absent, so guard it before
     * dereferencing.
     */
    @SerializedName("cod")
    private Cod cod;
    /**
     * Starts as null rather than an empty list, so a payload without states leaves getStates()
     * returning null and callers must check before iterating.
     */
    @SerializedName("states")
    private List<States> states = null;
    @SerializedName("isQpayEnabled")
    private boolean isQpayEnabled;
    @SerializedName("isApplePayEnabled")
    private boolean isApplePayEnabled;
    private int localCountryFlagId;
    @SerializedName("isCODChargeEnabled")
    private boolean isCODChargeEnabled;
    /**
     * The field name differs from its JSON key, which has a lowercase l and ends in Enabled, so
     * renaming the field keeps the mapping but editing the annotation breaks it. Boxed, so it is
     * null when the key is absent.
     */
    @SerializedName("isStorelocatorEnabled")
    private Boolean isStoreLocatorEnable;
    /**
     * Boxed and null when the key is missing, so arithmetic such as price * getUsdConversionRate()
     * would unbox null and throw NullPointerException unless checked first.
     */
    @SerializedName("usdConversionRate")
    private Double usdConversionRate;
    @SerializedName("enableCheckInStore")
    private Boolean enableCheckInStore;
    @SerializedName("isKnetEnabled")
    private Boolean isKnetEnabled;
    @SerializedName("internationalShippingMsgEnabled")
    private Boolean internationalShippingMsgEnabled;
    @SerializedName("isRatingFeatureEnabled")
    private Boolean isRatingFeatureEnabled;
    /**
     * Filled from the gmapKey JSON key; the accessors follow the field name placeKey, not the key.
     */
    @SerializedName("gmapKey")
    private String placeKey;
    @SerializedName("isGCEnabled")
    private boolean isGCEnabled;
    /**
     * Not annotated, false until setSelected is called.
     */
    private boolean selected;
    /**
     * Not annotated, null until setCountryFlagImageUrl is called.
     */
    private String countryFlagImageUrl;
    @SerializedName("badgeTextColor")
    private String badgeTextColor;
    @SerializedName("badgeBackgroundColor")
    private String badgeBackgroundColor;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    @SerializedName("isCountryEnabled")
    private Boolean isCountryEnabled;
    @SerializedName("taxationPolicy")
    private String taxationPolicy;
    @SerializedName("isCreditCardEnabled")
    private boolean isCreditCardEnabled;
    @SerializedName("internationalShippingMsg")
    private String internationalShippingMsg;
    @SerializedName("isGcCodComboEnabled")
    private boolean isGcCodComboEnabled;
    @SerializedName("isEmailVerificationEnabled")
    private boolean isEmailVerificationEnabled;

    @SerializedName("IbResendLimit")
    int ibResendLimit;

    /**
     * Kept as a String rather than a number, so callers parse it themselves; null when the key is
     * absent.
     */
    @SerializedName("IbPinTimeToLive")
    String ibPinTimeToLive;

    /**
     * Filled from a JSON key that differs from the field name; false when the key is missing.
     */
    @SerializedName("enableInfobip")
    private boolean enableOTPDialog;


    @SerializedName("gmapKey")
    public String getPlaceKey() {
        return placeKey;
    }

    @SerializedName("gmapKey")
    public void setPlaceKey(String placeKey) {
        this.placeKey = placeKey;
    }

    @SerializedName("isQpayEnabled")
    public boolean isQpayEnabled() {
        return isQpayEnabled;
    }

    @SerializedName("isQpayEnabled")
    public void setQpayEnabled(boolean qpayEnabled) {
        isQpayEnabled = qpayEnabled;
    }

    @SerializedName("isApplePayEnabled")
    public boolean isApplePayEnabled() {
        return isApplePayEnabled;
    }

    @SerializedName("isApplePayEnabled")
    public void setApplePayEnabled(boolean applePayEnabled) {
        isApplePayEnabled = applePayEnabled;
    }

    @SerializedName("enableCheckInStore")
    public Boolean getEnableCheckInStore() {
        return enableCheckInStore;
    }

    @SerializedName("enableCheckInStore")
    public void setEnableCheckInStore(Boolean enableCheckInStore) {
        this.enableCheckInStore = enableCheckInStore;
    }

    @SerializedName("isCustomerSupportChatEnabled")
    public boolean isCustomerSupportChatEnabled() {
        return isCustomerSupportChatEnabled;
    }

    @SerializedName("isCustomerSupportChatEnabled")
    public void setCustomerSupportChatEnabled(boolean customerSupportChatEnabled) {
        isCustomerSupportChatEnabled = customerSupportChatEnabled;
    }

    @SerializedName("badgeTextColor")
    public String getBadgeTextColor() {
        return badgeTextColor;
    }

    @SerializedName("badgeTextColor")
    public void setBadgeTextColor(String badgeTextColor) {
        this.badgeTextColor = badgeTextColor;
    }

    @SerializedName("badgeBackgroundColor")
    public String getBadgeBackgroundColor() {
        return badgeBackgroundColor;
    }

    @SerializedName("badgeBackgroundColor")
    public void setBadgeBackgroundColor(String badgeBackgroundColor) {
        this.badgeBackgroundColor = badgeBackgroundColor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCountryFlagImageUrl() {
        return countryFlagImageUrl;
    }

    public void setCountryFlagImageUrl(String countryFlagImageUrl) {
        this.countryFlagImageUrl = countryFlagImageUrl;
    }


    public int getLocalCountryFlagId() {
        return localCountryFlagId;
    }

    public void setLocalCountryFlagId(int localCountryFlagId) {
        this.localCountryFlagId = localCountryFlagId;
    }

    @SerializedName("categorySuffix")
    public String getCategorySuffix() {
        return categorySuffix;
    }

    @SerializedName("categorySuffix")
    public void setCategorySuffix(String categorySuffix) {
        this.categorySuffix = categorySuffix;
    }

    @SerializedName("contentAssetSuffix")
    public String getContentAssetSuffix() {
        return contentAssetSuffix;
    }

    @SerializedName("contentAssetSuffix")
    public void setContentAssetSuffix(String contentAssetSuffix) {
        this.contentAssetSuffix = contentAssetSuffix;
    }

    @SerializedName("isCODChargeEnabled")
    public boolean isCODChargeEnabled() {
        return isCODChargeEnabled;
    }

    @SerializedName("isCODChargeEnabled")
    public void setCODChargeEnabled(boolean COD) {
        isCODChargeEnabled = COD;
    }

    /**
     * Returns the boxed value, so a missing key yields null.
     * Boolean.TRUE.equals(getCountryEnabled()) treats null as false, whereas a plain if on the
     * result would throw when unboxing.
     */
    @SerializedName("isCountryEnabled")
    public Boolean getCountryEnabled() {
        return isCountryEnabled;
    }

    @SerializedName("isCountryEnabled")
    public void setCountryEnabled(Boolean countryEnabled) {
        isCountryEnabled = countryEnabled;
    }

    @SerializedName("countryCode")
    public String getCountryCode() {
        return countryCode;
    }

    @SerializedName("countryCode")
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @SerializedName("countryName")
    public String getCountryName() {
        return countryName;
    }

    @SerializedName("countryName")
    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    @SerializedName("currency")
    public String getCurrency() {
        return currency;
    }

    @SerializedName("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @SerializedName("requiredAddressFields")
    public RequiredAddressFields getRequiredAddressFields() {
        return requiredAddressFields;
    }

    @SerializedName("requiredAddressFields")
    public void setRequiredAddressFields(RequiredAddressFields requiredAddressFields) {
        this.requiredAddressFields = requiredAddressFields;
    }

    @SerializedName("addressFormat")
    public String getAddressFormat() {
        return addressFormat;
    }

    @SerializedName("addressFormat")
    public void setAddressFormat(String addressFormat) {
        this.addressFormat = addressFormat;
    }

    @SerializedName("cod")
    public Cod getCod() {
        return cod;
    }

    @SerializedName("cod")
    public void setCod(Cod cod) {
        this.cod = cod;
    }

    public String getTaxationPolicy() {
        return taxationPolicy;
    }

    public void setTaxationPolicy(String taxationPolicy) {
        this.taxationPolicy = taxationPolicy;
    }

    @SerializedName("states")
    public List<States> getStates() {
        return states;
    }

    @SerializedName("states")
    public void setStates(List<States> states) {
        this.states = states;
    }

    /**
     * Reads the field bound to the isStorelocatorEnabled key; null when that key was absent.
     */
    @SerializedName("isStorelocatorEnabled")
    public Boolean getStoreLocatorEnable() {
        return isStoreLocatorEnable;
    }

    @SerializedName("isStorelocatorEnabled")
    public void setStoreLocatorEnable(Boolean storeLocatorEnable) {
        isStoreLocatorEnable = storeLocatorEnable;
    }

    @SerializedName("isRatingFeatureEnabled")
    public Boolean getRatingFeatureEnabled() {
        return isRatingFeatureEnabled;
    }

    @SerializedName("isRatingFeatureEnabled")
    public void setRatingFeatureEnabled(Boolean ratingFeatureEnabled) {
        isRatingFeatureEnabled = ratingFeatureEnabled;
    }

    @SerializedName("isGCEnabled")
    public boolean isGCEnabled() {
        return isGCEnabled;
    }

    @SerializedName("isGCEnabled")
    public void setGCEnabled(boolean GCEnabled) {
        isGCEnabled = GCEnabled;
    }

    @SerializedName("isCreditCardEnabled")
    public boolean isCreditCardEnabled() {
        return isCreditCardEnabled;
    }

    @SerializedName("isCreditCardEnabled")
    public void setCreditCardEnabled(boolean creditCardEnabled) {
        isCreditCardEnabled = creditCardEnabled;
    }

    /**
     * This pair and getKnetEnabled/setKnetEnabled further down read and write the same
     * isKnetEnabled field, so either pair sees the other's writes.
     */
    @SerializedName("isKnetEnabled")
    public Boolean getIsKnetEnabled() {
        return isKnetEnabled;
    }

    @SerializedName("isKnetEnabled")
    public void setIsKnetEnabled(Boolean isKnetEnabled) {
        this.isKnetEnabled = isKnetEnabled;
    }

    @SerializedName("usdConversionRate")
    public Double getUsdConversionRate() {
        return usdConversionRate;
    }

    @SerializedName("usdConversionRate")
    public void setUsdConversionRate(Double usdConversionRate) {
        this.usdConversionRate = usdConversionRate;
    }

    /**
     * Second accessor pair over isKnetEnabled, same field as getIsKnetEnabled/setIsKnetEnabled.
     */
    public Boolean getKnetEnabled() {
        return isKnetEnabled;
    }

    public void setKnetEnabled(Boolean knetEnabled) {
        isKnetEnabled = knetEnabled;
    }

    @SerializedName("internationalShippingMsgEnabled")
    public Boolean getInternationalShippingMsgEnabled() {
        return internationalShippingMsgEnabled;
    }

    @SerializedName("internationalShippingMsgEnabled")
    public void setInternationalShippingMsgEnabled(Boolean internationalShippingMsgEnabled) {
        this.internationalShippingMsgEnabled = internationalShippingMsgEnabled;
    }

    /**
     * Returned as parsed, with no check against internationalShippingMsgEnabled.
     */
    public String getInternationalShippingMsg() {
        return internationalShippingMsg;
    }

    public void setInternationalShippingMsg(String internationalShippingMsg) {
        this.internationalShippingMsg = internationalShippingMsg;
    }

    public boolean isGcCodComboEnabled() {
        return isGcCodComboEnabled;
    }

    public void setGcCodComboEnabled(boolean gcCodComboEnabled) {
        isGcCodComboEnabled = gcCodComboEnabled;
    }

    /**
     * Has no matching setter, so its value comes only from parsing, and it is false when the key
     * is missing.
     */
    public boolean isEmailVerificationEnabled() {
        return isEmailVerificationEnabled;
    }

    public String getIbPinTimeToLive() {
        return ibPinTimeToLive;
    }

    public void setIbPinTimeToLive(String ibPinTimeToLive) {
        this.ibPinTimeToLive = ibPinTimeToLive;
    }

    public int getIbResendLimit() {
        return ibResendLimit;
    }

    public void setIbResendLimit(int ibResendLimit) {
        this.ibResendLimit = ibResendLimit;
    }

    /**
     * Backed by the field whose JSON key differs from its name, so this getter's name says nothing
     * about the key in the payload.
     */
    public boolean isEnableOTPDialog() {
        return enableOTPDialog;
    }

    public void setEnableOTPDialog(boolean enableOTPDialog) {
        this.enableOTPDialog = enableOTPDialog;
    }
}

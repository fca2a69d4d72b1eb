/*
 * Payment settings read from the checkout configuration: 3DS, risk and non-3DS flags, billing
 * descriptor name and city, a key pair, auto-capture with its delay, and Tabby thresholds and
 * keys. Primitive boolean and int fields default to false and 0 when their key is absent.
 * autoCapture and autoCaptureDelayInMinutes are boxed, so an absent key stays null and can be told
 * apart from false or 0. Some fields are declared after their accessors, and the annotations on
 * the getters and fields fix the JSON names Jackson uses.
 */
package com.evrelix.evrelix.model.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CJsonConfiguration{

    @JsonProperty("is3DSEnabled")
    boolean is3DSEnabled;

    @JsonProperty("is3DSEnabled")
    public boolean isIs3DSEnabled() {
        return is3DSEnabled;
    }

    public void setIs3DSEnabled(boolean is3DSEnabled) {
        this.is3DSEnabled = is3DSEnabled;
    }

    /**
     * Without this annotation Jackson would name the property "riskEnabled" after the is-getter;
     * the annotation keeps the key "isRiskEnabled" so it matches the field.
     */
    @JsonProperty("isRiskEnabled")
    public boolean isRiskEnabled() {
        return isRiskEnabled;
    }

    public void setRiskEnabled(boolean riskEnabled) {
        isRiskEnabled = riskEnabled;
    }

    @JsonProperty("attemptNon3DS")
    public boolean isAttemptNon3DS() {
        return attemptNon3DS;
    }

    public void setAttemptNon3DS(boolean attemptNon3DS) {
        this.attemptNon3DS = attemptNon3DS;
    }

    @JsonProperty("billingCity")
    public String getBillingCity() {
        return billingCity;
    }

    public void setBillingCity(String billingCity) {
        this.billingCity = billingCity;
    }

    @JsonProperty("billingName")
    public String getBillingName() {
        return billingName;
    }

    public void setBillingName(String billingName) {
        this.billingName = billingName;
    }

    @JsonProperty("publicKey")
    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    @JsonProperty("secretKey")
    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    @JsonProperty("isRiskEnabled")
    boolean isRiskEnabled;

    @JsonProperty("attemptNon3DS")
    boolean attemptNon3DS;

    @JsonProperty("billingCity")
    String billingCity;

    @JsonProperty("billingName")
    String billingName;

    @JsonProperty("publicKey")
    String publicKey;

    @JsonProperty("secretKey")
    String secretKey;

    /**
     * A missing key leaves this null, unlike the primitive flags above, so callers must check for
     * null before unboxing.
     */
    @JsonProperty("autoCapture")
    Boolean autoCapture;

    /**
     * Nullable like autoCapture; unboxing it into an int while it is null throws a
     * NullPointerException.
     */
    @JsonProperty("autoCaptureDelayInMinutes")
    Integer autoCaptureDelayInMinutes;

    @JsonProperty("autoCapture")
    public Boolean isAutoCapture() {
        return autoCapture;
    }

    @JsonProperty("autoCapture")
    public void setAutoCapture(Boolean autoCapture) {
        this.autoCapture = autoCapture;
    }

    @JsonProperty("autoCaptureDelayInMinutes")
    public Integer getAutoCaptureDelayInMinutes() {
        return autoCaptureDelayInMinutes;
    }

    @JsonProperty("autoCaptureDelayInMinutes")
    public void setAutoCaptureDelayInMinutes(Integer autoCaptureDelayInMinutes) {
        this.autoCaptureDelayInMinutes = autoCaptureDelayInMinutes;
    }

    /**
     * The annotation sits on the private field, so Jackson fills it from "isTabbyEnabled" directly
     * and does not rely on the name it would derive from the isTabbyEnabled() getter.
     */
    @JsonProperty("isTabbyEnabled")
    private boolean isTabbyEnabled;

    /**
     * This and the following thresholds are ints that read as 0 when their key is missing. The PDP
     * pair is a separate minimum and maximum from the plain pair, and each is set from its own
     * JSON key.
     */
    @JsonProperty("tabbyMinThreshold")
    private int tabbyMinThreshold;

    @JsonProperty("tabbyMaxThreshold")
    private int tabbyMaxThreshold;

    @JsonProperty("tabbyMinThresholdPDP")
    private int tabbyMinThresholdPDP;

    @JsonProperty("tabbyMaxThresholdPDP")
    private int tabbyMaxThresholdPDP;

    @JsonProperty("tabbyPublicKey")
    private String tabbyPublicKey;

    @JsonProperty("tabbySecretKey")
    private String tabbySecretKey;

    public boolean isTabbyEnabled() {
        return isTabbyEnabled;
    }

    public void setTabbyEnabled(boolean tabbyEnabled) {
        isTabbyEnabled = tabbyEnabled;
    }

    public int getTabbyMinThreshold() {
        return tabbyMinThreshold;
    }

    public void setTabbyMinThreshold(int tabbyMinThreshold) {
        this.tabbyMinThreshold = tabbyMinThreshold;
    }

    public int getTabbyMaxThreshold() {
        return tabbyMaxThreshold;
    }

    public void setTabbyMaxThreshold(int tabbyMaxThreshold) {
        this.tabbyMaxThreshold = tabbyMaxThreshold;
    }

    public int getTabbyMinThresholdPDP() {
        return tabbyMinThresholdPDP;
    }

    public void setTabbyMinThresholdPDP(int tabbyMinThresholdPDP) {
        this.tabbyMinThresholdPDP = tabbyMinThresholdPDP;
    }

    public int getTabbyMaxThresholdPDP() {
        return tabbyMaxThresholdPDP;
    }

    public void setTabbyMaxThresholdPDP(int tabbyMaxThresholdPDP) {
        this.tabbyMaxThresholdPDP = tabbyMaxThresholdPDP;
    }

    public String getTabbyPublicKey() {
        return tabbyPublicKey;
    }

    public void setTabbyPublicKey(String tabbyPublicKey) {
        this.tabbyPublicKey = tabbyPublicKey;
    }

    public String getTabbySecretKey() {
        return tabbySecretKey;
    }

    public void setTabbySecretKey(String tabbySecretKey) {
        this.tabbySecretKey = tabbySecretKey;
    }
}

/*
 * Builds country-specific shop URLs, OTP endpoints, site and client identifiers and phone-number
 * lengths from a two-letter country code, usually the one saved in preferences under
 * "preferedcountrycode" with "AE" as default. It also reads a JSON list of CountryData cached in
 * preferences and finds the entry for a given or the current country. Most switches upper-case the
 * code first, so "kw" and "KW" behave alike, and codes they don't list fall back to the same
 * values as AE.
 */
package com.evrelix.evrelix.utils;

import android.content.Context;
import android.text.TextUtils;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.model.CountryData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CountryUtil {

    /**
     * Joins the wrapped store host with the path chosen for the currently saved country.
     */
    public static String getBaseURL(Context ctx, String Service) {
        return ServerHost.of("https://www.store.example") + getBaseURLPath(ctx, Service);
    }

    /**
     * Service "OCAPI" selects the shop API path; any other non-null value selects the storefront
     * controller path. For example, a saved "kw" with "OCAPI" gives
     * "/s/Evrelix_KWT/dw/shop/v21_2", while an unlisted code gets the AE paths.
     */
    private static String getBaseURLPath(Context ctx, String Service) {
        switch(CountryUtil.getCountryCode(ctx).toUpperCase()) {
            case "AE":
                return Service.equals("OCAPI")? "/s/Evrelix/dw/shop/v21_2": "/on/demandware.store/Sites-Evrelix-Site/en";
            case "LB":
               return Service.equals("OCAPI")? "/s/Evrelix_LBN/dw/shop/v21_2": "/on/demandware.store/Sites-Evrelix_LBN-Site/en";
            case "QA":
                return Service.equals("OCAPI")? "/s/Evrelix_QTR/dw/shop/v21_2": "/on/demandware.store/Sites-Evrelix_QTR-Site/en";
            case "KW":
                return Service.equals("OCAPI")? "/s/Evrelix_KWT/dw/shop/v21_2": "/on/demandware.store/Sites-Evrelix_KWT-Site/en";
            case "IQ":
                return Service.equals("OCAPI")? "/s/Evrelix_IRQ/dw/shop/v21_2": "/on/demandware.store/Sites-Evrelix_IRQ-Site/en";
            default:
                return Service.equals("OCAPI")? "/s/Evrelix/dw/shop/v21_2": "/on/demandware.store/Sites-Evrelix-Site/en";
        }
    }

    /**
     * Same table as getBaseURLPath but keyed on the given country instead of the saved one;
     * country and Service must both be non-null because methods are called on them.
     */
    public static String getBaseUrlPath(String country,String Service){

        switch (country.toUpperCase()) {
            case "AE":
                return Service.equals("OCAPI")? "/s/Evrelix/dw/shop/v21_2": "/on/demandware.store/Sites-Evrelix-Site/en";
            case "LB":
                return Service.equals("OCAPI")? "/s/Evrelix_LBN/dw/shop/v21_2": "/on/demandware.store/Sites-Evrelix_LBN-Site/en";
            case "QA":
                return Service.equals("OCAPI")? "/s/Evrelix_QTR/dw/shop/v21_2": "/on/demandware.store/Sites-Evrelix_QTR-Site/en";
            case "KW":
                return Service.equals("OCAPI")? "/s/Evrelix_KWT/dw/shop/v21_2": "/on/demandware.store/Sites-Evrelix_KWT-Site/en";
            case "IQ":
                return Service.equals("OCAPI")? "/s/Evrelix_IRQ/dw/shop/v21_2": "/on/demandware.store/Sites-Evrelix_IRQ-Site/en";
            default:
                return Service.equals("OCAPI")? "/s/Evrelix/dw/shop/v21_2": "/on/demandware.store/Sites-Evrelix-Site/en";
        }
    }

    /**
     * Expected local number length per country, e.g. "qa" gives 8. A null or empty code, or any
     * code not listed, returns 16.
     */
    public static int getPhoneNumberLength(String cc) {
        if (!TextUtils.isEmpty(cc))
            switch (cc.toUpperCase()) {
                case "AE":
                    return 9;
                case "KW":
                case "QA":
                case "LB":
                    return 8;
                case "IQ":
                    return 10;
            }
        return 16;
    }

    public static String getCountryCode(Context ctx) {
        // The stored preference is cast to String, so it must have been saved as a string.
        return (String)PreferenceData.getPreference(ctx, "preferedcountrycode", "AE");
    }

    /**
     * Service is spliced in with no separator between the organization segment and the site id, so
     * the caller must supply any slashes it needs; for QA the result ends in Service followed by
     * "Evrelix_QTR".
     */
    public static String getOTPBaseUrl(String country,String Service){
        switch (country.toUpperCase()) {
            case "AE":
                return ServerHost.of("https://otp.commerce-api.example") + "/custom/otp/v1/organizations/f_ecom_bghw_prd" + Service + "Evrelix";
            case "KW":
                return ServerHost.of("https://otp.commerce-api.example") + "/custom/otp/v1/organizations/f_ecom_bghw_prd" + Service + "Evrelix_KWT";
            case "QA":
                return ServerHost.of("https://otp.commerce-api.example") + "/custom/otp/v1/organizations/f_ecom_bghw_prd" + Service + "Evrelix_QTR";
            case "IQ":
                return ServerHost.of("https://otp.commerce-api.example") + "/custom/otp/v1/organizations/f_ecom_bghw_prd" + Service + "Evrelix_IRQ";
                case "LB":
                return ServerHost.of("https://otp.commerce-api.example") + "/custom/otp/v1/organizations/f_ecom_bghw_prd" + Service + "Evrelix_LBN";
            default:
                return ServerHost.of("https://otp.commerce-api.example") + "/custom/otp/v1/organizations/f_ecom_bghw_prd" + Service + "Evrelix";
        }
    }

    /**
     * Reads the JSON from the application-wide preferences. When nothing has been stored the parse
     * can yield null instead of a list, which the lookup methods below check before iterating.
     */
    public static List<CountryData> getCountryCurrencyObject(Context mContext) {
        Gson gson = new Gson();
        final Type countryType = new TypeToken<List<CountryData>>() {
        }.getType();
        return gson.fromJson(((String)PreferenceData.getPreference(ModistApplication.getInstance(), "countrycurrencyobj", "")).toString(), countryType);
    }

    /**
     * Returns the first entry whose code matches the saved country ignoring case; null if the list
     * is missing, empty or has no match.
     */
    public static CountryData getCurrentCountryData(Context mContext){
        List<CountryData> data = getCountryCurrencyObject(mContext);
        if (data!=null && data.size()>0){
            for (CountryData countryData : data){
                if (countryData.getCountryCode().equalsIgnoreCase(CountryUtil.getCountryCode(mContext))){
                    return countryData;
                }
            }
        }
        return null;
    }

    /**
     * Keeps enabled entries in their original order; list must not be null.
     */
    public static List<CountryData> getEnabledCountryList(List<CountryData> list){
        List<CountryData> enabledList = new ArrayList<>();
        for (CountryData country:list){
            if (country.getCountryEnabled()){
                enabledList.add(country);
            }
        }
        return enabledList;
    }

    /**
     * Returns the same entry as getCurrentCountryData; an empty list just skips the loop and
     * yields null.
     */
    public static CountryData getCurrentCountryCurrency(Context context) {
        List<CountryData> data = getCountryCurrencyObject(context);
        if (data != null) {
            for (CountryData countryData : data) {
                // Matching ignores case, as in getCurrentCountryData.
                if (countryData.getCountryCode().equalsIgnoreCase(getCountryCode(context))) {
                    return countryData;
                }
            }
        }
        return null;
    }

    public static CountryData getCountryDataWithCountryCode(Context context, String countryCode) {
        // Returns null when the cached list is missing; countryCode must not be null.
        List<CountryData> data = getCountryCurrencyObject(context);
        if (data == null) {
            return null;
        }
        for (CountryData countryData : data) {
            // Upper-casing both sides lets "kw" match a stored "KW".
            if (countryData.getCountryCode().toUpperCase().equals(countryCode.toUpperCase())) {
                return countryData;
            }
        }
        return null;
    }

    public static String getStoreLocatorURL() {
        // Page URLs are host, country segment, "/en", then the page name; for KW this gives host +
        // "/kw/en/store-locator", for AE host + "/en/store-locator".
        return ServerHost.of("https://www.store.example") + CountryUtil.getCountryPath() + "/en" + "/store-locator";
    }

    public static String getDeliveryUrl(){
        return ServerHost.of("https://www.store.example") + CountryUtil.getCountryPath() + "/en" + "/delivery.html";
    }

    public static String getPrivacyPolicyURL(){
        return ServerHost.of("https://www.store.example") + CountryUtil.getCountryPath() + "/en" + "/privacy.html";
    }

    public static String getTermsURL(){
        return ServerHost.of("https://www.store.example") + CountryUtil.getCountryPath() + "/en" + "/terms.html";
    }

    public static String getFaqURL(){
        return ServerHost.of("https://www.store.example") + CountryUtil.getCountryPath() + "/en" + "/faq.html";
    }

    public static String getReturnsURL(){
        return ServerHost.of("https://www.store.example") + CountryUtil.getCountryPath() + "/en" + "/returns.html";
    }

    public static String getPaymentsURL(){
        return ServerHost.of("https://www.store.example") + CountryUtil.getCountryPath() + "/en" + "/payment.html";
    }

    public static String getWhyShopURL(){
        return ServerHost.of("https://www.store.example") + CountryUtil.getCountryPath() + "/en" + "/5-reasons.html";
    }

    public static String getModestyURL(){
        return ServerHost.of("https://www.store.example") + CountryUtil.getCountryPath() + "/en" + "/modesty-is.html";
    }

    public static String getGiftCardURL(){
        return ServerHost.of("https://www.store.example") + CountryUtil.getCountryPath() + "/en" + "/giftcards.html";
    }

    /**
     * Only QA and KW have their own site id; every other code, including LB and IQ, shares the
     * default one.
     */
    public static String getEinsteinSiteId(){
        String country = getCountryCode(ModistApplication.getInstance()).toUpperCase();
        switch (country) {
            case "QA":
                return "bghw-Evrelix_QTR";
            case "KW":
                return "bghw-Evrelix_KWT";
            default:
                return "bghw-Evrelix";
        }
    }

    /**
     * IQ and LB get an empty string instead of an id; unlisted codes get the default id.
     */
    public static String getEinsteinClientId(){
        String country = getCountryCode(ModistApplication.getInstance()).toUpperCase();
        switch (country) {
            case "QA":
                return "EINSTEIN_CLIENT_ID_QA";
            case "IQ":
            case "LB":
                return "";
            case "KW":
                return "EINSTEIN_CLIENT_ID_KW";
            default:
                return "EINSTEIN_CLIENT_ID_DEFAULT";
        }
    }

    /**
     * AE and unknown codes return an empty segment, so their page URLs go straight from host to
     * "/en".
     */
    private static String getCountryPath() {
        String country = getCountryCode(ModistApplication.getInstance()).toUpperCase();
        switch (country) {
            case "AE":
                return "";
            case "KW":
                return "/kw";
            case "QA":
                return "/qa";
            case "IQ":
                return "/iq";
            case "LB":
                return "/lb";
            default:
                return "";
        }

    }
}

/*
 * Builds the request URLs the app sends for product listings, search, product detail, filters,
 * home sections, content assets and reviews. It also turns local state into data: one method
 * resolves a badge from preference JSON, and another serializes a listing response's selected
 * refinements into a query string. Most builders start from CountryUtil.getBaseURL with a "OCAPI"
 * or "CUSTOM" key and join path and query parts by plain concatenation. The class has no fields
 * and every method is static, so calls can come in any order.
 * getRefinementStringWithCurrentSelection first gets a map from the private
 * getCurrentSelectedRefinementMap and then rewrites it before writing it out.
 */
package com.evrelix.evrelix.model;

import android.content.Context;
import android.text.TextUtils;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.activity.filter.FilterActivity;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.ServerHost;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most arguments are inserted unencoded, so a value containing spaces, '&' or '=' must already be
 * encoded by the caller unless the method encodes that value itself.
 */
public class ProductsManager {

    /**
     * Category listing URL for the first page: refine_1=cgid=<id> limits results to the category
     * and count=24 sets the page size. strCountry is upper-cased, so a null country throws
     * NullPointerException; any other null argument is concatenated as the text "null".
     */
    public static String getPLPApi(String strCategoryID, String expand, String currency, String strCountry, String select, Context context, String sort) {
        return CountryUtil.getBaseURL(context, "OCAPI")
                + "/product_search?"
                + "refine_1" + "=cgid="
                + strCategoryID
                + "&"
                + "expand"
                + "="
                + expand
                + "&select="
                + select
                + "&"
                + "c_preferred_country"
                + "="
                + strCountry.toUpperCase()
                + "&sort="
                + sort
                + "&"
                + "c_preferred_currency"
                + "="
                + currency + "&count=24";
    }


    /**
     * Keyword variant of getPLPApi with no category refinement. Only searchQuery is URL-encoded,
     * so "red dress" is sent as red+dress, while expand, select, sort and currency are sent
     * unchanged.
     */
    public static String getPLPApiWithoutCategoryID(String expand, String currency, String strCountry,
                                                    String select, Context context, String searchQuery, String sort) {
        return CountryUtil.getBaseURL(context, "OCAPI")
                + "/product_search?"
                + "q"
                + "=" + " + "
                + URLEncoder.encode(searchQuery)
                + "&"
                + "expand"
                + "="
                + expand
                + "&select="
                + select
                + "&"
                + "c_preferred_country"
                + "="
                + strCountry.toUpperCase()
                + "&sort="
                + sort
                + "&"
                + "c_preferred_currency"
                + "="
                + currency + "&count=24";
    }

    /**
     * Uses the "CUSTOM" base instead of the product API base, and only the category id varies; no
     * country or currency is sent.
     */
    public static String getPLPTimerApi(String strCategoryID, Context context) {
        return CountryUtil.getBaseURL(context, "CUSTOM")
                + "/Mobile-GetCategoryTimerData?client_id=YOUR_CLIENT_ID&categoryId="
                + strCategoryID;


    }

    /**
     * Product detail URL for one id. The select parameter is added only when select is non-empty,
     * and TextUtils.isEmpty also treats null as empty.
     */
    public static String getPDPApi(String productId, boolean allImages, String expand, String strCountry, String currency, String select, Context context) {

        if (TextUtils.isEmpty(select)) {

            // The id is encoded and then patched so it fits in one path segment: URLEncoder turns
            // a space into '+' and leaves '_' and '-' as they are. For example, "a b_c-d" becomes
            // "a+b_c-d" and then "a%20b%5Fc%2Dd".
            return CountryUtil.getBaseURL(context, "OCAPI")
                    + "/products/"
                    + URLEncoder.encode(productId).replace("+", "%20").replace("_", "%5F").replace("-", "%2D")
                    + "?" + "all_images"
                    + "="
                    + allImages
                    + "&"
                    + "expand"
                    + "="
                    + expand
                    + "&"
                    + "c_preferred_country"
                    + "="
                    + strCountry.toUpperCase()
                    + "&"
                    + "c_preferred_currency"
                    + "="
                    + currency;


        } else {

            // Same URL as the branch above, with &select= inserted after expand; both branches
            // have to change together when the parameter list changes.
            return CountryUtil.getBaseURL(context, "OCAPI")
                    + "/products/"
                    + URLEncoder.encode(productId).replace("+", "%20").replace("_", "%5F").replace("-", "%2D")
                    + "?" + "all_images"
                    + "="
                    + allImages
                    + "&"
                    + "expand"
                    + "="
                    + expand
                    + "&select="
                    + select
                    + "&"
                    + "c_preferred_country"
                    + "="
                    + strCountry.toUpperCase()
                    + "&"
                    + "c_preferred_currency"
                    + "="
                    + currency;
        }

    }

    /**
     * Like getPDPApi, but productId is wrapped in parentheses and not encoded at all, so it must
     * already be path-safe. select is again added only when it is non-empty.
     */
    public static String getPDPRecoomenderApi(String productId, boolean allImages, String expand, String country, String currency, String select, Context context) {
        if (TextUtils.isEmpty(select)) {
            return CountryUtil.getBaseURL(context, "OCAPI")
                    + "/products/"
                    + "("
                    + productId
                    + ")"
                    + "?" + "all_images"
                    + "="
                    + allImages
                    + "&"
                    + "expand"
                    + "="
                    + expand
                    + "&"
                    + "c_preferred_country"
                    + "="
                    + country.toUpperCase()
                    + "&"
                    + "c_preferred_currency"
                    + "="
                    + currency;
        } else {
            return CountryUtil.getBaseURL(context, "OCAPI")
                    + "/products/"
                    + "("
                    + productId
                    + ")"
                    + "?" + "all_images"
                    + "="
                    + allImages
                    + "&"
                    + "expand"
                    + "="
                    + expand
                    + "&select="
                    + select
                    + "&"
                    + "c_preferred_country"
                    + "="
                    + country.toUpperCase()
                    + "&"
                    + "c_preferred_currency"
                    + "="
                    + currency;

        }
    }

    /**
     * searchString is inserted unchanged, so it must arrive already encoded. When country is null
     * or empty, c_preferred_country is left out entirely rather than sent blank; otherwise it is
     * upper-cased.
     */
    public static String getSearchProductUrl(String searchString, String expand, String country, String currency, String select, Context context, String sort) {

        if (TextUtils.isEmpty(country)) {
            return CountryUtil.getBaseURL(context, "OCAPI")
                    + "/product_search?q="
                    + searchString
                    + "&expand="
                    + expand
                    + "&select="
                    + select
                    + "&sort="
                    + sort
                    + "&" + "c_preferred_currency" + "=" + currency + "&count=24";

        } else {
            return CountryUtil.getBaseURL(context, "OCAPI")
                    + "/product_search?q="
                    + searchString
                    + "&expand="
                    + expand
                    + "&select="
                    + select
                    + "&sort="
                    + sort
                    + "&" + "c_preferred_country" + "=" + country.toUpperCase()
                    + "&" + "c_preferred_currency" + "=" + currency + "&count=24";
        }
    }

    /**
     * filterQuery is a raw fragment placed right after expand and joined with '&' on both sides,
     * so it should hold complete key=value pairs with no leading or trailing '&'. Country is
     * handled as in getSearchProductUrl.
     */
    public static String getSearchProductUrlWithFilter(String searchString, String filterQuery, String expand, String country, String currency, String select, Context context, String sort) {

        if (TextUtils.isEmpty(country)) {
            return CountryUtil.getBaseURL(context, "OCAPI")
                    + "/product_search?q="
                    + searchString
                    + "&expand="
                    + expand
                    + "&" + filterQuery
                    + "&select="
                    + select
                    + "&sort="
                    + sort
                    + "&" + "c_preferred_currency" + "=" + currency + "&count=24";
        } else {
            return CountryUtil.getBaseURL(context, "OCAPI")
                    + "/product_search?q="
                    + searchString
                    + "&expand="
                    + expand
                    + "&" + filterQuery
                    + "&select="
                    + select
                    + "&"
                    + "c_preferred_country"
                    + "="
                    + country.toUpperCase()
                    + "&sort="
                    + sort
                    + "&" + "c_preferred_currency" + "=" + currency + "&count=24";
        }

    }

    /**
     * Suggestion URL with fixed expand and all_images values and a client_id parameter;
     * searchString is not encoded here.
     */
    public static String getSearchSuggestionUrl(Context context, String searchString) {
        return CountryUtil.getBaseURL(context, "OCAPI")
                + "/search_suggestion?q="
                + searchString
                + "&expand=availability,images&all_images=true&client_id=YOUR_CLIENT_ID";
    }

    /**
     * Both overloads use the "CUSTOM" base but different paths: this one calls JSON-HomePage,
     * while the four-argument one calls Mobile-HomePage with a section parameter.
     */
    public static String getHomeProductUrl(Context context, String strCountry, String currency) {
        return CountryUtil.getBaseURL(context, "CUSTOM")
        + "/JSON-HomePage"
        + "?"
        + "c_preferred_country"
        + "="
        +strCountry.toUpperCase()
        + "&"
        +"c_preferred_currency"
        +"="
        +currency;
    }

    public static String getHomeProductUrl(Context context, String strCountry, String currency, String section) {
        return CountryUtil.getBaseURL(context, "CUSTOM")+
        "/Mobile-HomePage"+"?"+"c_preferred_country"+"="+strCountry.toUpperCase()+"&"+"c_preferred_currency"+"="+currency+"&"+"section"+"="+section;
    }

    /**
     * Promo strip URL with the country upper-cased and the currency sent as given.
     */
    public static String getPromoStripUrl(Context context, String country, String currency) {
        return CountryUtil.getBaseURL(context, "CUSTOM")
                +"/Mobile-PromoPLP?"+"c_preferred_country"+"="+country.toUpperCase()+"&"+"c_preferred_currency"+"="+currency;
    }

    /**
     * Takes no Context and resolves the base URL through the application instance; basketId goes
     * into the path unencoded.
     */
    public static String getPromotionsUrl(String basketId) {
        return CountryUtil.getBaseURL(ModistApplication.getInstance(), "OCAPI") + "/baskets/" + basketId + "/approaching_discounts";
    }

    public static String getBannerTop() {
        return CountryUtil.getBaseURL(ModistApplication.getInstance(), "CUSTOM") + "/Mobile-CartPromoBanner";
    }

    /**
     * The content asset id gets the current country's content-asset suffix, read through the
     * passed context, while the base URL comes from the application instance.
     */
    public static String hideSEOCategories(Context context) {
        String suffix = CountryUtil.getCurrentCountryCurrency(context).getContentAssetSuffix();
        return CountryUtil.getBaseURL(ModistApplication.getInstance(), "OCAPI") + "/content/appLHNHiddenCategoriesList" + suffix + "?client_id=YOUR_CLIENT_ID";
    }

    /**
     * Joins a fixed host with a base path chosen by the application's geo country code, not by the
     * selected country used elsewhere. The path segment lists two asset ids, each with the current
     * country's suffix, separated by a comma inside parentheses.
     */
    public static String getPDPDeliveryContentAsset() {
        return ServerHost.of("https://www.store.example")
                + CountryUtil.getBaseUrlPath(ModistApplication.getInstance().getGeoCountryCode(), "OCAPI")
                + "/content/" + "(" + "pdp-free-delivery-usp-content" + CountryUtil.getCurrentCountryData(ModistApplication.getInstance()).getContentAssetSuffix() + ","
                + "pdp-returns-usp-content" + CountryUtil.getCurrentCountryData(ModistApplication.getInstance()).getContentAssetSuffix() + ")" + "?client_id=YOUR_CLIENT_ID";
    }


    /**
     * Category URL for categoryId with levels=2; the id is not encoded.
     */
    public static String getRefineCategoryLevel2Url(Context context, String categoryId) {
        return CountryUtil.getBaseURL(context, "OCAPI")
                + "/categories"
                + "/"
                + categoryId
                + "?levels=2";
    }

    /**
     * Shop content asset URL; the asset id gets the current country's content-asset suffix.
     */
    public static String getShopUrl(Context context) {
        return CountryUtil.getBaseURL(context, "OCAPI")
                + "/content/"
                + "shopJSON"
                + CountryUtil.getCurrentCountryCurrency(context).getContentAssetSuffix()
                + "?client_id=YOUR_CLIENT_ID";
    }

    /**
     * Unlike the other content asset URLs, no country suffix is added, so every country gets the
     * same asset id.
     */
    public static String getReturnReasonUrl() {
        return CountryUtil.getBaseURL(ModistApplication.getInstance(), "OCAPI") + "/content/" + "appReturnReasons" + "?client_id=YOUR_CLIENT_ID";
    }

    /**
     * Configuration content asset URL with the current country's content-asset suffix, resolved
     * through the application instance.
     */
    public static String getEinsteinContentAssetURL() {
        return CountryUtil.getBaseURL(ModistApplication.getInstance(), "OCAPI")
                + "/content/appEinsteinConfigJSON"
                + CountryUtil.getCurrentCountryCurrency(ModistApplication.getInstance()).getContentAssetSuffix()
                + "?client_id=YOUR_CLIENT_ID";
    }

    /**
     * Recommendation URL on a separate fixed host: the site id comes from
     * CountryUtil.getEinsteinSiteId, and selectedRecommender becomes the last path segment,
     * unencoded.
     */
    public static String getEinsteinRecommendationsURL(String selectedRecommender) {

        return ServerHost.of("https://api.cquotient.com") + "/v3/personalization/recs/" + CountryUtil.getEinsteinSiteId()
                +"/" + selectedRecommender;
    }

    /**
     * This method and the three after it share the same host and site id and differ only in the
     * last path segment; each URL is rebuilt on every call.
     */
    public static String sendViewProduct() {

        return ServerHost.of("https://api.cquotient.com") + "/v3/activities/" + CountryUtil.getEinsteinSiteId() +"/viewProduct";
    }

    public static String addToBaskets() {

        return ServerHost.of("https://api.cquotient.com") + "/v3/activities/" + CountryUtil.getEinsteinSiteId() +"/addToCart";
    }

    public static String sendviewReco() {

        return ServerHost.of("https://api.cquotient.com") + "/v3/activities/" + CountryUtil.getEinsteinSiteId() +"/viewReco";
    }

    public static String sendClickReco() {

        return ServerHost.of("https://api.cquotient.com") + "/v3/activities/" + CountryUtil.getEinsteinSiteId() +"/clickReco";
    }

    /**
     * Adds an encoded q first only when searchQuery is non-null and non-empty. Otherwise both
     * branches send the category refinement, the raw filterQuery, country, sort, currency, count
     * and select in the same order.
     */
    public static String getProductFilterUrl(Context context, String categoryId, String expand, String filterQuery, String strCountry, String currency, String select, String searchQuery, String sort) {

        if (!(searchQuery == null || searchQuery.isEmpty())) {
            return CountryUtil.getBaseURL(context, "OCAPI")
                    + "/product_search?q="
                    + URLEncoder.encode(searchQuery)
                    + "&" + "refine" + "_" + "1"
                    + "="
                    + "cgid="
                    + categoryId
                    + "&" + "expand"
                    + "="
                    + expand
                    + "&" + filterQuery
                    + "&" + "c_preferred_country" + "=" + strCountry.toUpperCase()
                    + "&" + "sort" + "=" + sort
                    + "&" + "c_preferred_currency" + "=" + currency + "&count=24"
                    + "&" + "select" + "=" + select;
        } else {
            return CountryUtil.getBaseURL(context, "OCAPI")
                    + "/product_search?"
                    + "refine" + "_" + "1"
                    + "="
                    + "cgid="
                    + categoryId
                    + "&" + "expand"
                    + "="
                    + expand
                    + "&" + filterQuery
                    + "&" + "c_preferred_country" + "=" + strCountry.toUpperCase()
                    + "&" + "sort" + "=" + sort
                    + "&" + "c_preferred_currency" + "=" + currency + "&count=24"
                    + "&" + "select" + "=" + select;
        }
    }

    /**
     * Overload without the category refinement; q is again added only for a non-empty searchQuery,
     * and it is the only encoded value.
     */
    public static String getProductFilterUrl(Context context, String expand, String filterQuery, String strCountry, String currency, String select, String searchQuery, String sort) {

        if (!(searchQuery == null || searchQuery.isEmpty())) {
            return CountryUtil.getBaseURL(context, "OCAPI")
                    + "/product_search?q="
                    + URLEncoder.encode(searchQuery)
                    + "&" + "expand"
                    + "="
                    + expand
                    + "&" + filterQuery
                    + "&" + "c_preferred_country" + "=" + strCountry.toUpperCase()
                    + "&" + "sort" + "=" + sort
                    + "&" + "c_preferred_currency" + "=" + currency + "&count=24"
                    + "&" + "select" + "=" + select;
        } else {
            return CountryUtil.getBaseURL(context, "OCAPI")
                    + "/product_search?"
                    + "expand"
                    + "="
                    + expand
                    + "&" + filterQuery
                    + "&" + "c_preferred_country" + "=" + strCountry.toUpperCase()
                    + "&" + "sort" + "=" + sort
                    + "&" + "c_preferred_currency" + "=" + currency + "&count=24"
                    + "&" + "select" + "=" + select;
        }
    }

    /**
     * Always asks for the first page (start=0, count=24). filterQuery is spliced in raw after
     * sort, so it must already be a valid query fragment.
     */
    public static String getProductClickFilterUrl(Context context, String expand, String filterQuery, String strCountry, String currency, String select, String sort) {


        return CountryUtil.getBaseURL(context, "OCAPI")
                + "/product_search?" + "start=0&"
                + "count=24&"
                + "select"
                + "="
                + select
                + "&"
                + "expand"
                + "="
                + expand
                + "&"
                + "sort" + "=" + sort
                + "&"
                + filterQuery
                + "&" + "c_preferred_country" + "=" + strCountry.toUpperCase()
                + "&"
                + "c_preferred_currency"
                + "="
                + currency;
    }

    /**
     * Same URL as getProductClickFilterUrl with q appended last. Unlike in getProductFilterUrl,
     * searchQuery is not encoded here, so callers must pass it ready to use.
     */
    public static String getProductClickFilterUrlWithSearch
            (Context context, String expand, String filterQuery, String strCountry, String currency, String select, String sort, String searchQuery) {


        return CountryUtil.getBaseURL(context, "OCAPI") + "/product_search?" +
                "start=0&"
                + "count=24&"
                + "select" + "=" + select +
                "&" + "expand" + "=" + expand
                + "&" + "sort" + "=" + sort +
                "&"
                + filterQuery
                + "&" + "c_preferred_country" + "=" + strCountry.toUpperCase()
                + "&"
                + "c_preferred_currency"
                + "="
                + currency
                +"&"+"q"+"="+searchQuery;




    }

    /**
     * First-page URL that adds refine_1=cgid=<categoryId>, followed by the raw filterQuery
     * fragment.
     */
    public static String getProductClickFilterUrlWithoutCgId(Context context, String categoryId, String expand, String filterQuery, String strCountry, String currency, String select, String sort) {


        return CountryUtil.getBaseURL(context, "OCAPI")
                + "/product_search?" + "start=0&"
                + "count=24&"
                + "select"
                + "="
                + select
                + "&expand" + "=" + expand
                + "&sort" + "=" + sort
                + "&" + "refine_1" + "=" + "cgid=" + categoryId
                + "&" + filterQuery
                + "&" + "c_preferred_country" + "=" + strCountry.toUpperCase()
                + "&" + "c_preferred_currency" + "=" + currency;
    }

    /**
     * The URL of the previous method, with the unencoded searchQuery added as the final q
     * parameter.
     */
    public static String getProductClickFilterUrlWithoutCgIdWithSearchQuery(Context context, String categoryId, String expand, String filterQuery, String strCountry, String currency, String select, String sort,String searchQuery) {


        return CountryUtil.getBaseURL(context, "OCAPI")
                + "/product_search?" + "start=0&"
                + "count=24&"
                + "select"
                + "="
                + select
                + "&expand" + "=" + expand
                + "&sort" + "=" + sort
                + "&" + "refine_1" + "=" + "cgid=" + categoryId
                + "&" + filterQuery
                + "&" + "c_preferred_country" + "=" + strCountry.toUpperCase()
                + "&" + "c_preferred_currency" + "=" + currency
                +"&"+"q"+"="+searchQuery;
    }

    /**
     * First-page category URL with no filterQuery fragment, so only the cgid refinement, sort,
     * select and expand shape the results.
     */
    public static String getProductClickFilterUrlWithoutCgIdWithoutOtherFilters(Context context, String categoryId, String expand, String strCountry, String currency, String select, String sort) {


        return CountryUtil.getBaseURL(context, "OCAPI")
                + "/product_search?" + "start=0&"
                + "count=24&"
                + "select"
                + "="
                + select
                + "&expand" + "=" + expand
                + "&sort" + "=" + sort
                + "&" + "refine_1" + "=" + "cgid=" + categoryId
                + "&" + "c_preferred_country" + "=" + strCountry.toUpperCase()
                + "&" + "c_preferred_currency" + "=" + currency;
    }

    /**
     * Same as the previous method, with the raw searchQuery appended as q.
     */
    public static String getProductClickFilterUrlWithoutCgIdWithoutOtherFiltersWithSearchQuery(Context context, String categoryId, String expand, String strCountry, String currency, String select, String sort,String searchQuery) {


        return CountryUtil.getBaseURL(context, "OCAPI")
                + "/product_search?" + "start=0&"
                + "count=24&"
                + "select"
                + "="
                + select
                + "&expand" + "=" + expand
                + "&sort" + "=" + sort
                + "&" + "refine_1" + "=" + "cgid=" + categoryId
                + "&" + "c_preferred_country" + "=" + strCountry.toUpperCase()
                + "&" + "c_preferred_currency" + "=" + currency
                +"&q"+"="+searchQuery;
    }

    /**
     * Sends no category refinement, sort or select: only expand, the raw filterQuery, country,
     * currency and count=24.
     */
    public static String getProductFilterUrlForSearch(Context context, String strCategoryID, String expand, String filterQuery, String strCountry, String currency) {
        return CountryUtil.getBaseURL(context, "OCAPI")
                + "/product_search?expand="
                + expand
                + "&" + filterQuery
                + "&" + "c_preferred_country" + "=" + strCountry.toUpperCase()
                + "&" + "c_preferred_currency" + "=" + currency + "&count=24";
    }

    /**
     * Starts from a first-page URL and appends each optional part only when it is non-empty, in
     * the fixed order sort, expand, appendQuery, strUrl. strUrl is URL-encoded as q, while
     * appendQuery goes in raw.
     */
    public static String getProductSortAndFilterUrl(Context context, String expand, String sort, String strCountry, String currency, String appendQuery, String strUrl) {
        String url = CountryUtil.getBaseURL(context, "OCAPI") + "/product_search?" + "start=0&" + "count=24";
        if (!TextUtils.isEmpty(sort)) {
            url = url + "&select=" + sort;
        }
        if (!TextUtils.isEmpty(expand)) {
            url = url + "&expand=" + expand;
        }
        if (!TextUtils.isEmpty(appendQuery)) {
            url = url + "&" + appendQuery;
        }
        if (!TextUtils.isEmpty(strUrl)) {
            url = url + "&q=" + URLEncoder.encode(strUrl);
        }
        // Country and currency are always appended last whatever else was skipped, so strCountry
        // must be non-null.
        url = url + "&" + "c_preferred_country" + "=" + strCountry.toUpperCase() + "&" + "c_preferred_currency" + "=" + currency;
        return url;
    }

    /**
     * strSort is appended after '&' as a whole fragment, not as a value, so it must already carry
     * its own key; select and expand are added only when non-empty.
     */
    public static String getProductSortAndFilterUrlPLP(Context context, String strSort, String strSelect, String strExpand, String strCountry, String strCurrency) {

        String strUrl = CountryUtil.getBaseURL(context, "OCAPI") + "/product_search?" + "" + "&count=24" + "&" + strSort;
        if (!TextUtils.isEmpty(strSelect)) {
            strUrl = strUrl + "&select=" + strSelect;
        }

        if (!TextUtils.isEmpty(strExpand)) {
            strUrl = strUrl + "&expand=" + strExpand;
        }

        strUrl = strUrl + "&" + "c_preferred_country" + "=" + strCountry.toUpperCase() + "&" + "c_preferred_currency" + "=" + strCurrency;

        return strUrl;

    }

    /**
     * Uses the country's category suffix rather than the content-asset suffix used by the content
     * URLs.
     */
    public static String getAZDesignersUrl(Context context) {
        return CountryUtil.getBaseURL(context, "OCAPI")
                + "/categories/designers-list"
                + CountryUtil.getCurrentCountryCurrency(context).getCategorySuffix();

    }

    /**
     * returnsPerPage becomes the count parameter; customerNo is inserted unencoded.
     */
    public static String getMyReturns(Context context, String customerNo, int returnsPerPage) {
        return CountryUtil.getBaseURL(context, "CUSTOM") + "/APPOrder-ReturnsList?customerNo=" + customerNo + "&count=" + returnsPerPage;
    }

    /**
     * Same endpoint and section mechanism as the four-argument getHomeProductUrl with the section
     * fixed, but here the country is sent exactly as given instead of upper-cased.
     */
    public static String homeCTASlider(Context context, String country, String currency) {
        return CountryUtil.getBaseURL(context, "CUSTOM") + "/Mobile-HomePage?c_preferred_country=" + country + "&c_preferred_currency=" + currency + "&section=ctaslider";
    }

    /**
     * Menu category URL from the "CUSTOM" base of the application instance; it takes no
     * parameters.
     */
    public static String getCategoryUrl() {
        return CountryUtil.getBaseURL(ModistApplication.getInstance(), "CUSTOM") + "/Mobile-MenuCategories";
    }

    /**
     * Review list URL on a fixed host and site path rather than the country-specific base. start
     * is sent as pageNumber, and the sort field and direction as plain integers.
     */
    public static String getReviews(String productId, int start, int sortFieldId, int sortDirection) {

        return ServerHost.of("https://www.store.example") + "/on/demandware.store/Sites-Store-Site/en/Mobile-GetRatingsAndReviews?"
                + "productId="
                + productId
                + "&"
                + "pageNumber="
                + start
                + "&"
                + "sortFieldId="
                + sortFieldId
                + "&"
                + "sortDirection="
                + sortDirection;

    }

    /**
     * Subcategory list URL on the same fixed host and path prefix as getReviews; only categoryId
     * varies.
     */
    public static String callingFourthLevel(String categoryId) {

        return ServerHost.of("https://www.store.example") + "/on/demandware.store/Sites-Store-Site/en/Mobile-GetL4L5SubCategoriesList?"
                + "categoryId=" + categoryId;
    }

    /**
     * Category URL like getRefineCategoryLevel2Url, but with levels=0 and an explicit client_id.
     */
    public static String getCTAClickSubCategoryURL(Context context, String categoryId){
        return CountryUtil.getBaseURL(context, "OCAPI") + "/categories" + "/" + categoryId+"?levels=0&client_id=YOUR_CLIENT_ID";
    }

    /**
     * Resolves display data for badgeId from the "productBadgeConfig" preference. It falls back to
     * the config's "default" entry when the id is absent, and to a fixed Badge when the JSON
     * cannot be read.
     */
    public static Badge getProductBadgeWithBadgeId(Context context, String badgeId) {
        // The preference defaults to "", which new JSONObject rejects with JSONException, so a
        // missing config ends in the fixed fallback badge.
        String productBadgeData = (String) PreferenceData.getPreference(context, "productBadgeConfig", "");
        JSONObject jsonProductBadge;
        try {
            jsonProductBadge = new JSONObject(productBadgeData).getJSONObject("c_jsonConfiguration");
            Iterator<String> it = jsonProductBadge.keys();
            boolean isBadgePresent = false;
            // Keys are matched ignoring case, and badgeId is replaced with the stored key's exact
            // spelling because getJSONObject below is case-sensitive. If several keys differ only
            // in case, the last one iterated wins; a null badgeId matches nothing.
            while (it.hasNext()) {
                String key = it.next();
                if (key.equalsIgnoreCase(badgeId)) {
                    isBadgePresent = true;
                    badgeId = key;
                }
            }
            // The "default" entry is required even when the badge is found; without it,
            // JSONException sends every lookup to the fixed fallback.
            JSONObject defaultBadgeObject = jsonProductBadge.getJSONObject("default");
            Badge defaultBadge = new Gson().fromJson(defaultBadgeObject.toString(), Badge.class);
            Badge badge = null;
            if (isBadgePresent) {
                JSONObject jsonObject = jsonProductBadge.getJSONObject(badgeId);
                badge = new Gson().fromJson(jsonObject.toString(), Badge.class);
                badge.setBadgeId(badgeId);
            }
            // A found badge keeps its own values but takes its text and background colour from the
            // default when those are null or empty. For example, a badge with an empty text colour
            // gets the default's text colour.
            if (badge != null) {
                if (TextUtils.isEmpty(badge.getTextColor()))
                    badge.setTextColor(defaultBadge.getTextColor());
                if (TextUtils.isEmpty(badge.getBackgroundColour()))
                    badge.setBackgroundColour(defaultBadge.getBackgroundColour());
                return badge;
            } else
                return defaultBadge;

        } catch (JSONException jsonException) {
            // Any JSON failure in the steps above returns this fixed badge instead of throwing.
            return new Badge("", "#ffffff", "#000000", "","");
        }
    }

    /**
     * Serializes plpResponse's selected refinements into an '&'-joined query string with no
     * leading '?', in this order: encoded q, sort, refine_1=cgid, then refine_n for each other
     * refinement. Example: searchQuery "red dress", no sort, categoryId "c1" and a selected color
     * "red" give q=red+dress&refine_1=cgid=c1 followed by refine_2 and refine_3 holding color=red
     * and orderable_only=true, in HashMap order.
     */
    public static String getRefinementStringWithCurrentSelection(String categoryId, String searchQuery, PLPResponse plpResponse, String sortOptions) {

        HashMap<String, String> refinementMap = ProductsManager.getCurrentSelectedRefinementMap(plpResponse);
        // layout is dropped so it never becomes a refine_n parameter.
        refinementMap.remove("layout");
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(searchQuery)) {
            sb.append("q=");
            sb.append(URLEncoder.encode(searchQuery));
            sb.append("&");
        }
        if (!TextUtils.isEmpty(sortOptions)) {
            sb.append("sort=");
            sb.append(sortOptions);
            sb.append("&");
        }
        // A cgid selected in the response overrides the categoryId argument.
        String tempCategoryId = refinementMap.get("cgid");
        if (!(tempCategoryId == null || TextUtils.isEmpty(tempCategoryId)))
            categoryId = tempCategoryId;
        // i is the next refine index. It starts at 2 when refine_1 is taken by the category, so
        // later refinements never reuse index 1.
        int i = 1;
        if (!TextUtils.isEmpty(categoryId)) {
            i = 2;
            // cgid is removed so the loop below does not write it a second time. Both branches
            // write the same refine_1 text, and the category id is not encoded.
            if (refinementMap.containsKey("cgid")) {
                refinementMap.remove("cgid");
                sb.append("refine_1=cgid=");
                sb.append(categoryId);
                sb.append("&");
            } else {
                sb.append("refine_1=cgid=");
                sb.append(categoryId);
                sb.append("&");
            }
        }
        // Several selected price ranges are merged into one range from the first lower bound to the last upper bound
        List<Integer> priceList = new ArrayList<>();
        // Example: "(0..50)|(100..200)" strips to 0..50 and 100..200, fills priceList with 0, 50,
        // 100, 200 and becomes (0..200). A single range with no '|' is left unchanged. Bounds must
        // parse as int; otherwise NumberFormatException leaves the method.
        if (refinementMap.containsKey("price")) {
            String value = refinementMap.get("price");
            if (value.contains("|")) {
                String[] priceArr = value.trim().split("\\|");
                for (String priceString : priceArr) {
                    priceString = priceString.replaceAll("\\)", "").replaceAll("\\(", "");
                    // The pattern \\.. matches a dot plus any one character, which in "0..50" is
                    // the "..", so the parts are "0" and "50".
                    String arr[] = priceString.split("\\..");
                    priceList.add(Integer.parseInt(arr[0]));
                    priceList.add(Integer.parseInt(arr[1]));
                }
                refinementMap.put("price", "(" + priceList.get(0) + ".." + priceList.get(priceList.size() - 1) + ")");
            }
        }
        // orderable_only=true is added only when some refinement remains and the map has no sort
        // key; an empty map gets nothing.
        if (refinementMap.size() > 0 && !refinementMap.containsKey("sort")) {
            refinementMap.put("orderable_only", String.valueOf(true));
        }
        // HashMap iteration order is unspecified, so the refine numbers after the category can
        // change between runs. Each value is URL-encoded, which turns '|' into %7C and parentheses
        // into %28 and %29.
        for (Map.Entry<String, String> entry : refinementMap.entrySet()) {
            sb.append("refine_" + String.valueOf(i) + "=" + entry.getKey() + "=" + URLEncoder.encode(entry.getValue()) + "&");
            i++;
        }
        // Every appended part ends with '&', so deleting the last character drops the trailing
        // separator; with no parts the result is "".
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Collects, for each refinement attribute id, the values marked selected, joined with '|'.
     * Attributes with no selected value are left out, and a later refinement with the same id
     * overwrites an earlier one.
     */
    private static HashMap<String, String> getCurrentSelectedRefinementMap(PLPResponse request) {

        HashMap<String, String> refinementMap = new HashMap<>();
        Gson gson = new Gson();
        PLPResponse plpResponse;
        try {
            // Gson serializes and re-parses request, so the loop reads a separate copy of the
            // response.
            plpResponse = gson.fromJson(gson.toJson(request), PLPResponse.class);
            // A null refinements list throws here; like any other exception, it is logged and the
            // map built so far is returned, possibly empty.
            for (Refinement refinement : plpResponse.getRefinements()) {
                StringBuilder sb = new StringBuilder("");
                if (refinement.getValues() != null && refinement.getValues().size() > 0)
                    for (RefinementValue refinementValue : refinement.getValues()) {
                        // Example: selected values "red" and "blue" give "red|blue", with the
                        // separator added only after the first value.
                        if (refinementValue.isSelected()) {
                            if (sb.length() <= 0)
                                sb.append(refinementValue.getValue());
                            else
                                sb.append("|" + refinementValue.getValue());
                        }

                    }
                if (sb.length() > 0) {
                    refinementMap.put(refinement.getAttributeId(), sb.toString());
                }
            }
        } catch (Exception ex) {
            CrashlyticsManager.log(FilterActivity.class, ex.getMessage());
            CrashlyticsManager.recordException(ex);
        }
        return refinementMap;
    }

}

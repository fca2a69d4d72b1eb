/*
 * Keeps one process-wide Application object, reached through getInstance, as the holder of session
 * values and shared services. onCreate runs first: it restores the saved token, refresh token,
 * customer id, chosen country, currency and country list, then sets up Firebase, the networking
 * library, the shared media cache, the activity lifecycle callbacks, VueManager, CapiManager and,
 * on Android 8 and later, the notification channel. Most other members are in-memory getters and
 * setters; getAuthType reads preferences on each call, and the wishlist and analytics getters
 * create their objects on demand.
 */
package com.evrelix.evrelix;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import com.androidnetworking.AndroidNetworking;
import com.evrelix.evrelix.analytics.MoEngage.MoEngageAnalytics;
import com.evrelix.evrelix.capi.CapiManager;
import com.evrelix.evrelix.model.BasketProductItems;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.model.CreateBasketResponse;
import com.evrelix.evrelix.model.PLPResponse;
import com.evrelix.evrelix.model.WishlistIds;
import com.evrelix.evrelix.model.newHome.HomePageSection;
import com.evrelix.evrelix.receiver.AppLifecycleCallback;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.vue.ai.VueManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The application object: the app-wide session state (tokens, cookie, country, basket badge,
 * wishlist ids, cached home items) and the analytics handles. The signed-in state saved in
 * preferences is read back in onCreate; setters change memory only, callers save preferences
 * themselves.
 */
public class ModistApplication extends Application {

    /**
     * 104,857,600 bytes (100 × 1024 × 1024); once the media cache grows past this, the evictor
     * drops the least recently used content first.
     */
    private static final long VIDEO_CACHE_SIZE = 100L * 1024 * 1024;

    /**
     * Set at the top of onCreate; until then getInstance returns null.
     */
    private static ModistApplication instance;

    /**
     * ExoPlayer cache shared by the banner, gallery and SIS players.
     */
    public static SimpleCache cache;

    /**
     * Tokens and ids are loaded from preferences in onCreate or set by callers; the temporary
     * token and the cookie are never read from preferences here.
     */
    private String authToken;
    private String tempAuthToken;
    private String refreshToken;
    private String cookie;
    private String guestEmail;
    private String customerId;
    private String geoCountryCode;
    private String geoCountryCurrency;
    /**
     * Starts as "en"; this class offers no setter for it.
     */
    private String language = "en";
    /**
     * Memory only, so it is 0 in every new process until a setter call.
     */
    private int totalBasketProducts;
    private List<CountryData> countryCurrencyList;
    private String couponCode;
    private CreateBasketResponse createBasketResponse;
    private List<BasketProductItems> basketProductItemsList;
    private List<WishlistIds> wishlistProductIds;
    private List<HomePageSection> homePageItems;
    /**
     * False in every new process, since no preference backs it.
     */
    private boolean homeVueRecommendationsFetched;
    private PLPResponse plpFilter;
    private String previousWebFragment;
    private boolean loadHomePageAfterNotification;
    private boolean needToRefreshPLP_PDP_AfterSignin;
    private MoEngageAnalytics moEngageAnalytics;

    public static ModistApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the setup calls below, so anything they run that calls getInstance
        // already gets this object.
        instance = this;

        // The session saved by sign-in, guest token and country choice.
        String savedToken = (String) PreferenceData.getPreference(this, PreferenceData.PREF_AUTH_TOKEN, "");
        // The default is the empty string, and an empty value becomes null, so a missing token and
        // a blank saved token both leave authToken null.
        authToken = TextUtils.isEmpty(savedToken) ? null : savedToken;
        // These values default to null when nothing was saved.
        refreshToken = (String) PreferenceData.getPreference(this, PreferenceData.PREF_REFRESH_TOKEN, null);
        customerId = (String) PreferenceData.getPreference(this, PreferenceData.PREF_CUSTOMER_ID, null);
        geoCountryCode = (String) PreferenceData.getPreference(this, PreferenceData.PREF_PREFERED_COUNTRY_CODE, null);
        geoCountryCurrency = (String) PreferenceData.getPreference(this, PreferenceData.PREF_PREFERED_COUNTRY_CURRENCY, null);
        countryCurrencyList = PreferenceData.getCountryCurrencyList(this, PreferenceData.PREF_COUNTRY_CURRENCY_OBJ);

        // Initialised before anything below; without a Firebase configuration no default app
        // exists, which getFirebaseCrashlytics detects through getApps.
        FirebaseApp.initializeApp(this);
        AndroidNetworking.initialize(getApplicationContext());
        // Media3 lets only one SimpleCache use a given folder at a time, so this single static
        // instance under cacheDir/media is shared by every player rather than each building its
        // own.
        cache = new SimpleCache(new File(getCacheDir(), "media"),
                new LeastRecentlyUsedCacheEvictor(VIDEO_CACHE_SIZE), new StandaloneDatabaseProvider(this));
        // Receives callbacks for every activity created from here on.
        registerActivityLifecycleCallbacks(new AppLifecycleCallback());
        VueManager.initializeVueSDK(getApplicationContext());
        CapiManager.initialize(this);
        // The channel EvrelixFirebaseMessagingService posts its notifications on (Android 8+).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so running
            // this at each start is harmless.
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("channel_id", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getTempAuthToken() {
        return tempAuthToken;
    }

    public void setTempAuthToken(String tempAuthToken) {
        this.tempAuthToken = tempAuthToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getGuestEmail() {
        return guestEmail;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * "guest" or "registered", as saved by the last sign-in or logout.
     */
    public String getAuthType() {
        // Read from preferences on each call instead of a field, so a value saved by sign-in or
        // logout shows up at once; when nothing is saved the result is "guest".
        return (String) PreferenceData.getPreference(this, PreferenceData.PREF_AUTH_TYPE, "guest");
    }

    public String getGeoCountryCode() {
        return geoCountryCode;
    }

    public void setGeoCountryCode(String geoCountryCode) {
        this.geoCountryCode = geoCountryCode;
    }

    public String getGeoCountryCurrency() {
        return geoCountryCurrency;
    }

    public void setGeoCountryCurrency(String geoCountryCurrency) {
        this.geoCountryCurrency = geoCountryCurrency;
    }

    public String getLanguage() {
        return language;
    }

    public int getTotalBasketProducts() {
        return totalBasketProducts;
    }

    public void setTotalBasketProducts(int totalBasketProducts) {
        this.totalBasketProducts = totalBasketProducts;
    }

    public List<CountryData> getCountryCurrencyList() {
        return countryCurrencyList;
    }

    public void setCountryCurrencyList(List<CountryData> countryCurrencyList) {
        this.countryCurrencyList = countryCurrencyList;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCreateBasketResponse(CreateBasketResponse createBasketResponse) {
        this.createBasketResponse = createBasketResponse;
    }

    public void setBasketProductItemsList(List<BasketProductItems> basketProductItemsList) {
        this.basketProductItemsList = basketProductItemsList;
    }

    /**
     * Never null: callers iterate it directly, and logout sets it to null.
     */
    public List<WishlistIds> getWishlistProductIds() {
        // The created list is stored, so items a caller adds to the returned list stay; e.g. after
        // setWishlistProductIds(null) the next call stores and returns a new empty list.
        if (wishlistProductIds == null) {
            wishlistProductIds = new ArrayList<>();
        }
        return wishlistProductIds;
    }

    public void setWishlistProductIds(List<WishlistIds> wishlistProductIds) {
        this.wishlistProductIds = wishlistProductIds;
    }

    public List<HomePageSection> getHomePageItems() {
        return homePageItems;
    }

    public void setHomePageItems(List<HomePageSection> homePageItems) {
        this.homePageItems = homePageItems;
    }

    public boolean getHomeVueRecommendationsFetched() {
        return homeVueRecommendationsFetched;
    }

    public void setHomeVueRecommendationsFetched(boolean homeVueRecommendationsFetched) {
        this.homeVueRecommendationsFetched = homeVueRecommendationsFetched;
    }

    public PLPResponse getPlpFilter() {
        return plpFilter;
    }

    public void setPlpFilter(PLPResponse plpFilter) {
        this.plpFilter = plpFilter;
    }

    public void setPreviousWebFragment(String previousWebFragment) {
        this.previousWebFragment = previousWebFragment;
    }

    public void setLoadHomePageAfterNotification(boolean loadHomePageAfterNotification) {
        this.loadHomePageAfterNotification = loadHomePageAfterNotification;
    }

    public void setNeedToRefreshPLP_PDP_AfterSignin(boolean needToRefreshPLP_PDP_AfterSignin) {
        this.needToRefreshPLP_PDP_AfterSignin = needToRefreshPLP_PDP_AfterSignin;
    }

    public MoEngageAnalytics getMoEngageAnalytics() {
        // Built on the first call; the same object is returned afterwards.
        if (moEngageAnalytics == null) {
            moEngageAnalytics = new MoEngageAnalytics();
        }
        return moEngageAnalytics;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        // FirebaseAnalytics.getInstance hands back one shared instance per process, so calling
        // this repeatedly creates no new objects.
        return FirebaseAnalytics.getInstance(this);
    }

    /**
     * Null while no FirebaseApp is set up (no google-services configuration); CrashlyticsManager
     * then logs nothing.
     */
    public FirebaseCrashlytics getFirebaseCrashlytics() {
        if (FirebaseApp.getApps(this).isEmpty()) {
            return null;
        }
        // getInstance needs the default FirebaseApp, which is why the check above comes first.
        return FirebaseCrashlytics.getInstance();
    }
}

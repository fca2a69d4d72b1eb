/*
 * Hosts the app's main navigation. Toolbar actions and bottom-menu tabs each call showTab, which
 * empties the fragment manager before Util.displayFragment places the tab's fragment. onCreate
 * wires these views, registers the receiver, starts a guest session when no auth token exists,
 * refreshes the badge configuration and shows Home. It then handles any search result or push
 * payload the launching intent carries, and onNewIntent repeats that step for later intents. Child
 * fragments call the public toolbar setters and read or fill the category, brand and filter caches
 * kept in fields here, which last as long as this instance.
 */
package com.evrelix.evrelix.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.adapter.CustomInboxAdapter;
import com.evrelix.evrelix.argoid.ArgoidLocalDTO;
import com.evrelix.evrelix.auth.AuthViewModel;
import com.evrelix.evrelix.fragment.CategoryFragment;
import com.evrelix.evrelix.fragment.MyAccountFragment;
import com.evrelix.evrelix.fragment.MyOrdersFragment;
import com.evrelix.evrelix.fragment.PDPFragment;
import com.evrelix.evrelix.fragment.PaymentInformationFragment;
import com.evrelix.evrelix.fragment.RecommendedPLPFragment;
import com.evrelix.evrelix.fragment.SearchActivity;
import com.evrelix.evrelix.fragment.ShoppingBagFragment;
import com.evrelix.evrelix.fragment.TheModFragment;
import com.evrelix.evrelix.fragment.WishlistFragment;
import com.evrelix.evrelix.fragment.brands.NewAZBrandsFragment;
import com.evrelix.evrelix.fragment.home.NewHomeFragment;
import com.evrelix.evrelix.fragment.plp.NewPLPFragment;
import com.evrelix.evrelix.model.AZDesignersResponse;
import com.evrelix.evrelix.model.AuthManager;
import com.evrelix.evrelix.model.HomeProductResponse;
import com.evrelix.evrelix.model.PDPObject;
import com.evrelix.evrelix.model.brands.BrandsLogoModel;
import com.evrelix.evrelix.utils.Constants;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;
import com.evrelix.evrelix.utils.nLevel.NLevelItem;
import com.evrelix.evrelix.utils.nLevel.NLevelListItem;
import com.evrelix.evrelix.utils.nLevel.ToggleModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.moengage.inbox.ui.MoEInboxUiHelper;
import com.moengage.inbox.ui.view.InboxActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The main host: a toolbar (search bar, wishlist, bag with its badge, notification bell), the
 * fragment frame that Util.displayFragment fills, and the bottom menu of tabs. It also keeps the
 * caches the tabs share and restarts itself when told to by BROADCAST_ACTION.
 */
public class HomeActivity extends BaseActivity {

    /**
     * Action the receiver listens for; from API 33 it is registered as not exported, so broadcasts
     * from other apps do not reach it.
     */
    public static final String BROADCAST_ACTION = "com.evrelix.evrelix.HOME_BROADCAST";
    /** Keys of a push payload: the screen id (Constants.ONE_SIGNAL_*), the product or category id, its title, the campaign. */
    public static final String PUSH_SCREEN_ID = "screen_id";
    public static final String PUSH_ID = "id";
    public static final String PUSH_TITLE = "title";
    public static final String PUSH_CAMPAIGN = "moe_campaign_id";
    /** Keys of a recommended-list push (screen id Constants.SCREEN_RECOMMENDED_PLP_API): the Argoid request it names. */
    public static final String PUSH_ARGOID_VERSION = "argoid_version";
    public static final String PUSH_ARGOID_USECASE = "argoid_usecase";
    public static final String PUSH_ARGOID_USER_ID = "argoid_user_id";
    public static final String PUSH_ARGOID_COUNTRY = "argoid_country";
    public static final String PUSH_ARGOID_CATEGORY = "argoid_category";
    public static final String PUSH_ARGOID_BRAND = "argoid_brand";
    public static final String PUSH_ARGOID_PRICE_TYPE = "argoid_price_type";
    public static final String PUSH_ARGOID_OTHER = "argoid_other";
    public static final String PUSH_ARGOID_BASE_URL = "argoid_base_url";
    public static final String PUSH_ARGOID_NUM_RECORDS = "argoid_num_records";

    /**
     * Bag badge text, public so other screens can reach it; populateAndSetBadgeState keeps its
     * text and visibility in step with the basket.
     */
    public TextView count;
    public View notificationIconSectionToolbar;
    private Toolbar mToolbar;
    private LinearLayout linearSearchView;
    private LinearLayout linearBottomMenu;
    /**
     * Caches shared by the tab fragments through the setters and getters below. A restart through
     * the receiver creates a fresh instance, so they start out null again.
     */
    private HomeProductResponse homeProductResponse;
    private AZDesignersResponse azCategoriesList;
    private BrandsLogoModel brandLogos;
    private List<NLevelItem> categoryList;
    private List<NLevelListItem> categoriesFilterList;
    private LinkedHashMap<String, ArrayList<ToggleModel>> data;

    private final BroadcastReceiver homeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A country change or a fresh sign-in rebuilds the screen; other broadcasts refresh the badge.
            if (intent.getBooleanExtra("restart_home_flag", false)) {
                // NEW_TASK with CLEAR_TASK drops every activity in the task, leaving the fresh
                // HomeActivity alone; finish ends this instance, and its onDestroy unregisters the
                // receiver.
                Intent restart = new Intent(HomeActivity.this, HomeActivity.class);
                restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(restart);
                finish();
            } else {
                populateAndSetBadgeState();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mToolbar = findViewById(R.id.toolbar);
        linearSearchView = findViewById(R.id.linear_search_view);
        linearBottomMenu = findViewById(R.id.linear_bottom_menu);
        notificationIconSectionToolbar = findViewById(R.id.notification_icon_section);
        count = findViewById(R.id.text_bag_count);

        linearSearchView.setOnClickListener(v -> openSearchScreen());
        notificationIconSectionToolbar.setOnClickListener(v -> {
            // The adapter is set each time before InboxActivity starts, so the inbox always uses
            // CustomInboxAdapter.
            MoEInboxUiHelper.getInstance().setInboxAdapter(new CustomInboxAdapter());
            startActivity(new Intent(this, InboxActivity.class));
        });
        // The toolbar wishlist and bag icons behave like their bottom-menu tabs, clearing whatever
        // screens were stacked.
        findViewById(R.id.image_wishlist_toolbar).setOnClickListener(v -> showTab(new WishlistFragment(), getString(R.string.tab_wishlist)));
        findViewById(R.id.frame_bag).setOnClickListener(v -> showTab(new ShoppingBagFragment(), getString(R.string.tab_bag)));
        findViewById(R.id.tab_home).setOnClickListener(v -> onClickHomeTab());
        // The shop tab passes no fragment: showTab only clears the frame, and CategoryFragment
        // loads itself into it.
        findViewById(R.id.tab_shop).setOnClickListener(v -> {
            showTab(null, null);
            CategoryFragment.loadCategoryFragment(this, getSupportFragmentManager());
        });
        findViewById(R.id.tab_brands).setOnClickListener(v -> showTab(new NewAZBrandsFragment(), getString(R.string.tab_brands)));
        findViewById(R.id.tab_wishlist).setOnClickListener(v -> showTab(new WishlistFragment(), getString(R.string.tab_wishlist)));
        findViewById(R.id.tab_bag).setOnClickListener(v -> showTab(new ShoppingBagFragment(), getString(R.string.tab_bag)));
        findViewById(R.id.tab_account).setOnClickListener(v -> showTab(new MyAccountFragment(), getString(R.string.tab_account)));

        IntentFilter filter = new IntentFilter(BROADCAST_ACTION);
        // From API 33 a receiver registered at runtime can be given an export flag; older versions
        // take the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(homeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(homeReceiver, filter);
        }
        // A new guest session (no token yet, or asked for by My Account after a country change)
        // is kept as DeliveryCountryActivity keeps it.
        AuthViewModel authViewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        authViewModel.getGuestAccessTokenResponseMutableLiveData().observe(this, accessTokenResponse -> {
            ModistApplication.getInstance().setRefreshToken(accessTokenResponse.getRefresh_token());
            ModistApplication.getInstance().setAuthToken(accessTokenResponse.getAccess_token());
            ModistApplication.getInstance().setCustomerId(accessTokenResponse.getCustomer_id());
            // Besides the tokens and customer id, this stores the current time plus
            // Constants.THIRTY_MIN under guest_to_refresh_token and marks the session type as
            // guest.
            PreferenceData.savePreference(this, "guest_to_refresh_token", System.currentTimeMillis() + Constants.THIRTY_MIN);
            PreferenceData.savePreference(this, "refreshToken", accessTokenResponse.getRefresh_token());
            PreferenceData.savePreference(this, "auth_token", accessTokenResponse.getAccess_token());
            PreferenceData.savePreference(this, "customer_id", accessTokenResponse.getCustomer_id());
            PreferenceData.savePreference(this, "guest_id", accessTokenResponse.getCustomer_id());
            PreferenceData.savePreference(this, "auth_type", "guest");
            // Only a My Account screen currently in the frame is told about the new token; other
            // screens get no call.
            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.frame_container);
            if (shown instanceof MyAccountFragment) {
                ((MyAccountFragment) shown).TokenRefresh("guest_token");
            }
        });
        // Only requested when no auth token is held, so an existing signed-in or guest session is
        // kept.
        if (TextUtils.isEmpty(ModistApplication.getInstance().getAuthToken())) {
            authViewModel.getGuestAccessToken();
        }

        getProductBadgeConfigAPI();
        populateAndSetBadgeState();
        // Home is shown before the intent is handled, so a search result or push screen opens over
        // it instead of being cleared by onClickHomeTab's showTab.
        onClickHomeTab();
        openSearchResult(getIntent());
        openNotificationScreen(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this latest intent for later reads.
        setIntent(intent);
        openSearchResult(intent);
        openNotificationScreen(intent);
    }

    /**
     * Keeps the chosen country's product badge configuration (colours and the category each badge
     * leads to, read by ProductsManager.getProductBadgeWithBadgeId) for 24 hours; a country change
     * fetches it again at once.
     */
    private void getProductBadgeConfigAPI() {
        // With nothing saved, the default is the time of this read, which the clock read just
        // after does not fall below, so a first launch goes on to fetch. Example: saved until
        // 5000, now 4000, no country change returns early.
        long savedUntil = (long) PreferenceData.getPreference(this, PreferenceData.PREF_PRODUCT_BADGE_SAVE_TIME, System.currentTimeMillis());
        boolean countryChanged = (boolean) PreferenceData.getPreference(this, PreferenceData.COUNTRY_CHANGED_PRODUCT_BADGE_CONFIG, false);
        if (System.currentTimeMillis() < savedUntil && !countryChanged) {
            return;
        }
        try {
            AndroidNetworking.get(AuthManager.getProductBadgeConfigurationURL())
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // The raw JSON is kept as text, the next expiry set a day on and the
                            // country-change flag cleared. A failed request changes none of these,
                            // so the next onCreate tries again.
                            PreferenceData.savePreference(HomeActivity.this, PreferenceData.PREF_PRODUCT_BADGE_CONFIG, response.toString());
                            PreferenceData.savePreference(HomeActivity.this, PreferenceData.PREF_PRODUCT_BADGE_SAVE_TIME, System.currentTimeMillis() + Constants.ONE_DAY);
                            PreferenceData.savePreference(HomeActivity.this, PreferenceData.COUNTRY_CHANGED_PRODUCT_BADGE_CONFIG, false);
                        }

                        @Override
                        public void onError(ANError anError) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A push payload (the MoEngage key-value pairs handed to this activity as extras) names a screen
     * by its id (Constants.ONE_SIGNAL_*), with the product or category id, a title and the campaign:
     * the product page, a listing, the wishlist, the bag, the orders list, the brands or shop tab,
     * the payment cards, The Mod or the address book opens. A recommended list names its product
     * ids (the id) or, for the Argoid list, the request in the PUSH_ARGOID_* keys.
     */
    private void openNotificationScreen(Intent intent) {
        String screenId = intent.getStringExtra(PUSH_SCREEN_ID);
        if (screenId == null) {
            return;
        }
        // The screen id is removed once read, so a later read of the same intent object opens
        // nothing.
        intent.removeExtra(PUSH_SCREEN_ID);
        String id = intent.getStringExtra(PUSH_ID);
        String title = intent.getStringExtra(PUSH_TITLE);
        String campaign = intent.getStringExtra(PUSH_CAMPAIGN);
        switch (screenId) {
            case Constants.ONE_SIGNAL_PDP:
                // Only the id, the title and the stored currency (default
                // Constants.DEFAULT_CURRENCY) are known here; the other fields are blank or 0.0.
                PDPObject product = PDPObject.from("", title, (String) PreferenceData.getPreference(this, PreferenceData.PREF_PREFERED_COUNTRY_CURRENCY, Constants.DEFAULT_CURRENCY), "", 0.0, id, true);
                product.setMoeCampaignId(campaign);
                PDPFragment.openPDP(this, getSupportFragmentManager(), product, "notification", 0);
                break;
            case Constants.ONE_SIGNAL_PLP:
                NewPLPFragment.loadPLPFragmentFromNotification(this, getSupportFragmentManager(), id, title, false, false, false,
                        null, null, null, null, null, null, campaign, null, null);
                break;
            case Constants.ONE_SIGNAL_WISHLIST:
                showTab(new WishlistFragment(), getString(R.string.tab_wishlist));
                break;
            case Constants.ONE_SIGNAL_BASKET:
                showTab(new ShoppingBagFragment(), getString(R.string.tab_bag));
                break;
            case Constants.ONE_SIGNAL_ORDERLIST:
                Util.displayFragment(getSupportFragmentManager(), new MyOrdersFragment(), true, getString(R.string.my_orders));
                break;
            case Constants.ONE_SIGNAL_DESIGNERS:
                // performClick reuses the tab's own handler, so the stack is cleared exactly as a
                // tap would clear it.
                findViewById(R.id.tab_brands).performClick();
                break;
            case Constants.ONE_SIGNAL_AZ:
            case Constants.ONE_SIGNAL_SHOP:
                findViewById(R.id.tab_shop).performClick();
                break;
            case Constants.ONE_SIGNAL_PAYMENTINFO:
                Util.displayFragment(getSupportFragmentManager(), new PaymentInformationFragment(), true, getString(R.string.my_orders));
                break;
            case Constants.ONE_SIGNAL_THEMOD:
                Util.displayFragment(getSupportFragmentManager(), new TheModFragment(), true, getString(R.string.my_orders));
                break;
            case Constants.ONE_SIGNAL_ADDRESS:
                startActivity(new Intent(this, AddressBookActivity.class));
                break;
            case Constants.SCREEN_RECOMMENDED_PLP:
                RecommendedPLPFragment.loadRecommendedPLPFragmentFromNotification(this, getSupportFragmentManager(), screenId, title, id, null, campaign);
                break;
            case Constants.SCREEN_RECOMMENDED_PLP_API:
                // A missing or non-numeric count becomes 0: "20" gives 20, "abc" gives 0.
                String records = intent.getStringExtra(PUSH_ARGOID_NUM_RECORDS);
                int numRecords = 0;
                try {
                    numRecords = records == null ? 0 : Integer.parseInt(records);
                } catch (NumberFormatException e) {
                    numRecords = 0;
                }
                ArgoidLocalDTO argoid = new ArgoidLocalDTO(intent.getStringExtra(PUSH_ARGOID_VERSION), intent.getStringExtra(PUSH_ARGOID_USECASE),
                        intent.getStringExtra(PUSH_ARGOID_USER_ID), intent.getStringExtra(PUSH_ARGOID_COUNTRY), intent.getStringExtra(PUSH_ARGOID_CATEGORY),
                        intent.getStringExtra(PUSH_ARGOID_BRAND), intent.getStringExtra(PUSH_ARGOID_PRICE_TYPE), intent.getStringExtra(PUSH_ARGOID_OTHER),
                        intent.getStringExtra(PUSH_ARGOID_BASE_URL), numRecords, campaign);
                RecommendedPLPFragment.loadRecommendedPLPFragmentFromNotification(this, getSupportFragmentManager(), screenId, title, id, argoid, campaign);
                break;
            default:
                break;
        }
    }

    /**
     * SearchActivity comes back here with plp_load: a typed or suggested phrase opens the
     * search-phrase listing, a brand or category suggestion (or a recent one of those) that
     * category's listing. They open as plain listings: the list skips loading for a search
     * redirect that did not come from a CTA.
     */
    private void openSearchResult(Intent intent) {
        // Only intents marked by SearchActivity are handled; the marker is removed so the listing
        // opens once per intent object.
        if (!intent.getBooleanExtra(Constants.INTENT_PLP_HOME_ACTIVITY, false)) {
            return;
        }
        intent.removeExtra(Constants.INTENT_PLP_HOME_ACTIVITY);
        String click = intent.getStringExtra(Constants.EXTRAS_PLP_SEARCH_CLICK);
        String id = intent.getStringExtra(Constants.EXTRAS_PLP_SEARCH_CAT_ID);
        String title = intent.getStringExtra(Constants.EXTRAS_PLP_SEARCH_CAT_TITLE);
        // Brand and category suggestions open a category listing, the boolean telling the two
        // apart. Any other click value, null included, is taken as a search phrase, and its id and
        // title go to the phrase overload.
        if ("Brands".equals(click) || "Categories".equals(click)) {
            NewPLPFragment.displayPLPFragment(this, getSupportFragmentManager(), id, title, "Brands".equals(click), false, false, null);
        } else {
            NewPLPFragment.displayPLPFragment(getSupportFragmentManager(), title, false, id, true, this);
        }
    }

    /**
     * Starts a tab afresh: the screens opened on top of the last tab are dropped, then the tab's
     * fragment (if any) is shown through Util.displayFragment.
     */
    private void showTab(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Pops every back stack entry at once, then removes the fragments still in the manager.
        // commitNow runs that removal before the new fragment is added, so the frame starts empty.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment shown : fragmentManager.getFragments()) {
            transaction.remove(shown);
        }
        transaction.commitNow();
        if (fragment != null) {
            Util.displayFragment(fragmentManager, fragment, false, tag);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the single registration in onCreate.
        unregisterReceiver(homeReceiver);
        super.onDestroy();
    }

    public View getLinearSearchView() {
        return linearSearchView;
    }

    public Toolbar getmToolbar() {
        return mToolbar;
    }

    public View getLinearBottomMenu() {
        return linearBottomMenu;
    }

    /** Home: the home feed with the search bar and notification bell shown. */
    public void onClickHomeTab() {
        // showTab runs first; the views are then all made visible, undoing what other screens'
        // toolbar setters hid.
        showTab(new NewHomeFragment(), getString(R.string.tab_home));
        mToolbar.setVisibility(View.VISIBLE);
        linearSearchView.setVisibility(View.VISIBLE);
        notificationIconSectionToolbar.setVisibility(View.VISIBLE);
        linearBottomMenu.setVisibility(View.VISIBLE);
    }

    /** Plain toolbar for the account, orders, wishlist and bag screens. */
    public void setWishListToolbar() {
        mToolbar.setVisibility(View.VISIBLE);
        linearSearchView.setVisibility(View.GONE);
        notificationIconSectionToolbar.setVisibility(View.GONE);
        linearBottomMenu.setVisibility(View.VISIBLE);
    }

    /** Product details: toolbar without the search bar. */
    public void setPLPToolbar() {
        setWishListToolbar();
    }

    /** Product list: search bar shown, bell hidden. */
    public void configurePLPToolbar() {
        setSearchToolbar(false);
    }

    /**
     * Same as the Home layout except that the notification bell is hidden.
     */
    public void setSearchToolbar(boolean isRedirectFromSearch) {
        mToolbar.setVisibility(View.VISIBLE);
        linearSearchView.setVisibility(View.VISIBLE);
        notificationIconSectionToolbar.setVisibility(View.GONE);
        linearBottomMenu.setVisibility(View.VISIBLE);
    }

    public void openSearchScreen() {
        startActivity(new Intent(this, SearchActivity.class));
    }

    /** The bag badge shows the basket's item count, hidden when the basket is empty. */
    public void populateAndSetBadgeState() {
        // The count text is set even at zero but hidden then: 3 items shows "3", 0 hides the
        // badge.
        int total = ModistApplication.getInstance().getTotalBasketProducts();
        count.setText(String.valueOf(total));
        count.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
    }

    public void setHomeProductResponse(HomeProductResponse homeProductResponse) {
        this.homeProductResponse = homeProductResponse;
    }

    public List<NLevelItem> getCategoryList() {
        return categoryList;
    }

    public List<NLevelListItem> getCategoriesFilterList() {
        return categoriesFilterList;
    }

    public void setCategories(List<NLevelListItem> categoriesFilterList, List<NLevelItem> categoryList) {
        this.categoriesFilterList = categoriesFilterList;
        this.categoryList = categoryList;
    }

    /**
     * Filter toggle lists keyed by string; being a LinkedHashMap, iteration follows insertion
     * order.
     */
    public LinkedHashMap<String, ArrayList<ToggleModel>> getData() {
        return data;
    }

    public void setData(LinkedHashMap<String, ArrayList<ToggleModel>> data) {
        this.data = data;
    }

    public AZDesignersResponse getAzCategoriesList() {
        return azCategoriesList;
    }

    public void setAzCategoriesList(AZDesignersResponse azCategoriesList) {
        this.azCategoriesList = azCategoriesList;
    }

    public BrandsLogoModel getBrandLogos() {
        return brandLogos;
    }

    /**
     * Returns the same field as getBrandLogos; both read what setAzBrandLogos stored.
     */
    public BrandsLogoModel getAzBrandLogos() {
        return brandLogos;
    }

    public void setAzBrandLogos(BrandsLogoModel brandLogos) {
        this.brandLogos = brandLogos;
    }

    /**
     * Turns a content item's "filters" (a JSON object of attribute to value, as an object or its
     * text) into the refinement string the product list appends: "refine_2=key=value&..." numbered
     * from 2, the slot after the category, with the cgid entry left out and list values joined by "|".
     */
    public String getResultantFilters(Object filters) {
        // Null gives the empty string, as does text that parses to nothing or to anything but a
        // JSON object.
        if (filters == null) {
            return "";
        }
        Gson gson = new Gson();
        // Text is parsed as JSON; any other object is first turned into a tree by Gson.
        JsonElement element = filters instanceof String ? gson.fromJson((String) filters, JsonElement.class) : gson.toJsonTree(filters);
        if (element == null || !element.isJsonObject()) {
            return "";
        }
        StringBuilder refinement = new StringBuilder();
        // Numbering starts at 2 and rises only for entries that are written.
        int x = 2;
        for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
            // cgid in any letter case and JSON null values are skipped without using up a number.
            if (entry.getKey().equalsIgnoreCase("cgid") || entry.getValue().isJsonNull()) {
                continue;
            }
            String value;
            // Array items are joined with |, so ["red","blue"] gives red|blue.
            if (entry.getValue().isJsonArray()) {
                StringBuilder joined = new StringBuilder();
                for (JsonElement item : entry.getValue().getAsJsonArray()) {
                    if (joined.length() > 0) joined.append("|");
                    joined.append(item.getAsString());
                }
                value = joined.toString();
            } else {
                value = entry.getValue().getAsString();
            }
            // A value that ends up empty, such as an empty string or empty array, is skipped as
            // well.
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            // Example: {"cgid":"shoes","color":["red","blue"],"size":"M"} gives
            // refine_2=color=red|blue&refine_3=size=M& with the trailing & kept; entries follow
            // the object's own order.
            refinement.append("refine_").append(x).append("=").append(entry.getKey()).append("=").append(value).append("&");
            x++;
        }
        return refinement.toString();
    }
}

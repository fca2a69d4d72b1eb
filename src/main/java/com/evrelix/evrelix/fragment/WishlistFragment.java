/*
 * Shows the customer's wishlist in a RecyclerView and lets the user remove items or move them to
 * the basket. getAllWishlistAPI first makes sure a wishlist id exists, by reading the customer's
 * lists or creating one and then calling itself again. It then fetches the items, binds them
 * through bindAdapter and caches the product and item id pairs in the application object and in
 * preferences. Remove and add-to-bag clicks store the target row in selectedPos and
 * selectedWishlistData before calling the managers, with this fragment as listener. Network errors
 * go through handleNegativeResponse, and TokenRefresh replays a request by its tag using that
 * stored selection.
 */
package com.evrelix.evrelix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.BlockerActivity;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.activity.SigninActivity;
import com.evrelix.evrelix.adapter.WishlistAdapter;
import com.evrelix.evrelix.capi.CapiManager;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener;
import com.evrelix.evrelix.interfaces.alphaindexer.AddBasketListener;
import com.evrelix.evrelix.interfaces.alphaindexer.DeleteWishlistListener;
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.manager.WishlistManager;
import com.evrelix.evrelix.model.AddBasket;
import com.evrelix.evrelix.model.AuthManager;
import com.evrelix.evrelix.model.BasketManager;
import com.evrelix.evrelix.model.CreateWishlistResponse;
import com.evrelix.evrelix.model.CustomerProductListItem;
import com.evrelix.evrelix.model.ErrorResponse;
import com.evrelix.evrelix.model.GetAllWishlistResponse;
import com.evrelix.evrelix.model.GetUserBasketResponse;
import com.evrelix.evrelix.model.GetUserwishlistResponse;
import com.evrelix.evrelix.model.PDPObject;
import com.evrelix.evrelix.model.SigninResponse;
import com.evrelix.evrelix.model.WishlistData;
import com.evrelix.evrelix.model.WishlistIds;
import com.evrelix.evrelix.model.WishlistProduct;
import com.evrelix.evrelix.ui.CustomProgressDialog;
import com.evrelix.evrelix.utils.DividerDecoration;
import com.evrelix.evrelix.utils.LogClass;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;
import com.evrelix.evrelix.vue.ai.VueManager;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.moengage.inapp.MoEInAppHelper;
import com.moengage.inapp.model.enums.InAppPosition;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class WishlistFragment extends Fragment implements WishlistAdapter.ItemClickListener, SignInResponseListener, DeleteWishlistListener, AddBasketListener, RefreshTokenListener {

    private RecyclerView mRecyclerView;
    private WishlistAdapter mAdapter;
    /**
     * Holds every item received since the last full reload. The list of id pairs is rebuilt from
     * the whole list after each response, not only from the newest page.
     */
    private List<WishlistData> myWishlist = new ArrayList<>();
    private CustomProgressDialog customProgressDialog;
    private LinearLayout linearPlaeholder;
    /**
     * Taken from each wishlist response; the share button does nothing while it is empty.
     */
    private String shareLink;
    /**
     * Set to true when a delete fails with a network error. Nothing in this class sets it back to
     * false, so later sign-in callbacks show the error dialog instead of reloading.
     */
    private boolean isDeletedCase;
    /**
     * Row position and item targeted by the last remove or add-to-bag action, kept so TokenRefresh
     * or the quota recovery path can send the same request again.
     */
    private int selectedPos;
    private WishlistData selectedWishlistData;
    /**
     * The currency passed with the last add-to-bag click, reused when that add is replayed. The
     * correlation id is made once per view in initViews and shared by all VueManager events from
     * this screen.
     */
    private String selectedCurrency , vueCorrelationID;



    /**
     * Only the placeholder's visibility changes; the RecyclerView stays as it is underneath.
     */
    private void showPlaceholder(){
        linearPlaeholder.setVisibility(View.VISIBLE);
    }

    private void hidePlaceholder(){
        linearPlaeholder.setVisibility(View.GONE);
    }

    /**
     * Inflates the layout, and initViews also starts the first full load, so every new view issues
     * a wishlist request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wishlist, container, false);
        initViews(view);
        return view;
    }

    /**
     * Dropping the adapter makes the next bindAdapter build a new one instead of appending.
     * TokenRefresh calls this for the "get" tag.
     */
    public void refreshData() {
        mAdapter = null;
        myWishlist.clear();
        getAllWishlistAPI(true);
    }

    private void initViews(View view) {
        // Clears the keep-screen-on flag on the host window, so the screen can turn off normally
        // while this page is shown.
        Objects.requireNonNull(getActivity()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        customProgressDialog = new CustomProgressDialog(getActivity());
        TextView txtTitle = view.findViewById(R.id.text_underline_title);
        String name = (String) PreferenceData.getPreference(getActivity(), "first_name", null);

        // With no stored first_name the plain title is used; otherwise the name is formatted into
        // R.string.sally_s_wishlist.
        if (TextUtils.isEmpty(name))
            txtTitle.setText(getString(R.string.Wishlist));
        else
            txtTitle.setText(String.format(getString(R.string.sally_s_wishlist), name));

        linearPlaeholder = view.findViewById(R.id.linear_placeholder);
        mRecyclerView = view.findViewById(R.id.recycler_wishlist);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.addItemDecoration(new DividerDecoration((Objects.requireNonNull(getActivity()))));

        // A full load: clears the list, drops the adapter and shows the progress dialog before any
        // request.
        getAllWishlistAPI(true);

        // Share link click listener
        view.findViewById(R.id.text_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(shareLink))
                    Util.openShareExtention(getActivity(), shareLink);

            }
        });

        // The id made here is passed to every later VueManager event from this fragment, tying
        // page views, removals and add-to-cart events together.
        vueCorrelationID = VueManager.buildUniqueCorrelationID();
         VueManager.trackViewEvent(getActivity(), "pageView", "wishlist",  vueCorrelationID);
    }

    /**
     * The first call after a reset creates the adapter with the given list and attaches it. Later
     * calls append through addMoreItems. The currency is set in both cases, and the placeholder is
     * hidden whenever items are bound.
     */
    private void bindAdapter(List<WishlistData> list, String currency) {
        if (mAdapter == null) {
            mAdapter = new WishlistAdapter(getActivity(), list, this);
            mAdapter.setSelectedCourrency(currency);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setSelectedCourrency(currency);
            mAdapter.addMoreItems(list);
        }
        hidePlaceholder();
    }

    /**
     * Part of the sign-in listener interface; nothing needs doing before the request starts.
     */
    @Override
    public void onPreExecute() {

    }

    /**
     * Asks for confirmation before removing. The delete is only sent when the item, its id, its
     * product and the product id are all non-null. If any is missing, nothing is sent and the
     * dialog stays open.
     */
    @Override
    public void onClickRemove(int position, WishlistData wishlistData) {
        final CustomDialog mAlertDialog = new CustomDialog(getActivity());
        mAlertDialog.setLayout(R.layout.dialog_simple_text);
        mAlertDialog.setmLayoutType(mAlertDialog.LAYOUT_TYPE_TEXT);
        mAlertDialog.setTitle(null);
        mAlertDialog.setMessage(getString(R.string.are_you_sure_you_wants_to_remove_this_item_from_your_wish_list));
        mAlertDialog.setPositveButton(getString(R.string.remove), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the call so a "deletewishlist" token refresh can resend the same
                // delete.
                selectedPos =position;
                selectedWishlistData = wishlistData;
                if (wishlistData != null && wishlistData.getId() != null && wishlistData.getProduct() != null
                        && wishlistData.getProduct().getId() != null) {
                    // The fragment is passed both as delete listener and as refresh listener. The
                    // tag "deletewishlist" is the one TokenRefresh matches to replay this call.
                    WishlistManager.deleteWishlistAPI(getActivity(), position, wishlistData.getId(), wishlistData.getProduct().getId(), WishlistFragment.this, false,WishlistFragment.this, "deletewishlist");
                    mAlertDialog.dismiss();
                }
            }
        });
        mAlertDialog.setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        mAlertDialog.show();
    }

    @Override
    public void onClickAddToBag(int position, String id, String productCatalogID, String brand, String name, Double salePrice, String currency, WishlistData wishlistData) {
        // Continues only when SigninActivity.openSignInActivity returns true. The id goes in as
        // the product id of a one-unit AddBasket, and the tag "addbag" lets TokenRefresh replay
        // the add.
        if (SigninActivity.openSignInActivity(getActivity(), "wishList")) {
            selectedWishlistData = wishlistData;
            selectedPos=position;
            List<AddBasket> listAddBasket = new ArrayList<>();
            AddBasket addBasket = new AddBasket();
            addBasket.setProduct_id(id);
            addBasket.setQuantity(1);
            listAddBasket.add(addBasket);
            selectedCurrency = currency;
            BasketManager.addBasketAPIWithWishlistId(getActivity(), id, position, listAddBasket, this, brand, name, salePrice, currency, 1, "FromWishlist", this, "addbag");
        }
    }

    @Override
    public void onClickWishlistItem(int position, WishlistData wishlistData) {
          // Builds the product-detail object from the row's product. Empty strings and a 0.0 price
          // fill the remaining arguments.
          PDPObject pdpObject = PDPObject.from(wishlistData.getProduct().getMasterProductId(),
                  wishlistData.getProduct().getBrand(),
                  wishlistData.getProduct().getName(),
                  "",
                  "",
                  0.0,
                  wishlistData.getProduct().getId(),
                  true);
          // The position is passed one-based, so the first row is sent as 1.
          PDPFragment.openPDP(Objects.requireNonNull( getActivity()), getFragmentManager(),pdpObject, "FromWishlist", position+1);
    }

    /**
     * Works in two phases. With a stored wishlist id it fetches the items. Without one, it reads
     * the customer's existing lists; if one exists it stores its id and calls itself with the same
     * flag, otherwise it creates a list and then calls itself. When isGetAll is true, the list is
     * cleared, the adapter dropped and progress shown; when false, new items are appended to what
     * is shown.
     */
    public void getAllWishlistAPI(boolean isGetAll) {
        try {
            if (isGetAll) {
                myWishlist.clear();
                mAdapter = null;
                customProgressDialog.showDialog();
            }

            // An empty id sends control to the lookup and create branch below instead of the item
            // fetch.
            String wishlistId = WishlistManager.getWishlistId(getActivity());
            if(!TextUtils.isEmpty(wishlistId)) {
                // The country code and currency preferences default to "AE" and "AED" when none
                // are stored, and both go into the items URL.
                String countryCode = (String) PreferenceData.getPreference(getActivity(), "preferedcountrycode", "AE");
                String countryCurrency = (String) PreferenceData.getPreference(getActivity(), "preferedcountrycurrency", "AED");
                // Tagged "get", so a token refresh for this request runs refreshData and reloads
                // from scratch.
                APIClient.getAnRequestForProduct(getActivity(),
                        WishlistManager.getAllWishlistUrl(getActivity(), (String) PreferenceData.getPreference(getActivity(), "customer_id", ""), wishlistId, countryCode, countryCurrency),
                        WishlistFragment.this, "get").getAsObject(GetAllWishlistResponse.class, new ParsedRequestListener<GetAllWishlistResponse>() {
                    @Override
                    public void onResponse(GetAllWishlistResponse response) {
                        try {
                            if (response != null) {
                                // Updated even when the response has no items.
                                shareLink = response.getC_shareLink();
                                if (response.getData() != null && response.getData().size() > 0) {
                                    // myWishlist receives the items, but the adapter is handed
                                    // only this response's list, which it either starts with or
                                    // appends.
                                    myWishlist.addAll(response.getData());
                                    bindAdapter(response.getData(), response.getC_currency());
                                    List<WishlistIds> ids = new ArrayList<>();
                                    // Pairs whose product id or item id is null are skipped. For
                                    // example, items (P1, W1) and (P2, null) store only (P1, W1),
                                    // both in the application object and as JSON under
                                    // "prefwishlistproductids".
                                    for (WishlistData wishlist: myWishlist) {
                                        if(wishlist.getProduct().getId() != null && wishlist.getId() !=null)
                                            ids.add(new WishlistIds(wishlist.getProduct().getId(), wishlist.getId()));
                                    }
                                    ModistApplication.getInstance().setWishlistProductIds(ids);
                                    Gson gson = new Gson();
                                    String ids_json = gson.toJson(ids);
                                    PreferenceData.savePreference(getActivity(), "prefwishlistproductids", ids_json);
                                } else {
                                    // The empty state is shown only on a full load; an empty
                                    // append leaves the current rows visible.
                                    if(isGetAll)
                                        showPlaceholder();

                                }
                            }
                            // Progress is hidden after any successful response, including a null
                            // one.
                            customProgressDialog.hideDialog();
                        } catch (Exception e) {
                            // Any exception while reading or binding the response hides both the
                            // placeholder and the progress dialog, and the exception is reported
                            // to CrashlyticsManager.
                            hidePlaceholder();
                            customProgressDialog.hideDialog();
                            LogClass.e("Wishlist Exe : ", " --- " + e);
                            CrashlyticsManager.log(WishlistFragment.class, e.getMessage());
                            CrashlyticsManager.recordException(e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Progress is not hidden here; handleNegativeResponse decides that per
                        // error case.
                        hidePlaceholder();
                        LogClass.e("Wishlist ANER: " , " --- " + anError);
                        handleNegativeResponse(anError);
                    }
                });
            } else {
                try {
                    // The customer's create-wishlist URL is read with a GET here to find existing
                    // lists. The same URL is posted to below when none exist.
                    APIClient.getAnRequestForProduct(getActivity(),
                            WishlistManager.getCreateWishlistUrl(getActivity(),
                                    (String) PreferenceData.getPreference(getActivity(), "customer_id", "")), null, null).getAsObject(GetUserwishlistResponse.class, new ParsedRequestListener<GetUserwishlistResponse>() {
                        @Override
                        public void onResponse(GetUserwishlistResponse response) {
                            try {
                                if(response != null) {
                                    if (response.getData() != null && response.getData().size() > 0) {
                                        // Only the first returned list is used. Its id is saved
                                        // under "prefwishlistid" before the recursive call checks
                                        // WishlistManager.getWishlistId again.
                                        PreferenceData.savePreference(getActivity(), "prefwishlistid", response.getData().get(0).getId());
                                        if(response.getData().get(0).getCustomerProductListItems() != null && response.getData().get(0).getCustomerProductListItems().size() > 0) {
                                            List<WishlistIds> ids = new ArrayList<>();
                                            // Unlike the item fetch, these pairs are not
                                            // null-filtered. They are cached right away and
                                            // replaced again once the full fetch runs.
                                            for (CustomerProductListItem customerProductListItem : response.getData().get(0).getCustomerProductListItems()) {
                                                ids.add(new WishlistIds(customerProductListItem.getProductId(), customerProductListItem.getId()));
                                            }
                                            ModistApplication.getInstance().setWishlistProductIds(ids);
                                            Gson gson = new Gson();
                                            String ids_json = gson.toJson(ids);
                                            PreferenceData.savePreference(getActivity(), "prefwishlistproductids", ids_json);
                                        }
                                        // Passes on the caller's isGetAll, so a full load stays a
                                        // full load after the id is found.
                                        getAllWishlistAPI(isGetAll);
                                    } else {
                                        try {
                                            // Posts a new list built by
                                            // WishlistManager.buildCreateWishlist with the
                                            // arguments "wish_list" and true. A null request makes
                                            // requireNonNull throw, and the surrounding catch only
                                            // logs that.
                                            Objects.requireNonNull(APIClient.postAnRequest(getActivity(),
                                                    WishlistManager.getCreateWishlistUrl(getActivity(),
                                                            (String) PreferenceData.getPreference(getActivity(),"customer_id", "")),
                                                    WishlistManager.buildCreateWishlist("wish_list", true), false, true, true,
                                                    false, false, true, null, null, null)).getAsObject(CreateWishlistResponse.class, new ParsedRequestListener<CreateWishlistResponse>() {
                                                @Override
                                                public void onResponse(CreateWishlistResponse response) {
                                                    if (response != null) {
                                                        try {
                                                            // The new list's id is stored and the method runs
                                                            // again to fetch its items.
                                                            PreferenceData.savePreference(getActivity(), "prefwishlistid", response.getId());
                                                            getAllWishlistAPI(isGetAll);
                                                        } catch (Exception e) {
                                                            Log.e("createnewwishlistId : ", " --- " + e);
                                                            CrashlyticsManager.log(WishlistManager.class, e.getMessage());
                                                            CrashlyticsManager.recordException(e);
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onError(ANError anError) {
                                                    Log.e("createnewwishlistId: ", " --- " + anError);
                                                    // If creating the list fails, the empty state is
                                                    // shown and progress ends.
                                                    customProgressDialog.hideDialog();
                                                    showPlaceholder();
                                                }
                                            });
                                        } catch (Exception e) {
                                            Log.e("createnewwishlistId ", " --- " + e);
                                        }
                                    }
                                } else {
                                    // A null lookup response is treated like an empty wishlist.
                                    customProgressDialog.hideDialog();
                                    showPlaceholder();
                                }
                            } catch (Exception e) {
                                CrashlyticsManager.log(WishlistManager.class, e.getMessage());
                                CrashlyticsManager.recordException(e);
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            // A failed lookup ends the same way as a failed create: progress
                            // hidden and placeholder shown.
                            Log.e("getExistingWishlistId", " --- " + anError);
                            customProgressDialog.hideDialog();
                            showPlaceholder();
                        }
                    });
                } catch (Exception e) {
                    Log.e("getExistingWishlistId: ", " --- " + e);
                }
            }
        } catch (Exception e) {
            // If the request setup throws, the progress dialog is hidden only when
            // Util.isNetworkConnected reports no connection; with a connection it stays up.
            hidePlaceholder();
            if(!Util.isNetworkConnected(Objects.requireNonNull(getActivity()))) {
                customProgressDialog.hideDialog();
            }
            LogClass.e("Home Exep : ", " --- " + e);
        }
    }

    /**
     * Returns null when the body is not valid JSON for ErrorResponse, so every caller has to check
     * for null.
     */
    private ErrorResponse parseErrorResponse(Gson gson, String body) {
        try {
            return gson.fromJson(body, ErrorResponse.class);
        } catch (JsonParseException e) {
            LogClass.e("Wishlist error body : ", " --- " + e);
            return null;
        }
    }

    /**
     * Status 500 or 521 opens BlockerActivity without touching the progress dialog. Otherwise the
     * error body is parsed. With a fault message, Util.refreshTokenApiCall gets this fragment as
     * RefreshTokenListener; if it returns true nothing more happens here. If it returns false, the
     * fault type picks among basket recreation, quota recovery, a max-item dialog and a general
     * dialog, and progress is then hidden.
     */
    private void handleNegativeResponse(ANError anError) {
        if (anError.getErrorCode() == 500 || anError.getErrorCode() == 521) {
            startActivity(new Intent(getActivity(), BlockerActivity.class));
        } else {
            if (!TextUtils.isEmpty(anError.getErrorBody())) {
                Gson gson = new Gson();
                ErrorResponse errorResponse = parseErrorResponse(gson, anError.getErrorBody());
                if (errorResponse != null && errorResponse.getFault() != null) {
                    if (!TextUtils.isEmpty(errorResponse.getFault().getMessage()) && !Util.refreshTokenApiCall(getActivity(), WishlistFragment.this, errorResponse.getFault().getMessage())) {
                        // The basket-not-found fault deletes the stored basket, if one exists, and
                        // asks BasketManager to create a fresh one.
                        if (getString(R.string.basket_not_found_exception).equals(errorResponse.getFault().getType())) {
                            String basketId = (String) PreferenceData.getPreference(getActivity(), "prefbasketid", null);
                            if(!TextUtils.isEmpty(basketId)) {
                                AuthManager.deleteBasketAPI(getActivity(), basketId);
                            }
                            BasketManager.createBasketAPI(getActivity(),null);
                        } else if(getString(R.string.basket_quota_exceeded).equals(errorResponse.getFault().getType())){
                            try {

                                String customerId = (String) PreferenceData.getPreference(getActivity(), "customer_id", null);
                                // The quota-exceeded fault reads the customer's baskets and stores
                                // the first basket id. It then adds the selected wishlist item
                                // again as one unit.
                                APIClient.getAnRequest(getActivity(),BasketManager.getCustomerBasketUrl(getActivity(),customerId),null,null)
                                        .getAsObject(GetUserBasketResponse.class, new ParsedRequestListener<GetUserBasketResponse>() {
                                            @Override
                                            public void onResponse(GetUserBasketResponse response) {
                                                if(response != null) {
                                                    try {
                                                        if(response.getBaskets() != null && response.getBaskets().size() > 0) {
                                                            PreferenceData.savePreference(getActivity(), "prefbasketid", response.getBaskets().get(0).getBasketId());
                                                        }
                                                        List<AddBasket> listAddBasket = new ArrayList<>();
                                                        AddBasket addBasket = new AddBasket();
                                                        addBasket.setProduct_id(selectedWishlistData.getProduct().getId());
                                                        addBasket.setQuantity(1);
                                                        listAddBasket.add(addBasket);
                                                        // Replays the add for the stored row with its sale
                                                        // price and the saved currency, then clears the
                                                        // selection to -1 and null.
                                                        BasketManager.addBasketAPIWithWishlistId(getActivity(), selectedWishlistData.getProduct().getId(),selectedPos,listAddBasket,WishlistFragment.this, selectedWishlistData.getProduct().getBrand(), selectedWishlistData.getProduct().getName(),selectedWishlistData.getProduct().getC_SalePrice(), selectedCurrency, 1, "FromWishlist",WishlistFragment.this, "addbag");
                                                        selectedPos =-1;
                                                        selectedWishlistData =null;
                                                    } catch (Exception e) {
                                                        CrashlyticsManager.log(ShoppingBagFragment.class, e.getMessage());
                                                        CrashlyticsManager.recordException(e);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(ANError anError) {
                                                Log.e("Home ANERROR : ", " --- " + anError);
                                            }
                                        });
                            } catch (Exception e) {
                                LogClass.e("Home Exe : ", " --- " + e);
                                CrashlyticsManager.log(ShoppingBagFragment.class,e.getMessage());
                                CrashlyticsManager.recordException(e);
                            }
                        } else if (errorResponse.getFault().getType().equalsIgnoreCase(getString(R.string.hook_status_exception)) && errorResponse.getFault().getArguments().getStatusCode().equalsIgnoreCase(getString(R.string.max_item_count))){
                            if (getActivity() != null) {
                                // The dialog is posted to the activity's UI thread, and only while
                                // the fragment is still attached.
                                getActivity().runOnUiThread(() -> {
                                    CustomDialog alertDialog = Util.alertDialog(getActivity(), getString(R.string.sorry), errorResponse.getFault().getArguments().getStatusMessage());
                                    alertDialog.setPositveButton(getString(R.string.ok), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog.dismiss();
                                        }
                                    });
                                    alertDialog.show();
                                });
                            }
                        } else {
                            if (getActivity() != null)
                                getActivity().runOnUiThread(() -> {
                                    CustomDialog alertDialog = Util.alertDialog(getActivity(), getString(R.string.sorry), errorResponse.getFault().getMessage());
                                    alertDialog.setPositveButton(getString(R.string.ok), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog.dismiss();
                                        }
                                    });
                                    alertDialog.show();
                                });
                        }
                        // Runs after any of the four fault branches, but not when the message is
                        // empty or a token refresh was started.
                        customProgressDialog.hideDialog();
                    }
                } else {
                    customProgressDialog.hideDialog();
                }
            } else {
                customProgressDialog.hideDialog();
            }
        }
    }

    /**
     * Shows a generic error when a delete has failed before or an adapter already exists.
     * Otherwise, for example after a refresh before any items were bound, it reloads with isGetAll
     * false and appends the results.
     */
    @Override
    public void onResponseSuccess(SigninResponse response, boolean isSuccess) {
        if(isDeletedCase || mAdapter!=null) {
            Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CustomDialog alertDialog = Util.alertDialog(getActivity(), null, getString(R.string.something_went_wrong));
                    alertDialog.setPositveButton(getString(R.string.ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog.show();
                }
            });
        } else {
            getAllWishlistAPI(false);
        }
    }

    @Override
    public void onResponseError(ANError anError) {
        // A failed sign-in or token call only ends the progress display.
        customProgressDialog.hideDialog();
    }

    @Override
    public void wishlistDeletedSuccess(boolean isSuccess, int position) {
        // Acts only on success with a real position and a bound adapter.
        if(isSuccess && position!= -1 && mAdapter!=null) {
            if (getActivity() != null){
                // The item is read before deleteItems removes the row, so the tracked price and
                // product id belong to the removed row.
                WishlistProduct item = mAdapter.getProduct(position).getProduct();
                  // Uses the sale price when it is non-null and non-zero, otherwise the standard
                  // price. For example, a sale price of 0.0 with a standard price of 120 tracks
                  // 120.
                  VueManager.trackRemoveFromWishlistEvent(getActivity(),
                          "removeFromWishlist",
                          "wishlist",
                          vueCorrelationID,
                          item.getC_SalePrice() != null && item.getC_SalePrice() != 0 ? item.getC_SalePrice() : item.getC_StandartPrice() ,
                          mAdapter.getProductId(position));
            }

            mAdapter.deleteItems(position);
            // Removing the last row switches to the empty state.
            if (mAdapter.getItemCount() == 0) {
                 showPlaceholder();
            }
            Toast.makeText(getActivity(), getString(R.string.item_remove_from_your_wishlist), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void wishlistDeletedFailure(String message) {
        // A delete failure that carries a message only hides the progress dialog; no dialog is
        // shown.
        customProgressDialog.hideDialog();
    }

    @Override
    public void wishlistDeletedFailureAnError(ANError anError) {
        // Marks the delete failure so later sign-in callbacks show an error instead of reloading,
        // then uses the shared error handling.
        isDeletedCase = true;
        handleNegativeResponse(anError);
    }

    @Override
    public void basketAddedSuccess(boolean isSuccess, int position) {


        // The product is read before wishlistDeletedSuccess removes its row below.
        WishlistProduct item = mAdapter.getProduct(position).getProduct();
        // Tracks the add with quantity "1", the geo country currency and the product size. The
        // price is the sale price unless it is 0, in which case the standard price is used.
        VueManager.trackAddToCartEvent(getActivity(),
                "addToCart",
                "wishlist",
                vueCorrelationID,
                item.getId(),
                 (item.getC_SalePrice() != 0) ? item.getC_SalePrice() : item.getC_StandartPrice(),
                 ModistApplication.getInstance().getGeoCountryCurrency(),
    "1",
                item.getC_size());

        CapiManager.triggerAddToCart(getActivity(), item.getId(), ModistApplication.getInstance().getGeoCountryCurrency(),  (item.getC_SalePrice() != 0) ?   item.getC_SalePrice() : item.getC_StandartPrice());
        // A successful move to the bag reuses the delete path. The row is dropped, a removal event
        // is tracked and the removal toast appears before the added-to-bag toast.
        wishlistDeletedSuccess(true, position);
        ((HomeActivity) Objects.requireNonNull(getActivity())).setWishListToolbar();
        Toast.makeText(getActivity(), getString(R.string.item_added_to_bag_message), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void basketAddedFailure(String message) {
        // Shows a generic error on the UI thread; the progress dialog is not changed here.
        Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CustomDialog alertDialog = Util.alertDialog(getActivity(), null, getString(R.string.something_went_wrong));
                alertDialog.setPositveButton(getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        });
    }

    @Override
    public void basketAddedFailureAnError(ANError anError) {
        // Network errors from add-to-bag take the same path as delete errors, but without setting
        // isDeletedCase.
        handleNegativeResponse(anError);
    }

    /**
     * Runs once a token refresh completes and replays the request by its tag. "get" reloads
     * everything. "deletewishlist" resends the stored delete and keeps the selection. "addbag"
     * rebuilds the one-unit basket from the stored item, resends it and then clears the selection.
     * Any other tag is ignored.
     */
    @Override
    public void TokenRefresh(String requestTag) {
        if(requestTag.equals("get"))
            refreshData();
        else if(requestTag.equals("deletewishlist")) {
            WishlistManager.deleteWishlistAPI(getActivity(), selectedPos, selectedWishlistData.getId(), selectedWishlistData.getProduct().getId(), this, false,this, "deletewishlist");
        } else if(requestTag.equals("addbag")) {
            List<AddBasket> listAddBasket = new ArrayList<>();
            AddBasket addBasket = new AddBasket();
            addBasket.setProduct_id(selectedWishlistData.getProduct().getId());
            addBasket.setQuantity(1);
            listAddBasket.add(addBasket);
            // Uses the stored item's sale price and selectedCurrency, since the original click
            // arguments are not kept.
            BasketManager.addBasketAPIWithWishlistId(getActivity(), selectedWishlistData.getProduct().getId(),selectedPos,listAddBasket ,this, selectedWishlistData.getProduct().getBrand(), selectedWishlistData.getProduct().getName(),selectedWishlistData.getProduct().getC_SalePrice(), selectedCurrency, 1, "FromWishlist",this, "addbag");
            selectedPos =-1;
            selectedWishlistData =null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the in-app message context that onResume sets, so "Wishlist" messages stop once
        // this view is gone.
        MoEInAppHelper.getInstance().resetInAppContext();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume sets the in-app context to "Wishlist" alone, then shows any matching in-app
        // message and a bottom nudge while attached.
        Set<String> contexts = new HashSet<>();
        contexts.add("Wishlist");
        MoEInAppHelper.getInstance().setInAppContext(contexts);
        if(getActivity() != null) {
            MoEInAppHelper.getInstance().showInApp(getActivity());
            MoEInAppHelper.getInstance().showNudge(getActivity(), InAppPosition.BOTTOM);
        }
    }
}

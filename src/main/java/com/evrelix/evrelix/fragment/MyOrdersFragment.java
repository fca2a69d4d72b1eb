/*
 * Shows the signed-in customer's orders as a paged list, loaded in batches of ten by offset.
 * initViews requests offset 0 with a progress dialog. Each response stores the next batch URL in
 * batchURL, filters the page, and hands it to bindAdapter, which creates the adapter once and
 * appends to it afterwards. The scroll listener pulls further batches, guarded by isLoading and
 * EOL, and onDestroyView resets that paging state so a recreated view starts again at offset 0.
 * Failed loads go through handleNegativeResponse, TokenRefresh and onResponseSuccess re-run the
 * request from the current offset, and a tapped order is regrouped per shipment and opened in a
 * details fragment.
 */
package com.evrelix.evrelix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.BlockerActivity;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.adapter.MyOrderAdapter;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener;
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.CShipmentData;
import com.evrelix.evrelix.model.CustomerManager;
import com.evrelix.evrelix.model.ErrorResponse;
import com.evrelix.evrelix.model.MyOrder;
import com.evrelix.evrelix.model.MyOrderResponse;
import com.evrelix.evrelix.model.ProductItem;
import com.evrelix.evrelix.model.SigninResponse;
import com.evrelix.evrelix.ui.CustomProgressDialog;
import com.evrelix.evrelix.utils.DividerDecoration;
import com.evrelix.evrelix.utils.Util;
import com.google.gson.Gson;
import com.moengage.inapp.MoEInAppHelper;
import com.moengage.inapp.model.enums.InAppPosition;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class MyOrdersFragment extends Fragment implements View.OnClickListener,
        MyOrderAdapter.ItemClickListener, SignInResponseListener, RefreshTokenListener {

    private RecyclerView mRecyclerOrders;
    private TextView mTextPlaceholder, mTextHeader;
    private CustomProgressDialog customProgressDialog;

    private MyOrderAdapter mOrderAdapter;
    /**
     * Running total of every filtered order loaded so far. The scroll listener compares its size
     * with the last visible position, while the adapter is only ever handed single pages.
     */
    private final List<MyOrder> myOrderList = new ArrayList<>();
    /**
     * URL of the next batch. It is null before the first response and the empty string once a
     * response has no next link, which the scroll listener reads as the end of the list.
     */
    private String batchURL;
    /**
     * Set when scrolling requests a batch and cleared by bindAdapter or onError, so the listener
     * does not start another batch while one is pending.
     */
    private boolean isLoading = false;
    /**
     * Becomes true when the last row is reached and no batch URL remains; from then on scrolling
     * requests nothing until onDestroyView clears it.
     */
    private boolean EOL = false;
    /**
     * Offset of the batch named by batchURL. It grows by 10 for each response that has a next
     * link, for example 0, then 10, then 20.
     */
    private int startCount = 0;

    public MyOrdersFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView =  inflater.inflate(R.layout.fragment_my_orders, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Set<String> set = new HashSet<>();
        set.add("OrderList");
        // Tags the in-app messaging context as "OrderList" before asking for in-app messages and a
        // bottom nudge; onDestroyView resets the context.
        MoEInAppHelper.getInstance().setInAppContext(set);
        if(getActivity() != null) {
            MoEInAppHelper.getInstance().showInApp(getActivity());
            MoEInAppHelper.getInstance().showNudge(getActivity(), InAppPosition.BOTTOM);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MoEInAppHelper.getInstance().resetInAppContext();
        // Clearing the adapter and paging state makes the next initViews start at offset 0 and
        // build a fresh adapter for the new RecyclerView, instead of appending to the old one.
        mOrderAdapter = null;
        myOrderList.clear();
        startCount = 0;
        batchURL = null;
        isLoading = false;
        EOL = false;
    }

    private void initViews(View rootView) {

        customProgressDialog = new CustomProgressDialog(getActivity());
        TextView apparelTitle = rootView.findViewById(R.id.tvMyRetunr);
        apparelTitle.setText(getString(R.string.my_orders));
        mTextPlaceholder = rootView.findViewById(R.id.text_empty_view);
        mTextHeader = rootView.findViewById(R.id.text_order_description);
        Linkify.addLinks(mTextHeader, Linkify.ALL);
        mTextHeader.setVisibility(View.GONE);
        mRecyclerOrders = rootView.findViewById(R.id.recycler_my_order);
        View btnReturn = rootView.findViewById(R.id.create_return);
        btnReturn.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerOrders.setLayoutManager(linearLayoutManager);
        mRecyclerOrders.setItemAnimator(new DefaultItemAnimator());
        mRecyclerOrders.addItemDecoration(new DividerDecoration(requireActivity()));
        // First batch, shown with the progress dialog. The scroll listener below does nothing
        // until this response has put at least one order into myOrderList.
        getMyOrders(CustomerManager.getMyOrderUrl(getActivity(), startCount), true);

        mRecyclerOrders.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager1 = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!isLoading && !EOL && linearLayoutManager1 != null) {
                    if (myOrderList.size() > 0) {
                        // With more than six orders, the next batch is fetched only when the last
                        // loaded row becomes visible. With one to six, it is requested on the next
                        // onScrolled call, with the progress dialog, so short lists fill up
                        // without reaching the end.
                        if (myOrderList.size() > 6) {
                            if (linearLayoutManager1.findLastVisibleItemPosition() == myOrderList.size() - 1) {
                                isLoading = true;
                                if (!TextUtils.isEmpty(batchURL)) {
                                    getMyOrders(batchURL, false);
                                } else {
                                    // Reaching the last row with no batch URL marks the end of the
                                    // list; isLoading is left true as well.
                                    EOL = true;
                                }
                            }
                        }else {
                            isLoading = true;
                            if (!TextUtils.isEmpty(batchURL)) {
                                getMyOrders(batchURL, true);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClickOrder(int position, MyOrder myOrder) {
        MyOrderDetailsFragment myOrderDetailsFragment = new MyOrderDetailsFragment();
        Bundle bundle = new Bundle();

        // The order is regrouped in place, so the passed object itself receives the shipment-level
        // product lists and the returnChecked resets below.
        MyOrder myOrder1 = setShipmentLevelProductList(myOrder);
        bundle.putParcelable("myorderobj", myOrder1);

        if (myOrder1.getProductItems() != null && myOrder1.getProductItems().size() > 0) {
            for (int i = 0; i < myOrder1.getProductItems().size(); i++) {
                // Clears any return selection left on the items, so the details screen starts with
                // none checked.
                myOrder1.getProductItems().get(i).setReturnChecked(false);
            }
        }
        myOrderDetailsFragment.setArguments(bundle);
        ((HomeActivity) requireActivity()).setWishListToolbar();
        Util.displayFragment(getParentFragmentManager(), myOrderDetailsFragment, true, getString(R.string.order_details));
    }


    /**
     * Copies each order-level product into every shipment whose productLineItems contains its
     * product id, until that shipment holds as many products as it has line items; the break then
     * also skips later shipments for that product. Example: a shipment listing ids A and B with an
     * empty product list receives A, then B, and a third match breaks. Because the check counts
     * items, a repeat call adds nothing to shipments that are already full. The order is changed
     * in place and returned.
     */
    public static MyOrder setShipmentLevelProductList(MyOrder myOrder) {
        for (ProductItem productItem : myOrder.getProductItems()) {
            if (myOrder.getC_shipmentData() != null) {
                for (int i = 0; i < myOrder.getC_shipmentData().size(); i++) {
                    if (myOrder.getC_shipmentData().get(i).getProductLineItems() != null && myOrder.getC_shipmentData().get(i).getProductLineItems().contains(productItem.getProductId())) {
                        if (myOrder.getC_shipmentData().get(i).getProductLineItems().size() == myOrder.getC_shipmentData().get(i).getProductItems().size()) {
                            break;
                        } else {
                            myOrder.getC_shipmentData().get(i).getProductItems().add(productItem);
                        }
                    }
                }
            }
        }
        // Second pass: each shipment with a product list gets allBulky true only when every
        // product in it is bulky. An empty list stays true.
        if (myOrder.getC_shipmentData() != null) {
            for (int i = 0; i < myOrder.getC_shipmentData().size(); i++) {
                CShipmentData cShipmentData = myOrder.getC_shipmentData().get(i);
                if (cShipmentData.getProductItems() != null) {
                    boolean allMatch = true;

                    for (ProductItem productItem : cShipmentData.getProductItems()) {
                        if (!productItem.isC_isItemBulky()) {
                            allMatch = false;
                        }
                    }

                    cShipmentData.setAllBulky(allMatch);
                }
            }
        }
        return myOrder;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The first batch creates and attaches the adapter, and later batches go through
     * addMoreOrders. Clearing isLoading here is what lets the scroll listener request the next
     * batch.
     */
    private void bindAdapter(List<MyOrder> myOrderList) {

        if (mOrderAdapter == null) {
            this.mOrderAdapter = new MyOrderAdapter(getActivity(), myOrderList, this);
            mRecyclerOrders.setAdapter(mOrderAdapter);
        } else {
            mOrderAdapter.addMoreOrders(myOrderList);
        }
        isLoading = false;

        hidePlaceholder();
    }

    /**
     * Loads one batch from url. isLoadingDisplay decides whether the progress dialog is shown and
     * whether a failure swaps the list for the placeholder. The request tag "get" is the value
     * TokenRefresh checks before repeating the call.
     */
    private void getMyOrders(String url, final boolean isLoadingDisplay) {
        try {
            if (isLoadingDisplay)
                customProgressDialog.showDialog();

            Objects.requireNonNull(APIClient.getAnRequestForProduct(getActivity(), url, this,
                    "get")).getAsObject(MyOrderResponse.class, new ParsedRequestListener<MyOrderResponse>() {
                @Override
                public void onResponse(MyOrderResponse response) {

                    try {
                        if (response != null) {

                            // The offset advances only when the server reports a next page. After
                            // the first page, startCount is 10 and batchURL is built from offset
                            // 10; without a next link, batchURL becomes empty.
                            if (!TextUtils.isEmpty(response.getNext())) {
                                startCount = startCount + 10;
                                batchURL = CustomerManager.getMyOrderUrl(getActivity(), startCount);
                            } else {
                                batchURL = "";
                            }

                            if (response.getData() != null && response.getData().size() > 0) {
                                List<MyOrder> filterList = new ArrayList<>();

                                for (MyOrder order : response.getData()) {
                                    // Skip failed and created orders.
                                    if (order.getStatus().equals("failed") || order.getStatus().equals("created")) {
                                        continue;
                                    }

                                    // Orders without a CModistOrderStatus are dropped too. A null
                                    // status from getStatus would throw above and end in the catch
                                    // block below.
                                    if(order.getCModistOrderStatus() != null) {
                                        filterList.add(order);
                                    }
                                }

                                // A page whose orders are all filtered out still reaches
                                // bindAdapter, which clears isLoading and shows the list.
                                myOrderList.addAll(filterList);
                                bindAdapter(filterList);
                            } else {
                                // A non-null empty page leaves the view as it is; the placeholder
                                // appears only when data is null and nothing has been loaded yet.
                                if (response.getData() == null) {
                                    if (myOrderList.size() == 0)
                                        displayPlaceholder();
                                }
                            }
                        }
                        customProgressDialog.hideDialog();
                    } catch (Exception ex) {
                        // Any exception while handling the response hides the dialog and is logged
                        // and recorded, leaving whatever was already shown.
                        customProgressDialog.hideDialog();
                        CrashlyticsManager.log(MyOrdersFragment.class, ex.getMessage());
                        CrashlyticsManager.recordException(ex);
                    }
                }

                @Override
                public void onError(ANError anError) {
                    // Clearing isLoading lets a later scroll request the same batchURL again.
                    isLoading = false;
                    if (isLoadingDisplay)
                        displayPlaceholder();
                    handleNegativeResponse(anError);
                }
            });

        } catch (Exception exception) {
            // Reached when building or sending the request throws, including the
            // NullPointerException from requireNonNull when no request is returned. The dialog is
            // hidden here only when the device is offline.
            if (isLoadingDisplay)
                displayPlaceholder();

            if (!Util.isNetworkConnected(requireActivity()))
                customProgressDialog.hideDialog();
        }
    }

    private void displayPlaceholder() {
        mTextHeader.setVisibility(View.GONE);
        mTextPlaceholder.setVisibility(View.VISIBLE);
        mRecyclerOrders.setVisibility(View.GONE);
    }

    private void hidePlaceholder() {
        mRecyclerOrders.setVisibility(View.VISIBLE);
        mTextHeader.setVisibility(View.GONE);
        mTextPlaceholder.setVisibility(View.GONE);
    }

    private void handleNegativeResponse(ANError error) {
        // Status 500 or 521 opens BlockerActivity and leaves the progress dialog as it is.
        if (error.getErrorCode() == 500 || error.getErrorCode() == 521) {
            startActivity(new Intent(getActivity(), BlockerActivity.class));
        } else {
            if (!TextUtils.isEmpty(error.getErrorBody())) {
                // The error body is parsed as JSON into ErrorResponse with Gson, so a body that is
                // not valid JSON throws from fromJson.
                ErrorResponse errorResponse = new Gson().fromJson(error.getErrorBody(), ErrorResponse.class);

                if (errorResponse != null && errorResponse.getFault() != null) {
                    // The fault is present here; an empty message is ignored.
                    if (!TextUtils.isEmpty(errorResponse.getFault().getMessage())) {
                        // Util.refreshTokenApiCall gets the fault message. When it returns false,
                        // the dialog is hidden and the message is shown in an alert on the UI
                        // thread; when it returns true, the progress dialog is left showing.
                        if (!Util.refreshTokenApiCall(getActivity(), this, errorResponse.getFault().getMessage())) {
                            customProgressDialog.hideDialog();
                            requireActivity().runOnUiThread(() -> {
                               CustomDialog mAlertDialog = Util.alertDialog(getActivity(), getString(R.string.sorry), errorResponse.getFault().getMessage());
                               mAlertDialog.setPositveButton(getString(R.string.ok), view -> mAlertDialog.dismiss());
                               mAlertDialog.show();
                            });
                        }
                    }
                }else{
                    customProgressDialog.hideDialog();
                }
            }else{
                customProgressDialog.hideDialog();
            }
        }
    }

    @Override
    public void onResponseSuccess(SigninResponse response, boolean isLogin) {
        // Refetches from the current offset only while no batch has been bound, so a sign-in
        // callback after orders are shown does not reload them.
        if(mOrderAdapter == null){
            getMyOrders(CustomerManager.getMyOrderUrl(getActivity(), startCount), true);
        }
    }

    @Override
    public void onResponseError(ANError error) {
        customProgressDialog.hideDialog();
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void TokenRefresh(String refreshTokenType) {
        // Only requests tagged "get" are repeated. Because startCount advances only when batchURL
        // is built, this rebuilds the URL of the failed batch: offset 0 for the first load, 10 if
        // the second batch failed.
        if (refreshTokenType.equals("get")) {
            getMyOrders(CustomerManager.getMyOrderUrl(getActivity(), startCount), true);
        }
    }
}

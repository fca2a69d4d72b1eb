/*
 * Shows the thank-you screen after an order is placed. It reads the order number, first name,
 * email and coupon code from the arguments, clears the stored basket id and sends analytics
 * events. The view-order button sends guests to an order-status lookup by order number and email,
 * which opens the order details screen, and sends signed-in users to the order list. Failed
 * lookups go through handleNegativeResponse, and TokenRefresh repeats the lookup using the order
 * number still shown on screen.
 */
package com.evrelix.evrelix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.analytics.FbAnalytics;
import com.evrelix.evrelix.analytics.MoEngage.MoEngageActionAnalytics;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.BasketManager;
import com.evrelix.evrelix.model.CouponItem;
import com.evrelix.evrelix.model.ErrorResponse;
import com.evrelix.evrelix.model.MyOrder;
import com.evrelix.evrelix.model.OrderStatusResponse;
import com.evrelix.evrelix.ui.CustomProgressDialog;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.List;
import java.util.Objects;

public class OrderPlacedFragment extends Fragment implements RefreshTokenListener {

    /**
     * Both are set once in initViews and read later by the click listeners and TokenRefresh.
     * couponCode stays null without arguments. finalEmail is "" without arguments, but can be null
     * when the arguments lack the email key.
     */
    private String couponCode, finalEmail;
    /**
     * Kept as a field because the order number is read back from this view's text, not from the
     * arguments, when the lookup runs.
     */
    private TextView txtOrderPlacedNo;
    private CustomProgressDialog customProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_placed, container, false);
        initViews(view);
        return view;
    }

    /**
     * Initializing Views here.
     *
     * @param view the inflated fragment layout
     */
    private void initViews(View view) {

      // Created before any request, because getMyOrders shows it and each outcome in the listener
      // or in handleNegativeResponse hides it.
      customProgressDialog = new CustomProgressDialog(getActivity());
        TextView txtFragmentTitle = (TextView) view.findViewById(R.id.text_underline_title);
        txtFragmentTitle.setText(getString(R.string.order_placed));
        // Defaults to "guest" when nothing is stored. The value picks both whether the email
        // becomes the analytics user id and which path the view-order button takes.
        String authType = (String) PreferenceData.getPreference(getActivity(), "auth_type", "guest");
        TextView txtOr = (TextView) view.findViewById(R.id.text_or);
        TextView txtThankuMsg = (TextView) view.findViewById(R.id.text_firstName);
        txtOrderPlacedNo = (TextView) view.findViewById(R.id.text_order_no);

        // Runs on every view creation, so the basket id is already cleared before the user taps
        // anything.
        continueShipping();


        // Defaults used when the fragment has no arguments: the order number text is then left as
        // laid out, and the email is "".
        String orderNo = "";
        String emailAddress="";
        if (getArguments() != null) {
            orderNo =getArguments().getString("paymentOrderId","");
            String orderstatus =getArguments().getString("orderStatus","");
            String firstName =getArguments().getString("firstName","");
            txtThankuMsg.setText(firstName);
            // Formatting with "%s" yields orderNo unchanged, so an id such as "#1001" is displayed
            // exactly as passed.
            txtOrderPlacedNo.setText(String.format("%s",orderNo));
            MoEngageActionAnalytics.getInstance().GeneralOrderEvent("Order_Thank_You_Screen_Loaded",orderstatus,orderNo,"Order is Placed with Order Id "+orderNo);
            // Bundle.getString without a default returns null when the key is absent, which
            // overrides the "" set above.
            emailAddress=getArguments().getString(Intent.EXTRA_EMAIL);
            couponCode = getArguments().getString("coupon_code");
        }
        finalEmail = emailAddress;
        // Only guests get the order email set as the analytics unique id; signed-in users keep
        // whatever id is already set.
        if(authType.equals("guest")){
            ModistApplication.getInstance().getMoEngageAnalytics().setUserUniqueId(finalEmail);
        }


        view.findViewById(R.id.button_view_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (authType.equals("guest")) {
                    // The text is trimmed and every '#' is removed before the lookup, e.g. " #1001
                    // " becomes "1001".
                    getMyOrders(txtOrderPlacedNo.getText().toString().trim().replace("#", ""), finalEmail);
                } else {
                    ((HomeActivity) requireActivity()).setWishListToolbar();
                    Util.displayFragment(requireActivity().getSupportFragmentManager(), new MyOrdersFragment(), true, getString(R.string.my_orders));
                }
                // Fires after either branch has started navigating, with couponCode passed even
                // when it is null.
                FbAnalytics.triggerCustomEvent("thank_you_page","thank_you_view_order_click","thank you view order click","Thank you screen",null,null,couponCode,null,null);
            }
        });

        view.findViewById(R.id.button_continue_shopping).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The continue-shopping event is sent before going back, and the Facebook event
                // after it.
                MoEngageActionAnalytics.getInstance().OrderPlaced_ContinueShoppingEvent();
                requireActivity().onBackPressed();
                FbAnalytics.triggerCustomEvent("thank_you_page","thank_you_shop_now_click","thank you shop now click","Thank you screen",null,null,couponCode,null,null);

            }
        });
    }

    /**
     * Function return coupon code of valid and applied coupons
     *
     * @param coupons the coupons to search
     * @return the first valid applied coupon code, or "N/A"
     */
    private String getAppliedCouponCode(List<CouponItem> coupons) {
        // "N/A" is what comes back when the list is null, empty, or holds no valid applied coupon.
        String appliedCoupon = "N/A";

        if (coupons != null) {
            for (CouponItem item : coupons) {
                // The status is lower-cased first, so "Applied" and "APPLIED" match too. The loop
                // stops at the first match, e.g. [valid "pending" A, valid "Applied" B, valid
                // "applied" C] gives B.
                if (item.getValid() && item.getStatusCode().toLowerCase().equals("applied")) {
                    appliedCoupon = item.getCode();
                    break;
                }
            }
        }
        return appliedCoupon;
    }


    /**
     * Clears the stored basket id once the order is placed.
     */
    public void continueShipping() {
        // The key is overwritten with an empty string rather than removed.
        PreferenceData.savePreference(getActivity(), "prefbasketid", "");
    }


    /**
     * Fetches the order status and opens the order details screen.
     *
     * @param orderNo the order number
     * @param emailId the email used for the order
     */
    private void getMyOrders(final String orderNo, final String emailId) {
        try {
            // The dialog is shown before the call. If building the request throws, or
            // requireNonNull rejects a null request, the outer catch hides it again.
            customProgressDialog.showDialog();
            Objects.requireNonNull(APIClient.postAnRequest(getActivity(), BasketManager.getOrderStatusUrl(getActivity()), BasketManager.buildViewOrderRequest(orderNo, emailId), false, true, true, false, false, true, null, this, "get")).getAsObject(OrderStatusResponse.class, new ParsedRequestListener<OrderStatusResponse>() {
                @Override
                public void onResponse(OrderStatusResponse response) {
                    try {
                        // A response with no product line items is treated as not found, even when
                        // it is non-null.
                        if (response != null && response.getProductLineItems() != null) {
                            // The response fields are copied into a MyOrder so the details screen
                            // gets the same model the order list uses. Both sub-total setters take
                            // getOrderSubTotal.
                            MyOrder orderHistory = new MyOrder();
                            orderHistory.setOrderNo(response.getOrderNo());
                            orderHistory.setStatus(response.getStatus());
                            orderHistory.setCreationDate(response.getCreationDate());
                            orderHistory.setProductItems(response.getProductLineItems());
                            orderHistory.setShipments(response.getShipments());
                            orderHistory.setPaymentInstruments(response.getPaymentInstruments());
                            orderHistory.setBillingAddress(response.getBillingAddress());
                            orderHistory.setCurrency(response.getCurrency());
                            orderHistory.setCModistOrderStatus(response.getcModistOrderStatus());
                            orderHistory.setOrderTotal(response.getOrderTotal());
                            orderHistory.setShippingTotal(response.getShippingTotal());
                            orderHistory.setcSubTotal(response.getOrderSubTotal());
                            orderHistory.setLastModified(response.getLastModified());
                            orderHistory.setcOrderSubTotal(response.getOrderSubTotal());
                            orderHistory.setcPromoDiscountAmount(response.getPromoDiscountAmount());
                            orderHistory.setcDiscountsAmount(response.getDiscountsAmount());
                            orderHistory.setC_shipmentData(response.getC_shipmentData());
                            orderHistory.setC_isInternationalShipping(response.getcIsInternationalShipping());
                            orderHistory.setcInternationalShippingInfoMsg(response.getcInternationalShippingInfoMsg());
                            // The return case map is copied only when present, so a null from the
                            // server does not overwrite MyOrder's own value.
                            if (response.getC_productReturnCaseMap() != null) {
                                orderHistory.setC_productReturnCaseMap(response.getC_productReturnCaseMap());
                            }
                            final MyOrderDetailsFragment myOrderDetailsFragment = new MyOrderDetailsFragment();
                            Bundle bundle = new Bundle();
                            // The order is passed through setShipmentLevelProductList before being
                            // parceled. The flag tells the details screen that it was opened from
                            // a status lookup.
                            bundle.putParcelable("myorderobj", MyOrdersFragment.setShipmentLevelProductList(orderHistory));
                            bundle.putBoolean("isRedirectFromOrderStausCheckFragment", true);
                            myOrderDetailsFragment.setArguments(bundle);
                            ((HomeActivity) requireActivity()).setWishListToolbar();
                            Util.displayFragment(requireFragmentManager(), myOrderDetailsFragment, true, getString(R.string.order_details));
                        }
                        else{
                            // The not-found dialog is posted to the UI thread, and the progress
                            // dialog is hidden right after it is posted.
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    final CustomDialog customDialog = Util.alertDialog(getActivity(), getString(R.string.sorry), getResources().getString(R.string.not_found_with_space));
                                    customDialog.setPositveButton(getString(R.string.ok), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            customDialog.dismiss();
                                        }
                                    });
                                    customDialog.show();
                                }
                            });
                        }

                        // Reached after either branch, so the progress dialog is hidden whether
                        // details opened or the not-found dialog was posted.
                        customProgressDialog.hideDialog();
                    } catch (Exception exception) {
                        customProgressDialog.hideDialog();



                        // Any failure while mapping or navigating is logged and recorded instead
                        // of propagating out of the listener.
                        CrashlyticsManager.log(OrderStatusFragment.class,exception.getMessage());
                        CrashlyticsManager.recordException(exception);
                    }
                }

                @Override
                public void onError(ANError anError) {
                    handleNegativeResponse(anError);
                }
            });

        } catch (Exception e) {
            customProgressDialog.hideDialog();
        }
    }
    /**
     * The dialog is hidden on every path except one: a fault message for which refreshTokenApiCall
     * returns true. There it stays visible while the refresh runs. An empty body, unparsable JSON,
     * a missing fault or an empty message only hide the dialog, with no message shown.
     */
    private void handleNegativeResponse(ANError anError) {

        ErrorResponse errorResponse = null;
        if (!TextUtils.isEmpty(anError.getErrorBody())) {
            try {
                errorResponse = new Gson().fromJson(anError.getErrorBody(), ErrorResponse.class);
            } catch (JsonParseException e) {
                errorResponse = null;
            }
            if (errorResponse != null && errorResponse.getFault() != null) {
                if (!TextUtils.isEmpty(errorResponse.getFault().getMessage())) {
                    // The message is handed over with a null listener. A false return means no
                    // refresh was started, so the server's message is shown to the user.
                    if (!Util.refreshTokenApiCall(getActivity(),  null, errorResponse.getFault().getMessage())) {
                        customProgressDialog.hideDialog();
                        final ErrorResponse finalErrorResponse = errorResponse;
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                final CustomDialog customDialog = Util.alertDialog(getActivity(), getString(R.string.sorry), finalErrorResponse.getFault().getMessage());
                                customDialog.setPositveButton(getString(R.string.ok), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        customDialog.dismiss();                                    }
                                });
                                customDialog.show();
                            }
                        });
                    }
                } else {
                    customProgressDialog.hideDialog();
                }
            }

            else{
                customProgressDialog.hideDialog();
            }
        }
        else{
            customProgressDialog.hideDialog();
        }

    }

    /**
     * Repeats the lookup with the trimmed order text and the stored email.
     */
    @Override
    public void TokenRefresh(String message) {
        getMyOrders(txtOrderPlacedNo.getText().toString().trim(), finalEmail);
    }
}

/*
 * Lets a user look up an order or a return by order number and email. The fields are validated
 * first, then one order-status request is sent. If the JSON reply carries a returnCaseNumber it is
 * mapped into a return record and opens the return details screen. Otherwise it is mapped as an
 * order and opens the order details screen, or shows a not-found dialog when there are no product
 * line items. Errors go through handleNegativeResponse, which hands this fragment to the
 * token-refresh helper. Both TokenRefresh and a successful sign-in callback re-run
 * checkValidation, which sends the request again when the inputs still pass.
 */
package com.evrelix.evrelix.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener;
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.BasketManager;
import com.evrelix.evrelix.model.Datum;
import com.evrelix.evrelix.model.ErrorResponse;
import com.evrelix.evrelix.model.MyOrder;
import com.evrelix.evrelix.model.OrderStatusResponse;
import com.evrelix.evrelix.model.ReturnOrderStatusResponse;
import com.evrelix.evrelix.model.ReturnStatusInfo;
import com.evrelix.evrelix.model.SigninResponse;
import com.evrelix.evrelix.ui.CustomProgressDialog;
import com.evrelix.evrelix.utils.Util;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;

import java.util.Objects;

import org.json.JSONObject;

public class OrderStatusFragment extends Fragment implements SignInResponseListener, RefreshTokenListener {

    /**
     * Read both when validating and when building the request, so their current text is what gets
     * sent.
     */
    private EditText mEditEmail, mEditOrderNo;
    private TextView button;
    private CustomProgressDialog customProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_status, container, false);
        initViews(view);
        return view;
    }

    /**
     * Initializing Views here.
     *
     * @param view the inflated fragment layout
     */
    private void initViews(View view) {

        // Shared by getMyOrders, the response branches, handleNegativeResponse and
        // onResponseError, each of which hides it on its own outcome.
        customProgressDialog = new CustomProgressDialog(getActivity());
        TextView txtFragmentTitle = (TextView) view.findViewById(R.id.text_underline_title);
        txtFragmentTitle.setText(getString(R.string.order_status));
        mEditEmail = (EditText) view.findViewById(R.id.edit_email);
        mEditOrderNo = (EditText) view.findViewById(R.id.edit_order_no);
        button = (TextView) view.findViewById(R.id.button_track_order);
        if (getArguments() != null) {
            // The argument key is the value of a string resource, not a literal. Every '#' is
            // stripped, e.g. "#1001" becomes "1001". A null number leaves the field empty, because
            // TextView treats null text as empty.
            String orderNo = getArguments().getString(getResources().getString(R.string.no_capital));
            if (orderNo != null) {
                orderNo = orderNo.replace("#", "");
            }
            mEditOrderNo.setText(orderNo);
        }

        // Both the button and the keyboard action below go through checkValidation, so no request
        // is sent without passing it.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkValidation();
            }
        });
        // Returning false leaves the event unconsumed, so the keyboard's default handling of the
        // action still runs.
        mEditEmail.setOnEditorActionListener((v, actionId, event) -> {
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ||
                    (actionId == EditorInfo.IME_ACTION_DONE)) {
                checkValidation();
            }
            return false;
        });
    }


    /**
     * Validates the order number and email, then requests the order status.
     */
    private void checkValidation() {
        // The order number is checked first, so email errors appear only once the order number is
        // filled in. Trimming makes input made only of spaces count as empty.
        if (TextUtils.isEmpty(mEditOrderNo.getText().toString().trim())) {
            mEditOrderNo.setError(getString(R.string.must_be_completed));
        } else {
            // The order-number error is cleared before the email is checked, so only the field
            // that is still wrong keeps an error.
            mEditOrderNo.setError(null);
            if (TextUtils.isEmpty(mEditEmail.getText().toString().trim())) {
                mEditEmail.setError(getString(R.string.must_be_completed));
            } else if (!Util.isValidEmail(mEditEmail.getText().toString().trim())) {
                mEditEmail.setError(getString(R.string.the_email_address_entered_is_invalid));
            } else {
                mEditEmail.setError(null);
                // The keyboard is hidden before the request so the progress dialog and the next
                // screen are not covered.
                Util.hideKeyboard(requireActivity());
                getMyOrders();
            }
        }
    }

    /**
     * Clears the input field errors.
     */
    public void resetControl() {
        mEditEmail.setError(null);
        mEditOrderNo.setError(null);
    }

    /**
     * Fetches the order status and opens the order or return details screen.
     */
    private void getMyOrders() {
        try {
            customProgressDialog.showDialog();
            // The trimmed field values are read again here, so a retry sends whatever the fields
            // hold at that moment.
            Objects.requireNonNull(APIClient.postAnRequest(getActivity(), BasketManager.getOrderStatusUrl(getActivity()), BasketManager.buildViewOrderRequest(mEditOrderNo.getText().toString().trim(), mEditEmail.getText().toString().trim()), false, true, true, false, false, true, null, this, "get")).getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // JSONObject.isNull is true for a missing key and for an explicit JSON
                        // null. The return path runs only when returnCaseNumber has a real value.
                        if (response != null && !response.isNull("returnCaseNumber")) {
                            ObjectMapper objectMapper = new ObjectMapper();
                            // Jackson maps the whole reply. Any mapping failure is caught below,
                            // where the dialog is hidden and the error recorded.
                            ReturnOrderStatusResponse returnOrderStatus = objectMapper.readValue(response.toString(), ReturnOrderStatusResponse.class);

                            Datum data = new Datum();
                            // The same server status fills both the return status and the general
                            // status of the Datum.
                            data.setReturnStatus(returnOrderStatus.getStatus());
                            data.setStatus(returnOrderStatus.getStatus());
                            data.setReturnCaseNumber(returnOrderStatus.getReturnCaseNumber());
                            data.setReturnCreationDate(returnOrderStatus.getCreationDate());
                            data.setRMA(returnOrderStatus.isrMA());
                            data.setSource(returnOrderStatus.getSource());
                            data.setItems(returnOrderStatus.getItemList());

                            // A fresh ReturnStatusInfo is filled with the three message fields
                            // taken from the reply's nested info.
                            ReturnStatusInfo returnStatusInfo = new ReturnStatusInfo();
                            returnStatusInfo.setReturnStatusMsg(returnOrderStatus.getReturnStatusInfo().getReturnStatusMsg());
                            returnStatusInfo.setReturnStatusDescription(returnOrderStatus.getReturnStatusInfo().getReturnStatusDescription());
                            returnStatusInfo.setReturnRefundMsg(returnOrderStatus.getReturnStatusInfo().getReturnRefundMsg());
                            data.setReturnStatusInfo(returnStatusInfo);

                            final MyReturnDetailsFragment myReturnDetailsFragment = new MyReturnDetailsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("myreturnobj", data);
                            myReturnDetailsFragment.setArguments(bundle);
                            ((HomeActivity) requireActivity()).setWishListToolbar();
                            // Navigation happens before the dialog is hidden.
                            Util.displayFragment(getParentFragmentManager(), myReturnDetailsFragment, true, getString(R.string.my_returns));
                            customProgressDialog.hideDialog();

                        } else {
                            ObjectMapper mapper = new ObjectMapper();
                            OrderStatusResponse orderStatusResponse = mapper.readValue(response.toString(), OrderStatusResponse.class);
                            // Without product line items the reply is treated as unknown, and a
                            // not-found dialog is shown instead of details.
                            if (orderStatusResponse != null && orderStatusResponse.getProductLineItems() != null) {
                                MyOrder orderHistory = new MyOrder();
                                orderHistory.setOrderNo(orderStatusResponse.getOrderNo());
                                orderHistory.setStatus(orderStatusResponse.getStatus());
                                // Customer info and the refund flag and label are copied here,
                                // alongside the same order fields the details screen reads.
                                orderHistory.setCustomerInfo(orderStatusResponse.getCustomerInfo());
                                orderHistory.setCreationDate(orderStatusResponse.getCreationDate());
                                orderHistory.setProductItems(orderStatusResponse.getProductLineItems());
                                orderHistory.setShipments(orderStatusResponse.getShipments());
                                orderHistory.setPaymentInstruments(orderStatusResponse.getPaymentInstruments());
                                orderHistory.setBillingAddress(orderStatusResponse.getBillingAddress());
                                orderHistory.setCurrency(orderStatusResponse.getCurrency());
                                orderHistory.setCModistOrderStatus(orderStatusResponse.getcModistOrderStatus());
                                orderHistory.setOrderTotal(orderStatusResponse.getOrderTotal());
                                orderHistory.setShippingTotal(orderStatusResponse.getShippingTotal());
                                orderHistory.setcSubTotal(orderStatusResponse.getOrderSubTotal());
                                orderHistory.setLastModified(orderStatusResponse.getLastModified());
                                orderHistory.setcOrderSubTotal(orderStatusResponse.getOrderSubTotal());
                                orderHistory.setcPromoDiscountAmount(orderStatusResponse.getPromoDiscountAmount());
                                orderHistory.setcDiscountsAmount(orderStatusResponse.getDiscountsAmount());
                                orderHistory.setC_isRefundable(orderStatusResponse.getC_isRefundable());
                                orderHistory.setC_refundLabel(orderStatusResponse.getC_refundLabel());
                                orderHistory.setC_shipmentData(orderStatusResponse.getC_shipmentData());
                                orderHistory.setcInternationalShippingInfoMsg(orderStatusResponse.getcInternationalShippingInfoMsg());
                                orderHistory.setC_isInternationalShipping(orderStatusResponse.getcIsInternationalShipping());
                                // The return case map is copied only when present, so a null does
                                // not overwrite MyOrder's own value.
                                if (orderStatusResponse.getC_productReturnCaseMap() != null) {
                                    orderHistory.setC_productReturnCaseMap(orderStatusResponse.getC_productReturnCaseMap());
                                }

                                final MyOrderDetailsFragment myOrderDetailsFragment = new MyOrderDetailsFragment();
                                Bundle bundle = new Bundle();
                                // The shipment-level product list is built before parceling. The
                                // flag tells the details screen it came from this lookup.
                                bundle.putParcelable("myorderobj", MyOrdersFragment.setShipmentLevelProductList(orderHistory));
                                bundle.putBoolean("isRedirectFromOrderStausCheckFragment", true);
                                myOrderDetailsFragment.setArguments(bundle);
                                ((HomeActivity) requireActivity()).setWishListToolbar();
                                Util.displayFragment(getParentFragmentManager(), myOrderDetailsFragment, true, getString(R.string.order_details));
                            }else{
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
                            // Hidden after both order outcomes. The dialog is hidden after the
                            // not-found alert has been posted, not after it has been shown.
                            customProgressDialog.hideDialog();
                        }
                    } catch (Exception e) {
                        // Any failure while parsing, mapping or navigating hides the dialog and is
                        // logged and recorded rather than crashing the listener.
                        customProgressDialog.hideDialog();
                        CrashlyticsManager.log(OrderStatusFragment.class,e.getMessage());
                        CrashlyticsManager.recordException(e);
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
     * The dialog stays up only when refreshTokenApiCall returns true for a fault message. Every
     * other outcome, including an empty body, a missing fault or an empty message, hides it with
     * no message shown.
     */
    private void handleNegativeResponse(ANError anError) {

        ErrorResponse errorResponse = null;
        if (!TextUtils.isEmpty(anError.getErrorBody())) {
            errorResponse = new Gson().fromJson(anError.getErrorBody(), ErrorResponse.class);
            if (errorResponse != null && errorResponse.getFault() != null) {
                if (!TextUtils.isEmpty(errorResponse.getFault().getMessage())) {
                    // This fragment is the listener here. A false return means no refresh was
                    // started, so the server's fault message is shown.
                    if (!Util.refreshTokenApiCall(getActivity(), this, errorResponse.getFault().getMessage())) {
                        customProgressDialog.hideDialog();
                        final ErrorResponse finalErrorResponse = errorResponse;
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                final CustomDialog customDialog = Util.alertDialog(getActivity(), getString(R.string.sorry), finalErrorResponse.getFault().getMessage());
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
                } else {
                    customProgressDialog.hideDialog();
                }
            }else{
                customProgressDialog.hideDialog();
            }
        }else{
            customProgressDialog.hideDialog();
        }

    }

    /**
     * Nothing is needed before a sign-in request; the progress dialog is already managed by
     * getMyOrders.
     */
    @Override
    public void onPreExecute() {

    }

    /**
     * After sign-in the inputs are validated again, which re-sends the lookup if they still pass.
     * The islogin flag is not used.
     */
    @Override
    public void onResponseSuccess(SigninResponse response, boolean islogin) {
        checkValidation();
    }

    @Override
    public void onResponseError(ANError anError) {
        // A failed sign-in only hides the progress dialog; no message is shown.
        customProgressDialog.hideDialog();
    }

    @Override
    public void TokenRefresh(String message) {
        // The retry goes through validation rather than straight to getMyOrders, so edits made
        // since the first attempt are checked first.
        checkValidation();
    }
}

/*
 * Lists the order items the user picked for return, framed by two marker rows, and submits the
 * return once the adapter reports its terms box as checked. initViews reads the order and shipment
 * data from the arguments and builds the adapter. The adapter calls onChecked to recolor the
 * confirm button. A button click checks isValid and then posts the request in returnMyOrder. A
 * successful reply goes to returnOrderSuccess, which logs analytics and swaps in the confirmation
 * screen. An error reply goes to handleNegativeResponse, where a token refresh can lead back
 * through TokenRefresh("return") to a resend.
 */
package com.evrelix.evrelix.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.adapter.MyOrderReturnItemConfirmSecondListAdapter;
import com.evrelix.evrelix.analytics.FbAnalytics;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.BasketManager;
import com.evrelix.evrelix.model.CShipmentData;
import com.evrelix.evrelix.model.EcomModel;
import com.evrelix.evrelix.model.ErrorResponse;
import com.evrelix.evrelix.model.MyOrder;
import com.evrelix.evrelix.model.ProductItem;
import com.evrelix.evrelix.model.ProductReturnModel;
import com.evrelix.evrelix.model.ReturnModel;
import com.evrelix.evrelix.ui.CustomProgressDialog;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyReturnItemConfirmationSecondFragment extends Fragment implements View.OnClickListener, RefreshTokenListener, MyOrderReturnItemConfirmSecondListAdapter.OnTermAndConditionChecked {

    /**
     * Parcelable order from the arguments; its selected items feed both the list rows and the
     * request body.
     */
    MyOrder myOrder;
    RecyclerView mRecyclerView;
    MyOrderReturnItemConfirmSecondListAdapter myOrderReturnItemConfirmSecondListAdapter;
    Button confirmReturnItemButton;
    /**
     * Copy of the selected items plus the marker rows, handed to the adapter so myOrder's own list
     * never holds the marker rows.
     */
    private List<ProductItem> productItems;
    private CustomProgressDialog customProgressDialog;

    /**
     * Shipment parcel whose refund label is passed to the adapter.
     */
    private CShipmentData cShipmentData;

    public MyReturnItemConfirmationSecondFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_return_item_confirmation_second, container, false);
        initViews(view);
        return view;
    }

    private void initViews( View view) {
        customProgressDialog = new CustomProgressDialog(getActivity());
        mRecyclerView =  view.findViewById(R.id.return_confirm_second);
        confirmReturnItemButton =  view.findViewById(R.id.confirm_return_item_button);
        confirmReturnItemButton.setOnClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        try{
            if(getArguments() != null) {
                myOrder = getArguments().getParcelable("myorderobj");
                cShipmentData = getArguments().getParcelable("ExtraShipmentID");
                // With no selected items no adapter is set, so isValid stays false and the confirm
                // button does nothing.
                if (myOrder != null && myOrder.getSelectedproductItems().size() > 0 ) {
                    productItems = new ArrayList<>();
                    productItems.addAll(myOrder.getSelectedproductItems());
                    // Marker rows are added only when the first element is not already a viewType
                    // -1 row. Example: two selected items become four rows: [-1 marker, item,
                    // item, viewType 1 marker].
                    if(productItems.get(0).getViewType() != -1){
                        ProductItem productItem = new ProductItem();
                        productItem.setViewType(1);
                        productItems.add(productItem);

                        ProductItem productItem2 = new ProductItem();
                        productItem2.setViewType(-1);
                        // Inserted at index 0 so the -1 row comes first, which is the position the
                        // check above inspects.
                        productItems.add(0,productItem2);
                    }

                    myOrderReturnItemConfirmSecondListAdapter = new MyOrderReturnItemConfirmSecondListAdapter(getActivity(), productItems, this, cShipmentData.getRefundLabel());
                    mRecyclerView.setAdapter(myOrderReturnItemConfirmSecondListAdapter);
                }
            }
        }
        catch (Exception e){
            CrashlyticsManager.log(MyReturnDetailsFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.confirm_return_item_button:
                // Submits only when the adapter exists and its terms box is checked.
                if(isValid()) {
                    returnMyOrder();
                }
        }
    }

    private boolean isValid(){
        if(myOrderReturnItemConfirmSecondListAdapter!=null){
            return myOrderReturnItemConfirmSecondListAdapter.isTermsAndConChecked();
        }
        else {
            return false;
        }
    }

    /**
     * Builds the return request from myOrder on every call, so a resend after a token refresh
     * carries the same items.
     */
    private void returnMyOrder() {
        try {
            ReturnModel returnModel = new ReturnModel();
            // Guests, which is the default when no auth type is stored, use the order's customer
            // email; other users use the stored email preference.
            String authType = (String) PreferenceData.getPreference(requireActivity(), "auth_type", "guest");
            if (authType.equals("guest")) {
                returnModel.setEmail(myOrder.getCustomerInfo().getEmail());
            } else {
               String email = (String) PreferenceData.getPreference(ModistApplication.getInstance(), "email",null);
               returnModel.setEmail(email);
            }
            returnModel.setOrder_no(myOrder.getOrderNo());
            ArrayList<ReturnModel.Items> returnItems = new ArrayList<>();
            // Loops over myOrder's selected items, not productItems, so the marker rows are never
            // sent.
            for (int i = 0; i < myOrder.getSelectedproductItems().size(); i ++) {
                ReturnModel.Items returnModelItems = new ReturnModel.Items();
                returnModelItems.setPid(myOrder.getSelectedproductItems().get(i).getProductId());
                returnModelItems.setReturnQuantity(myOrder.getSelectedproductItems().get(i).getSelectQuantityForReturn());
                // Each item needs a return reason; without one the call throws and the outer catch
                // hides the dialog before any request goes out.
                returnModelItems.setReturnReason(myOrder.getSelectedproductItems().get(i).getReasonForReturn().getKey());
                returnItems.add(returnModelItems);
            }
            returnModel.setReturnItems(returnItems);
            // Shown before posting; the response, error and catch paths below hide it again.
            customProgressDialog.showDialog();
            // The "return" tag and this fragment as RefreshTokenListener let a token refresh call
            // TokenRefresh("return"); a null request throws here and lands in the outer catch.
            Objects.requireNonNull(APIClient.postAnRequest(getActivity(), BasketManager.getOrderReturnUrl(), returnModel, false, true, true,false, false, true,
                    null, this, "return")).getAsObject(ProductReturnModel.class, new ParsedRequestListener<ProductReturnModel>() {
                @Override  public void onResponse(ProductReturnModel response) {
                    try {
                        customProgressDialog.hideDialog();
                        // Only a successful reply moves on, passing the server's return case
                        // number; otherwise the server message is shown.
                        if(response.getSuccess()){
                            returnOrderSuccess(response.getReturnCaseNumber());
                        } else {
                            showErrorDialog(response);
                        }
                    } catch (Exception e){
                        customProgressDialog.hideDialog();
                        CrashlyticsManager.log(OrderPlacedFragment.class, e.getMessage());
                        CrashlyticsManager.recordException(e);
                    }
                }
                @Override  public void onError(ANError error) {
                    handleNegativeResponse(error);
                }
            });
        }
        catch (Exception e){
            customProgressDialog.hideDialog();
        }
    }

    /**
     * Shows the server's message with no title and a single OK button that closes the dialog.
     */
    private void showErrorDialog(ProductReturnModel response) {
        final CustomDialog dialog = Util.alertDialog(getActivity(), null, response.getMessage());
        dialog.setPositveButton(getString(R.string.ok), new View.OnClickListener() {
            @Override public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Parses the error body as ErrorResponse JSON. Only a fault with a non-empty message reaches
     * Util.refreshTokenApiCall. When that returns true the progress dialog is left up, pending a
     * retry through TokenRefresh. Every other branch just hides the dialog.
     */
    private void handleNegativeResponse(ANError anError){
        if(!TextUtils.isEmpty(anError.getErrorBody())){
            final ErrorResponse errorResponse =  new Gson().fromJson(anError.getErrorBody(), ErrorResponse.class);
            if(errorResponse!=null && errorResponse.getFault()!=null)
            {
                if(!TextUtils.isEmpty(errorResponse.getFault().getMessage())){
                    boolean makeApiCall = Util.refreshTokenApiCall(getActivity(), null, errorResponse.getFault().getMessage());
                    if(!makeApiCall){
                        customProgressDialog.hideDialog();
                        // The alert is built on the UI thread; a detached fragment makes
                        // requireNonNull throw here.
                        Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
                            @Override public void run() {
                                final CustomDialog dialog = Util.alertDialog(getActivity(), getString(R.string.sorry), errorResponse.getFault().getMessage());
                                dialog.setPositveButton(getString(R.string.ok), new View.OnClickListener() {
                                    @Override public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            }
                        });
                    }
                } else {
                    customProgressDialog.hideDialog();
                }
            } else {
                customProgressDialog.hideDialog();
            }
        } else {
            customProgressDialog.hideDialog();
        }
    }

    /**
     * Sums item prices for one refund analytics event and then opens the confirmation screen.
     * Example: items priced 20.0 and null give totalAmount 20.0, and couponCode stays empty.
     */
    public void returnOrderSuccess(String orderNumber){
        if(myOrder.getSelectedproductItems()!=null && myOrder.getSelectedproductItems().size() > 0 ) {
            double totalAmount = 0.0;
            String couponCode = "";
            List<EcomModel> models = new ArrayList<EcomModel>();
            for (ProductItem cartItem : myOrder.getSelectedproductItems()) {
                totalAmount = totalAmount + (cartItem.getPrice() != null ? cartItem.getPrice() : 0.0);
                // The variant field prefers size refinement, then color, then "". Missing strings
                // become "" and a missing price becomes 0.0.
                EcomModel model = new EcomModel("refund",
                        "",
                        ModistApplication.getInstance().getGeoCountryCurrency(),
                        cartItem.getProductId() != null ? cartItem.getProductId() : "",
                        cartItem.getProductName() != null ? cartItem.getProductName() : "",
                        "", "", "", "", "",
                        "", cartItem.getC_sizeRefinement() != null ?
                        cartItem.getC_sizeRefinement() :
                        cartItem.getC_refinementColor() != null ? cartItem.getC_refinementColor() : "",
                        orderNumber,
                        cartItem.getBrand() != null ? cartItem.getBrand() : "",
                        "", "", "", "", "", "",
                        cartItem.getPrice() != null ? cartItem.getPrice() : 0.0,
                        cartItem.getPriceAfterOrderDiscount() != null ? cartItem.getPriceAfterOrderDiscount().toString() : "",
                        cartItem.getSelectQuantityForReturn() != 0 ? cartItem.getSelectQuantityForReturn() : 0);
                models.add(model);
            }
            // One event covers all returned items with the summed total.
            FbAnalytics.ecomViewAndRemoveCart(models, ModistApplication.getInstance().getGeoCountryCurrency(), totalAmount, couponCode,"refund");
        }
        // The case number travels under "ReturnOrderNumber", the key the confirmation fragment
        // reads.
        MyReturnItemRetrunOrderReceivedMessageFragment myReturnItemRetrunOrderReceivedMessageFragment = new MyReturnItemRetrunOrderReceivedMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ReturnOrderNumber",orderNumber);
        myReturnItemRetrunOrderReceivedMessageFragment.setArguments(bundle);
        Util.displayFragment(Objects.requireNonNull(getFragmentManager()), myReturnItemRetrunOrderReceivedMessageFragment,false,getString(R.string.return_item));
    }

    /**
     * Only the "return" tag resends; other tags are ignored.
     */
    @Override public void TokenRefresh(String methodName) {
        if(methodName.equals("return")){
            returnMyOrder();
        }
    }

    /**
     * Called by the adapter when the terms box changes. It only sets the button color (black when
     * checked, gray when not); onClick still checks isValid.
     */
    @Override
    public void onChecked() {
        if(myOrderReturnItemConfirmSecondListAdapter!=null){
            if(myOrderReturnItemConfirmSecondListAdapter.isTermsAndConChecked()){
                confirmReturnItemButton.setBackgroundColor(Color.BLACK);
            }
            else {
                confirmReturnItemButton.setBackgroundColor(getResources().getColor(R.color.colorMidiumGray));
            }
        }
    }
}

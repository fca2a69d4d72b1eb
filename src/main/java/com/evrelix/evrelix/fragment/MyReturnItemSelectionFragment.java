/*
 * Shows the products of an order's shipments so the user can pick which to return and give each a
 * reason, then opens the confirmation screen. Setup reads the order and shipment list from the
 * arguments, flattens the shipments' products into one list, and requests product details for each
 * one; the reply fills in brand, currency, size, color and images in place. The return reasons
 * come from a cache that expires after a day, or from the network; the list adapter is built only
 * once reasons are loaded. The same product list is shared by the adapter, the detail callbacks
 * and the retry callbacks, and index positions in it tie each detail reply to its row. After a
 * failure, a successful sign-in or token refresh requests every product's details again.
 */
package com.evrelix.evrelix.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.BlockerActivity;
import com.evrelix.evrelix.adapter.MyOrderReturnItemsAdapter;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener;
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.CShipmentData;
import com.evrelix.evrelix.model.ErrorResponse;
import com.evrelix.evrelix.model.MyOrder;
import com.evrelix.evrelix.model.MyReturnReason;
import com.evrelix.evrelix.model.PDPResponse;
import com.evrelix.evrelix.model.ProductItem;
import com.evrelix.evrelix.model.ProductsManager;
import com.evrelix.evrelix.model.SigninResponse;
import com.evrelix.evrelix.ui.CustomProgressDialog;
import com.evrelix.evrelix.utils.Constants;
import com.evrelix.evrelix.utils.LogClass;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class MyReturnItemSelectionFragment extends Fragment
    implements SignInResponseListener,
        RefreshTokenListener,
        View.OnClickListener,
        MyOrderReturnItemsAdapter.OnItemSelected {

  RecyclerView mRecyclerView;
  /**
   * Return reasons parsed from the string-valued entries of the configuration object; replaced as
   * a whole on each load, so the adapter sees only the list current when it was built.
   */
  private ArrayList<MyReturnReason> reason;
  Button returnItemButton;
  MyOrder myOrder;
  MyOrderReturnItemsAdapter myOrderReturnItemsAdapter;
  TextView orderNumber, orderStatus, orderDate;
  private CustomProgressDialog customProgressDialog;
  /**
   * Shipments from the arguments; only the first one is passed on to the confirmation screen.
   */
  private List<CShipmentData> cShipmentData;
  /**
   * Flattened products of all shipments; the adapter holds this same instance, so detail replies
   * that change an item show up after notifyDataSetChanged.
   */
  private List<ProductItem> productItemList;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_my_return_item_selection, container, false);
    initViews(view);
    return view;
  }

  /**
   * Binds the views, loads the arguments and starts both fetches; any exception in the argument
   * handling is logged and ends setup early, so a null shipment list also skips the reason fetch
   * and no adapter is built.
   */
  private void initViews(View view) {
    customProgressDialog = new CustomProgressDialog(getActivity());
    mRecyclerView = view.findViewById(R.id.return_item_selection_recyclerview);
    orderNumber = view.findViewById(R.id.order_number);
    orderStatus = view.findViewById(R.id.order_status);
    orderDate = view.findViewById(R.id.order_date);
    returnItemButton = view.findViewById(R.id.return_item_button);
    if (getActivity() != null) {
      mRecyclerView.setLayoutManager(
          new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    returnItemButton.setOnClickListener(this);
    try {
      if (getArguments() != null) {
        myOrder = getArguments().getParcelable("myorderobj");
        cShipmentData = getArguments().getParcelableArrayList("ExtraShipmentID");

        if (myOrder != null) {
          // Selections stored on the order by an earlier pass are cleared, so only the list set in
          // onClick counts.
          if (myOrder.getSelectedproductItems() != null
              && myOrder.getSelectedproductItems().size() > 0) {
            myOrder.getSelectedproductItems().clear();
          }
          orderNumber.setText("#" + myOrder.getOrderNo().toString());
          Util.setOrderStatus(null, orderStatus, getActivity(), myOrder);
          // Keeps only the part of an ISO-style timestamp before "T", so "<date>T<time>" becomes
          // "<date>" before formatting.
          String date = myOrder.getCreationDate().split("T")[0];
          date = Util.getFormattedDate(date);
          orderDate.setText(date);
          // Detail requests go out before the reasons are loaded, so a reply may arrive before the
          // adapter exists.
          productItemList = getAllProducts(cShipmentData);
          if (!(productItemList.isEmpty())) {
            MyReturnItemSelectionFragment myReturnItemSelectionFragment =
                MyReturnItemSelectionFragment.this;
            // Each request carries its index so the reply can update the matching entry of
            // productItemList.
            for (int i = 0; i < productItemList.size(); i++) {
              myReturnItemSelectionFragment.getPDPData(
                  i, productItemList.get(i).getProductId(), myOrder.getCurrency());
            }
          }
          getReasonForReturn();
        }
      }
    } catch (Exception e) {
      CrashlyticsManager.log(MyReturnDetailsFragment.class, e.getMessage());
      CrashlyticsManager.recordException(e);
    }
  }

  /**
   * Concatenates each shipment's products in shipment order; two shipments with 2 and 3 items give
   * 5 entries, indexes 0-1 from the first and 2-4 from the second. An empty shipment list gives an
   * empty result.
   */
  private ArrayList<ProductItem> getAllProducts(List<CShipmentData> shipmentData) {
    ArrayList<ProductItem> returnProductItemList = new ArrayList<>();
    for (CShipmentData singleData : shipmentData) {
      returnProductItemList.addAll(singleData.getProductItems());
    }

    return returnProductItemList;
  }

  /**
   * Requests one product's details with availability, images, prices, variations and set products
   * for the preferred country (falling back to "AE") and the given currency. The fragment is
   * passed as the token-refresh listener with tag "getpdp". If the client returns no request,
   * requireNonNull throws and the catch below logs it.
   */
  private void getPDPData(final int position, String productId, String currency) {
    try {
      ANRequest request =
          Objects.requireNonNull(
              APIClient.getAnRequestForProduct(
                  getActivity(),
                  ProductsManager.getPDPApi(
                      productId,
                      true,
                      "availability,images,prices,variations,set_products",
                      (String) PreferenceData.getPreference(getActivity(), "preferedcountrycode", "AE"),
                      currency,
                      null,
                      getActivity()),
                  this,
                  "getpdp"));

      request.getAsObject(
          PDPResponse.class,
          new ParsedRequestListener<PDPResponse>() {
            @Override
            public void onResponse(PDPResponse response) {
              if (response != null) {
                try {
                  productItemList.get(position).setBrandName(response.getBrand());
                  productItemList.get(position).setCurrency(response.getCurrency());
                  // String concatenation turns a null size into the text "null" rather than
                  // leaving the field empty.
                  productItemList.get(position).setSize("" + response.getC_sizeRefinement());
                  // Color is only overwritten when the reply has one, so an existing value is kept
                  // otherwise.
                  if (response.getC_refinementColor() != null) {
                    productItemList.get(position).setColor(response.getC_refinementColor());
                  }
                  productItemList.get(position).setImageGroupList(response.getImageGroups());

                  myOrderReturnItemsAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                  CrashlyticsManager.log(MyOrderDetailsFragment.class, e.getMessage());
                  CrashlyticsManager.recordException(e);
                }
              }
            }

            @Override
            public void onError(ANError anError) {
              anError.getErrorDetail();
              // A 404 is ignored, leaving that row with the data it came with; any other error
              // code goes to the shared error handling.
              if (anError.getErrorCode() != 404) {
                handleNegativeResponse(anError);
              }
            }
          });

    } catch (Exception e) {
      CrashlyticsManager.log(MyOrderDetailsFragment.class, e.getMessage());
      CrashlyticsManager.recordException(e);
    }
  }

  /**
   * Sends server errors 500 and 521 to the blocker screen; for other errors it parses the body as
   * an ErrorResponse and, if the fault message is non-empty and Util.refreshTokenApiCall returns
   * false, shows it in a dialog. An empty or unparseable body, or a missing fault, ends without
   * any message.
   */
  private void handleNegativeResponse(ANError anError) {
    // A failure that arrives after the screen was left has no activity to report to.
    if (!isAdded()) {
      return;
    }
    if (anError.getErrorCode() == 500
        || anError.getErrorCode() == 521) {
      startActivity(new Intent(getActivity(), BlockerActivity.class));
    } else {
      if (!TextUtils.isEmpty(anError.getErrorBody())) {
        final Gson gson = new Gson();
        ErrorResponse errorResponse;
        try {
          errorResponse = gson.fromJson(anError.getErrorBody(), ErrorResponse.class);
        } catch (JsonParseException e) {
          return;
        }
        if (errorResponse != null && errorResponse.getFault() != null) {
          // When refreshTokenApiCall returns true no dialog is shown; this fragment was handed to
          // it as the listener, and TokenRefresh re-requests every product.
          if (!TextUtils.isEmpty(errorResponse.getFault().getMessage())
              && !Util.refreshTokenApiCall(
              getActivity(), MyReturnItemSelectionFragment.this, errorResponse.getFault().getMessage())) {
            requireActivity()
                .runOnUiThread(
                    () -> {
                      // A one-element array lets the button lambda reach the dialog that is still
                      // being assigned, since a lambda may only capture effectively final locals.
                      final CustomDialog[] dialog1 = new CustomDialog[1];
                      dialog1[0] =
                          Util.alertDialog(
                              getActivity(),
                              getString(R.string.sorry),
                              errorResponse.getFault().getMessage());
                      dialog1[0].setPositveButton(
                          getString(R.string.OK),
                          view -> {
                            dialog1[0].dismiss();
                          });

                      dialog1[0].show();
                    });
          }
        }
      }
    }
  }

  @Override
  public void onPreExecute() {
  }

  /**
   * After a sign-in, every product's details are requested again using the currency each item
   * already holds, which a previous detail reply may have set.
   */
  @Override
  public void onResponseSuccess(SigninResponse response, boolean isSessionLogin) {
    if (productItemList.size() > 0) {
      for (int i = 0; i < productItemList.size(); i++) {
        getPDPData(i, productItemList.get(i).getProductId(), productItemList.get(i).getCurrency());
      }
    }
  }

  @Override
  public void onResponseError(ANError anError) {
  }

  /**
   * Called after a token refresh; re-requests all product details with the order's currency, and
   * does nothing when the order is missing.
   */
  @Override
  public void TokenRefresh(String message) {
    if (productItemList.size() > 0 && myOrder != null) {
      for (int i = 0; i < productItemList.size(); i++) {
        getPDPData(i, productItemList.get(i).getProductId(), myOrder.getCurrency());
      }
    }
  }

  /**
   * Proceeds only when at least one item is selected and every selected item has a reason; the
   * first item without a reason stops the scan and its name is put into the warning. With no
   * adapter yet, selection counts as empty.
   */
  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.return_item_button) {
      List<ProductItem> selectedItems = myOrderReturnItemsAdapter == null ? null : myOrderReturnItemsAdapter.getSelectedItem();
      if (selectedItems != null && selectedItems.size() >= 1) {
        boolean isReasonForRetuSelected = true;
        String productName = "";
        for (ProductItem productItem : selectedItems) {
          if (productItem.getReasonForReturn() == null) {
            isReasonForRetuSelected = false;
            productName = productItem.getProductName();
            break;
          }
        }
        if (isReasonForRetuSelected) {
          // The chosen items are stored on the order, which is then passed on as an argument so
          // the next screen sees them.
          myOrder.setSelectedproductItems(selectedItems);
          MyReturnItemConfirmationSecondFragment returnItemConfirmationSecondFragment =
              new MyReturnItemConfirmationSecondFragment();
          Bundle bundle = new Bundle();
          bundle.putParcelable("myorderobj", myOrder);
          bundle.putParcelable("ExtraShipmentID", cShipmentData.get(0));
          returnItemConfirmationSecondFragment.setArguments(bundle);
          Util.displayFragment(
              Objects.requireNonNull(getFragmentManager()),
              returnItemConfirmationSecondFragment,
              true,
              getString(R.string.return_item));
        } else {
          Toast.makeText(
                  getActivity(),
                  String.format(getString(R.string.please_select_reason), productName),
                  Toast.LENGTH_LONG)
              .show();
        }
      } else {
        Toast.makeText(
                getActivity(), R.string.please_select_return_product, Toast.LENGTH_SHORT)
            .show();
      }
    }
  }

  /**
   * Adapter callback on selection change: the button turns black only if the first selected item
   * has a non-empty reason; other selected items are not checked here, though onClick checks them
   * all.
   */
  @Override
  public void OnProductSelected() {
    List<ProductItem> selectedItems = myOrderReturnItemsAdapter.getSelectedItem();
    if (selectedItems.size() > 0) {
      if (selectedItems.get(0).getReasonForReturn() != null
          && !selectedItems.get(0).getReasonForReturn().getValue().isEmpty()) {
        returnItemButton.setBackgroundColor(Color.BLACK);
      } else {
        returnItemButton.setBackgroundColor(getResources().getColor(R.color.colorMidiumGray));
      }
    } else {
      returnItemButton.setBackgroundColor(getResources().getColor(R.color.colorMidiumGray));
    }
  }

  /**
   * Uses the cached reply while the stored expiry time is in the future and calls the API
   * otherwise. With no stored time, the default is the current time read just before the
   * comparison, so the comparison holds and the API is called.
   */
  private void getReasonForReturn() {
    try {
      long saveTime =
          (long)
              PreferenceData.getPreference(
                  getActivity(), "PREF_RETUR_REASON_SAVED_TIME", System.currentTimeMillis());
      if (System.currentTimeMillis() >= saveTime) {
        getReturnReasonAPI(true);
      } else {
        try {
          String apiResponse =
              (String)
                  PreferenceData.getPreference(getActivity(), "PREF_RETURN_RETURN_OBJ", null);
          // A null or malformed cached string throws here and is logged by the inner catch,
          // leaving the reasons unset and no adapter built.
          JSONObject jsonObject = new JSONObject(apiResponse);

          JSONObject jsonConfiguration = jsonObject.getJSONObject("c_jsonConfiguration");
          Iterator<String> keys = jsonConfiguration.keys();
          reason = new ArrayList<>();
          while (keys.hasNext()) {
            String currentDynamicKey = (String) keys.next();

            // Only plain string values become reasons; nested objects, arrays, numbers and
            // booleans under the configuration are skipped.
            if (jsonConfiguration.get(currentDynamicKey) instanceof String) {
              MyReturnReason myReturnReason = new MyReturnReason();
              myReturnReason.setKey(currentDynamicKey);
              String value = jsonConfiguration.getString(currentDynamicKey);
              myReturnReason.setValue(value);
              reason.add(myReturnReason);
            }
          }
          if (myOrder != null) {
            setMyOrderAdapter();
          }

        } catch (Exception e) {
          CrashlyticsManager.log(MyReturnItemConfirmationFragment.class, e.getMessage());
          CrashlyticsManager.recordException(e);
        }
      }
    } catch (OutOfMemoryError e) {
      CrashlyticsManager.log(MyReturnItemConfirmationFragment.class, e.getMessage());
      CrashlyticsManager.recordException(e);
    }
  }

  /**
   * Builds the adapter from the shared product list, the order's return-case map and the current
   * reasons, with this fragment as the selection listener; calling it again replaces the previous
   * adapter and any selection it held.
   */
  private void setMyOrderAdapter() {
    myOrderReturnItemsAdapter =
        new MyOrderReturnItemsAdapter(
            getActivity(),
            productItemList,
            getFragmentManager(),
            myOrder.getC_productReturnCaseMap(),
            reason,
            this);
    mRecyclerView.setAdapter(myOrderReturnItemsAdapter);
  }

  /**
   * Fetches the reasons, parses them as the cache path does, stores the raw reply and an expiry
   * one day ahead, then builds the adapter. The progress dialog is shown only when the flag is
   * true but hidden on every outcome.
   */
  public void getReturnReasonAPI(boolean isFromReturnRequest) {
    try {
      if (isFromReturnRequest) customProgressDialog.showDialog();
      AndroidNetworking.get(ProductsManager.getReturnReasonUrl())
          .build()
          .getAsJSONObject(
              new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                  try {
                    JSONObject jsonConfiguration = response.getJSONObject("c_jsonConfiguration");
                    Iterator<String> keys = jsonConfiguration.keys();
                    reason = new ArrayList<>();
                    while (keys.hasNext()) {
                      String currentDynamicKey = keys.next();
                      if (jsonConfiguration.get(currentDynamicKey) instanceof String) {
                        MyReturnReason myReturnReason = new MyReturnReason();
                        myReturnReason.setKey(currentDynamicKey);
                        String value = jsonConfiguration.getString(currentDynamicKey);
                        myReturnReason.setValue(value);
                        reason.add(myReturnReason);
                      }
                    }
                    // Worked example: a reply received at time T stores T + Constants.ONE_DAY, so
                    // getReasonForReturn reads from the cache until then.
                    long saveTime = System.currentTimeMillis() + Constants.ONE_DAY;
                    PreferenceData.savePreference(
                        getActivity(), "PREF_RETURN_RETURN_OBJ", response.toString());
                    PreferenceData.savePreference(getActivity(), "PREF_RETUR_REASON_SAVED_TIME", saveTime);
                    // An adapter failure is caught here on its own, so the reply stays cached and
                    // the dialog is still hidden below.
                    try {
                      if (myOrder != null) {
                        setMyOrderAdapter();
                      }
                    } catch (Exception e) {
                      CrashlyticsManager.log(MyReturnItemConfirmationFragment.class, e.getMessage());
                      CrashlyticsManager.recordException(e);
                    }
                    customProgressDialog.hideDialog();
                  } catch (Exception e) {
                    customProgressDialog.hideDialog();
                    LogClass.e("exception ", e.getMessage() + "");
                    CrashlyticsManager.log(MyReturnItemConfirmationFragment.class, e.getMessage());
                    CrashlyticsManager.recordException(e);
                  }
                }

                @Override
                public void onError(ANError anError) {
                  customProgressDialog.hideDialog();
                  LogClass.e("anerror ", anError + "");
                  CrashlyticsManager.log(MyReturnItemConfirmationFragment.class, anError.getMessage());
                  CrashlyticsManager.recordException(anError);
                }
              });
    } catch (Exception e) {
      customProgressDialog.hideDialog();
      CrashlyticsManager.log(MyReturnItemConfirmationFragment.class, e.getMessage());
      CrashlyticsManager.recordException(e);
    }
  }
}

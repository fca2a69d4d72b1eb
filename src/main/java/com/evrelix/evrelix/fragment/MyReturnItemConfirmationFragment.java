/*
 * Lets the user pick a return reason for each product already selected in an order, then moves on
 * to the next step of the return flow. initViews wires the list and button, reads the shipment
 * data and calls getReasonForReturn. That method either reuses the reason JSON cached in
 * preferences or calls getReturnReasonAPI, which fetches the JSON and caches it for one day. Both
 * paths turn the string entries of c_jsonConfiguration into key/value reasons and bind an adapter
 * over the order's selected items. Reason choices come back through OnReasonSelected, which
 * recolours the button, and onClick moves on only when isValid passes.
 */
package com.evrelix.evrelix.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.adapter.MyOrderReturnItemConfirmListAdapter;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.CShipmentData;
import com.evrelix.evrelix.model.MyOrder;
import com.evrelix.evrelix.model.MyReturnReason;
import com.evrelix.evrelix.model.ProductItem;
import com.evrelix.evrelix.model.ProductsManager;
import com.evrelix.evrelix.ui.CustomProgressDialog;
import com.evrelix.evrelix.utils.DividerDecoration;
import com.evrelix.evrelix.utils.LogClass;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class MyReturnItemConfirmationFragment extends Fragment implements View.OnClickListener, MyOrderReturnItemConfirmListAdapter.OnReasonSelected {

    RecyclerView confirmItemRecyclerView;
    Button confirmReturnItemSelectionButton;
    /**
     * Read from the myorderobj argument only when the reason list is bound; until then it stays
     * null, which makes isValid false.
     */
    MyOrder myOrder;
    MyOrderReturnItemConfirmListAdapter myOrderReturnItemConfirmListAdapter;
    /**
     * Read from the ExtraShipmentID argument and passed unchanged to the next fragment.
     */
    private CShipmentData cShipmentData;
    private CustomProgressDialog customProgressDialog;

    public MyReturnItemConfirmationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_return_item_confirmation, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        // Created before getReasonForReturn because the API path shows and hides this dialog.
        customProgressDialog = new CustomProgressDialog(getActivity());

        confirmItemRecyclerView = view.findViewById(R.id.item_confirm_rv);
        confirmReturnItemSelectionButton = view.findViewById(R.id.confirm_return_item_button);
        confirmItemRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        confirmItemRecyclerView.addItemDecoration(new DividerDecoration(Objects.requireNonNull(this.getActivity())));

        cShipmentData = getArguments().getParcelable("ExtraShipmentID");
        confirmReturnItemSelectionButton.setOnClickListener(this);
        getReasonForReturn();
    }

    private void getReasonForReturn() {
        try {
            // The default is the current time, so with no saved expiry the check below passes and
            // the API is called. Example: a fetch at time T saves T + 86,400,000; calls before
            // that instant use the cached JSON, and calls at or after it fetch again.
            long validTime = (long) PreferenceData.getPreference(getActivity(), "PREF_RETUR_REASON_SAVED_TIME", System.currentTimeMillis());
            long currentTimeMiliSeconds = System.currentTimeMillis();
            if (currentTimeMiliSeconds >= validTime) {
                getReturnReasonAPI(true);
            } else {
                try {

                    // Raw response text saved by getReturnReasonAPI in the same step as the expiry
                    // time above.
                    String returnReasonJS = (String) PreferenceData.getPreference(getActivity(), "PREF_RETURN_RETURN_OBJ", null);
                    JSONObject jsonObject = new JSONObject(returnReasonJS);
                    JSONObject jsonObjectConfig = jsonObject.getJSONObject("c_jsonConfiguration");
                    Iterator<String> keys = jsonObjectConfig.keys();
                    ArrayList<MyReturnReason> myReturnReasons = new ArrayList<>();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // Only string values become reasons; nested objects, arrays, numbers and
                        // booleans in the same config are skipped. Reasons keep the order in which
                        // the JSON key iterator returns them.
                        if (jsonObjectConfig.get(key) instanceof String) {
                            MyReturnReason myReturnReason = new MyReturnReason();
                            myReturnReason.setKey(key);
                            myReturnReason.setValue(jsonObjectConfig.getString(key));
                            myReturnReasons.add(myReturnReason);
                        }
                    }
                    // The order is read here rather than in initViews, so myOrder is set only once
                    // the reasons are ready.
                    if (getArguments() != null) {
                        myOrder = getArguments().getParcelable("myorderobj");
                        if (myOrder != null) {
                            // The label ends with the number of selected items, or 0 when the
                            // order has no selection list; for example, three items give (3).
                            confirmReturnItemSelectionButton.setText(getString(R.string.return_selected_item) + " (" + (myOrder.getSelectedproductItems() != null ? myOrder.getSelectedproductItems().size() : 0) + ")");
                            myOrderReturnItemConfirmListAdapter = new MyOrderReturnItemConfirmListAdapter(getActivity(), myOrder.getSelectedproductItems(), myReturnReasons, getFragmentManager(), this);
                            confirmItemRecyclerView.setAdapter(myOrderReturnItemConfirmListAdapter);
                        }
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_return_item_button:
                // The button stays clickable while reasons are missing, so validity is checked
                // again here; if the check fails, the click does nothing.
                if (isValid()) {
                    MyReturnItemConfirmationSecondFragment myReturnItemConfirmationSecondFragment = new MyReturnItemConfirmationSecondFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("myorderobj", myOrder);
                    bundle.putParcelable("ExtraShipmentID", cShipmentData);
                    myReturnItemConfirmationSecondFragment.setArguments(bundle);
                    Util.displayFragment(Objects.requireNonNull(getFragmentManager()), myReturnItemConfirmationSecondFragment, true, getString(R.string.return_item));
                }
                break;

        }
    }

    /**
     * A null order is not valid. A null selection counts as valid, so the user can continue with
     * nothing selected.
     */
    private boolean isValid() {
        if (myOrder == null) {
            return false;
        }
        // Every selected item must carry a reason; a single missing reason fails the whole check.
        if (myOrder.getSelectedproductItems() != null) {
            for (ProductItem selectedProductItem : myOrder.getSelectedproductItems()) {
                if (selectedProductItem.getReasonForReturn() == null) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Fetches the reason configuration, then parses and binds it the same way as the cached path
     * in getReasonForReturn. The response and its expiry are stored only after parsing succeeds. A
     * response without c_jsonConfiguration is therefore never cached, and the next visit fetches
     * again.
     */
    public void getReturnReasonAPI(boolean isProgressDialogNeeded) {
        try {
            if (isProgressDialogNeeded) {
                customProgressDialog.showDialog();
            }
            // The listener runs later; the surrounding try only catches failures while the request
            // is being built or queued.
            AndroidNetworking.get(ProductsManager.getReturnReasonUrl()).build().getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(final JSONObject response) {
                    try {
                        JSONObject jsonObjectConfig = response.getJSONObject("c_jsonConfiguration");
                        Iterator<String> keys = jsonObjectConfig.keys();
                        ArrayList<MyReturnReason> myReturnReasons = new ArrayList<>();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            if (jsonObjectConfig.get(key) instanceof String) {
                                MyReturnReason myReturnReason = new MyReturnReason();
                                myReturnReason.setKey(key);
                                myReturnReason.setValue(jsonObjectConfig.getString(key));
                                myReturnReasons.add(myReturnReason);
                            }
                        }
                        // TimeUnit.DAYS.toMillis(1) is 86,400,000 ms, so the cache expires exactly
                        // one day after this response is handled.
                        long validTill = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1);
                        PreferenceData.savePreference(getActivity(), "PREF_RETURN_RETURN_OBJ", response.toString());
                        PreferenceData.savePreference(getActivity(), "PREF_RETUR_REASON_SAVED_TIME", validTill);
                        // A binding failure is caught here so the dialog below is still hidden and
                        // the cache just saved is kept.
                        try {
                            if (getArguments() != null) {
                                myOrder = getArguments().getParcelable("myorderobj");
                                if (myOrder != null) {
                                    confirmReturnItemSelectionButton.setText(getString(R.string.return_selected_item) + " (" + (myOrder.getSelectedproductItems() != null ? myOrder.getSelectedproductItems().size() : 0) + ")");
                                    myOrderReturnItemConfirmListAdapter = new MyOrderReturnItemConfirmListAdapter(getActivity(), myOrder.getSelectedproductItems(), myReturnReasons, getFragmentManager(), MyReturnItemConfirmationFragment.this);
                                    confirmItemRecyclerView.setAdapter(myOrderReturnItemConfirmListAdapter);
                                }
                            }
                        } catch (Exception e) {
                            CrashlyticsManager.log(MyReturnItemConfirmationFragment.class, e.getMessage());
                            CrashlyticsManager.recordException(e);
                        }
                        customProgressDialog.hideDialog();
                    } catch (Exception e) {
                        customProgressDialog.hideDialog();
                        LogClass.e("exception ", "" + e.getMessage());
                        CrashlyticsManager.log(MyReturnItemConfirmationFragment.class, e.getMessage());
                        CrashlyticsManager.recordException(e);
                    }
                }

                @Override
                public void onError(ANError error) {
                    customProgressDialog.hideDialog();
                    LogClass.e("anerror ", "" + error);
                    CrashlyticsManager.log(MyReturnItemConfirmationFragment.class, error.getMessage());
                    CrashlyticsManager.recordException(error);
                }
            });
        } catch (Exception e) {
            customProgressDialog.hideDialog();
            CrashlyticsManager.log(MyReturnItemConfirmationFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    @Override
    public void OnReasonSelected() {
        if (isValid()) {
            confirmReturnItemSelectionButton.setBackgroundColor(Color.BLACK);
        } else {
            confirmReturnItemSelectionButton.setBackgroundColor(getResources().getColor(R.color.colorMidiumGray));
        }
    }
}

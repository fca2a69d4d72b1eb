/*
 * Shows the details of one return passed in the fragment arguments: its case number, status
 * message, refund description, the returned items in a vertical list, and a three-step progress
 * tracker. onCreateView inflates the layout and passes it to initViews. initViews looks up the
 * views, reads the return object, fills in the text and binds the item adapter. It then calls
 * checkStatus last to colour the tracker from the return's status.
 */
package com.evrelix.evrelix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.adapter.MyReturnDetailItemsAdapter;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener;
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.Datum;
import com.evrelix.evrelix.model.Item;
import com.evrelix.evrelix.model.SigninResponse;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.DividerDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyReturnDetailsFragment extends Fragment implements SignInResponseListener, RefreshTokenListener {
    /**
     * Currency of the current country, set in initViews before bindAdapter because the adapter
     * receives it in its constructor.
     */
    String currency;
    private TextView refundDescMsg;
    private RecyclerView mRecyclerView;
    private List<Item> productItemList;
    private ConstraintLayout constraintOrderTrackerLayout;
    private MyReturnDetailItemsAdapter myReturnDetailItemsAdapter;
    /**
     * True unless the return's source equals store, ignoring case; it decides whether the tracker
     * is shown and how the refund text is built.
     */
    private boolean isOnline;
    /**
     * The two bars are only ever set to 0 or 100 by checkStatus: the first fills once a return
     * reaches Pickup, the second once it reaches Refund.
     */
    private ProgressBar mProgressBar1;
    private ProgressBar mProgressBar2;
    private TextView received;
    private TextView pickUp;
    private TextView refund;
    private ImageView pickedUpIv;
    private ImageView refundIv;
    private ImageView receivedIv;
    private TextView status_tv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_return_details, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        TextView title = view.findViewById(R.id.text_underline_title);
        title.setText(getString(R.string.my_return));

        mRecyclerView = view.findViewById(R.id.recyclerview_product_items);
        constraintOrderTrackerLayout = view.findViewById(R.id.constraintOrderTrackerLayout);
        TextView orderNumber = view.findViewById(R.id.text_order_number);
        TextView orderStatus = view.findViewById(R.id.text_order_status);
        TextView orderDate = view.findViewById(R.id.text_order_date);

        refundDescMsg = view.findViewById(R.id.refund_desc_msg);
        status_tv = view.findViewById(R.id.status_tv);
        mProgressBar1 = view.findViewById(R.id.progressBar);
        mProgressBar2 = view.findViewById(R.id.progressBar1);
        received = view.findViewById(R.id.receivedTv);
        refund = view.findViewById(R.id.refundTv);
        pickUp = view.findViewById(R.id.pickupTv);
        receivedIv = view.findViewById(R.id.receivedIv);
        pickedUpIv = view.findViewById(R.id.pickupIv);
        refundIv = view.findViewById(R.id.refundIv);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerDecoration(requireActivity()));

        TextView backToList = view.findViewById(R.id.back_to_list_tv);
        // Acts like the system back key; the null check covers a click that arrives after the
        // fragment is detached from its activity.
        backToList.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        productItemList = new ArrayList<>();
        // Any exception while reading or binding the return is logged to Crashlytics, and the
        // views not yet filled keep their layout defaults. This includes a null currency rejected
        // by requireNonNull.
        try {
            Datum datum = getArguments().getParcelable("myreturnobj");

            if (getArguments() != null && datum != null) {
                // Example: source Store gives isOnline false, so the tracker layout is hidden; web
                // or any other value keeps it visible.
                isOnline = !datum.getSource().equalsIgnoreCase("store");
                if (!isOnline) {
                    constraintOrderTrackerLayout.setVisibility(View.GONE);
                }

                // Replaces the empty list created above with the return's own items, which
                // bindAdapter then shows.
                productItemList = datum.getItems();

                // Must run before bindAdapter, which hands the current currency value to the new
                // adapter.
                currency = Objects.requireNonNull(CountryUtil.getCurrentCountryCurrency(getActivity())).getCurrency();

                bindAdapter();

                orderNumber.setText("#" + datum.getReturnCaseNumber());
                // A null or empty status message hides both the value and its label instead of
                // showing an empty row.
                if(datum.getReturnStatusInfo().getReturnStatusMsg() != null && !datum.getReturnStatusInfo().getReturnStatusMsg().isEmpty()){
                    orderStatus.setText(datum.getReturnStatusInfo().getReturnStatusMsg());
                }else{
                    orderStatus.setVisibility(View.GONE);
                    status_tv.setVisibility(View.GONE);
                }

                // Store returns show the description as it is. Online returns insert the
                // description and then the refund message into the refund_msg_desc format string,
                // in that order.
                if (!isOnline) {
                    refundDescMsg.setText(datum.getReturnStatusInfo().getReturnStatusDescription());
                } else {
                    refundDescMsg.setText(String.format(getString(R.string.refund_msg_desc),datum.getReturnStatusInfo().getReturnStatusDescription(),datum.getReturnStatusInfo().getReturnRefundMsg()));
                }
                // Runs for store returns too, so the hidden tracker views still get a consistent
                // state.
                checkStatus(datum);
            }
        } catch (Exception e) {
            CrashlyticsManager.log(MyReturnDetailsFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    /**
     * Maps the status, ignoring case, to the tracker. Received lights only the first step and
     * leaves both bars at 0. Pickup lights two steps and fills the first bar. Refund lights all
     * three steps and fills both bars. Any other status matches no branch and leaves the tracker
     * as inflated. Each branch sets every icon, colour and bar, so the result does not depend on
     * an earlier call.
     */
    private void checkStatus(Datum datum) {
        if (datum.getStatus().equalsIgnoreCase("Received")) {
            receivedIv.setImageResource(R.drawable.bg_step_wise_select);
            pickedUpIv.setImageResource(R.drawable.bg_step_wise_unselect);
            refundIv.setImageResource(R.drawable.bg_step_wise_unselect);
            received.setTextColor(getResources().getColor(R.color.order_selected_color));
            pickUp.setTextColor(getResources().getColor(R.color.order_unselected_color));
            refund.setTextColor(getResources().getColor(R.color.order_unselected_color));
            mProgressBar1.setProgress(0);
            mProgressBar2.setProgress(0);
        } else if (datum.getStatus().equalsIgnoreCase("Pickup")) {
            receivedIv.setImageResource(R.drawable.bg_step_wise_select);
            pickedUpIv.setImageResource(R.drawable.bg_step_wise_select);
            refundIv.setImageResource(R.drawable.bg_step_wise_unselect);
            received.setTextColor(getResources().getColor(R.color.order_selected_color));
            pickUp.setTextColor(getResources().getColor(R.color.order_selected_color));
            refund.setTextColor(getResources().getColor(R.color.order_unselected_color));
            mProgressBar1.setProgress(100);
            mProgressBar2.setProgress(0);
        } else if (datum.getStatus().equalsIgnoreCase("Refund")) {
            receivedIv.setImageResource(R.drawable.bg_step_wise_select);
            pickedUpIv.setImageResource(R.drawable.bg_step_wise_select);
            refundIv.setImageResource(R.drawable.bg_step_wise_select);
            received.setTextColor(getResources().getColor(R.color.order_selected_color));
            pickUp.setTextColor(getResources().getColor(R.color.order_selected_color));
            refund.setTextColor(getResources().getColor(R.color.order_selected_color));
            mProgressBar1.setProgress(100);
            mProgressBar2.setProgress(100);
        }
    }

    /**
     * Builds a new adapter over productItemList and currency, so both must already be set; a later
     * change to the currency field does not reach this adapter.
     */
    private void bindAdapter() {
        myReturnDetailItemsAdapter = new MyReturnDetailItemsAdapter(getActivity(), productItemList, currency);
        mRecyclerView.setAdapter(myReturnDetailItemsAdapter);
    }

    @Override
    public void onResponseSuccess(SigninResponse responsePojo, boolean isremember) {

    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onResponseError(ANError error) {

    }

    @Override
    public void TokenRefresh(String bearertoken) {

    }
}

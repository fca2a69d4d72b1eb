/*
 * Shows the user's saved payment cards in a RecyclerView, or an empty-view text when there are
 * none. The list is fetched when the view is built. Cards added in AddPaymentInfoActivity are
 * appended from the activity result. Removing a card asks for confirmation, sends a delete to the
 * payment URL plus the instrument id, then sends a second delete to PaymentManager's instrument
 * URL, and only then drops the row. Failed requests go through handleNegativeResponse, which may
 * hand off to a token refresh. TokenRefresh gets back the "get" or "delete" tag that was given to
 * APIClient and replays the matching request, with selectedPaymentInfoResponse carrying the card
 * across that replay.
 */
package com.evrelix.evrelix.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANConstants;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.AddPaymentInfoActivity;
import com.evrelix.evrelix.adapter.PaymentInfoAdapter;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.APIClient;
import com.evrelix.evrelix.fastnetworking.jackson.apiclinet.RefreshTokenListener;
import com.evrelix.evrelix.interfaces.alphaindexer.SignInResponseListener;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.BlankResponse;
import com.evrelix.evrelix.model.ErrorResponse;
import com.evrelix.evrelix.model.GetPaymentInfoResponse;
import com.evrelix.evrelix.model.PaymentInfoManager;
import com.evrelix.evrelix.model.PaymentInfoResponse;
import com.evrelix.evrelix.model.SigninResponse;
import com.evrelix.evrelix.model.payment.PaymentManager;
import com.evrelix.evrelix.ui.CustomProgressDialog;
import com.evrelix.evrelix.utils.Constants;
import com.evrelix.evrelix.utils.DividerDecoration;
import com.evrelix.evrelix.utils.Util;
import com.google.gson.Gson;
import com.moengage.inapp.MoEInAppHelper;
import com.moengage.inapp.model.enums.InAppPosition;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import okhttp3.Response;

import org.json.JSONObject;

public class PaymentInformationFragment extends Fragment implements View.OnClickListener, SignInResponseListener, PaymentInfoAdapter.ItemClickListener, RefreshTokenListener {

    private RecyclerView mRecyclerViewPaymentInfo;
    private CustomProgressDialog customProgressDialog;
    private TextView mTextEmptyView;
    /**
     * Null until the first bindAdapter call creates it. The delete callbacks check it before
     * removing rows.
     */
    private PaymentInfoAdapter mPaymentInfoAdapter;
    /**
     * Card whose delete was last started, kept so TokenRefresh can replay that delete after a
     * token refresh.
     */
    private PaymentInfoResponse selectedPaymentInfoResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_information, container, false);
        initViews(view);
        return view;
    }

    /**
     * Each resume tags the screen as PaymentCardList for in-app targeting, then asks for an in-app
     * and a bottom nudge. onDestroyView clears this context again.
     */
    @Override
    public void onResume() {
        super.onResume();
        Set<String> screenTags = new HashSet<>();
        screenTags.add("PaymentCardList");
        MoEInAppHelper.getInstance().setInAppContext(screenTags);
        if (getActivity() != null) {
            MoEInAppHelper.getInstance().showInApp(getActivity());
            MoEInAppHelper.getInstance().showNudge(getActivity(), InAppPosition.BOTTOM);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MoEInAppHelper.getInstance().resetInAppContext();
    }

    /**
     * Only the add-card button registers this listener, so any click opens AddPaymentInfoActivity.
     * Its result comes back in onActivityResult under RC_ADD_PAYMENT_INFO.
     */
    @Override
    public void onClick(View v) {
        startActivityForResult(new Intent(getActivity(), AddPaymentInfoActivity.class), Constants.RC_ADD_PAYMENT_INFO);
    }

    private void initViews(View view) {
        customProgressDialog = new CustomProgressDialog(getActivity());
        TextView textUnderLineTitle = view.findViewById(R.id.text_underline_title);
        textUnderLineTitle.setText(getString(R.string.Payment_information));
        mTextEmptyView = view.findViewById(R.id.text_empty_view);
        mRecyclerViewPaymentInfo = view.findViewById(R.id.recycler_payment_info);
        view.findViewById(R.id.button_add_card).setOnClickListener(this);
        // requireNonNull throws when the fragment has no activity, so initViews relies on being
        // called from onCreateView while attached.
        mRecyclerViewPaymentInfo.addItemDecoration(new DividerDecoration(Objects.requireNonNull(getActivity())));
        // The fetch starts right away, so the progress dialog created above must already exist
        // when this runs.
        getPaymentInfoAPI();
    }

    /**
     * Required by SignInResponseListener; nothing happens before a sign-in request.
     */
    @Override
    public void onPreExecute() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constants.RC_ADD_PAYMENT_INFO) {
                if (data != null) {
                    try {
                        // The returned card is wrapped in a one-element list and appended through
                        // bindAdapter instead of refetching the whole list. Any exception while
                        // reading or binding is only printed.
                        PaymentInfoResponse paymentInfoResponse = data.getParcelableExtra("paymentobj");

                        List<PaymentInfoResponse> paymentInfoResponseList = new ArrayList<>();
                        paymentInfoResponseList.add(paymentInfoResponse);
                        bindAdapter(paymentInfoResponseList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Shows the progress dialog and sends a GET tagged "get" to the payment URL. A non-zero total
     * binds the returned cards, and a zero total shows the placeholder. On error it shows the
     * placeholder and calls handleNegativeResponse, which hides the dialog unless a token refresh
     * takes over.
     */
    public void getPaymentInfoAPI() {
        try {
            customProgressDialog.showDialog();
            ANRequest androidNetworking = APIClient.getAnRequest(getActivity(), PaymentInfoManager.getAddPaymentUrl(getActivity()), this, "get");
            androidNetworking.getAsObject(GetPaymentInfoResponse.class, new ParsedRequestListener<GetPaymentInfoResponse>() {
                @Override
                public void onResponse(GetPaymentInfoResponse response) {

                    try {
                        customProgressDialog.hideDialog();
                        // Emptiness is decided by total, not by the size of data: a total of 0
                        // shows the placeholder even if data has entries.
                        if (response.getTotal() != 0) {
                            bindAdapter(response.getData());
                        } else {
                            showPlaceholder();
                        }
                    } catch (Exception e) {
                        customProgressDialog.hideDialog();
                        showPlaceholder();

                        CrashlyticsManager.log(PaymentInformationFragment.class, e.getMessage());
                        CrashlyticsManager.recordException(e);
                    }
                }

                @Override
                public void onError(ANError anError) {
                    // The placeholder goes up first. A later successful refetch reaches
                    // bindAdapter, which hides it again.
                    showPlaceholder();
                    handleNegativeResponse(anError);
                }
            });
        } catch (Exception e) {
            customProgressDialog.hideDialog();
            showPlaceholder();
            CrashlyticsManager.log(PaymentInformationFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    private void showPlaceholder() {
        mRecyclerViewPaymentInfo.setVisibility(View.GONE);
        mTextEmptyView.setVisibility(View.VISIBLE);
    }

    private void hidePlaceholder() {
        mTextEmptyView.setVisibility(View.GONE);
        mRecyclerViewPaymentInfo.setVisibility(View.VISIBLE);
    }

    /**
     * The first call creates the adapter with this list and the fragment as its click listener.
     * Later calls pass the list to addPaymentInfo rather than replacing the adapter. In both cases
     * the list is made visible and the empty text hidden.
     */
    private void bindAdapter(List<PaymentInfoResponse> paymentInfoList) {
        if (mPaymentInfoAdapter == null) {
            mPaymentInfoAdapter = new PaymentInfoAdapter(getActivity(), paymentInfoList, this);
            mRecyclerViewPaymentInfo.setAdapter(mPaymentInfoAdapter);
        } else {
            mPaymentInfoAdapter.addPaymentInfo(paymentInfoList);
        }
        hidePlaceholder();
    }

    /**
     * Saves the card for a possible replay, then sends a DELETE tagged "delete" to the payment URL
     * followed by File.separator and the instrument id. On success it continues to
     * deletePaymentFromCheckoutDotCom, which removes the row. Here the row is removed only in the
     * error branch below.
     */
    public void deletePaymentInfoAPI(final PaymentInfoResponse paymentInfoResponse) {
        try {
            customProgressDialog.showDialog();
            final JSONObject jsonObject;
            try {
                this.selectedPaymentInfoResponse = paymentInfoResponse;
                jsonObject = new JSONObject();
                // The body is a fixed placeholder pair; the card is named only in the URL path.
                jsonObject.put("json", "empty");
                ANRequest androidNetworking = APIClient.deleteAnRequest(getActivity(), PaymentInfoManager.getAddPaymentUrl(getActivity()) + File.separator + paymentInfoResponse.getPaymentInstrumentId(), jsonObject, this, "delete");

                Objects.requireNonNull(androidNetworking).getAsObject(BlankResponse.class, new ParsedRequestListener<BlankResponse>() {
                    @Override
                    public void onResponse(BlankResponse response) {
                        try {
                            customProgressDialog.hideDialog();

                            // The progress dialog was just hidden, and the next step shows it
                            // again for the second request.
                            deletePaymentFromCheckoutDotCom(paymentInfoResponse);

                        } catch (Exception e) {
                            customProgressDialog.hideDialog();

                            CrashlyticsManager.log(PaymentInformationFragment.class, e.getMessage());
                            CrashlyticsManager.recordException(e);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        handleNegativeResponse(anError);
                        // handleNegativeResponse has already run and may have hidden the dialog or
                        // started a refresh. Code 204, or code 0 with any detail other than a
                        // connection error, then counts as a finished delete, and the row is
                        // removed without the second delete. Example: code 0 with the
                        // connection-error detail keeps the row, while code 0 with any other
                        // detail removes it.
                        if (anError.getErrorCode() == 204 || (anError.getErrorCode() == 0
                                && !ANConstants.CONNECTION_ERROR.equals(anError.getErrorDetail()))) {
                            // When no adapter was ever created, nothing is removed and the dialog
                            // stays as handleNegativeResponse left it.
                            if (mPaymentInfoAdapter != null) {
                                customProgressDialog.hideDialog();

                                mPaymentInfoAdapter.deleteAddress(paymentInfoResponse);
                                if (mPaymentInfoAdapter.getItemCount() == 0) {
                                    showPlaceholder();
                                }
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            customProgressDialog.hideDialog();

            CrashlyticsManager.log(PaymentInformationFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }

    }

    /**
     * Parses the error body as ErrorResponse. When it has a fault message,
     * Util.refreshTokenApiCall decides from that message whether the token expired. If it did, the
     * method returns and leaves the progress dialog up. Otherwise the dialog is hidden and the
     * message is shown in a "sorry" alert. An empty body, a missing fault or an empty message only
     * hides the dialog.
     */
    private void handleNegativeResponse(ANError anError) {
        if (!TextUtils.isEmpty(anError.getErrorBody())) {
            final ErrorResponse errorResponse = new Gson().fromJson(anError.getErrorBody(), ErrorResponse.class);
            if (errorResponse != null && errorResponse.getFault() != null) {
                // validate the token
                if (!TextUtils.isEmpty(errorResponse.getFault().getMessage())) {
                    boolean isTokenExpired = Util.refreshTokenApiCall(getActivity(),
                            this,
                            errorResponse.getFault().getMessage());
                    if (isTokenExpired) {
                        return;
                    }
                    customProgressDialog.hideDialog();

                    // The alert is posted to the UI thread. requireNonNull throws if the fragment
                    // has detached by the time the error is handled.
                    Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
                        public void run() {
                            final CustomDialog alertDialog = Util.alertDialog(getActivity(), getString(R.string.sorry), errorResponse.getFault().getMessage());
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
     * After a sign-in response the list is always refetched, whatever isRefreshTokenReq says.
     */
    @Override
    public void onResponseSuccess(SigninResponse mSigninResponse, boolean isRefreshTokenReq) {
        getPaymentInfoAPI();
    }

    /**
     * Hides the dialog first, then shows the fault message if the body parses to one. Unlike
     * handleNegativeResponse, it never asks for a token refresh.
     */
    @Override
    public void onResponseError(ANError anError) {
        customProgressDialog.hideDialog();
        if (anError != null && !TextUtils.isEmpty(anError.getErrorBody())) {
            final ErrorResponse errorResponse = new Gson().fromJson(anError.getErrorBody(), ErrorResponse.class);
            if (errorResponse != null && errorResponse.getFault() != null) {
                if (!TextUtils.isEmpty(errorResponse.getFault().getMessage())) {
                    Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
                        public void run() {
                            final CustomDialog alertDialog = Util.alertDialog(getActivity(), getString(R.string.sorry), errorResponse.getFault().getMessage());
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
            }
        }
    }

    /**
     * Only the yes button starts deletePaymentInfoAPI for this card; no just closes the dialog.
     */
    @Override
    public void onClickRemovePayment(int mPosition, final PaymentInfoResponse paymentInfoResponse) {
        final CustomDialog mAlertDialog = new CustomDialog(getActivity());
        mAlertDialog.setLayout(R.layout.dialog_simple_text);
        mAlertDialog.setmLayoutType(mAlertDialog.LAYOUT_TYPE_TEXT);
        mAlertDialog.setTitle(null);
        mAlertDialog.setMessage(getString(R.string.are_you_sure_you_wants_to_remove_this_card));
        mAlertDialog.setPositveButton(getString(R.string.yes), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                deletePaymentInfoAPI(paymentInfoResponse);
            }
        });

        mAlertDialog.setNegativeButton(getString(R.string.no), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        mAlertDialog.show();
    }

    /**
     * Replays the request whose tag matches the one given to APIClient. The delete uses the card
     * saved in selectedPaymentInfoResponse, since the original argument is not passed in. Any
     * other tag is ignored.
     */
    @Override
    public void TokenRefresh(String restApiReq) {
        if (restApiReq.equals("get")) {
            getPaymentInfoAPI();
        } else if (restApiReq.equals("delete")) {
            deletePaymentInfoAPI(selectedPaymentInfoResponse);
        }
    }

    /**
     * Second removal step: a DELETE to PaymentManager's instrument URL built from the card's issue
     * number, with an Authorization header taken from the app's checkout configuration. When a
     * response arrives, the row is removed and the placeholder is shown once the list is empty. An
     * error keeps the row.
     */
    private void deletePaymentFromCheckoutDotCom(PaymentInfoResponse currentPaymentInfoResponse) {
        try {
            customProgressDialog.showDialog();
            AndroidNetworking.delete(PaymentManager.getPaymentInstrumentDetailsURL(currentPaymentInfoResponse.getPaymentCard().getIssueNumber()))
                    .addHeaders("Authorization", PaymentManager.getAppCheckoutConfiguration().getC_jsonConfiguration().getSecretKey())
                    .build().getAsOkHttpResponse(new OkHttpResponseListener() {
                @Override
                public void onResponse(Response response) {
                    customProgressDialog.hideDialog();
                    if (mPaymentInfoAdapter != null) {
                        mPaymentInfoAdapter.deleteAddress(currentPaymentInfoResponse);
                        if (mPaymentInfoAdapter.getItemCount() == 0) {
                            showPlaceholder();
                        }
                    }
                }

                @Override
                public void onError(ANError anError) {
                    customProgressDialog.hideDialog();
                    Util.alertDialog(getActivity(), "Payment", anError.getErrorDetail());
                }
            });
        } catch (Exception e) {
            customProgressDialog.hideDialog();

            CrashlyticsManager.log(PaymentInformationFragment.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }
}

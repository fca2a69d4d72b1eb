/*
 * A bottom sheet that lists return reasons and reports the chosen one. The caller sets the title,
 * subtitle, reason list with its selected value, and an OnItemSelectedListener before the view is
 * created, because initViews reads them once to build the adapter. Tapping a reason dismisses the
 * sheet, calls the listener, and marks that reason selected in the shared list. The adapter's
 * notify callback opens an email dialog.
 */
package com.evrelix.evrelix.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.adapter.MyReturnReasonDialogAdapter;
import com.evrelix.evrelix.dialog.CustomDialog;
import com.evrelix.evrelix.model.BasketProductItems;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.model.MyReturnReason;
import com.evrelix.evrelix.utils.DividerDecoration;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyReturnBottomSheetFragment extends BottomSheetDialogFragment implements MyReturnReasonDialogAdapter.SelectedReturnReasonListener{

    private String mTitle, mSubTitle;
    /**
     * Held by reference, so the selected flags set here are seen by whoever passed the list in.
     */
    private List<MyReturnReason> sizeList = new ArrayList<>();
    private List<CountryData> countryCurrencyList = new ArrayList<>();
    private boolean isDisplayNotifyEmail;
    private OnItemSelectedListener onItemSelectedListener;
    private String selected;
    private BasketProductItems basketProductItems;
    private int selectedPosition;

    public MyReturnBottomSheetFragment() {
        // Required empty public constructor
    }


    public BasketProductItems getBasketProductItems() {
        return basketProductItems;
    }

    public void setBasketProductItems(BasketProductItems basketProductItems) {
        this.basketProductItems = basketProductItems;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int mSelectedPosition) {
        this.selectedPosition = mSelectedPosition;
    }

    public List<CountryData> getCountryCurrencyList() {
        return countryCurrencyList;
    }

    public void setCountryCurrencyList(List<CountryData> countryCurrencyList) {
        this.countryCurrencyList = countryCurrencyList;
    }

    private void initViews(View rootView) {
        RecyclerView mRecycleViewSize = rootView.findViewById(R.id.recyclerView);
        TextView mTxtDialogTitle = rootView.findViewById(R.id.text_header_title);
        // Looked up by the subtitle id. A non-empty subtitle only makes this image visible; the
        // subtitle text itself is not displayed.
        ImageView imgCancel = rootView.findViewById(R.id.text_header_subtitle);

        mTxtDialogTitle.setText(getTitle());

        if (!TextUtils.isEmpty(getSubTitle())) {
            imgCancel.setVisibility(View.VISIBLE);
        } else {
            imgCancel.setVisibility(View.GONE);
        }

        // Setting Customized Dialog Data
        MyReturnReasonDialogAdapter adapter = new MyReturnReasonDialogAdapter(getActivity(), getSizeList(), this, isDisplayNotifyEmail());
        mRecycleViewSize.setAdapter(adapter);
        // requireNonNull throws if the fragment is no longer attached to an activity.
        mRecycleViewSize.addItemDecoration(new DividerDecoration(Objects.requireNonNull(getActivity())));

        // More than four entries in either list caps the RecyclerView height at the dp200
        // dimension; with four or fewer, the layout's own height stays. The country list is read
        // only for this check.
        if (getSizeList().size() > 4 || getCountryCurrencyList().size() > 4) {
            ViewGroup.LayoutParams params = mRecycleViewSize.getLayoutParams();
            params.height = (int) getResources().getDimension(R.dimen.dp200);
            mRecycleViewSize.setLayoutParams(params);
            mRecycleViewSize.invalidate();
        }
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_bottom_sheet, container, false);
        initViews(rootView);
        return rootView;
    }

    private List<MyReturnReason> getSizeList() {
        return sizeList;
    }

    /**
     * Must be called before the view is created, since initViews builds the adapter from this list
     * once. Marks the reason whose value equals selected, so a null or unmatched selected leaves
     * every reason unselected.
     */
    public void setSizeList(List<MyReturnReason> sizeList, String selected) {
        this.sizeList = sizeList;
        this.selected = selected;
        selectSelectedItem(selected);
    }

    private void selectSelectedItem(String selected) {
        for (int i=0;i<sizeList.size();i++) {
           if (sizeList.get(i).getValue().equals(selected)) {
               sizeList.get(i).setSelected(true);
           }else{
               sizeList.get(i).setSelected(false);
           }
        }
    }

    private String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    private String getSubTitle() {
        return mSubTitle;
    }

    public void setSubTitle(String subtitle) {
        mSubTitle = subtitle;
    }

    private boolean isDisplayNotifyEmail() {
        return isDisplayNotifyEmail;
    }

    public void setDisplayNotifyEmail(boolean displayNotifyEmail) {
        isDisplayNotifyEmail = displayNotifyEmail;
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void selectedReason(int selPos, MyReturnReason returnReason) {
        // The sheet is dismissed first, then the listener gets the reason, and only then are the
        // flags updated, so the listener still sees the previous selection flags on the list.
        dismiss();

        if(onItemSelectedListener != null)
            onItemSelectedListener.selectedItem(returnReason);

        selectedReasonText(selPos);

    }

    private void selectedReasonText(int selPos) {

        for (MyReturnReason returnReason : sizeList) {
            returnReason.setSelected(false);
        }

        // selPos must be a valid index into sizeList, or get throws IndexOutOfBoundsException.
        sizeList.get(selPos).setSelected(true);
    }


    @Override
    public void notifyMe(int position, String size) {
        // Shows an edit-text dialog asking for an email address; both its positive and negative
        // buttons only dismiss it.
        CustomDialog customDialog = new CustomDialog(getActivity());
        customDialog.setLayout(R.layout.dialog_edittext);
        customDialog.setmLayoutType(customDialog.LAYOUT_TYPE_EDIT_TEXT);
        customDialog.setTitle(getString(R.string.leave_your_email_below_to_be_notified_immediately));
        customDialog.setEditHint(getString(R.string.your_email));
        customDialog.setPositveButton(getString(R.string.notify_me), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * Implemented by the caller to receive the reason picked in selectedReason.
     */
    public interface OnItemSelectedListener {
        void selectedItem(MyReturnReason reason);
    }
}

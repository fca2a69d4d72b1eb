/*
 * Shows a bottom-sheet list of either countries with currency data or states and reports the
 * user's choice. A non-empty country list wins; otherwise the states list is shown. The caller
 * sets the lists, title, subtitle and listener before showing the sheet, and onCreateView reads
 * them once, via initViews, into CountryCurrencyStateDialogAdapter. The adapter calls back into
 * this fragment, which closes the sheet and then forwards a state pick to selectedItem or a
 * country pick to selectedCountryCurrencyState. notifyMe opens an email CustomDialog.
 */
package com.evrelix.evrelix.dialog;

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
import com.evrelix.evrelix.adapter.CountryCurrencyStateDialogAdapter;
import com.evrelix.evrelix.model.BasketProductItems;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.model.States;
import com.evrelix.evrelix.utils.DividerDecoration;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BottomSheetStateFragment extends BottomSheetDialogFragment implements CountryCurrencyStateDialogAdapter.SelectedSizeListener {
    /**
     * Holds States entries and is used only when countryCurrencyList is null or empty.
     */
    private List<States> sizeList = new ArrayList<>();
    private List<CountryData> countryCurrencyList = new ArrayList<>();
    private String mTitle;
    private String mSubTitle;
    private boolean isDisplayNotifyEmail;
    /**
     * Defaults to 0 here. The shown code only stores and returns it.
     */
    private int selectedPosition;
    private OnItemSelectedListener onItemSelectedListener;

    private BasketProductItems basketProductItems;

    public BasketProductItems getBasketProductItems() {
        return basketProductItems;
    }

    public void setBasketProductItems(BasketProductItems basketProductItems) {
        this.basketProductItems = basketProductItems;
    }

    /**
     * selectedItem receives the position and the two strings the adapter passes for a state.
     * selectedCountryCurrencyState receives the country name first, then the whole CountryData.
     */
    public interface OnItemSelectedListener {
        void selectedItem(int position, String code, String state);

        void selectedCountryCurrencyState(String countryCode, CountryData countryData);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public List<CountryData> getCountryCurrencyList() {
        return countryCurrencyList;
    }

    public void setCountryCurrencyList(List<CountryData> countryCurrencyList) {
        this.countryCurrencyList = countryCurrencyList;
    }

    private void initViews(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView title = view.findViewById(R.id.text_header_title);
        ImageView subTitle = view.findViewById(R.id.text_header_subtitle);
        title.setText(getTitle());
        // The subtitle view is an ImageView, so only its visibility depends on whether subtitle
        // text is set; the text itself is never displayed.
        if (!TextUtils.isEmpty(getSubTitle())) {
            subTitle.setVisibility(View.VISIBLE);
        } else {
            subTitle.setVisibility(View.GONE);
        }
        CountryCurrencyStateDialogAdapter countryCurrencyStateDialogAdapter;
        // Example: with 3 countries and 10 states set, the countries are shown. A null or empty
        // country list falls back to the states. The trailing true picks the adapter's
        // five-argument constructor.
        if (getCountryCurrencyList() != null && getCountryCurrencyList().size() > 0) {
            countryCurrencyStateDialogAdapter = new CountryCurrencyStateDialogAdapter(getActivity(), getCountryCurrencyList(), this, isDisplayNotifyEmail(), true);
        } else {
            countryCurrencyStateDialogAdapter = new CountryCurrencyStateDialogAdapter(getActivity(), getSizeList(), this, isDisplayNotifyEmail());
        }
        recyclerView.setAdapter(countryCurrencyStateDialogAdapter);
        recyclerView.addItemDecoration(
                new DividerDecoration(Objects.requireNonNull(getActivity())));
        // The height cap applies when either list has more than four entries, including the list
        // that is not shown. For example, 2 countries shown with 6 states set still gets the dp200
        // height.
        if (getSizeList().size() > 4 || getCountryCurrencyList().size() > 4) {
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            params.height = (int) getResources().getDimension(R.dimen.dp200);
            recyclerView.setLayoutParams(params);
            recyclerView.invalidate();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom_sheet, container, false);
        initViews(view);

        return view;
    }

    private boolean isDisplayNotifyEmail() {
        return isDisplayNotifyEmail;
    }

    private List<States> getSizeList() {
        return sizeList;
    }

    public void setSizeList(List<States> sizeList) {
        this.sizeList = sizeList;
    }

    private String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    private String getSubTitle() {
        return mSubTitle;
    }

    public void setSubTitle(String mSubTitle) {
        this.mSubTitle = mSubTitle;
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
    public void selectedSize(int position, String code, String size) {
        // Dismisses before calling the listener. The listener still runs, because dismiss() does
        // not stop this method.
        dismiss();
        if (null != onItemSelectedListener) {
            onItemSelectedListener.selectedItem(position, code, size);
        }
    }

    @Override
    public void selectedCountryCurrencyState(int position, CountryData countryData) {
        dismiss();
        if (null != onItemSelectedListener) {
            // getCountryName() is passed in the parameter the interface calls countryCode.
            onItemSelectedListener.selectedCountryCurrencyState(countryData.getCountryName(), countryData);
        }
    }

    @Override
    public void notifyMe(int position, String sizePickerItem) {
        // Same edit-text CustomDialog as in the size sheet. Layout and layout type are set before
        // show() so CustomDialog.onCreate takes its edit-text branch.
        CustomDialog mAlertDialog = new CustomDialog(getActivity());
        mAlertDialog.setLayout(R.layout.dialog_edittext);
        mAlertDialog.setmLayoutType(mAlertDialog.LAYOUT_TYPE_EDIT_TEXT);
        mAlertDialog.setTitle(getString(R.string.leave_your_email_below_to_be_notified_immediately));
        mAlertDialog.setEditHint(getString(R.string.your_email));
        mAlertDialog.setPositveButton(getString(R.string.notify_me), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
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
}

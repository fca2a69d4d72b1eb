/*
 * Bottom sheet that shows either a country-and-currency list or a plain list of size strings and
 * reports the choice to an OnItemSelectedListener. The caller sets the title, optional subtitle,
 * lists, notify-email flag, optional country code and listener before showing it. onCreateView
 * builds the views from those fields, choosing the country adapter whenever the country list has
 * items. The adapter calls back into selectedSize, selectedCountryCurrency or notifyMe; the first
 * two close the sheet and forward the result, and notifyMe opens an email-entry dialog on top.
 */
package com.evrelix.evrelix.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.adapter.CountryCurrencyDialogAdapter;
import com.evrelix.evrelix.model.BasketProductItems;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.utils.DividerDecoration;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Bottom Sheet Dialog for country and currencies
 */
public class BottomSheetFragment extends BottomSheetDialogFragment implements CountryCurrencyDialogAdapter.SelectedSizeListener {

  /**
   * Both lists start empty rather than null, so initViews can take their sizes when a caller sets
   * only one of them.
   */
  private List<String> sizeList = new ArrayList<>();
  private List<CountryData> countryCurrencyList=new ArrayList<>();
  private String mTitle;
  /**
   * When non-null, a size pick is reported through selectedItemWithCountry carrying this code;
   * when null, through selectedItem.
   */
  private String countryCode;
  private String mSubTitle;
  private int selectedPosition;
  private boolean isDisplayNotifyEmail;
  private BasketProductItems basketProductItems;
  private OnItemSelectedListener onItemSelectedListener;

  public String getCountryCode() {
    return countryCode;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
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

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
  }

  public List<CountryData> getCountryCurrencyList() {
    return countryCurrencyList;
  }

  public void setCountryCurrencyList(List<CountryData> countryCurrencyList) {
    this.countryCurrencyList = countryCurrencyList;
  }
  private void initViews(View rootView) {
    final RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    TextView headerTitle = rootView.findViewById(R.id.text_header_title);
    ImageView headerSubTitle = rootView.findViewById(R.id.text_header_subtitle);
    headerTitle.setText(getTitle());
    // The subtitle text is not set on any view; an empty or null value only hides the header image
    // view.
    if (!TextUtils.isEmpty(getSubTitle())) {
      headerSubTitle.setVisibility(View.VISIBLE);
    } else {
      headerSubTitle.setVisibility(View.GONE);
    }
    CountryCurrencyDialogAdapter adapter = null;
    // A non-null, non-empty country list takes priority and builds country rows with the
    // constructor ending in true; otherwise the size strings are shown, so setting both lists
    // shows only countries.
    if (getCountryCurrencyList()!=null&&getCountryCurrencyList().size() > 0){
      adapter= new CountryCurrencyDialogAdapter(getActivity(), getCountryCurrencyList(), this, isDisplayNotifyEmail(),true);
    }else{
      adapter = new CountryCurrencyDialogAdapter(getActivity(), getSizeList(), this, isDisplayNotifyEmail());
    }
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new DividerDecoration(Objects.requireNonNull(getActivity())));
    // Either list above four entries pins the RecyclerView to the dp200 dimension height so longer
    // lists scroll inside it; for example 3 sizes and 0 countries keep the layout height.
    if (getSizeList().size() > 4||getCountryCurrencyList().size()>4) {
      ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
      layoutParams.height = (int) getResources().getDimension(R.dimen.dp200);
      recyclerView.setLayoutParams(layoutParams);
      recyclerView.invalidate();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.dialog_bottom_sheet, container, false);
    initViews(rootView);
    return rootView;
  }

  private boolean isDisplayNotifyEmail() {
    return isDisplayNotifyEmail;
  }

  private List<String> getSizeList() {
    return sizeList;
  }

  public void setSizeList(List<String> sizeList) {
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

  public void setDisplayNotifyEmail(boolean isDisplayNotifyEmail) {
    this.isDisplayNotifyEmail = isDisplayNotifyEmail;
  }

  public OnItemSelectedListener getOnItemSelectedListener() {
    return onItemSelectedListener;
  }

  public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
    this.onItemSelectedListener = onItemSelectedListener;
  }

  @Override
  public void selectedSize(int position, String size) {
    // The sheet is dismissed before the listener runs; with no listener the tap only closes the
    // sheet.
    dismiss();
    if (onItemSelectedListener != null) {
      // Example: countryCode "GB" and a tap on row 2 with size "M" calls
      // selectedItemWithCountry("M", "GB", 2).
      if (countryCode != null) {
        onItemSelectedListener.selectedItemWithCountry(size, countryCode, position);
      } else {
        onItemSelectedListener.selectedItem(size);
      }
    }
  }

  @Override
  public void selectedCountryCurrency(int position, CountryData data) {
    dismiss();
    if (onItemSelectedListener != null) {
      // The listener gets the country name as its own argument plus the whole CountryData object.
      onItemSelectedListener.selectedCountry(data.getCountryName(),data);

    }
}

  /**
   * Notify me text
   */
  @Override
  public void notifyMe(int position, String size) {
    // Opens a CustomDialog in edit-text mode with a title and email hint over the sheet, which
    // stays open; each button's listener dismisses only this dialog.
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

  /**
   * Interface CallBack to notify size, country and currency from dialog and pass to fragment
   */
  public interface OnItemSelectedListener {
    /**
     * Called for a size pick when no country code was set, with the size string from the adapter.
     */
    void selectedItem(String selectedSize);

    /**
     * Called instead of selectedItem when a country code was set, adding the tapped row position.
     */
    void selectedItemWithCountry(String selectedSize, String countryCode, int position);
    /**
     * Called for a country row tap.
     */
    void selectedCountry(String country,CountryData data);
  }
}

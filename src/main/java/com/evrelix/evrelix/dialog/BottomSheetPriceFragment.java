/*
 * Bottom sheet that lists a product's size variants with prices and passes the chosen size or
 * price to an OnItemSelectedListener. The caller fills in sizes, variants, currency, title,
 * size-guide URL, display flags and listener before showing it. onCreateView hands these to
 * PriceSizePickerDialogAdapter, which calls back into sizeSelected, selectedPrice or notifyMe. The
 * first two forward to the listener and then close the sheet, while notifyMe opens an email-entry
 * dialog. A header image opens the size guide through WebViewActivity when a URL is set.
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
import com.evrelix.evrelix.activity.WebViewActivity;
import com.evrelix.evrelix.adapter.PriceSizePickerDialogAdapter;
import com.evrelix.evrelix.model.BasketProductItems;
import com.evrelix.evrelix.model.PDPResponse;
import com.evrelix.evrelix.model.Variant;
import com.evrelix.evrelix.model.VariationAttributeValue;
import com.evrelix.evrelix.utils.DividerDecoration;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Bottom Sheet Dialog for picking a size and price
 */
public class BottomSheetPriceFragment extends BottomSheetDialogFragment implements PriceSizePickerDialogAdapter.SelectedSizeListener {
  /**
   * Passed unchanged to the adapter along with the size and variant lists.
   */
  String currency = "";
  private List<VariationAttributeValue> sizeList = new ArrayList<>();
  private List<Variant> variantList = new ArrayList<>();
  private String mTitle;
  private String sizeGuideUrl;
  private String productId = "";
  /**
   * Written by isFromSpinner(boolean) and read by getFromSpinner(), whose value becomes the
   * adapter's last constructor argument.
   */
  private boolean fromSpinner;
  /**
   * Forwarded to the adapter together with the spinner flag; this class does not branch on it
   * itself.
   */
  private boolean noNeedtoStrikeThroughInCaseOfWishlistAdd;
  private PDPResponse pdpResponse;
  /**
   * Starts at -1 and changes only through setSelectedPosition.
   */
  private int selectedPosition = -1;
  private BasketProductItems basketProductItems;
  private OnItemSelectedListener onItemSelectedListener;

  public boolean isNoNeedtoStrikeThroughInCaseOfWishlistAdd() {
    return noNeedtoStrikeThroughInCaseOfWishlistAdd;
  }

  public void setNoNeedtoStrikeThroughInCaseOfWishlistAdd(boolean noNeedtoStrikeThroughInCaseOfWishlistAdd) {
    this.noNeedtoStrikeThroughInCaseOfWishlistAdd = noNeedtoStrikeThroughInCaseOfWishlistAdd;
  }

  public PDPResponse getPdpResponse() {
    return pdpResponse;
  }

  public void setPdpResponse(PDPResponse pdpResponse) {
    this.pdpResponse = pdpResponse;
  }

  private List<VariationAttributeValue> getSizeList() {
    return sizeList;
  }

  public void setSizeList(List<VariationAttributeValue> sizeList) {
    this.sizeList = sizeList;
  }

  public String getSizeGuideUrl() {
    return sizeGuideUrl;
  }

  public void setSizeGuideUrl(String sizeGuideUrl) {
    this.sizeGuideUrl = sizeGuideUrl;
  }

  public List<Variant> getVariantList() {
    return variantList;
  }

  public void setVariantList(List<Variant> variantList) {
    this.variantList = variantList;
  }

  public BasketProductItems getBasketProductItems() {
    return basketProductItems;
  }

  public void setBasketProductItems(BasketProductItems basketProductItems) {
    this.basketProductItems = basketProductItems;
  }

  private void initViews(View rootView) {
    final RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    TextView headerTitle = rootView.findViewById(R.id.text_header_title);
    ImageView headerSubTitle = rootView.findViewById(R.id.text_header_subtitle);
    headerTitle.setText(getTitle());

    // Everything the rows need goes in here at creation, so setter calls that later replace a list
    // or flag do not reach this adapter instance.
    PriceSizePickerDialogAdapter adapter = new PriceSizePickerDialogAdapter(
      getActivity(), getSizeList(), getVariantList(), getCurrency(),
      this, isNoNeedtoStrikeThroughInCaseOfWishlistAdd(), getFromSpinner());
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new DividerDecoration(Objects.requireNonNull(getActivity())));
    // Only the variant count decides the height cap: above four variants the list is pinned to the
    // dp200 dimension and scrolls, so 6 variants cap it and 4 do not.
    if (getVariantList().size() > 4) {
      ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
      layoutParams.height = (int) getResources().getDimension(R.dimen.dp200);
      recyclerView.setLayoutParams(layoutParams);
      recyclerView.invalidate();
    }
    // An empty or null URL hides the size-guide image; otherwise it keeps the visibility the
    // layout gives it.
    if (TextUtils.isEmpty(getSizeGuideUrl())) {
      headerSubTitle.setVisibility(View.GONE);
    }
    headerSubTitle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The URL is checked again because it is read at click time and may have been changed
        // after the views were built.
        if (!TextUtils.isEmpty(getSizeGuideUrl())) {
          WebViewActivity.startWebActivityForSizeGuide(BottomSheetPriceFragment.this.getActivity(), getSizeGuideUrl());
          // The sheet closes after launching the size guide so it is not left open behind the web
          // page.
          dismiss();
        }
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.dialog_bottom_price_sheet, container, false);
    initViews(rootView);
    return rootView;
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
  }


  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public String getCurrency() {
    return currency;
  }

  private String getTitle() {
    return mTitle;
  }

  public void setTitle(String mTitle) {
    this.mTitle = mTitle;
  }

  public void isFromSpinner(boolean fromSpinner) {
    this.fromSpinner = fromSpinner;
  }

  public boolean getFromSpinner() {
    return fromSpinner;
  }

  public OnItemSelectedListener getOnItemSelectedListener() {
    return onItemSelectedListener;
  }

  public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
    this.onItemSelectedListener = onItemSelectedListener;
  }

  /**
   * Notify me text
   */
  @Override
  public void notifyMe(int position, VariationAttributeValue variationAttributeValue) {
    // Shows a CustomDialog in edit-text mode with an email hint over the sheet; the sheet stays
    // open and each button only closes this dialog.
    CustomDialog mAlertDialog = new CustomDialog(getActivity());
    mAlertDialog.setLayout(R.layout.dialog_edittext);
    mAlertDialog.setmLayoutType(mAlertDialog.LAYOUT_TYPE_EDIT_TEXT);
    mAlertDialog.setTitle(getString(R.string.leave_your_email_below_to_be_notified_immediately));
    mAlertDialog.setEditHint(getString(R.string.your_email));
    mAlertDialog.setPositveButton(getString(R.string.notify_me), v -> mAlertDialog.dismiss());
    mAlertDialog.setNegativeButton(getString(R.string.cancel), v -> mAlertDialog.dismiss());
    mAlertDialog.show();
  }

  @Override
  public void selectedPrice(Variant variant, String selectedSize) {
    // The listener is notified before dismiss, the reverse of the order used in
    // BottomSheetFragment; with no listener the tap just closes the sheet.
    if (getOnItemSelectedListener() != null) {
      onItemSelectedListener.selectedPrice(variant, selectedSize);
    }
    dismiss();
  }


  @Override
  public void sizeSelected(String selectedSize, Variant variant, VariationAttributeValue size) {
    // Forwards the selected size string, its Variant and the VariationAttributeValue in one call,
    // then closes the sheet.
    if (getOnItemSelectedListener() != null) {
      onItemSelectedListener.getSize(selectedSize, variant, size);
    }
    dismiss();
  }

  /**
   * Interface CallBack to notify the selected size and price from dialog and pass to fragment
   */
  public interface OnItemSelectedListener {
    /**
     * Receives the size string, its Variant and the VariationAttributeValue the adapter reported.
     */
    void getSize(String selectedSize, Variant mVariant, VariationAttributeValue size);

    /**
     * Called with the Variant and the string the adapter passed to selectedPrice as selectedSize.
     */
    void selectedPrice(Variant variant, String price);
  }
}

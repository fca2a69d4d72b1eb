/*
 * Shows a bottom-sheet list of size values and passes the user's pick to one of two listener
 * types. The caller fills the fragment through its setters (sizes, title, variants, size-guide
 * URL, flags, listeners) before showing it, because onCreateView reads them once, through
 * initViews, to build a SizePickerDialogAdapter. The adapter calls back into this fragment.
 * selectedSize sends a VariationAttributeValue to OnItemSelectedListener, selectedPrice sends a
 * Variant and value id to PDPOnItemSelectedListener, and both then dismiss the sheet. notifyMe
 * opens a CustomDialog with an email field instead.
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
import com.evrelix.evrelix.activity.WebViewActivity;
import com.evrelix.evrelix.adapter.SizePickerDialogAdapter;
import com.evrelix.evrelix.model.BasketProductItems;
import com.evrelix.evrelix.model.PDPResponse;
import com.evrelix.evrelix.model.Variant;
import com.evrelix.evrelix.model.VariationAttributeValue;
import com.evrelix.evrelix.utils.DividerDecoration;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Inputs are kept in plain fields, not in the arguments Bundle, so they must be set on the
 * instance before it is shown; an instance the framework recreates starts again from the field
 * defaults.
 */
public class BottomSheetSizeFragment extends BottomSheetDialogFragment implements SizePickerDialogAdapter.SelectedSizeListener {
    private List<VariationAttributeValue> sizeList = new ArrayList<>();
    private String mTitle;
    private String mSubTitle;
    private String productId = "";
    /**
     * Starts at -1. The shown code only stores and returns it and does not pass it to the adapter.
     */
    private int selectedPosition = -1;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Goes straight to the adapter as its fourth constructor argument; the fragment reads it
     * nowhere else.
     */
    private boolean noNeedtoStrikeThroughInCaseOfWishlistAdd;
    private String sizeGuideUrl;
    private BasketProductItems basketProductItems;
    /**
     * Goes to the adapter together with variantList. The fragment handles both adapter callbacks
     * whatever this flag holds.
     */
    private boolean fromPdp;
    private List<Variant> variantList = new ArrayList<>();
    private PDPOnItemSelectedListener pdpOnItemSelectedListener;
    private PDPResponse pdpResponse;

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

    public String getSizeGuideUrl() {
        return sizeGuideUrl;
    }

    public void setSizeGuideUrl(String sizeGuideUrl) {
        this.sizeGuideUrl = sizeGuideUrl;
    }

    public BasketProductItems getBasketProductItems() {
        return basketProductItems;
    }

    public void setBasketProductItems(BasketProductItems basketProductItems) {
        this.basketProductItems = basketProductItems;
    }

    /**
     * Gets the chosen size from selectedSize, just before the sheet is dismissed.
     */
    public interface OnItemSelectedListener {
        void selectedSize(VariationAttributeValue size);
    }

    /**
     * Gets the chosen Variant and value id from selectedPrice, just before the sheet is dismissed.
     */
    public interface PDPOnItemSelectedListener {
        void pdpSelectSize(Variant variant, String variationValueId);
    }

    /**
     * Builds the list from the fields as they stand at view creation, so setters called after the
     * view exists do not change what is shown.
     */
    private void initViews(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView title = view.findViewById(R.id.text_header_title);
        ImageView sizeGuideTv = view.findViewById(R.id.text_header_subtitle);
        title.setText(getTitle());

        // The fragment passes itself as the adapter's SelectedSizeListener, which is how taps
        // reach selectedSize, selectedPrice and notifyMe.
        SizePickerDialogAdapter sizePickerDialogAdapter = new SizePickerDialogAdapter(getActivity(), getSizeList(), this, isNoNeedtoStrikeThroughInCaseOfWishlistAdd(), isFromPdp(), getVariantList());
        recyclerView.setAdapter(sizePickerDialogAdapter);
        recyclerView.addItemDecoration(
                new DividerDecoration(requireActivity()));
        // With more than four entries the list height is fixed to the dp200 dimension, so the
        // sheet stays short and the RecyclerView scrolls; with four or fewer the layout's own
        // height is kept.
        if (getSizeList().size() > 4) {
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            params.height = (int) getResources().getDimension(R.dimen.dp200);
            recyclerView.setLayoutParams(params);
            recyclerView.invalidate();
        }
        // TextUtils.isEmpty treats null and "" the same, so the size-guide icon is hidden in both
        // cases.
        if (TextUtils.isEmpty(getSizeGuideUrl())) {
            sizeGuideTv.setVisibility(View.GONE);
        }
        sizeGuideTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is repeated at click time because the getter reads the field live. The
                // sheet closes only after the web screen has been started.
                if (!TextUtils.isEmpty(getSizeGuideUrl())) {
                    WebViewActivity.startWebActivityForSizeGuide(getActivity(), getSizeGuideUrl());
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews looks up recyclerView, text_header_title and text_header_subtitle, so it
        // relies on this layout having those ids.
        View view = inflater.inflate(R.layout.dialog_bottom_sheet, container, false);
        initViews(view);
        return view;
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

    private List<VariationAttributeValue> getSizeList() {
        return sizeList;
    }

    public void setSizeList(List<VariationAttributeValue> sizeList) {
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

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setOnPDPItemSelectedListener(PDPOnItemSelectedListener pdpOnItemSelectedListener) {
        this.pdpOnItemSelectedListener = pdpOnItemSelectedListener;
    }

    public PDPOnItemSelectedListener getPdpOnItemSelectedListener() {
        return pdpOnItemSelectedListener;
    }

    @Override
    public void notifyMe(int position, VariationAttributeValue sizePickerItem) {
        // setLayout and setmLayoutType must be set before show(), because CustomDialog.onCreate
        // reads them to choose its edit-text branch.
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

    @Override
    public void selectedSize(int position, VariationAttributeValue sizePickerItem) {
        // A listener is optional. The sheet is dismissed even when none is set.
        if (getOnItemSelectedListener() != null) {
            onItemSelectedListener.selectedSize(sizePickerItem);
        }
        dismiss();
    }

    @Override
    public void selectedPrice(Variant variant, String variationValueId) {
        // Same pattern on the product-page path: forward the pick if a listener exists, then
        // always dismiss.
        if (getPdpOnItemSelectedListener() != null) {
            pdpOnItemSelectedListener.pdpSelectSize(variant, variationValueId);
        }
        dismiss();
    }

    public boolean isFromPdp() {
        return fromPdp;
    }

    public void setFromPdp(boolean fromPdp) {
        this.fromPdp = fromPdp;
    }

    public List<Variant> getVariantList() {
        return variantList;
    }

    public void setVariantList(List<Variant> variantList) {
        this.variantList = variantList;
    }

}

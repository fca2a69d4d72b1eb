/*
 * Bottom sheet that lists a product's size grid ids and reports the tapped one back to the product
 * detail fragment. Callers set the product response and the receiving fragment before showing it.
 * onCreateView dismisses at once when the response is missing; otherwise initViews builds the list
 * from the response's size conversion array. Each tap forwards that id through
 * PDPSizeConversionInterface and closes the sheet.
 */
package com.evrelix.evrelix.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.adapter.PDPSizeConversionAdapter;
import com.evrelix.evrelix.fragment.PDPFragment;
import com.evrelix.evrelix.model.PDPResponse;
import com.evrelix.evrelix.utils.DividerDecoration;
import com.evrelix.evrelix.utils.alphaindexes.RecyclerItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

public class BottomPDPSizeFragment extends BottomSheetDialogFragment {

    /**
     * Source of the size grid ids, read at view creation and again on every tap, so replacing it
     * while the sheet is open changes which id a tapped position maps to.
     */
    private PDPResponse pdpResponse;
    PDPSizeConversionInterface mPdpSizeConversionInterface;

    public PDPResponse getPdpResponse() {
        return pdpResponse;
    }

    public void setPdpResponse(PDPResponse pdpResponse) {
        this.pdpResponse = pdpResponse;
    }

    /**
     * A PDPFragment is accepted here and stored as the callback, so that class must implement
     * PDPSizeConversionInterface for this assignment to compile.
     */
    public void setPDPFragment(PDPFragment pdpSizeConversionInterface) {
        this.mPdpSizeConversionInterface = pdpSizeConversionInterface;

    }

    public interface PDPSizeConversionInterface {
        void getSelectedSize(String id);
    }

    /**
     * Assumes pdpResponse's size conversion array is non-null; a sheet recreated without its
     * product is dismissed before this runs.
     */
    private void initViews(View rootView) {

        final RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);

        PDPSizeConversionAdapter adapter = new PDPSizeConversionAdapter(pdpResponse.getcSizeConversionArray().getSizeGridIds());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerDecoration(Objects.requireNonNull(getActivity())));
        // With more than four ids the list is fixed to the dp200 dimension height so it scrolls
        // instead of growing the sheet; for example 6 ids get the fixed height, 4 keep the
        // layout's own height.
        if (pdpResponse.getcSizeConversionArray().getSizeGridIds().size() > 4) {
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.height = (int) getResources().getDimension(R.dimen.dp200);
            recyclerView.setLayoutParams(layoutParams);
            recyclerView.invalidate();
        }
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mPdpSizeConversionInterface.getSelectedSize(pdpResponse.getcSizeConversionArray().getSizeGridIds().get(position));
                dismiss();
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_size_pdp_fragment, container, false);
        if (pdpResponse == null) {
            dismissAllowingStateLoss();
            return null;
        }
        initViews(rootView);

        return rootView;
    }
}

/*
 * Shows sorting options in a bottom sheet and reports the one the user taps. The options and the
 * current choice arrive in the arguments Bundle under "sorting_options" and "selected_sort".
 * initViews marks the option whose id matches and gives the list to SortDialogAdapter. When the
 * adapter reports a tap, sortClicked moves the selection mark, refreshes the list, and after a
 * short delay passes the option to the listener and closes the sheet.
 */
package com.evrelix.evrelix.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.adapter.SortDialogAdapter;
import com.evrelix.evrelix.model.SortingOption;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Objects;

public class BottomSheetSortFragment extends BottomSheetDialogFragment implements SortDialogAdapter.SortClickListener {
    private ArrayList<SortingOption> sortingOptionArrayList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private SortBottomSheetListener sortBottomSheetListener;

    public BottomSheetSortFragment() {
    }

    /**
     * A listener given here is replaced in onAttach when the host Context implements
     * SortBottomSheetListener.
     */
    public BottomSheetSortFragment(SortBottomSheetListener sortBottomSheetListener) {
        this.sortBottomSheetListener = sortBottomSheetListener;
    }
    private SortDialogAdapter sortDialogAdapter;
    private SortingOption selectedSort;
    @Override
    public void sortClicked(int position) {
        // Every entry is written, true only at position, so exactly one option ends up marked; for
        // position 2 in a list of 4, entries 0, 1 and 3 become false.
        for (int i = 0; i < sortingOptionArrayList.size(); i++){
            sortingOptionArrayList.get(i).setSelected(i == position);
        }
        mRecyclerView.post(()->sortDialogAdapter.notifyDataSetChanged());
        // Waits 400 ms so the new selection can be seen before the sheet closes. The listener then
        // receives the option at the tapped position.
        new Handler().postDelayed(() -> {
            if (sortBottomSheetListener != null) {
                sortBottomSheetListener.onSortClicked(sortingOptionArrayList.get(position));
            }
            dismiss();
        }, 400);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Prefer the host as listener when it implements the interface
        try {
            // If the host does not implement the interface, the cast throws ClassCastException. It
            // is caught, and the listener from the constructor stays in place.
            sortBottomSheetListener = (SortBottomSheetListener) context;
        }catch (Exception ignore){

        }
    }

    private void initViews(View view) {
        mRecyclerView = view.findViewById(R.id.recyclerView);
        View closeView = view.findViewById(R.id.view_close);
        // Without arguments, no list, adapter or close-button handler is set up.
        if (getArguments() != null){
            sortingOptionArrayList = getArguments().getParcelableArrayList("sorting_options");
            if (getArguments().getParcelable("selected_sort") != null){
                selectedSort = getArguments().getParcelable("selected_sort");
                sortingOptionArrayList.forEach(it -> {
                    if (Objects.equals(it.getId(), selectedSort.getId())){
                        it.setSelected(true);
                    }
                });
            }
            sortDialogAdapter = new SortDialogAdapter(getActivity(), sortingOptionArrayList, this);
            mRecyclerView.setAdapter(sortDialogAdapter);
            closeView.setOnClickListener(v -> {
                dismiss();
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style has to be set in onCreate, before the dialog is created, to apply to this
        // sheet.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sort_bottom_sheet, container, false);
        initViews(view);
        return view;
    }
}

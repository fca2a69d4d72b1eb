/*
 * Displays one HTML string, supplied as a fragment argument, as styled text in a single text view
 * through view binding.
 */
package com.evrelix.evrelix.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evrelix.evrelix.databinding.FragmentHighlightBinding;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HighlightFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HighlightFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";

    /**
     * Holds the argument read in onCreate, and stays null when the fragment has no arguments.
     */
    private String mParam1;

    FragmentHighlightBinding binding;

    public HighlightFragment() {
        // Required empty public constructor
    }


    /**
     * Keeps the text in the arguments bundle, which the framework restores when it recreates the
     * fragment through the empty constructor, so the text survives recreation.
     */
    public static HighlightFragment newInstance(String param1) {
        HighlightFragment fragment = new HighlightFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentHighlightBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null or empty text leaves the text view unchanged; otherwise Html.fromHtml turns markup
        // such as <b> into styled spans before display.
        if(mParam1 != null && mParam1.length() > 0){
            binding.highlightTv.setText(Html.fromHtml(mParam1));
        }
    }
}

/*
 * Shows a grid of spec entries built from two string lists passed as fragment arguments, which go
 * together to SpecsAdapter.
 */
package com.evrelix.evrelix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evrelix.evrelix.adapter.SpecsAdapter;
import com.evrelix.evrelix.databinding.FragmentSpecsBinding;

import java.util.ArrayList;

public class SpecsFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private ArrayList<String> mParam1;
    private ArrayList<String> mParam2;

    /**
     * View binding set in onCreateView, and used in onViewCreated to reach the grid.
     */
    private FragmentSpecsBinding binding;

    public SpecsFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both lists in the argument bundle so they stay with the fragment. onCreate reads them
     * back under the same keys.
     */
    public static SpecsFragment newInstance(ArrayList<String> param1, ArrayList<String> param2) {
        SpecsFragment fragment = new SpecsFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_PARAM1, param1);
        args.putStringArrayList(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getStringArrayList(ARG_PARAM1);
            mParam2 = getArguments().getStringArrayList(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSpecsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is set only when both lists exist and are non-empty; otherwise the grid has
        // no adapter and shows nothing. Example: sizes 3 and 0 leave it empty.
        if (mParam1 != null && mParam1.size() > 0 && mParam2 != null && mParam2.size() > 0) {
            binding.gridReyclerView.setAdapter(new SpecsAdapter(requireActivity(), mParam1, mParam2));
        }

    }
}

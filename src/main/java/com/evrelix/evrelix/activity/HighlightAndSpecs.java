/*
 * Shows one of two tabs in a frame, each a fragment built from the launching intent's extras.
 * onCreate reads the highlight text and the parallel key and value lists, hides the button of any
 * tab with nothing to show, and picks the first tab. Each button click then swaps the fragment
 * through showTab, which also marks the chosen button as selected.
 */
package com.evrelix.evrelix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.databinding.HighlightsSpecsPdpActivityBinding;
import com.evrelix.evrelix.fragment.HighlightFragment;
import com.evrelix.evrelix.fragment.SpecsFragment;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * A product's highlights (fit and care text) and specifications (feature names and values), one
 * tab each, under the product's image, brand and name; opened from the product page with its
 * extras.
 */
public class HighlightAndSpecs extends AppCompatActivity implements View.OnClickListener {

    private HighlightsSpecsPdpActivityBinding binding;
    private String highlight;
    private ArrayList<String> specsKeys;
    private ArrayList<String> specsValues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HighlightsSpecsPdpActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Any of these extras may be absent; a null highlight or null key list counts as empty
        // below.
        highlight = getIntent().getStringExtra("pdp_highlight");
        specsKeys = getIntent().getStringArrayListExtra("pdp_specs_keys");
        specsValues = getIntent().getStringArrayListExtra("pdp_specs_values");

        binding.toolbar.setNavigationIcon(R.drawable.ic_ab_back);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.textView42.setText(getIntent().getStringExtra("pdp_specs_brand"));
        binding.textView43.setText(getIntent().getStringExtra("pdp_specs_product_name"));
        Glide.with(this).load(getIntent().getStringExtra("pdp_specs_img")).into(binding.imageView25);

        boolean hasHighlight = !TextUtils.isEmpty(highlight);
        // Specs count as present by their keys alone; the values list is handed on as it is.
        boolean hasSpecs = specsKeys != null && !specsKeys.isEmpty();
        binding.highlightBtn.setVisibility(hasHighlight ? View.VISIBLE : View.GONE);
        binding.specificationsBtn.setVisibility(hasSpecs ? View.VISIBLE : View.GONE);
        binding.highlightBtn.setOnClickListener(this);
        binding.specificationsBtn.setOnClickListener(this);

        // Only on first creation: after recreation the fragment manager restores the fragment
        // already in the frame.
        if (savedInstanceState == null) {
            // Highlight wins when present, and specs show only when the highlight is empty and
            // keys exist. With both empty the highlight tab is still shown, with its empty text.
            showTab(hasHighlight || !hasSpecs);
        }
    }

    @Override
    public void onClick(View v) {
        // Any view other than the highlight button selects specifications.
        showTab(v.getId() == R.id.highlight_btn);
    }

    private void showTab(boolean showHighlight) {
        binding.highlightBtn.setSelected(showHighlight);
        binding.specificationsBtn.setSelected(!showHighlight);
        Fragment fragment = showHighlight ? HighlightFragment.newInstance(highlight) : SpecsFragment.newInstance(specsKeys, specsValues);
        // replace drops the previous tab's fragment and adds no back stack entry, so Back leaves
        // the screen rather than returning to the other tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }
}

/*
 * Pins the text scale to 1 for the host activity by rewriting the resources' configuration and
 * display metrics, in onCreate and again in onViewCreated, through one shared helper.
 */
package com.evrelix.evrelix.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Objects;

/**
 * Base for fragments whose text should ignore the system font-size setting; subclasses get this
 * before their view is inflated.
 */
public class BaseFragment extends Fragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustFontScale(getResources().getConfiguration());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adjustFontScale(getResources().getConfiguration());
    }

    /**
     * Changes the configuration object passed in, which is this fragment's live resources
     * configuration, in place. The fragment must be attached to an activity, or requireNonNull
     * throws.
     */
    private void adjustFontScale(Configuration configuration) {
        configuration.fontScale = 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) Objects.requireNonNull(getActivity()).getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        // Scaled density now equals plain density, e.g. 1 × 2.75 = 2.75, so sp sizes render
        // exactly like dp sizes.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getActivity().getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }
}

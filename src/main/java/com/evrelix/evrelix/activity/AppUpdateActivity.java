package com.evrelix.evrelix.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evrelix.evrelix.databinding.ActivityAppUpdateBinding;
import com.evrelix.evrelix.utils.Constants;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;

/**
 * Asks the user to update the app. A forced update has no "maybe later": leaving it closes the
 * launcher; "maybe later" on a recommended one puts the offer off until the next day.
 */
public class AppUpdateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAppUpdateBinding binding = ActivityAppUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra counts as a recommended update, so "maybe later" shows unless the caller
        // asks for a forced one.
        boolean forceUpdate = getIntent().getBooleanExtra(Constants.isFORCE_UPDATE, false);
        binding.textMaybeLater.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        binding.buttonUpdate.setOnClickListener(v -> {
            try {
                // The market: link opens the Play Store app. When no app handles it, the same page
                // opens as a web address instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
        binding.textMaybeLater.setOnClickListener(v -> {
            // The offer is put off until the start of the next day, not for a fixed 24 hours.
            // RESULT_OK tells the caller the user chose to wait.
            PreferenceData.savePreference(this, PreferenceData.PREF_FORCE_UPDATE_SAVED_TIME, Util.getStartOfNextDay().getTime());
            setResult(RESULT_OK);
            finish();
        });
    }
}

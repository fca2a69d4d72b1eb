/*
 * Reads the device's last known position and prompts the user when none can be read.
 * canGetLocation must be called first: it refreshes the stored location, which getLatitude and
 * getLongitude then read. When it returns false, showSettingsAlert picks the prompt. Without
 * either location permission that is a disclosure dialog leading to the runtime permission
 * request; with a permission held it is a dialog that opens the system location settings.
 */
package com.evrelix.evrelix.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.databinding.ProminentDisclosureDialogBinding;

/**
 * The device's last known location from the GPS or network provider, for sorting stores by
 * distance. Without the location permission it shows the location disclosure and asks for it;
 * with location off it offers the location settings.
 */
public class GpsTracker {

    /**
     * Request code for the permission prompt; the grant result reaches the hosting activity's
     * onRequestPermissionsResult under this code.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 1001;

    private final Activity activity;
    private Location location;

    public GpsTracker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reads the location afresh; true when one is known.
     */
    @SuppressLint("MissingPermission")
    public boolean canGetLocation() {
        // Cleared first so a failed read returns false rather than a position from an earlier
        // call.
        location = null;
        if (hasLocationPermission()) {
            LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            // GPS is tried before network and disabled providers are skipped: with GPS enabled but
            // no cached fix, the loop goes on to the network provider.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager != null && locationManager.isProviderEnabled(provider)) {
                    location = locationManager.getLastKnownLocation(provider);
                    if (location != null) {
                        break;
                    }
                }
            }
        }
        return location != null;
    }

    /**
     * Both getters give 0.0 when canGetLocation found no position, so callers should check its
     * result before using the coordinates.
     */
    public double getLatitude() {
        return location != null ? location.getLatitude() : 0.0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0.0;
    }

    public void showSettingsAlert() {
        // Permission is checked again here, so the dialog matches the current state even if it
        // changed since canGetLocation.
        if (!hasLocationPermission()) {
            ProminentDisclosureDialogBinding disclosure = ProminentDisclosureDialogBinding.inflate(activity.getLayoutInflater());
            disclosure.textView2.setText(R.string.location_disclosure_message);
            AlertDialog dialog = new AlertDialog.Builder(activity).setView(disclosure.getRoot()).create();
            disclosure.allowBtn.setOnClickListener(v -> {
                dialog.dismiss();
                // Both fine and coarse are requested; hasLocationPermission accepts either grant.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST);
            });
            // Deny only closes the dialog; no permission request is made.
            disclosure.denyBtn.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        } else {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.location_settings_title)
                    .setMessage(R.string.location_settings_message)
                    .setPositiveButton(R.string.settings, (dialog, which) ->
                            activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel())
                    .show();
        }
    }

    private boolean hasLocationPermission() {
        // Either permission is enough: coarse alone lets canGetLocation read a provider.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}

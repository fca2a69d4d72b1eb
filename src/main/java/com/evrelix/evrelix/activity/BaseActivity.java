/*
 * Common base for the app's screens. On create it configures the window, shows a toast when there
 * is no network and creates the progress dialog that subclasses show and hide around server calls.
 * It also pins the font scale to 1.0 and clears keep-screen-on. The remaining methods set up
 * toolbar icons and window-inset padding for subclasses.
 */
package com.evrelix.evrelix.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.ui.CustomProgressDialog;
import com.evrelix.evrelix.utils.Util;

public class BaseActivity extends AppCompatActivity {

    private CustomProgressDialog customProgressDialog;
    /**
     * The runtime subclass's simple name, such as "AddressBookActivity" for that screen.
     */
    protected String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.configureWindow(getWindow(), true);
        if (!isNetworkConnected()) {
            Toast.makeText(this, getString(R.string.please_check_internet_connection), Toast.LENGTH_SHORT).show();
        }

        // Created after super.onCreate; showProgressDialog skips its call while this is still
        // null.
        customProgressDialog = new CustomProgressDialog(this);
        adjustFontScale(this.getResources().getConfiguration());
        // Clears keep-screen-on, so the screen can turn off when idle on every subclass.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void showProgressDialog() {
        if (customProgressDialog != null) {
            customProgressDialog.showDialog();
        }
    }

    public void hideProgressDialog() {
        customProgressDialog.hideDialog();
    }

    void enableWishListButton(ImageView imageViewWishlist) {
        imageViewWishlist.setImageResource(R.drawable.wishlist_icon_outline_black);
        imageViewWishlist.setVisibility(View.VISIBLE);
    }

    void enableCartButton(ImageView imageViewCart) {
        imageViewCart.setVisibility(View.VISIBLE);
    }

    void enableSearchButton(ImageView imageViewCart) {
        imageViewCart.setVisibility(View.VISIBLE);
    }

    /**
     * The back icon closes the activity directly with finish.
     */
    void setToolbarWithBackButtonLogo(ImageView imageViewWishlist) {
        imageViewWishlist.setImageResource(R.drawable.ic_ab_back);
        imageViewWishlist.setOnClickListener((View v) -> finish());
    }

    /**
     * This variant goes through onBackPressed, so back handling such as a fragment back stack runs
     * before the activity closes.
     */
    void setToolbarWithBackFragment(ImageView imageViewWishlist) {
        imageViewWishlist.setImageResource(R.drawable.ic_ab_back);
        imageViewWishlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private boolean isNetworkConnected() {
        return Util.isNetworkConnected(this);
    }

    /**
     * Overrides the configuration of this Activity to always use a font scale of 1.0.
     *
     * @param config Current configuration of this activity (before potential font scale changes)
     */
    private void adjustFontScale(Configuration config) {
        {
            // Making scaledDensity equal to density makes sp text sizes match dp, whatever the
            // system font size is. For example, density 2.75 gives scaledDensity 1.0 × 2.75 =
            // 2.75.
            config.fontScale = 1.0f;

            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager windowManager = (WindowManager) getSystemService(Context
                    .WINDOW_SERVICE);

            windowManager.getDefaultDisplay().getMetrics(metrics);

            metrics.scaledDensity = config.fontScale * metrics.density;

            // Applied to the base context's resources so later resource lookups in this activity
            // use the fixed scale.
            getBaseContext().getResources().updateConfiguration(config, metrics);
        }
    }

    protected void handleWindowInsets(View rootView) {
        // Left and right padding are set to 0 while top and bottom follow the system bars, and
        // consuming the insets keeps child views from receiving them again.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                // Set padding according to system window insets, i.e. what is drawn behind the
                // system bars
                v.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                // Consume the insets
                return insets.consumeSystemWindowInsets();
            }
        });
    }


}

/*
 * Opens a screen that hosts a web fragment for a given address inside frame_web_view, under the
 * shared toolbar. The two static launchers put the address in the "url" extra, and the size-guide
 * launcher also sets "isredirect". onCreate reads that flag to choose which Util factory builds
 * the fragment. Tapping the logo returns to HomeActivity in a fresh task.
 */
package com.evrelix.evrelix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.utils.Util;

import java.util.Objects;

public class WebViewActivity extends BaseActivity {

    /**
     * Starts the screen without "isredirect", so onCreate falls back to false and uses the plain
     * web fragment.
     */
    public static void startWebActivity(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void startWebActivityForSizeGuide(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isredirect", true);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ImageView imageWishlist = findViewById(R.id.image_wishlist);
        ImageView imageCart = findViewById(R.id.image_cart);
        // The cart slot gets a close icon but is made INVISIBLE, which still reserves its space in
        // the toolbar.
        imageCart.setImageResource(R.drawable.ic_close_black_24dp);
        imageCart.setVisibility(View.INVISIBLE);
        setToolbarWithBackButtonLogo(imageWishlist);
        ImageView imageLogo = findViewById(R.id.image_logo);
        imageLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NEW_TASK together with CLEAR_TASK discards every activity in the current task,
                // so Back from home does not come here.
                startActivity(new Intent(WebViewActivity.this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });
        try {
            // requireNonNull throws when the intent carries no extras; the catch below then logs
            // and records it, and no fragment is added.
            String url = Objects.requireNonNull(getIntent().getExtras()).getString("url");
            boolean isRedirect = Objects.requireNonNull(getIntent().getExtras()).getBoolean("isredirect", false);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The fragment is added only when the frame does not already hold one restored
            // from saved state.
            if (getSupportFragmentManager().findFragmentById(R.id.frame_web_view) == null) {
                transaction.add(R.id.frame_web_view,
                        isRedirect ? Util.getWebViewFragmentSizeGuide(url, isRedirect) : Util.getWebViewFragment(url));
            }
            transaction.commit();
        } catch (Exception e) {
            CrashlyticsManager.log(WebViewActivity.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }
}

/*
 * Shows the checkout login layout and sets the shared underlined toolbar title to the checkout
 * string; it has no other behaviour.
 */
package com.evrelix.evrelix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.evrelix.evrelix.R;

public class CheckoutLoginActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout_login);
        TextView txtTitle = findViewById(R.id.text_underline_title);
        txtTitle.setText(getString(R.string.checkout));
    }
}

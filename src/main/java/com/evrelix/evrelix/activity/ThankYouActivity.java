package com.evrelix.evrelix.activity;

import android.app.Activity;
import android.os.Bundle;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.utils.Util;

/**
 * Thanks the user who left an email on the coming-soon page of a country that is not open yet.
 */
public class ThankYouActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
        // Runs after setContentView, so the window already holds this layout; this screen always
        // passes true.
        Util.configureWindow(getWindow(), true);
    }
}

/*
 * Shows a holding page that collects an email address, passes it to the analytics layer and then
 * opens a thank-you screen. onCreate reads the stored country code to pick a flag image, and that
 * flag also acts as a button that opens country selection. Both paths call finish() after starting
 * the next screen, so this activity does not stay on the back stack.
 */
package com.evrelix.evrelix.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.analytics.MoEngage.MoEngageActionAnalytics;
import com.evrelix.evrelix.analytics.MoEngage.MoEngageAnalytics;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;

public class ComingSoonActivity extends Activity {

    Button register;
    EditText emailId;
    MoEngageAnalytics moEngageAnalytics;
    ImageView selectCountry;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holding_page);
        Util.configureWindow(getWindow(),true);

        register=(Button)findViewById(R.id.button2);
        emailId=(EditText)findViewById(R.id.editTextTextEmailAddress);
        selectCountry=(ImageView)findViewById(R.id.textView8);

        // Falls back to "KW" when no country is stored, so a fresh install shows kwt_flag; any
        // other stored code shows qtr_flag.
        if (PreferenceData.getPreference(this,"preferedcountrycode","KW").equals("KW")){
            selectCountry.setImageResource(R.drawable.kwt_flag);
        }else {
            selectCountry.setImageResource(R.drawable.qtr_flag);
        }

        moEngageAnalytics = ModistApplication.getInstance().getMoEngageAnalytics();
        register.setOnClickListener(clickedView->{

               String email = emailId.getText().toString().trim();

               // Validation runs on the trimmed text, so leading or trailing spaces do not make an
               // address fail.
               if(isValidEmail(email))
               {
                   moEngageAnalytics.setUserUniqueId(emailId.getText().toString());
                   MoEngageActionAnalytics.getInstance().registerHoldingPage(emailId.getText().toString(),(String)PreferenceData.getPreference(this, "preferedcountrycode",""));
                   Intent intent = new Intent(this,ThankYouActivity.class);
                   startActivity(intent);
                   finish();
               }else {
                   Toast.makeText(this,"Please enter valid email Id",Toast.LENGTH_LONG).show();
               }
        });

        selectCountry.setOnClickListener(clickedview->{
            Intent intent = new Intent(this,CountrySelectionActivity.class);
            startActivity(intent);
            finish();
        });

    }



    public final static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ComingSoonActivity.class);
        context.startActivity(starter);
    }
}

/*
 * A screen that shows a fixed message and cannot be left with the back button. Part of the message
 * is bold, underlined and tappable. Tapping it opens a fixed external link through a view intent.
 */
package com.evrelix.evrelix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.evrelix.evrelix.R;

public class BlockerActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocker);

        TextView textView = findViewById(R.id.tv_message);
        String text = getString(R.string.blocker_message);

        SpannableString spannableString = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The link is parsed from a fixed string and handed to the system as a view
                // intent.
                intent.setData(Uri.parse("https://api.whatsapp.com/send/?phone=000000000000&text=Hey&type=phone_number&app_absent=0"));
                startActivity(intent);

            }
        };

        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // The styled range starts at character 97 and ends at the length of the text view's text
        // at this point, which is read before setText replaces it.
        spannableString.setSpan(new UnderlineSpan(), 97, textView.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(boldSpan, 97, textView.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 97, textView.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, 97, textView.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // LinkMovementMethod lets the clickable span respond to taps, and the transparent
        // highlight hides the tap flash.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);


    }

    @Override
    public void onBackPressed() {
        // Do nothing
    }
}

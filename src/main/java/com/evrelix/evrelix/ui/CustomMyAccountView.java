/*
 * A linear-layout row for account screens that inflates its own layout in every constructor.
 * bindViews then shows a title, an optional message and an optional arrow.
 */
package com.evrelix.evrelix.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelix.evrelix.R;

public class CustomMyAccountView extends LinearLayout {

    private TextView mTextTitle, mTextMessage;
    private ImageView mImageArrow;

    public CustomMyAccountView(Context context) {
        super(context);
        init(context);
    }

    public CustomMyAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomMyAccountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        inflate(context, R.layout.custom_my_account_view,this);
        mImageArrow = findViewById(R.id.image_arrow);
        mTextTitle = findViewById(R.id.text_title);
        mTextMessage = findViewById(R.id.text_message);
    }

    /**
     * A null or empty message leaves the message view's text and visibility untouched, so it stays
     * as the layout or an earlier bind left it. A hidden arrow is GONE rather than INVISIBLE, so
     * it frees its space.
     */
    public void bindViews(String title, String message,boolean showArrow){
        mTextTitle.setText(title);
        if(!TextUtils.isEmpty(message)) {
            mTextMessage.setVisibility(VISIBLE);
            mTextMessage.setText(message);
        }
        if(showArrow){
            mImageArrow.setVisibility(VISIBLE);
        }else{
            mImageArrow.setVisibility(GONE);
        }
    }
}

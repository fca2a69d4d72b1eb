/*
 * A constraint-layout card that inflates one of five layouts, chosen by an XML attribute. It then
 * fills that layout through setControls with a title, a description, call-to-action text, a text
 * color and a remote image loaded by Glide. Every constructor runs init first, because setControls
 * writes to the views that init looks up. The link, web-view flag, category id and filters are
 * plain fields that callers set and read back. Apart from setControls storing the category name,
 * nothing in this class reads or writes them.
 */
package com.evrelix.evrelix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.utils.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CustomHomeProductList extends ConstraintLayout {

    private Context mContext;
    private TextView mTextLable, mTextTitle, mTextDescription, mTextButton;
    private ImageView mImageFs, mImageLine, mImageWish;
    private String webViewLink;
    private boolean isWebView;
    // stored without the leading '#', which getTextColor() adds
    private String textColor = "FFFFFF";

    private String categoryName;
    private String categoryId;

    private Object filters;

    public String getTextColor() {
        return "#" + textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getWebViewLink() {
        return webViewLink;
    }

    public void setWebViewLink(String webViewLink) {
        this.webViewLink = webViewLink;
    }

    public boolean isWebView() {
        return isWebView;
    }

    public void setWebView(boolean webView) {
        isWebView = webView;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public Object getFilters() {
        return filters;
    }

    public void setFilters(Object filters) {
        this.filters = filters;
    }

    public CustomHomeProductList(Context context) {
        super(context);
        init(context, null);
    }

    public CustomHomeProductList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomHomeProductList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;

        // Reads index 0 of the HomeProductView styleable and defaults to 2. The one-argument
        // constructor passes null attrs, so it always gets the square layout. The TypedArray is
        // recycled straight after this single read, before any inflation happens.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HomeProductView, 0, 0);
        int viewType = a.getInt(0, 2);
        a.recycle();
        // Values 3 and 4 also bind the label and wish views, which are looked up only for those
        // two layouts. A value outside 0–4 inflates nothing.
        if (viewType == 0)
            inflate(context, R.layout.custom_vertical_view_home, this);
        else if (viewType == 1)
            inflate(context, R.layout.custom_horizontal_view_home, this);
        else if (viewType == 2)
            inflate(context, R.layout.custom_square_view_home, this);
        else if (viewType == 3) {
            inflate(context, R.layout.custom_shop_details_view, this);
            mTextLable = findViewById(R.id.text_lable);
            mImageWish = findViewById(R.id.image_wish);
        } else if (viewType == 4) {
            inflate(context, R.layout.custom_layout_plp_large, this);
            mTextLable = findViewById(R.id.text_lable);
            mImageWish = findViewById(R.id.image_wish);
        }

        // These ids are looked up after inflation whatever the branch, so each layout has to
        // provide them for setControls to work.
        mImageFs = findViewById(R.id.image_home_fs);
        mImageLine = findViewById(R.id.image_line);

        mTextTitle = findViewById(R.id.text_home_fs_title);
        mTextDescription = findViewById(R.id.text_home_fs_description);
        mTextButton = findViewById(R.id.text_home_fs_button);


    }

    public void setControls(String homePageTitle, String slide_title, String slide_description, String call_to_action_txt, String url, int viewType) {
        setCategoryName(Util.toSentenceCase(homePageTitle));

        // getTextColor adds the '#', so the stored value must be bare hex such as FFFFFF or
        // 80FFFFFF. These parseColor calls sit outside the try below, so a malformed value throws
        // out of setControls.
        mTextTitle.setTextColor(Color.parseColor(getTextColor()));
        mTextDescription.setTextColor(Color.parseColor(getTextColor()));
        mTextButton.setTextColor(Color.parseColor(getTextColor()));

        // INVISIBLE rather than GONE keeps the line's space, so the layout does not shift between
        // cards with and without call-to-action text.
        if (TextUtils.isEmpty(call_to_action_txt)) {
            mImageLine.setVisibility(View.INVISIBLE);
        } else {
            mImageLine.setVisibility(View.VISIBLE);
        }
        mTextTitle.setText(Util.toSentenceCase(slide_title));
        mTextDescription.setText(slide_description);
        mTextButton.setText(call_to_action_txt);

        if (viewType == 0) {
            mImageFs.getHeight();
        }
        // Only the image load is guarded: an exception there is printed, and the texts already set
        // stay. The placeholder color shows until the URL loads, and DiskCacheStrategy.ALL caches
        // both the source and the transformed image.
        try {
            Log.e("TAG", "imageUrl: " + url);
            Glide.with(mContext).load(url)
                    .centerCrop()
                    .placeholder(R.color.colorImageBackground)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mImageFs);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears the image so a reused card does not keep showing the previous picture.
     */
    public void setImageNull() {
        mImageFs.setImageDrawable(null);
    }
}

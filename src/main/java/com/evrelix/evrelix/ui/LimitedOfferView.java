/*
 * A constraint-layout promo banner with a title, an optional description and a
 * days/hours/minutes/seconds countdown. Each constructor inflates the layout and binds the child
 * views. One of the two public setView overloads then maps its model into the private setView.
 * That method resolves background, timer and text colors, falling back to resource defaults, and
 * draws the starting time through onTimerTick. After that, callers can pass new remaining
 * milliseconds to onTimerTick to refresh the digits, and call setTimerColor or setTextColor to
 * recolor them.
 */
package com.evrelix.evrelix.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.model.CPromoTimerDetails;
import com.evrelix.evrelix.model.limitedOffer.LimitedOfferTimerDetailsModel;
import com.evrelix.evrelix.utils.Util;
import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class LimitedOfferView extends ConstraintLayout {

    public LimitedOfferView(Context context) {
        super(context);
        setup(context, null);
    }

    public LimitedOfferView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    public LimitedOfferView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs);
    }

    public LimitedOfferView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(context, attrs);
    }

    /**
     * Bound in findViews; any of these is null if the inflated layout lacks that id, which is why
     * most uses below check for null first.
     */
    private LinearLayout titleDescLayout;
    private ImageView icon;
    private ImageView background;
    private TextView title;
    private TextView desc;
    private TextView secsTxt;
    private TextView secs;
    private TextView colonSecs;
    private TextView minsTxt;
    private TextView mins;
    private TextView colonMins;
    private TextView hoursTxt;
    private TextView hours;
    private TextView colonHours;
    private TextView daysTxt;
    private TextView days;

    public void setView(LimitedOfferTimerDetailsModel model) {

        // The casts need icon and the title layout to be direct children of a ConstraintLayout. A
        // failed cast or a missing view is caught and printed, and the content is still bound
        // below.
        try {
            // getDimension returns pixels, and the int cast truncates them. At density 1.3312, 8dp
            // is about 10.65 px and becomes 10. Only the top and bottom margins change; start and
            // end keep their current values.
            int dp8 = (int) getContext().getResources().getDimension(R.dimen.dp8);
            LayoutParams iconLayoutParams = (LayoutParams) icon.getLayoutParams();
            iconLayoutParams.setMargins(iconLayoutParams.getMarginStart(), dp8, iconLayoutParams.getMarginEnd(), dp8);
            icon.setLayoutParams(iconLayoutParams);

            int titleDescMargin = (int) getContext().getResources().getDimension(R.dimen.dp8);
            LayoutParams titleDescLayoutParams = (LayoutParams) titleDescLayout.getLayoutParams();
            titleDescLayoutParams.setMargins(titleDescLayoutParams.getMarginStart(), titleDescMargin, titleDescLayoutParams.getMarginEnd(), titleDescMargin);
            titleDescLayout.setLayoutParams(titleDescLayoutParams);

        } catch (Exception e) {
            e.printStackTrace();
        }

        setView(model.getTimerContent(),
                model.getTimerSubContent(),
                model.getTimerDuration(),
                model.getBackgroundImage(),
                model.getBackgroundColor(),
                model.getTimerColor(),
                model.getTextColor());

    }

    public void setView(CPromoTimerDetails model) {


        // This model carries no background image, so passing null sends the private setView to the
        // color branch.
        setView(model.getPromoMsg1(),
                model.getPromoMsg2(),
                model.getTimerDuration(),
                null,
                model.getBackgroundColor(),
                model.getTimerColor(),
                model.getTextColor());
    }

    private void setView(String promoMsg1,
                         String promoMsg2,
                         long timerDuration,
                         String backgroundImage,
                         String backgroundColor,
                         String timerColor,
                         String textColor) {

        // A non-empty image URL wins over the color. Otherwise the default color is replaced by
        // the parsed model color, and the finally applies whichever value is held. So a color that
        // fails to parse falls back to the default. With a null color nothing is applied, and the
        // background keeps its current color.
        if (background != null) {
            if (backgroundImage != null && !backgroundImage.isEmpty()) {
                Glide.with(getContext()).load(backgroundImage).into(background);
            } else {
                int bgColor = ContextCompat.getColor(getContext(), R.color.timer_default_background_color);
                if (backgroundColor != null) {
                    try {
                        bgColor = Color.parseColor(Util.getColorValue(backgroundColor));
                    } catch (Exception e) {
                        e.printStackTrace();

                    } finally {
                        background.setBackgroundColor(bgColor);
                    }
                }
            }
        }

        // Timer and text colors fall back to resource colors when the model value is null or when
        // the result of Util.getColorValue fails to parse.
        int timerColorInt = ContextCompat.getColor(getContext(), R.color.timer_default_color);
        if (timerColor != null) {
            try {
                timerColorInt = Color.parseColor(Util.getColorValue(timerColor));
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        int textColorInt = ContextCompat.getColor(getContext(), R.color.timer_default_text_color);
        if (textColor != null) {
            try {
                textColorInt = Color.parseColor(Util.getColorValue(textColor));
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        // The text color covers the title, description and unit labels; the timer color covers the
        // digits and colons.
        if (title != null) {
            title.setText(promoMsg1);
            title.setTextColor(textColorInt);
        }

        if (desc != null) {

            // An empty or null second message hides the description entirely instead of showing
            // blank text.
            if (promoMsg2 != null && !promoMsg2.isEmpty()) {
                desc.setText(promoMsg2);
                desc.setTextColor(textColorInt);
            } else {
                desc.setVisibility(View.GONE);
            }
        }

        if (secsTxt != null)
            secsTxt.setTextColor(textColorInt);

        if (minsTxt != null)
            minsTxt.setTextColor(textColorInt);

        if (hoursTxt != null)
            hoursTxt.setTextColor(textColorInt);

        if (daysTxt != null)
            daysTxt.setTextColor(textColorInt);

        if (secs != null)
            secs.setTextColor(timerColorInt);

        if (colonSecs != null)
            colonSecs.setTextColor(timerColorInt);

        if (mins != null)
            mins.setTextColor(timerColorInt);

        if (colonMins != null)
            colonMins.setTextColor(timerColorInt);

        if (hours != null)
            hours.setTextColor(timerColorInt);

        if (colonHours != null)
            colonHours.setTextColor(timerColorInt);

        if (days != null)
            days.setTextColor(timerColorInt);

        // Draws the starting countdown once, so the digits are filled before any later tick.
        onTimerTick(timerDuration);
    }


    public void underLineIfLink(LimitedOfferTimerDetailsModel model) {
        //Make text underlined if it is a link
        if (model.getCtaLink() == null)
            return;

        if (desc == null)
            return;

        // ORing the flag keeps any paint flags already set. Nothing here clears the underline, so
        // it stays for later binds of the same view.
        desc.setPaintFlags(desc.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public void onTimerTick(long millisUntilFinished) {
        // Each unit is the total in that unit, wrapped by the next larger unit; days are not
        // wrapped. Example: 90061000 ms gives 90061 s, 1501 min, 25 h and 1 day, shown as 01, 01
        // (25 % 24), 01 (1501 % 60) and 01 (90061 % 60). The 00 pattern pads to two digits but
        // does not cut longer values, so 100 days shows as 100. Integer division drops leftover
        // milliseconds, so 999 ms shows as 00 seconds.
        NumberFormat numberFormat = new DecimalFormat("00");

        long seconds = millisUntilFinished / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;
        if (this.days != null)
            this.days.setText(numberFormat.format(days));

        if (this.hours != null)
            this.hours.setText(numberFormat.format(hours % 24));

        if (this.mins != null)
            this.mins.setText(numberFormat.format(minutes % 60));

        if (this.secs != null)
            this.secs.setText(numberFormat.format(seconds % 60));
    }

    private void setup(Context context, AttributeSet attrs) {
        // Inflates with this view as an attached parent, so findViews must run afterwards to find
        // the children.
        LayoutInflater.from(context).inflate(R.layout.view_limited_offer, this, true);
        findViews();
        setCustomAttrs(context, attrs);
    }

    private void setCustomAttrs(Context context, AttributeSet attrs) {

    }

    private void findViews() {
        titleDescLayout = findViewById(R.id.title_desc_layout);
        icon = findViewById(R.id.icon);
        background = findViewById(R.id.background);
        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);
        secs = findViewById(R.id.secs);
        secsTxt = findViewById(R.id.secsTxt);
        colonSecs = findViewById(R.id.colon_secs);
        mins = findViewById(R.id.mins);
        minsTxt = findViewById(R.id.minsTxt);
        colonMins = findViewById(R.id.colon_mins);
        hours = findViewById(R.id.hours);
        hoursTxt = findViewById(R.id.hoursTxt);
        colonHours = findViewById(R.id.colon_hours);
        days = findViewById(R.id.days);
        daysTxt = findViewById(R.id.daysTxt);
    }


    /**
     * Recolors only the four digit views, not the colons, and does nothing unless all four exist.
     */
    public void setTimerColor(int color) {

        if (days == null || hours == null || mins == null || secs == null)
            return;

        days.setTextColor(color);
        hours.setTextColor(color);
        mins.setTextColor(color);
        secs.setTextColor(color);
    }

    /**
     * Recolors the four unit labels only when all of them exist; the title and description keep
     * their color.
     */
    public void setTextColor(int color) {

        if (daysTxt == null || hoursTxt == null || minsTxt == null || secsTxt == null)
            return;

        daysTxt.setTextColor(color);
        hoursTxt.setTextColor(color);
        minsTxt.setTextColor(color);
        secsTxt.setTextColor(color);
    }
}

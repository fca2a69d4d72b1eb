/*
 * Loads the Inter and Poppins typefaces from font resources into public static fields, once,
 * behind a singleton. The private constructor is what fills those fields, so each of them stays
 * null until init has run. Later init calls return the existing instance and ignore the context
 * they pass.
 */
package com.evrelix.evrelix.utils;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.evrelix.evrelix.R;

public class FontManager {
    private static FontManager instance;
    public static Typeface inter_medium;
    public static Typeface inter_regular;
    public static Typeface inter_bold;
    public static Typeface inter_semibold;

    public static Typeface poppins_medium;
    public static Typeface poppins_regular;
    public static Typeface poppins_semibold;

    /**
     * The fields are set as a side effect of construction.
     */
    private FontManager(Context context) {

        inter_medium = ResourcesCompat.getFont(context, R.font.inter_medium);
        inter_regular = ResourcesCompat.getFont(context, R.font.inter_regular);
        inter_semibold = ResourcesCompat.getFont(context, R.font.inter_semi_bold);

        poppins_medium = ResourcesCompat.getFont(context, R.font.poppins_medium);
        poppins_regular = ResourcesCompat.getFont(context, R.font.poppins_regular);
        poppins_semibold = ResourcesCompat.getFont(context, R.font.poppins_semi_bold);
    }


    public static FontManager init(Context context) {
        if (instance != null) {
            return instance;
        } else {
            instance = new FontManager(context);
            return instance;
        }
    }

    /**
     * Returns null until init has been called.
     */
    public static FontManager getInstance() {
        return instance;
    }



    private String fixAssetFilename(String filename) {
        if (filename.isEmpty())
            return filename;


        return filename;
    }

}

/*
 * Two helpers that each return a SpannableString with one bold range: either the leading
 * characters or everything from a substring to the end.
 */
package com.evrelix.evrelix.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

public class SpannableStringUtils {

    /**
     * Bolds the first boldString.length() characters of text whatever they contain. If boldString
     * is longer than text, setSpan throws IndexOutOfBoundsException.
     */
    public static SpannableString setBoldText(String text, String boldString){
        SpannableString str = new SpannableString(text);
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, boldString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    /**
     * The bold range runs from the first occurrence of boldString to the end of textToSet; "Total:
     * 40 GBP" with "40" bolds "40 GBP". If boldString is absent, indexOf gives -1 and setSpan
     * throws.
     */
    public static SpannableString setTextBoldSubString(String textToSet, String boldString){
        SpannableString str = new SpannableString(textToSet);
        str.setSpan(new StyleSpan(Typeface.BOLD), textToSet.indexOf(boldString), textToSet.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }
}

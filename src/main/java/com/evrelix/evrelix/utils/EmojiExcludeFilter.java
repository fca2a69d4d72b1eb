/*
 * Input filter that rejects an entire insertion when any inserted character is a surrogate or an
 * other-symbol character; otherwise the text is accepted as typed.
 */
package com.evrelix.evrelix.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class EmojiExcludeFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                // An empty result drops the whole inserted range, not just the offending
                // character.
                return "";
            }
        }
        return null;

    }
}

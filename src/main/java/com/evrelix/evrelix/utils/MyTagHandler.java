/*
 * Html tag handler that prefixes list items with an indented bullet inside ul, or an indented
 * running number otherwise.
 */
package com.evrelix.evrelix.utils;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class MyTagHandler implements Html.TagHandler {

    boolean first = true;
    String parent = null;
    int index = 1;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {

        if (tag.equals("ul")) parent = "ul";
        else if (tag.equals("ol")) parent = "ol";

        // handleTag is called on both the opening and closing tag, and first flips on each call,
        // so only every other call appends a marker. In an ol with three items, the markers are
        // 1., 2. and 3.
        if (tag.equals("li")) {
            if ("ul".equals(parent)) {
                if (first) {
                    output.append("\n\t" + "\u2022  ");
                    first = false;
                } else {
                    first = true;
                }
            } else {

                if (first) {
                    output.append("\n\t" + index + ". ");
                    first = false;
                    index++;
                } else {
                    first = true;
                }
            }
        }


    }
}

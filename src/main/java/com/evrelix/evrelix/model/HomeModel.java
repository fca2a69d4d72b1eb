/*
 * Plain mutable holder that pairs a type code with a label text and an integer data value.
 */
package com.evrelix.evrelix.model;

public class HomeModel {
    /**
     * Each CATEGORY_N equals N minus 1, so CATEGORY_1 is 0 and CATEGORY_11 is 10; the constructor
     * does not check type against these values.
     */
    public static final int CATEGORY_1 = 0;
    public static final int CATEGORY_2 = 1;
    public static final int CATEGORY_3 = 2;
    public static final int CATEGORY_4 = 3;
    public static final int CATEGORY_5 = 4;
    public static final int CATEGORY_6 = 5;
    public static final int CATEGORY_7 = 6;
    public static final int CATEGORY_8 = 7;
    public static final int CATEGORY_9 = 8;
    public static final int CATEGORY_10 = 9;
    public static final int CATEGORY_11 = 10;

    public int type;
    public int data;
    public String text;

    public HomeModel(int type, String text, int data) {
        this.type = type;
        this.data = data;
        this.text = text;
    }
}

package com.evrelix.evrelix.model;

/**
 * A return reason (key and label from the appReturnReasons content asset) and whether it is
 * picked in the reason sheet.
 */
public class MyReturnReason {

    private String key;
    private String value;
    /**
     * Starts false and changes only through setSelected. There are no JSON annotations, so the
     * fields are set by hand.
     */
    private boolean selected;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

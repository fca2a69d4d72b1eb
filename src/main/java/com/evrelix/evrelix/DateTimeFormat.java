package com.evrelix.evrelix;

import com.evrelix.evrelix.utils.Constants;

/**
 * Date patterns for DateTimeUtil.dateFrom; value is the SimpleDateFormat pattern.
 */
public enum DateTimeFormat {
    /**
     * The pattern text lives in Constants.TIMER_FORMAT.
     */
    TIMER_FORMAT(Constants.TIMER_FORMAT);

    public final String value;

    DateTimeFormat(String value) {
        this.value = value;
    }
}

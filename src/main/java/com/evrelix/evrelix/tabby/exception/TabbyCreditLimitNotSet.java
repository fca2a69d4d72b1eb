/*
 * Checked exception for a missing Tabby credit limit. Its five constructors pass straight to
 * Exception's, so message, cause, suppression and writable stack trace behave as in the standard
 * class.
 */
package com.evrelix.evrelix.tabby.exception;

public class TabbyCreditLimitNotSet extends Exception {
    public TabbyCreditLimitNotSet() {
        super();
    }

    public TabbyCreditLimitNotSet(String message) {
        super(message);
    }

    public TabbyCreditLimitNotSet(String message, Throwable cause) {
        super(message, cause);
    }

    public TabbyCreditLimitNotSet(Throwable cause) {
        super(cause);
    }

    public TabbyCreditLimitNotSet(String message, Throwable cause,
                            boolean enableSuppression,
                            boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}

package com.evrelix.evrelix.customException;

/**
 * A checked exception, so callers must catch it or declare it.
 */
public class NoContentAssetException extends Exception {
    // Constructor that accepts a message
    public NoContentAssetException(String message)
    {
        super(message);
    }
}

/*
 * Single no-argument callback, onAutoUpdateComplete, carrying no result data.
 */
package com.evrelix.evrelix.interfaces;

public interface OnLoadCompleteListener
{
    void onAutoUpdateComplete();
}

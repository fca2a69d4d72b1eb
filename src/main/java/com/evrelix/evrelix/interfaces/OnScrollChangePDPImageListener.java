/*
 * Single callback passing the position reached by a user scroll.
 */
package com.evrelix.evrelix.interfaces;

public interface OnScrollChangePDPImageListener
{
    void userScrolled(int position);
}

/*
 * Single callback passing a boxed Boolean visibility flag, which may be null.
 */
package com.evrelix.evrelix.interfaces;

public interface CheckOutImageVisibility
{
    void setImageVisible(Boolean visible);
}

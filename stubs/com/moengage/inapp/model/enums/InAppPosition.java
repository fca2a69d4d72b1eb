/*
 * Stand-in for the MoEngage SDK, which no registry here serves; written from the app's calls. Analytics
 * service: what the app hands over is accepted and dropped.
 */
package com.moengage.inapp.model.enums;

public enum InAppPosition {
    TOP,
    BOTTOM,
    ANY
}

/*
 * Callback contract through which an implementer is handed an integer position.
 */
package com.evrelix.evrelix.circleindicator;

public interface PDPScroll {
    void observe(int position);
}

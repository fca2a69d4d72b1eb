/*
 * Shared lowercase string constants for the Tabby payment statuses canceled, processing, complete
 * and unknown.
 */
package com.evrelix.evrelix.tabby;

public class TabbyStatus {
    public static final String CANCELED = "canceled";
    public static final String PROCESSING = "processing";
    public static final String COMPLETE = "complete";
    public static final String UNKNOWN = "unknown";

}

package com.evrelix.evrelix.utils;

import android.util.Log;

/**
 * Wraps android.util.Log so one static flag can turn off all output.
 */
public class LogClass {

    /**
     * Logging is on until enableLogging(false) is called; the flag is static and shared by the
     * whole process.
     */
    private static boolean mLoggingEnabled = true;

    /**
     * Enable/Disable logging
     * @param loggingFlag
     */
    public static void enableLogging(boolean loggingFlag) {

        mLoggingEnabled = loggingFlag;
    }

    /**
     * Send a {@link Log#VERBOSE} log message.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void v(String tag, String msg) {

        if(mLoggingEnabled) {
            Log.v(tag, msg);
        }
    }

    /**
     * Send a {@link Log#DEBUG} log message.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void d(String tag, String msg) {

        if(mLoggingEnabled) {
            Log.d(tag, msg);
        }
    }

    /**
     * Send a {@link Log#INFO} log message.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void i(String tag, String msg) {

        if(mLoggingEnabled) {
            Log.i(tag, msg);
        }
    }

    /**
     * Send a {@link Log#WARN} log message.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *        the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void w(String tag, String msg) {

        if(mLoggingEnabled) {
            Log.w(tag, msg);
        }
    }

    /**
     * Send an {@link Log#ERROR} log message.
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     */
    public static void e(String tag, String msg) {

        if(mLoggingEnabled) {
            Log.e(tag, msg);
        }
    }

    /**
     * Send an {@link Log#ERROR} log message.
     * @param tag Used to identify the source of a log message.
     * @param ex Exception to be logged with stacktrace.
     */
    public static void e(String tag, String msg, Throwable ex) {

        if(mLoggingEnabled) {
            Log.e(tag, msg, ex);
        }
    }
}

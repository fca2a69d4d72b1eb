/*
 * Stand-in for Fast Android Networking (com.androidnetworking), which no registry here serves; written
 * from the app's calls.
 */
package com.androidnetworking.error;

/**
 * A failed request. errorDetail is "responseFromServerError" when the server answered with a non-2xx
 * code (errorCode and errorBody then hold its status and body), "connectionError" when no answer came,
 * and "parseError" when the answer could not be read as the listener asked.
 */
public class ANError extends Exception {

    private final int errorCode;
    private final String errorBody;
    private final String errorDetail;

    public ANError(int errorCode, String errorBody) {
        super("responseFromServerError");
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.errorDetail = "responseFromServerError";
    }

    public ANError(Throwable cause, String errorDetail) {
        super(cause);
        this.errorCode = 0;
        this.errorBody = null;
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}

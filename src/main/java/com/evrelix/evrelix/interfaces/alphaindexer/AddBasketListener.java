/*
 * Callbacks for an add-to-basket request: a success flag with a status code, a failure message, or
 * a networking ANError.
 */
package com.evrelix.evrelix.interfaces.alphaindexer;

import com.androidnetworking.error.ANError;

public interface AddBasketListener {
    void basketAddedSuccess(boolean success, int statesCode);

    void basketAddedFailure(String message);

    void basketAddedFailureAnError(ANError anError);
}

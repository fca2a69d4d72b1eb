package com.evrelix.evrelix.fragment.plp

/*
    Base Sealed interface for creating generic Result class which is type aware
 */
sealed interface Result<out T> {
    object Loading : Result<Nothing>
    data class Success<out T>(val data: T) : Result<T>
    /**
     * A null exception is allowed, so consumers must handle errors without a cause.
     */
    data class Error(val exception: Throwable? = null) : Result<Nothing>
}

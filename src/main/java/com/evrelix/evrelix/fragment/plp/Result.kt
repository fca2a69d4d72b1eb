package com.evrelix.evrelix.fragment.plp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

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

/**
 * Wraps each value of a flow in [Result.Success], starting with [Result.Loading]; a failure ends the
 * flow with [Result.Error].
 */
fun <T> Flow<T>.asResult(): Flow<Result<T>> = map<T, Result<T>> { Result.Success(it) }
    .onStart { emit(Result.Loading) }
    .catch { emit(Result.Error(it)) }

/*
 * Screen states for the returns list: loading, a paged stream of Datum records, or a failure with
 * an optional cause.
 */
package com.evrelix.evrelix.fragment.myreturns

import androidx.paging.PagingData

import com.evrelix.evrelix.model.Datum

// Represents different states for the Screen
sealed interface UiState {
    object Loading : UiState
    data class Success(val data: PagingData<Datum>) : UiState
    data class Error(val throwable: Throwable? = null) : UiState
}

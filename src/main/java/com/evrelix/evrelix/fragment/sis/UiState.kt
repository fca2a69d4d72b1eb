package com.evrelix.evrelix.fragment.sis

import com.evrelix.evrelix.model.sis.SisComponent

// States of a SIS page load, rendered by SISFragment
sealed interface UiState {
    object Loading : UiState
    data class Success(val data: List<SisComponent>) : UiState
    /**
     * The visual recommendations of one component (its recommendationConfig and visiiData).
     */
    data class VisiiSuccess(val data: SisComponent) : UiState
    object VisiiError : UiState
    /**
     * The cause may be absent; VisiiError carries none at all.
     */
    data class Error(val throwable: Throwable? = null) : UiState
}

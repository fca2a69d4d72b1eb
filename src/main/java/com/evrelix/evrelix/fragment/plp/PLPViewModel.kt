package com.evrelix.evrelix.fragment.plp

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evrelix.evrelix.repository.plp.PLPRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * [AndroidViewModel] subclass for handling PLP Views
 */
class PLPViewModel(application: Application):AndroidViewModel(application) {
    /**
     * Created directly, so every view model instance owns its own repository rather than sharing
     * one.
     */
    private val _plpRepository: PLPRepository = PLPRepository()

    /*
    This method is responsible for converting the interruptor flow to Result, mapping it to UiState
    and exposing it as a StateFlow
     */
    suspend fun getInterruptorDataFlow(catId: String): StateFlow<UiState> = _plpRepository.getInterruptorDataFlow(catId)
        .asResult()
        .map {
        // The when needs no else branch because Result is sealed; adding a new Result subtype
        // makes these mappings fail to compile until it is handled.
        when (it) {
            is Result.Loading -> UiState.Loading
            is Result.Success -> UiState.InterruptorSuccess(it.data)
            is Result.Error -> UiState.Error(it.exception)
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(DEFAULT_TIMEOUT),
        UiState.Loading
    )

    /*
    This method will convert repository flow to result and convert Result to UIState and emit it
     */
    suspend fun getPLPData(url :String): StateFlow<UiState> {
        // Each call builds a fresh StateFlow in viewModelScope, so callers should collect the
        // returned flow rather than calling again per recomposition.
        return _plpRepository.getPlpData(url)
            .asResult()
            .map {
        when (it) {
            is Result.Loading -> UiState.Loading
            is Result.Success -> UiState.PlpResponseSuccess(it.data)
            is Result.Error -> UiState.Error(it.exception)
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(DEFAULT_TIMEOUT),
        UiState.Loading
    )}

    /**
     * Method to get a [StateFlow] of [UiState]
     * using [PLPRepository.getCircularCTAFlow]
     * to get Circular CTA data
     * @param url
     * @param checkCustomCTA
     */
    suspend fun getCircularCTAFlow(url: String,checkCustomCTA: Boolean):StateFlow<UiState>{
        return _plpRepository.getCircularCTAFlow(url,checkCustomCTA).asResult().map {
            when(it){
                is Result.Loading ->{
                    UiState.Loading
                }
                is Result.Success ->{
                    // Circular CTA data maps to the generic Success state, unlike the other two
                    // flows.
                    UiState.Success(it.data)
                }
                is Result.Error ->{
                    UiState.Error(it.exception)
                }
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(DEFAULT_TIMEOUT),
            UiState.Loading
        )
    }

    companion object{
        /**
         * Subscribers may vanish for up to 5 seconds, as on a configuration change, before
         * upstream collection stops; returning within that window keeps the current value without
         * a new request.
         */
        private const val DEFAULT_TIMEOUT = 5_000L
    }
}

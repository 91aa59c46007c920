/*
 * Submits a referral code through the use case and exposes the progress as a StateFlow for the UI
 * to observe. setReferralCode collects the use case's flow in viewModelScope and maps each
 * Loading, Success and Error result onto a ReferralCodeUiState. resetState puts the state back to
 * Initial.
 */
package com.elvarix.mobileandroid.ui.diagnostics.usereferralcode

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.cart.usecase.SetReferralCodeUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReferralCodeViewModel @Inject constructor(
    private val setReferralCodeUseCase: SetReferralCodeUseCase,
) :
    ViewModel() {

    private val _uiState: MutableStateFlow<ReferralCodeUiState> =
        MutableStateFlow(ReferralCodeUiState.Initial)
    val uiState: StateFlow<ReferralCodeUiState> = _uiState.asStateFlow()

    fun setReferralCode(code: String) {
        // A call made while the state is Loading is ignored, so repeated taps do not start a
        // second collection.
        if (uiState.value is ReferralCodeUiState.Loading) {
            return
        }

        viewModelScope.launch {
            setReferralCodeUseCase(code).collect { result ->
                when (result) {
                    // Complete leaves the last Success or Error state as it is.
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Loading -> _uiState.value = ReferralCodeUiState.Loading

                    is UseCaseResult.Success -> {
                        val data = result.data
                        _uiState.value = ReferralCodeUiState.Success(data)
                    }

                    is UseCaseResult.Error -> {
                        val error = result.exception
                        // HTTP failures carry the server's error code and message, while any other
                        // exception gets code 0 and its own message, which may be null.
                        if (error is ElvarixHttpException) {
                            val errorCode = error.errorCode
                            val message = error.messageError
                            _uiState.value = ReferralCodeUiState.Error(error, errorCode, message)
                        }else {
                            _uiState.value = ReferralCodeUiState.Error(error, 0, error.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets Initial whatever the current state is, so resetting during Loading also lets a later
     * setReferralCode call through.
     */
    fun resetState() {
        _uiState.value = ReferralCodeUiState.Initial
    }


}

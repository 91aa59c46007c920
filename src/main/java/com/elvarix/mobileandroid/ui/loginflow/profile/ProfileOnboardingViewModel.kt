/*
 * Fetches the patient profile on the ViewModel's coroutine scope and publishes the outcome to
 * observers. getPatientProfile raises the loading flag, waits for the use case, lowers the flag,
 * and then emits either the unwrapped result or an Error result when getData returns null. The
 * loading state and the result are separate streams, so a screen observes both.
 */
package com.elvarix.mobileandroid.ui.loginflow.profile

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvarix.mobileandroid.core.common.ActionLiveData
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.profile.model.GetElvarixProfileResult
import com.elvarix.mobileandroid.domain.profile.usecase.GetElvarixPatientProfileUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ProfileOnboardingViewModel @Inject constructor(
    private val getElvarixProfileUseCase: GetElvarixPatientProfileUseCase
) : ViewModel() {

    private val _getElvarixProfileResult = ActionLiveData<GetElvarixProfileResult>()
    val getElvarixProfileResult: ActionLiveData<GetElvarixProfileResult> =
        _getElvarixProfileResult

    private val _loadingModalState = MutableLiveData(false)
    private val loadingModalState: LiveData<Boolean> = _loadingModalState

    fun getLoadingModalState(): LiveData<Boolean> = loadingModalState

    fun getPatientProfile() {
        viewModelScope.launch {
            // The flag is set before the suspending call so the modal covers the whole request,
            // and it is cleared before the result is emitted.
            _loadingModalState.value = true
            val maybeProfile = getElvarixProfileUseCase(Unit)
            _loadingModalState.value = false

            val resultUnwrapped: GetElvarixProfileResult? = maybeProfile.getData()

            _getElvarixProfileResult.setValue(
                resultUnwrapped ?: GetElvarixProfileResult.Error("Profile is not exists!")
            )
        }
    }
}

/*
 * Drives a screen where a user links an existing account by entering a customer ID and a date of
 * birth. Both inputs live in the SavedStateHandle, which keeps them across process recreation, and
 * each edit recomputes form validity into one state flow. Submitting first runs the guest profile
 * validation use case and only on success runs the existing-user check. That check's result
 * becomes a banner error, a field error, a blocked flag, or a success flag with an optional
 * patient profile. Creating the ViewModel clears the stored patient ID and selects authentication
 * tab 1.
 */
package com.elvarix.mobileandroid.ui.loginflownew.existaccountsync

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.succeeded
import com.elvarix.mobileandroid.domain.login.LoginFlowRepository
import com.elvarix.mobileandroid.domain.login.usecase.ClearPatientIdUseCase
import com.elvarix.mobileandroid.domain.register.entity.ValidateRegisterExistingUserEntity
import com.elvarix.mobileandroid.domain.register.usecase.RegisterGuestValidateProfileUseCase
import com.elvarix.mobileandroid.domain.register.usecase.ValidateRegisterExistingUserUseCase
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.loginflownew.model.toPatientProfileUI
import com.elvarix.mobileandroid.utils.convertDateFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ExistAccountSyncViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val registerGuestValidateProfileUseCase: RegisterGuestValidateProfileUseCase,
    private val validateRegisterExistingUserUseCase: ValidateRegisterExistingUserUseCase,
    private val clearPatientIdUseCase: ClearPatientIdUseCase,
    private val loginFlowRepository: LoginFlowRepository,
) : ViewModel() {

    companion object {
        /**
         * Keys shared by the cid and dob flows below and the writes in onEvent. Reads default to
         * an empty string until a value is set.
         */
        private const val KEY_CID = "cid"
        private const val KEY_DOB = "dob"
    }

    val cid: StateFlow<String> = savedStateHandle.getStateFlow(KEY_CID, "")
    val dob: StateFlow<String> = savedStateHandle.getStateFlow(KEY_DOB, "")

    private val _state = MutableStateFlow(ExistAccountSyncState())
    val state: StateFlow<ExistAccountSyncState> = _state.asStateFlow()

    /**
     * Runs once per ViewModel instance. The clear is launched in a coroutine, so it may still be
     * running after init returns.
     */
    init {
        clearPatientId()
        loginFlowRepository.setAuthenticationSelectedTab(1)
    }

    fun onEvent(event: ExistAccountSyncEvent) {
        when (event) {
            is ExistAccountSyncEvent.OnSetCid -> {
                savedStateHandle[KEY_CID] = event.value
                // Each field edit revalidates the whole form from both current values, not only
                // the field that changed.
                checkValidForm()
            }
            is ExistAccountSyncEvent.OnSetDob -> {
                savedStateHandle[KEY_DOB] = event.value
                checkValidForm()
            }
            is ExistAccountSyncEvent.OnSetDatePicker -> {
                // Only shows or hides the picker. The chosen date itself arrives later through
                // OnSetDob.
                _state.update { it.copy(isShowDatePicker = event.value) }
            }
            is ExistAccountSyncEvent.OnClearFloatingBannerMessage -> {
                _state.update { it.copy(floatingBannerErrorMessage = UiText.empty()) }
            }
            ExistAccountSyncEvent.OnSyncAccount -> {
                registerAsGuest()
            }
            ExistAccountSyncEvent.OnClearFlag -> {
                // StateFlow drops an update equal to the current value. Both flags must go back to
                // false after the screen has handled them, so that a later sync setting them true
                // again is seen as a change.
                _state.update { it.copy(isValidateSuccess = false, isEmailBlocked = false) }
            }
            ExistAccountSyncEvent.OnLoginClicked -> {
                loginFlowRepository.setAuthenticationSelectedTab(2)
            }
        }
    }

    private fun clearPatientId() {
        viewModelScope.launch {
            clearPatientIdUseCase(Unit)
        }
    }

    /**
     * "13 until 17" covers lengths 13 to 16. For example, 12 characters is invalid and shows the
     * length error, 16 is valid, and 17 is invalid again.
     */
    private fun checkValidForm() {
        // Customer ID is valid with 13 to 16 characters
        val isCidValidLength = cid.value.length in 13 until 17
        // The dob error is cleared on any edit, so a "not match" result from an earlier sync
        // disappears once the user changes either field.
        _state.update {
            it.copy(
                isFormValid = isCidValidLength && dob.value.isNotEmpty(),
                cidFieldErrorMessage = getCidFieldErrorMessage(isCidValidLength),
                dobFieldErrorMessage = UiText.empty()
            )
        }
    }

    private fun getCidFieldErrorMessage(isCidValidLength: Boolean): UiText {
        return when {
            isCidValidLength -> UiText.empty()
            else -> UiText.StringResource(R.string.sync_account_customer_id_error_length_less_than_13)
        }
    }

    /**
     * The previous profile is dropped before the request, so an old result is not shown while
     * loading.
     */
    private fun registerAsGuest() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, patientProfile = null) }

            val result = registerGuestValidateProfileUseCase(Unit)
            // syncAccount suspends until its flow finishes collecting, so this coroutine stays
            // active for the whole check.
            if (result.succeeded) syncAccount()
            else {
                _state.update {
                    it.copy(
                        isLoading = false,
                        floatingBannerErrorMessage = UiText.StringResource(
                            R.string.sync_account_error_failed_retrieve_data
                        )
                    )
                }
            }
        }
    }

    /**
     * The date passes through convertDateFormat with the patterns "dd MMMM yyyy" and "yyyy-MM-dd".
     * A value such as 05 March 1990 would go out as 1990-03-05.
     */
    private suspend fun syncAccount() {
        validateRegisterExistingUserUseCase(
            ValidateRegisterExistingUserUseCase.Parameters(
                cid.value,
                dob.value.convertDateFormat(
                    "dd MMMM yyyy",
                    "yyyy-MM-dd"
                )
            )
        ).collect { result ->
            when (result) {
                is UseCaseResult.Error -> {
                    // If messageError and description are both present and equal, the text is
                    // shown once. If they differ, they are joined by a newline, so "A" and "B"
                    // give "A\nB". If either is missing, the generic retrieve-data string is used.
                    val errorMsg = result.exception.messageError
                    val error = if (errorMsg != null) {
                        val descriptionError = result.exception.description
                        if (descriptionError != null) {
                            if (errorMsg == descriptionError) UiText.DynamicString(errorMsg)
                            else UiText.DynamicString("$errorMsg\n$descriptionError")
                        } else {
                            UiText.StringResource(R.string.sync_account_error_failed_retrieve_data)
                        }
                    } else {
                        UiText.StringResource(R.string.sync_account_error_failed_retrieve_data)
                    }
                    _state.update { it.copy(isLoading = false, floatingBannerErrorMessage = error) }
                }

                is UseCaseResult.Success -> {
                    // Success is flagged only when every account check passes. Each failing check
                    // has already written its own error or flag into state.
                    if (isEmailCheckPassed(result.data)) {
                        val patientProfileUI = result.data.patientProfile?.toPatientProfileUI(
                            cid.value
                        )
                        _state.update {
                            it.copy(
                                isValidateSuccess = true,
                                patientProfile = patientProfileUI?.takeIf { p -> p.isDataFilled() },
                            )
                        }
                    }
                    // Loading ends whether or not the checks passed.
                    _state.update { it.copy(isLoading = false) }
                }
                // Intermediate emissions are ignored. This ViewModel sets and clears isLoading
                // itself.
                UseCaseResult.Loading, UseCaseResult.Complete -> Unit
            }
        }
    }

    /**
     * Conditions are tested in order and the first match wins, so a record that is both deleted
     * and blocked reports only the deleted error. Every failing branch updates state as a side
     * effect and returns false. The result is true only when the account exists, is not deleted,
     * is not blocked, and canLogin is false.
     */
    private fun isEmailCheckPassed(result: ValidateRegisterExistingUserEntity): Boolean {
        return when {
            result.isExist.not() -> {
                _state.update {
                    it.copy(dobFieldErrorMessage = UiText.StringResource(R.string.sync_account_error_not_match))
                }
                false
            }

            result.isDeleted -> {
                _state.update {
                    it.copy(cidFieldErrorMessage = UiText.StringResource(R.string.register_email_customer_id_no_longer_accessible))
                }
                false
            }

            result.isBlocked -> {
                _state.update {
                    it.copy(
                        isEmailBlocked = true
                    )
                }
                false
            }

            // The returned email is passed as a format argument to the string resource.
            result.canLogin -> {
                _state.update {
                    it.copy(
                        cidFieldErrorMessage = UiText.StringResource(
                            R.string.sync_account_error_already_registered,
                            result.email
                        )
                    )
                }
                false
            }

            else -> true
        }
    }
}

/*
 * Drives the account-deletion flow: it loads the deletion reasons, then the terms text, then
 * checks the password against an attempt limit, submits the deletion and logs out. Screens are
 * chosen through uiState, which moves between Loading, DeleteReason and Tnc. Dialogs, password
 * errors and the outcome are each held in their own StateFlows. The reasons must be loaded and a
 * valid reason index selected before validatePassword runs, because the deletion request reads the
 * reason at that index. Every failure path sets both the error dialog flag and
 * accountDeletionError.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.common.model.ElvarixLoginException
import com.elvarix.mobileandroid.domain.deleteaccount.model.DeleteAccountReasonsEntity
import com.elvarix.mobileandroid.domain.deleteaccount.usecase.AddDeleteAccountAttemptUseCase
import com.elvarix.mobileandroid.domain.deleteaccount.usecase.DeleteAccountActionUseCase
import com.elvarix.mobileandroid.domain.deleteaccount.usecase.DeleteAccountReasonsUseCase
import com.elvarix.mobileandroid.domain.deleteaccount.usecase.DeleteAccountTncUseCase
import com.elvarix.mobileandroid.domain.deleteaccount.usecase.GetDeleteAccountAttemptUseCase
import com.elvarix.mobileandroid.domain.login.usecase.CheckPasswordUseCase
import com.elvarix.mobileandroid.domain.login.usecase.LogoutUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
    private val deleteAccountReasonsUseCase: DeleteAccountReasonsUseCase,
    private val deleteAccountTncUseCase: DeleteAccountTncUseCase,
    private val checkPasswordUseCase: CheckPasswordUseCase,
    private val getDeleteAccountAttemptUseCase: GetDeleteAccountAttemptUseCase,
    private val addDeleteAccountAttemptUseCase: AddDeleteAccountAttemptUseCase,
    private val deleteAccountActionUseCase: DeleteAccountActionUseCase,
) : ViewModel() {

    /**
     * Holds the coroutine started by loadTnc so that backToDeletionReason can cancel a fetch still
     * in progress; it is set only when a fetch actually starts.
     */
    private var loadTncJob: Job? = null

    // Domain data exposed for UI labels
    var deleteAccountReasons: List<DeleteAccountReasonsEntity> = emptyList()
    /**
     * An empty or blank value means the terms are not fetched yet; once it is filled, loadTnc
     * shows it again without calling the use case.
     */
    private var deleteAccountTnc: String = ""

    /**
     * Stays Loading until one of the load methods emits.
     */
    private val _uiState = MutableStateFlow<DeleteAccountState>(DeleteAccountState.Loading)
    /**
     * Exposes the same flow read-only, so the screen can observe it but only this class changes
     * it.
     */
    val uiState: StateFlow<DeleteAccountState> = _uiState

    // Password error flags
    private val _showPasswordError = MutableStateFlow(false)
    /**
     * The visual error and the error label are separate flags: clearPasswordError resets only this
     * one, and the label follows it only when updateShowPasswordErrorText copies it over.
     */
    val showPasswordError: StateFlow<Boolean> = _showPasswordError
    
    // Show password error label - separate from visual error state
    private val _showPasswordErrorText = MutableStateFlow(false)
    val showPasswordErrorText: StateFlow<Boolean> = _showPasswordErrorText

    // Dialog flags
    private val _showLoadingDialog = MutableStateFlow(false)
    val showLoadingDialog: StateFlow<Boolean> = _showLoadingDialog
    
    private val _showErrorDialog = MutableStateFlow(false)
    val showErrorDialog: StateFlow<Boolean> = _showErrorDialog

    // Account deletion success/error states
    private val _accountDeletionSuccess = MutableStateFlow(false)
    val accountDeletionSuccess: StateFlow<Boolean> = _accountDeletionSuccess
    
    private val _accountDeletionError = MutableStateFlow(false)
    /**
     * Set together with showErrorDialog on each failure; closeErrorDialog does not reset it, so it
     * stays true once set.
     */
    val accountDeletionError: StateFlow<Boolean> = _accountDeletionError

    // -1 means no selection, index into deleteAccountReasons list when selected
    private val _selectedDeleteAccountReason = MutableStateFlow(-1)
    /**
     * validatePassword reads deleteAccountReasons at this index, so it must hold a valid position
     * before the password is checked.
     */
    val selectedDeleteAccountReason: StateFlow<Int> = _selectedDeleteAccountReason

    private val _accountDeletionNote = MutableStateFlow("")
    val accountDeletionNote: StateFlow<String> = _accountDeletionNote

    /**
     * Collects every emission: each Loading switches the screen to Loading, and Success caches the
     * list so that backToDeletionReason and the deletion request can reuse it.
     */
    fun loadDeleteAccountReason() {
        viewModelScope.launch {
            val result = deleteAccountReasonsUseCase(Unit)
            result.collect {
                when (it) {
                    is UseCaseResult.Success -> {
                        deleteAccountReasons = it.data
                        _uiState.value = DeleteAccountState.DeleteReason(it.data)
                    }
                    is UseCaseResult.Loading -> {
                        _uiState.value = DeleteAccountState.Loading
                    }
                    is UseCaseResult.Error -> {
                        // The reason step shows what is held (nothing on a first load) under the
                        // failure dialog, whose button leads back home.
                        _uiState.value = DeleteAccountState.DeleteReason(deleteAccountReasons)
                        _showErrorDialog.value = true
                        _accountDeletionError.value = true
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Error results fall to the else branch and change nothing, so a failed first fetch leaves the
     * screen in Loading.
     */
    fun loadTnc() {
        // Check if TNC is already cached
        if (deleteAccountTnc.isNotBlank()) {
            _uiState.value = DeleteAccountState.Tnc(deleteAccountTnc)
            return
        }
        
        loadTncJob = viewModelScope.launch {
            deleteAccountTncUseCase(Unit).collect { result ->
                when (result) {
                    is UseCaseResult.Success -> {
                        deleteAccountTnc = result.data.tnc
                        _uiState.value = DeleteAccountState.Tnc(result.data.tnc)
                    }
                    is UseCaseResult.Loading -> {
                        _uiState.value = DeleteAccountState.Loading
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The order is: check that attempts remain, show the loading dialog, check the password, then
     * send the selected reason type and the note. If the attempt check returns false or no data,
     * the error dialog opens without any password check.
     */
    fun validatePassword(passwordInput: String) {
        viewModelScope.launch {
            // Check if user can still attempt account deletion
            val canAttempt = getDeleteAccountAttemptUseCase(Unit)
            if (canAttempt.data == true) {
                _showLoadingDialog.value = true
                // Validate the password
                when (val validateResult = checkPasswordUseCase(passwordInput)) {
                    is UseCaseResult.Success -> {
                        // Attempt to delete account
                        val deleteResult = deleteAccountActionUseCase(
                            DeleteAccountActionUseCase.DeleteAccountRequest(deleteAccountReasons[selectedDeleteAccountReason.value].type, accountDeletionNote.value)
                        )
                        // Loading emissions leave the loading dialog up; only a false result or an
                        // Error takes it down.
                        deleteResult.collect { result ->
                            when (result) {
                                is UseCaseResult.Success -> {
                                    // Logout finishes before the success flag is set, and the
                                    // loading dialog is not cleared on this path.
                                    if (result.data) {
                                        // Account deleted successfully, logout user
                                            logoutUseCase(Unit)
                                            _accountDeletionSuccess.value = true
                                    } else {
                                        // Account deletion failed
                                        _showLoadingDialog.value = false
                                        _showErrorDialog.value = true
                                        _accountDeletionError.value = true
                                    }
                                }
                                is UseCaseResult.Error -> {
                                    // Account deletion failed
                                    _showLoadingDialog.value = false
                                    _showErrorDialog.value = true
                                    _accountDeletionError.value = true
                                }
                                else -> {
                                    // Loading state, keep loading dialog
                                }
                            }
                        }
                    }
                    is UseCaseResult.Error -> {
                        _showLoadingDialog.value = false
                        // An exception that is not an ElvarixLoginException gives a null code, so
                        // the only effect is that the loading dialog closes.
                        val code = (validateResult.exception as? ElvarixLoginException)?.code
                        // Only this code counts as a wrong password; any other login error records
                        // no attempt and shows no error.
                        if (code == "invalid_grant") {
                            // Wrong password: record the attempt
                            addDeleteAccountAttemptUseCase(Unit)
                            _showPasswordError.value = true
                            _showPasswordErrorText.value = true
                            
                            // Show the error dialog once no attempts remain
                            val attemptsAfter = getDeleteAccountAttemptUseCase(Unit)
                            if (attemptsAfter.data == false) {
                                _showErrorDialog.value = true
                                _accountDeletionError.value = true
                            }
                        }
                    }
                    else -> {}
                }
            } else {
                // Reached when no attempts remain before any password is sent, so
                // checkPasswordUseCase is never called.
                _showErrorDialog.value = true
                _accountDeletionError.value = true
            }
        }
    }

    fun backToDeletionReason() {
        // Cancels a terms fetch still in progress so its later emissions cannot overwrite the
        // reason screen. Clearing the reference lets the next loadTnc start fresh unless the terms
        // are already cached.
        if (loadTncJob?.isCancelled == false) loadTncJob?.cancel()
        loadTncJob = null
        // Shows the cached list without reloading it, so the list is empty if the reasons never
        // loaded.
        _uiState.value = DeleteAccountState.DeleteReason(deleteAccountReasons)
    }

    fun clearPasswordError() {
        _showPasswordError.value = false
    }
    
    /**
     * Copies the current visual error into the label, which hides the label after
     * clearPasswordError has run.
     */
    fun updateShowPasswordErrorText() {
        // Only show error text if there's currently an error
        _showPasswordErrorText.value = _showPasswordError.value
    }
    
    /**
     * Sets only the dialog flag; accountDeletionError is left unchanged.
     */
    fun openErrorDialog() {
        _showErrorDialog.value = true
    }
    
    fun closeErrorDialog() {
        _showErrorDialog.value = false
    }

    /**
     * Stores the position as given, with no check against the size of deleteAccountReasons.
     */
    fun setSelectedDeleteAccountReason(position: Int) {
        _selectedDeleteAccountReason.value = position
    }

    /**
     * The stored note is sent unchanged in the deletion request built by validatePassword.
     */
    fun setAccountDeletionNote(note: String) {
        _accountDeletionNote.value = note
    }

}

/*
 * Checks whether the account for an email has been deleted and reports the answer in one of two
 * ways. If the account is deleted, a StateFlow flag is set for the screen to show a toast. If it
 * is not deleted, or the check fails, the caller's callback runs instead.
 */
package com.elvarix.mobileandroid.ui.loginflow.checkaccountdeleted

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.deleteaccount.usecase.CheckAccountDeletedUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CheckAccountDeletedViewModel @Inject constructor(
    private val checkAccountDeletedUseCase: CheckAccountDeletedUseCase
) : ViewModel() {

    private val _showAccountDeletedToast = MutableStateFlow(false)
    val showAccountDeletedToast: StateFlow<Boolean> = _showAccountDeletedToast.asStateFlow()

    fun checkAccountDeleted(email: String, onAccountNotDeleted: () -> Unit) {
        viewModelScope.launch {
            // Every emission of the flow is handled in turn, and results of any type other than
            // Success and Error are skipped.
            checkAccountDeletedUseCase(email).collect { result ->
                when (result) {
                    is UseCaseResult.Success -> {
                        if (result.data) {
                            // Account deleted, show the toast
                            _showAccountDeletedToast.value = true
                        } else {
                            // Account not deleted
                            onAccountNotDeleted()
                        }
                    }
                    is UseCaseResult.Error -> {
                        // Error while checking, treat as not deleted
                        onAccountNotDeleted()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * StateFlow drops a value equal to its current one. Without this reset, a second deleted
     * result would leave the flag true and emit nothing new, so the toast would not show again.
     */
    fun resetShowAccountDeletedToast() {
        _showAccountDeletedToast.value = false
    }
}

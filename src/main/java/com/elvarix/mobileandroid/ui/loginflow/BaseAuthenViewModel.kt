/*
 * Holds a loading flag that login-flow view models share, and marks the user as verified through a
 * use case.
 */
package com.elvarix.mobileandroid.ui.loginflow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase
import kotlinx.coroutines.launch

open class BaseAuthenViewModel(
    private val markUserHasVerifiedUseCase: MarkUserHasVerifiedUseCase
) : ViewModel() {
    protected val _loadingModalState = MutableLiveData(false)
    /**
     * Observers get read-only access, while subclasses write through the protected mutable field.
     */
    val loadingModalState: LiveData<Boolean> = _loadingModalState

    fun setStateShowLoading(value: Boolean) {
        _loadingModalState.value = value
    }

    fun markUserHasVerified(keepLogin: Boolean) {
        viewModelScope.launch {
            // The flag stays true until the use case returns, so observers show loading for the
            // whole call.
            _loadingModalState.value = true
            markUserHasVerifiedUseCase.invoke(keepLogin)
            _loadingModalState.value = false
        }
    }
}

/*
 * Holds the chosen registration option as LiveData that starts at NONE_SELECTED. Observers read
 * it, and it changes only through the setter.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.register_option

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

@HiltViewModel
class RegisterOptionViewModel @Inject constructor(): ViewModel() {

    private val _registerOptionTypeState = MutableLiveData(RegisterOptionType.NONE_SELECTED)
    /**
     * The cast exposes the same object under a read-only type.
     */
    val registerOptionTypeState = _registerOptionTypeState as LiveData<RegisterOptionType>

    fun setSelectedRegisterOption(registerOptionType: RegisterOptionType) {
        // LiveData notifies observers even when the new value equals the old one, so this check
        // skips those repeat updates.
        if (_registerOptionTypeState.value != registerOptionType) {
            _registerOptionTypeState.value = registerOptionType
        }
    }
}

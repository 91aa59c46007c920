/*
 * Drives the splash screen's startup steps: it loads a health-plan config into an observable state
 * and reports login or guest-registration outcomes through callbacks. Each method launches a
 * coroutine in viewModelScope, so its callbacks run later, not before the method returns.
 */
package com.elvarix.mobileandroid.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.common.succeeded
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetConfigUseCase
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase
import com.elvarix.mobileandroid.domain.login.usecase.LogoutUseCase
import com.elvarix.mobileandroid.domain.register.usecase.RegisterGuestUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val checkUserLoggedInUseCase: CheckUserLoggedInUseCase,
    private val getConfigUseCase: GetConfigUseCase,
    private val registerGuestUseCase: RegisterGuestUseCase,
    private val logoutUseCase: LogoutUseCase
) : ViewModel() {

    /**
     * Starts as an empty ConfigEntity, so observers always have a value before any config arrives.
     */
    private val _state = MutableStateFlow(
        DataEntity(
            data = ConfigEntity()
        )
    )
    val state: StateFlow<DataEntity<ConfigEntity>> = _state

    fun getHealthPlanConfig() {
        viewModelScope.launch {
            getConfigUseCase.invoke(Unit)
                .collect { result ->
                    if (result is UseCaseResult.Success) {
                        // Non-success results are skipped, so the state keeps the initial or last
                        // successful config. Each success the flow emits overwrites it.
                        _state.value = result.data
                    }
                }
        }
    }

    fun registerGuestIfNotLoggedIn(onSuccess: () -> Unit) {
        viewModelScope.launch {
            // Logout finishes before guest registration starts, so any earlier session is cleared
            // first. Its own result is not checked.
            logoutUseCase.invoke(Unit)
            val result = registerGuestUseCase.invoke(Unit)
            // On failure neither callback fires, so the caller receives no signal.
            if (result.succeeded) onSuccess.invoke()
        }
    }

    fun checkIsLoggedIn(onLogged: () -> Unit, onNotLoggedIn: () -> Unit) {
        viewModelScope.launch {
            val result = checkUserLoggedInUseCase.invoke(Unit)
            // Anything other than true, including null, goes to onNotLoggedIn.
            if (result.data == true) {
                onLogged.invoke()
            } else {
                onNotLoggedIn.invoke()
            }
        }
    }
}

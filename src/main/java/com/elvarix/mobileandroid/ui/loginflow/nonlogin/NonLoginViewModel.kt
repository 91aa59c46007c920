/*
 * Tells the non-login screen whether a patient ID is stored, and passes the whole check to the
 * injected CheckPatientIdUseCase.
 */
package com.elvarix.mobileandroid.ui.loginflow.nonlogin

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.elvarix.mobileandroid.domain.profile.usecase.CheckPatientIdUseCase
import javax.inject.Inject

@HiltViewModel
class NonLoginViewModel @Inject constructor(
    private val checkPatientIdUseCase: CheckPatientIdUseCase
    ) : ViewModel() {


    fun isUserLoggedIn(): Boolean = checkPatientIdUseCase.verifyIfHasPatientId()


}

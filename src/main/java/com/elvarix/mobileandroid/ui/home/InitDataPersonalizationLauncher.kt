/*
 * Lambda-shaped launcher that runs the personalization survey check in the view model's scope. It
 * shares the profile reference with the handler, so the handler reads whatever profile is stored
 * there when the check completes.
 */
package com.elvarix.mobileandroid.ui.home

import androidx.lifecycle.viewModelScope

import com.elvarix.mobileandroid.domain.profile.model.PatientProfile

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

internal class InitDataPersonalizationLauncher(
    private val homeViewModel: HomeViewModel,
    private val patientProfile: Ref.ObjectRef<PatientProfile?>
) : () -> Unit {
    override fun invoke() {
        // The launch is tied to viewModelScope, so it is cancelled when the view model is cleared.
        homeViewModel.viewModelScope.launch {
            PersonalizationSurveyVerifier(homeViewModel, patientProfile).invoke()
        }
    }
}

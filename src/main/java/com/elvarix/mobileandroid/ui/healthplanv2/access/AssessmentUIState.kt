/*
 * Five states for the assessment screen; only Error carries data, its message, and the other four
 * are singletons.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

sealed class AssessmentUIState {
    object Idle : AssessmentUIState()
    object Loading : AssessmentUIState()
    object Success : AssessmentUIState()
    data class Error(val errorMsg: String) : AssessmentUIState()
    object Empty : AssessmentUIState()
}

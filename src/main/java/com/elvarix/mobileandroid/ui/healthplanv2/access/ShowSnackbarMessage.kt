/*
 * Adapts showSnackbar to a (message, success) action that stores the success flag through the
 * callback it hands to showSnackbar.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

/**
 * Named lambda for snackbar display
 */
 class ShowSnackbarMessage(
    private val coroutineScope: CoroutineScope,
    private val snackbarState: SnackbarHostState,
    private val snackbarSuccess: MutableState<Boolean>
) : (String, Boolean) -> Unit {
    override fun invoke(message: String, success: Boolean) {
        // Every call shares the captured scope, host state and success flag.
        showSnackbar(coroutineScope, snackbarState, message) {
            snackbarSuccess.value = success
        }
    }
}

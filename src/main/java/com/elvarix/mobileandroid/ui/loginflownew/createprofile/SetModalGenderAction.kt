/*
 * Turns setModalGender into a no-argument click handler that runs on the held coroutine scope with
 * the event sink and bottom sheet state captured at construction.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createprofile

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

internal class SetModalGenderAction(
    private val coroutineScope: CoroutineScope,
    private val onEvent: (CreateProfileEvent) -> Unit,
    private val modalSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.setModalGender(
            onEvent = onEvent,
            modalBottomSheetState = modalSheetState
        )
    }
}

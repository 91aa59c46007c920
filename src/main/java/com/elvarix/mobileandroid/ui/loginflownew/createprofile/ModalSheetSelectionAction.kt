/*
 * Handles a choice made in a selection sheet. For GENDER or SALUTATION, the picked item goes to
 * the view model as the matching set event, and then setModalNone runs through the same view
 * model. Calling it with NONE reaches the else branch, so no value is set, but setModalNone still
 * runs.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createprofile

import androidx.compose.material.ModalBottomSheetState

import com.elvarix.mobileandroid.ui.loginflownew.model.DropdownItemRes

import kotlinx.coroutines.CoroutineScope

internal class ModalSheetSelectionAction(
    private val viewModel: CreateProfileViewModel,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : (CreateProfileModalSheetEnum, DropdownItemRes) -> Unit {
    override fun invoke(modalSheetEnum: CreateProfileModalSheetEnum, selectedItem: DropdownItemRes) {
        when(modalSheetEnum) {
            CreateProfileModalSheetEnum.GENDER -> viewModel.onEvent(
                event = CreateProfileEvent.OnSetGender(value = selectedItem)
            )
            CreateProfileModalSheetEnum.SALUTATION -> viewModel.onEvent(
                event = CreateProfileEvent.OnSetSalutation(value = selectedItem)
            )
            else -> Unit
        }

        // This call comes after the when for every sheet value, so the modal is reset even when
        // nothing was stored.
        coroutineScope.setModalNone(
            onEvent = OnEventRef3(viewModel),
            modalBottomSheetState = modalSheetState
        )
    }
}

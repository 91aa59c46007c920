/*
 * Renders the delete-account top bar and sends its back press to one of three outcomes: hiding the
 * open bottom sheet, returning to the reason step, or popping the navigation stack.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.toolbar.TopBar_Id_Pb_0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DeleteAccountTopBarContent(
  private val modalSheetState: ModalBottomSheetState,
  private val coroutineScope: CoroutineScope,
  private val viewModel: DeleteAccountViewModel,
  private val navController: NavController,
  private val uiState: State<DeleteAccountState>,
  private val tncConsentCheckedState: MutableState<Boolean>,
) {
  @Composable
  operator fun invoke() {
    TopBar_Id_Pb_0(title = stringResource(R.string.delete_account_title),
        backgroundColor = R.color.color_indicator_active,
        onBackClick = {
                    // Close the sheet first, then step back to the reason list, otherwise leave the screen
                    if (modalSheetState.isVisible) {
                        // hide() is a suspend call that waits for the sheet to animate, so it runs
                        // in the supplied scope rather than in the plain click callback.
                        coroutineScope.launch {
                            modalSheetState.hide()
                        }
                    } else {
                        // Going back to reasons happens only when the screen is past the reason
                        // step and the list of reasons is not empty; otherwise the back press
                        // leaves the screen.
                        if (uiState.value !is DeleteAccountState.DeleteReason && viewModel.deleteAccountReasons.isNotEmpty()) {
                            viewModel.backToDeletionReason()
                            // Resets the tnc consent flag to unchecked so an earlier tick does not
                            // carry over.
                            tncConsentCheckedState.value = false
                        } else {
                            navController.popBackStack()
                        }
                    }
                }, elevation = 3.dp)
  }
}

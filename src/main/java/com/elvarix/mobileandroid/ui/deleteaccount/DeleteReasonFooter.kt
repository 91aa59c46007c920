/*
 * Renders the delete-reason step's footer as a composable that is called like a function. It reads
 * the state holders it was given, so Compose recomposes it when they change. Outside the
 * DeleteReason state it draws nothing.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet

class DeleteReasonFooter(
    private val uiState: State<DeleteAccountState>,
    private val viewModel: DeleteAccountViewModel,
    private val selectedReason: State<Int>,
    private val accountDeletionNote: State<String>,
    private val isKeyboardOpen: State<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Delete reason section footer
        when (uiState.value) {
            is DeleteAccountState.DeleteReason -> {
                // The continue button is enabled only once a reason is chosen (-1 means none). If
                // the last reason is chosen, the button also needs a non-blank note. For example,
                // with five reasons, index 2 enables the button at once, but index 4 with a note
                // of spaces keeps it disabled.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier,
                ) {
                    // Continue button
                    FullButtonBottomSheet(
                        buttonText = stringResource(id = R.string.delete_account_continue_cta),
                        isEnabled = (selectedReason.value != -1)
                                && ((selectedReason.value != viewModel.deleteAccountReasons.lastIndex)
                                || accountDeletionNote.value.isNotBlank()),
                        verticalPadding = 16.dp,
                        onClick = LoadTncAction(viewModel),
                    )

                    // The extra 110 dp of space below the button appears only while the keyboard
                    // is open, so the footer's height changes whenever the keyboard opens or
                    // closes.
                    if (isKeyboardOpen.value) {
                        Spacer(modifier = Modifier.height(110.dp))
                    }
                }
            }
            else -> {
                // Do nothing
            }
        }

    }
}

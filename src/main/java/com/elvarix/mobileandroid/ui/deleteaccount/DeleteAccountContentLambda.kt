/*
 * Draws the delete-account screen body and picks its content from the current DeleteAccountState:
 * a reason picker, a full-size loading indicator, or the terms text with a consent toggle and
 * delete button. Every input arrives as a State held by the caller, so reading its value inside
 * invoke makes this content recompose when it changes. User actions go straight to the view model,
 * except two: the consent toggle flips the caller's MutableState, and the delete click is handled
 * by ConfirmDeleteClick with the sheet state and error flag.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.galralin.patient.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class DeleteAccountContentLambda(
    private val isKeyboardOpen: State<Boolean>,
    private val uiState: State<DeleteAccountState>,
    private val viewModel: DeleteAccountViewModel,
    private val tncConsentChecked: MutableState<Boolean>,
    private val selectedDeleteAccountReason: State<Int>,
    private val accountDeletionNote: State<String>,
    private val coroutineScope: CoroutineScope,
    private val accountDeletionError: State<Boolean>,
    private val modalSheetState: ModalBottomSheetState,
) {
    /**
     * Only the bottom edge of paddingValues is used; the top and side padding stay fixed at 16dp.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The keyboard effect and the verticalScroll modifier share this scroll state, and it
        // keeps its position across recompositions.
        val scrollState = rememberScrollState()
        // Keeps the content scrolled down while the keyboard is shown
        LaunchedEffect(isKeyboardOpen.value) {
            // The effect restarts whenever the keyboard flag changes, which cancels any scroll
            // still running; closing the keyboard scrolls nothing, so the position stays put.
            if (isKeyboardOpen.value) {
                scrollState.animateScrollTo(
                    scrollState.maxValue,
                    animationSpec = tween(durationMillis = 1000),
                )
            }
        }
        // The bottom padding is 24dp plus the caller's bottom inset, so a 56dp inset gives 80dp
        // and keeps the last control clear of it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(
                    if (uiState.value != DeleteAccountState.Loading) {
                        // Scrolling stays off while Loading because a scrolling column measures
                        // its children with unbounded height, and the indicator's fillMaxSize
                        // could then not fill the screen. Loading is a single object, so this
                        // comparison is exact.
                        Modifier.verticalScroll(scrollState)
                    } else {
                        Modifier
                    },
                )
                .background(
                    colorResource(R.color.primary_white),
                )
                .padding(
                    top = 16.dp,
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 24.dp + paddingValues.calculateBottomPadding(),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Binding the state to a name gives the smart cast needed to read reasons and tnc. A
            // new DeleteAccountState subtype needs its own branch here, or nothing is drawn for
            // it.
            when (val state = uiState.value) {
                is DeleteAccountState.DeleteReason -> {
                    DeleteReasonContent(
                        model = viewModel,
                        reasons = state.deleteAccountReasons,
                        selectedDeleteAccountReason = selectedDeleteAccountReason.value,
                        accountDeletionReason = accountDeletionNote.value,
                        onSelectDeletionReason = SelectDeleteReason(viewModel),
                        onUpdatedReasonText = SetAccountDeletionNote(viewModel),
                    )
                }

                DeleteAccountState.Loading -> {
                    LoadingIndicator(
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                is DeleteAccountState.Tnc -> {
                    // Each consent click inverts the caller's flag, so the checkbox shows whatever
                    // tncConsentChecked holds rather than keeping state of its own.
                    DeleteAccountTncContent(
                        tnc = state.tnc,
                        tncConsentChecked = tncConsentChecked.value,
                        onConsentChecked = {
                            tncConsentChecked.value = !tncConsentChecked.value
                        },
                        // Opens the password sheet, or the error dialog once no attempts remain;
                        // the deletion itself runs in validatePassword.
                        onDeleteAccountClicked = ConfirmDeleteClick(
                            coroutineScope, viewModel, accountDeletionError, modalSheetState
                        ),
                    )
                }
            }
        }
    }
}

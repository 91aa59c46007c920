/*
 * Draws the error view for a failed clinic load, choosing its image, texts and button action from
 * the failure's throwable. The public function builds a private item that holds the state and
 * three callbacks. It then runs the item's Content inside the caller's LazyItemScope. Location
 * failures get dedicated views whose buttons call onGoToEnableLocation or onRequestPermission.
 * Other exceptions show the default view, which retries through onRetryFetchData.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicEntity
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText

private class SelectBranchSearchSectionFailureItem(
    private val uiState: UIState<List<VaccinationClinicEntity>>,
    private val onRetryFetchData: () -> Unit,
    private val onGoToEnableLocation: () -> Unit,
    private val onRequestPermission: (String) -> Unit,
) {

    @Composable
    fun LazyItemScope.Content() {
        // The cast requires a Failure state. A Throwable that is not an Exception matches neither
        // branch below and draws nothing.
        val failureState = uiState as UIState.Failure

        // ElvarixException is matched first, so its message is never compared below and it always
        // shows retry.
        when (failureState.throwable) {
            is ElvarixException -> ErrorView(imageMaxWidth = 120.dp, onClickAction = onRetryFetchData)

            is Exception -> {
                // Messages are matched exactly and case-sensitively, so a null or unlisted message
                // falls through to the retry view. Both permission messages share one view. Its
                // button passes the message on unchanged, so "Need Location Permission Setting"
                // reaches onRequestPermission as the caller can tell it apart.
                when (failureState.throwable.message) {
                    "Need Location Enabled" -> ErrorView(
                        image = R.drawable.img_no_location,
                        imageMaxWidth = 120.dp,
                        title = UiText.StringResource(R.string.title_enable_location),
                        description = UiText.StringResource(R.string.desc_enable_location),
                        buttonText = UiText.StringResource(R.string.action_enable_location),
                        onClickAction = onGoToEnableLocation
                    )
                    "Need Location Permission",
                    "Need Location Permission Setting" -> ErrorView(
                        image = R.drawable.img_no_location,
                        imageMaxWidth = 120.dp,
                        title = UiText.StringResource(R.string.title_allow_location),
                        description = UiText.StringResource(R.string.desc_allow_location),
                        buttonText = UiText.StringResource(R.string.action_allow_location),
                        onClickAction = SelectBranchSearchSectionAllowLocationAction(
                            onRequestPermission = onRequestPermission,
                            uiState = uiState,
                        )
                    )
                    else -> ErrorView(imageMaxWidth = 120.dp, onClickAction = onRetryFetchData)
                }
            }
        }
    }

}

/**
 * The action block under a failed branch load.
 */
@Composable
internal fun LazyItemScope.SelectBranchSearchSectionFailureContent(
    _uiState: UIState<List<VaccinationClinicEntity>>,
    onRetryFetchData: () -> Unit,
    onGoToEnableLocation: () -> Unit,
    onRequestPermission: (String) -> Unit,
) {
    // Content is a member extension of LazyItemScope, so with() brings the item into scope while
    // the caller's LazyItemScope stays the receiver. A new item is built on every call.
    with(
        SelectBranchSearchSectionFailureItem(_uiState, onRetryFetchData, onGoToEnableLocation, onRequestPermission)
    ) { Content() }
}

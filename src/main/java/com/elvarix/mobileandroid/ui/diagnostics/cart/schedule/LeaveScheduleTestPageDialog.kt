package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.dialog.ElvarixAlertDialog

/**
 * Warns that leaving the schedule page clears the held home-service slot. The positive button and
 * outside taps keep the user here; the negative button leaves.
 */
@Composable
internal fun LeaveScheduleTestPageDialog(
    onDismiss: () -> Unit,
    onLeavePage: () -> Unit
) {
    ElvarixAlertDialog(
        title = stringResource(R.string.schedule_warning_clear_cart_dialog_title),
        subtitle = stringResource(R.string.schedule_warning_clear_cart_dialog_description),
        onDismissRequest = onDismiss,
        confirmButtonOnClick = onDismiss,
        confirmButtonLabel = stringResource(R.string.schedule_warning_clear_cart_dialog_positive_button),
        dismissButtonOnClick = {
            onLeavePage()
            onDismiss()
        },
        dismissButtonLabel = stringResource(R.string.schedule_warning_clear_cart_dialog_negative_button)
    )
}

/*
 * Two calorie-target result dialogs built on the shared ElvarixDialog that differ in text, image
 * and how dismissal is handled, and each takes a single callback from the caller.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.dialog.ElvarixDialog

@Composable
fun CaloriesTargetOnTrackDialog(onConfirmClicked: () -> Unit) {
    // The dismiss handler does nothing, so only the confirm button runs onConfirmClicked, and no
    // close icon is shown.
    ElvarixDialog(
        title = stringResource(R.string.added_food_good_result_title),
        subtitle = stringResource(R.string.added_food_good_result_desc),
        confirmButtonLabel = stringResource(R.string.added_food_got_it_button),
        dismissButtonOnClick = { },
        confirmButtonOnClick = onConfirmClicked,
        withCloseIcon = false,
        withImage = true,
        image = R.drawable.ic_fire_calorie
    )
}

@Composable
fun CaloriesTargetWarningDialog(onConfirmClicked: () -> Unit) {
    // Both dismiss and confirm call onConfirmClicked, so dismissing this warning acts like
    // confirming it.
    ElvarixDialog(
        title = stringResource(R.string.added_food_bad_result_title),
        subtitle = stringResource(R.string.added_food_bad_result_desc),
        confirmButtonLabel = stringResource(R.string.added_food_got_it_button),
        dismissButtonOnClick = onConfirmClicked,
        confirmButtonOnClick = onConfirmClicked,
        withCloseIcon = false,
        withImage = true,
        image = R.drawable.ic_warning
    )
}

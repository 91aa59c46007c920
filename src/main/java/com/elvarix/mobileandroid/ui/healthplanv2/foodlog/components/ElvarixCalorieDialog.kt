/*
 * Shows a modal calorie result dialog with an icon, a title, a centered description and one
 * full-width button. The isWarning flag picks which drawable and which pair of strings appear,
 * while the layout stays the same. A single onDismissRequest callback serves both a dismiss from
 * outside the dialog and the button click. The two preview functions render each variant with a
 * no-op callback.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixH6Mobile

/**
 * Renders the default branch (isWarning false), showing ic_fire and the good_result strings.
 */
@Composable
@Preview(showBackground = true)
fun ElvarixCalorieAlertDialogPreview() {
    ElvarixCalorieAlertDialog(
        onDismissRequest = {}
    )
}

/**
 * Renders the warning branch, showing ic_warning_calorie and the bad_result strings.
 */
@Composable
@Preview(showBackground = true)
fun ElvarixCalorieAlertDialogWarningPreview() {
    ElvarixCalorieAlertDialog(
        isWarning = true,
        onDismissRequest = {}
    )
}

/**
 * The dialog keeps no visibility state, so the caller must stop composing it inside
 * onDismissRequest or it stays on screen. The modifier is applied to the AlertDialog itself, not
 * to the inner column.
 */
@Composable
fun ElvarixCalorieAlertDialog(
    modifier: Modifier = Modifier,
    isWarning: Boolean = false,
    onDismissRequest: () -> Unit
) {
    // Uses the Material (not Material3) AlertDialog, which calls onDismissRequest on a back press
    // or a tap outside the dialog.
    AlertDialog(
        text = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This empty Text takes zero height, so the image is the first visible element in
                // the column.
                Text(modifier = Modifier.height(0.dp), text = "")
                // contentDescription is null, so accessibility services skip the icon and the
                // title and description carry the meaning.
                Image(
                    modifier = Modifier.size(56.dp),
                    painter =
                        if (!isWarning) painterResource(id = R.drawable.ic_fire)
                        else painterResource(id = R.drawable.ic_warning_calorie),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Each of the three conditionals tests isWarning on its own, so adding another
                // variant means editing all three.
                ElvarixH6Mobile(
                    text =
                        if (!isWarning) stringResource(id = R.string.added_food_good_result_title)
                        else stringResource(id = R.string.added_food_bad_result_title)
                )
                Spacer(modifier = Modifier.height(16.dp))
                ElvarixBody2MobileRegular(
                    text =
                        if (!isWarning) stringResource(id = R.string.added_food_good_result_desc)
                        else stringResource(id = R.string.added_food_bad_result_desc),
                    textAlign = TextAlign.Center
                )
            }
        },
        onDismissRequest = onDismissRequest,
        confirmButton = {
            Column(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 22.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The click reuses onDismissRequest, so the caller cannot tell a button press
                // apart from an outside dismiss.
                ElvarixRoundedButtonWithColor(
                    modifier = Modifier.fillMaxWidth(),
                    content = {
                        Text(text = stringResource(id = R.string.lanjutkan))
                    },
                    onClick = onDismissRequest
                )
            }
        },
        shape = RoundedCornerShape(8.dp),
        modifier = modifier
    )
}

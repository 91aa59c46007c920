/*
 * Shows a general assessment message: the model's title in 16 sp semibold, its subtitle, and a
 * full-width got-it button. The button only calls closeBottomSheet. The model's visibility flag is
 * not read here, so hiding the sheet is left to the caller.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixStandardText

/** Title, subtitle and a "got it" button that closes the sheet. */
@Composable
fun AssessmentGeneralBottomSheet(
    assessmentGeneralBottomSheetModel: AssessmentGeneralBottomSheetModel,
    closeBottomSheet: () -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        ElvarixStandardText(
            text = assessmentGeneralBottomSheetModel.title,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // 8 dp between the title and subtitle, and 24 dp before the button.
        Spacer(modifier = Modifier.height(8.dp))
        ElvarixStandardText(text = assessmentGeneralBottomSheetModel.subTitle)
        Spacer(modifier = Modifier.height(24.dp))
        // Fills the width; any tap goes straight to closeBottomSheet.
        ElvarixRoundedButtonWithColor(
            modifier = Modifier.fillMaxWidth(),
            onClick = closeBottomSheet,
            content = {
                ElvarixButtonText(text = stringResource(R.string.exercise_plan_got_it))
            },
        )
    }
}

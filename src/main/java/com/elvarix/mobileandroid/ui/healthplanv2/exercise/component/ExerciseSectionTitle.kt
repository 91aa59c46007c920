/*
 * Draws one row with a semibold label on the left and a smaller grey duration text on the right,
 * both centred vertically; the caller's modifier applies to the row.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.galralin.patient.R

@Composable
fun ExerciseSectionTitle(
    modifier: Modifier = Modifier,
    label: String,
    durationInfo: String
) {
    // The weighted label already fills any spare width, so SpaceBetween mainly keeps the two texts
    // at opposite ends.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // Weight 1f gives the label the width left after the duration is measured, so a long label
        // wraps rather than pushing the duration out.
        ElvarixStandardText(
            text = label,
            modifier = Modifier.weight(1f),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 24.sp
        )

        // Has no weight, so it keeps its natural width.
        ElvarixStandardText(
            text = durationInfo,
            fontSize = 12.sp,
            lineHeight = 18.sp,
            color = colorResource(R.color.sys_grey_5)
        )
    }
}

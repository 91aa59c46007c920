/*
 * Renders a password-rule checklist as a two-by-two grid, where each cell shows a circular status
 * badge followed by a label. PasswordValidationIndicator passes each pair of flags and their label
 * strings to PasswordValidationSection. That section splits one full-width row into two equal
 * halves and hands each half to PasswordValidationItem. The item draws the badge from
 * IconPasswordValidation, an 8dp gap and then the label. None of these composables keep state, so
 * the grid simply recomposes from the four booleans the caller supplies.
 */
package com.elvarix.mobileandroid.ui.loginflownew.component

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.galralin.patient.R as PatientR

/**
 * The parameter order differs from the display order. The top row pairs minChar with useLowercase
 * and the bottom row pairs useNumber with useUppercase, so a flag passed in the wrong slot lights
 * the wrong label.
 */
@Composable
fun PasswordValidationIndicator(
    minChar: Boolean,
    useNumber: Boolean,
    useLowercase: Boolean,
    useUppercase: Boolean
) {
    Column(
        modifier = Modifier.padding(top = 9.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Row pertama: Min 8 chars & Use lowercase
        PasswordValidationSection(
            condition1 = minChar,
            text1 = stringResource(id = R.string.create_account_password_min_8_chars),
            condition2 = useLowercase,
            text2 = stringResource( id = R.string.create_account_password_use_lowercase)
        )

        Spacer(modifier = Modifier.height(2.dp))

        // Row kedua: Use number & Use uppercase
        val useNumberText = stringResource(id = R.string.create_account_password_use_number)
        val useUpperText = stringResource(id = R.string.create_account_password_use_uppercase)
        PasswordValidationSection(
            condition1 = useNumber,
            text1 = useNumberText,
            condition2 = useUppercase,
            text2 = useUpperText
        )
    }
}

@Composable
private fun PasswordValidationSection(
    condition1: Boolean,
    text1: String,
    condition2: Boolean,
    text2: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both inner rows use weight(1f), so each half gets the same width whatever the label
        // length. This row's end padding plus the second half's start padding make the gap between
        // the columns twice the corner_1 dimension.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(end = dimensionResource(id = PatientR.dimen.corner_1)),
            verticalAlignment = Alignment.Top
        ) {
            PasswordValidationItem(condition = condition1, text = text1)
        }

        Row(
            modifier = Modifier
                .weight(1f)
                .padding(start = dimensionResource(id = PatientR.dimen.corner_1)),
            verticalAlignment = Alignment.Top
        ) {
            PasswordValidationItem(condition = condition2, text = text2)
        }
    }
}

/**
 * This emits three children without a layout of its own, so they line up side by side only because
 * the caller places it inside a Row.
 */
@Composable
private fun PasswordValidationItem(
    condition: Boolean,
    text: String
) {
    IconPasswordValidation(condition)
    Spacer(modifier = Modifier.width(8.dp))
    ElvarixMediumText(
        text = text,
        size = 12.sp,
        fontWeight = FontWeight.Normal
    )
}

@Composable
private fun IconPasswordValidation(checked: Boolean) {
    // The border and the fill both switch on checked: checked gives a green ring around a green
    // 16dp disc, and unchecked gives a grey ring around a white disc.
    Card(
        modifier = Modifier.background(Color.White),
        shape = CircleShape,
        border = BorderStroke(
            width = 1.5.dp,
            color = colorResource(
                id = if (checked) PatientR.color.status_green
                else PatientR.color.sys_grey_2
            )
        ),
        elevation = 0.dp
    ) {
        Box(
            modifier = Modifier
                .size(16.dp)
                .background(
                    colorResource(
                        id = if (checked) PatientR.color.status_green
                        else PatientR.color.primary_white
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // The white tick is drawn only when checked, so an unchecked badge stays an empty
            // circle.
            if (checked) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = "Check",
                    tint = Color.White
                )
            }
        }
    }
}

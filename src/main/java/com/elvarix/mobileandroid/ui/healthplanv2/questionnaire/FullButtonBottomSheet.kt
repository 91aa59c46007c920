/*
 * Lays out a two-button footer on an elevated white card. The caller supplies both labels, both
 * click handlers, the horizontal and bottom padding, and one flag that enables each button. Each
 * button takes half of the row width around an 8dp gap. Each flag also switches its button's text
 * colour, and for Previous the border colour too, between black or white and grey.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.galralin.patient.R

/**
 * Questionnaire footer: an outlined Previous button and a filled Next button side by side. Next
 * is raised (shadow visible) and clickable only while isVisibleShadow is true; Previous follows
 * enableButtonPrev.
 */
@Composable
fun FullButtonBottomSheet(
    textNext: String,
    textPrev: String,
    isVisibleShadow: Boolean,
    buttonPaddingHorizontal: Dp,
    buttonPaddingBottom: Dp,
    enableButtonPrev: Boolean,
    onClickPrev: () -> Unit,
    onClickNext: () -> Unit,
) {
    // The card's 16dp elevation is fixed and does not change with isVisibleShadow.
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = 16.dp,
        backgroundColor = colorResource(id = R.color.primary_white)
    ) {
        // Horizontal and bottom padding come from the caller, while the top padding is always
        // 16dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = buttonPaddingHorizontal)
                .padding(top = 16.dp, bottom = buttonPaddingBottom),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Previous keeps a white background whether enabled or not, so its disabled look comes
            // only from the grey border and grey text.
            Button(
                onClick = onClickPrev,
                modifier = Modifier.weight(1f),
                enabled = enableButtonPrev,
                shape = RoundedCornerShape(25.dp),
                border = BorderStroke(1.dp, colorResource(id = if (enableButtonPrev) R.color.primary_black else R.color.sys_grey_4)),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.primary_white),
                    disabledBackgroundColor = colorResource(id = R.color.primary_white)
                )
            ) {
                ElvarixButtonText(
                    modifier = Modifier.padding(5.dp),
                    text = textPrev,
                    color = colorResource(id = if (enableButtonPrev) R.color.primary_black else R.color.sys_grey_4)
                )
            }
            // Only the enabled background is set here, so when isVisibleShadow is false Next takes
            // Material's default disabled background while its text turns grey.
            Button(
                onClick = onClickNext,
                modifier = Modifier.weight(1f),
                enabled = isVisibleShadow,
                shape = RoundedCornerShape(25.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.primary_black)
                )
            ) {
                ElvarixButtonText(
                    modifier = Modifier.padding(5.dp),
                    text = textNext,
                    color = colorResource(id = if (isVisibleShadow) R.color.primary_white else R.color.sys_grey_4)
                )
            }
        }
    }
}

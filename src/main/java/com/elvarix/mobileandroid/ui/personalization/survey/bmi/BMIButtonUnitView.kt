/*
 * Draws a two-way unit picker as a pair of rounded, outlined buttons, where the selected button
 * shows inverted colors. BMIButtonUnitView renders one button from a label, a selection flag and a
 * click callback. SelectUnitContent centers two of these buttons in a row and hands each one its
 * own flag and callback. The caller holds the selection state; these composables only reflect it
 * and report taps.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.bmi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.galralin.patient.R

/**
 * The outline stays the same grey in both states, so only the fill and text color change.
 * Unselected shows grey text on white, and selected shows white text on grey.
 */
@Composable
fun BMIButtonUnitView(
    text: String,
    isSelected: Boolean,
    onUnitSelected: () -> Unit
) {

    // Variable for the text color
    var invisibleColor = colorResource(id = R.color.tags_grey_1)

    // Variable for the background color
    var backgroundColor = colorResource(id = R.color.primary_white)

    // Check if the tag is selected and swap colors accordingly
    if (isSelected) {
        invisibleColor = colorResource(id = R.color.primary_white)
        backgroundColor = colorResource(id = R.color.tags_grey_1)
    }

    // Create a Tag composable
    Box(
        modifier = Modifier
            .wrapContentSize()
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(15.dp)
            )
            .padding(top = 0.dp)
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.tags_grey_1),
                shape = RoundedCornerShape(15.dp)
            )
            .clickable(onClick = onUnitSelected),
        contentAlignment = Alignment.TopStart
    ) {
        // The start/end padding (margin_3) and top/bottom padding (margin_0p75) set the button's
        // size around its text, because wrapContentSize shrinks the Box to its content. The whole
        // padded area is the tap target.
        ElvarixButtonText(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    start = dimensionResource(id = R.dimen.margin_3),
                    top = dimensionResource(id = R.dimen.margin_0p75),
                    end = dimensionResource(id = R.dimen.margin_3),
                    bottom = dimensionResource(id = R.dimen.margin_0p75)
                ),
            text = text,
            color = invisibleColor,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * The selection flags are lambdas called during this composition, so any state they read is read
 * in this scope. Nothing here keeps exactly one flag true; each button shows its own flag as
 * given.
 */
@Composable
fun SelectUnitContent(
    modifier: Modifier,
    text1: String,
    text2: String,
    isSelected1: () -> Boolean,
    isSelected2: () -> Boolean,
    onUnitSelected1: () -> Unit,
    onUnitSelected2: () -> Unit
) {
    // Adding fillMaxWidth to the caller's modifier makes the row span the full width, so Center
    // puts the pair in the middle.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        BMIButtonUnitView(
            text = text1,
            isSelected = isSelected1(),
            onUnitSelected = onUnitSelected1
        )
        // The two buttons are always 20 dp apart.
        Spacer(modifier = Modifier.width(20.dp))
        BMIButtonUnitView(
            text = text2,
            isSelected = isSelected2(),
            onUnitSelected = onUnitSelected2
        )
    }
}

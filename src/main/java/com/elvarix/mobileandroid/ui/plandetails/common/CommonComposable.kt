/*
 * Shared Compose pieces for the plan details screens: a tappable label whose colour shows a
 * selected flag, a row with a small icon before body text, and a centred loading spinner. All
 * three are stateless, so callers own the selection state and decide when to show the spinner.
 */
package com.elvarix.mobileandroid.ui.plandetails.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.poppinsFamily

import com.galralin.patient.R

/**
 * Selection is not stored here, so the caller must pass a new selected value to recompose. When
 * selected is true the text uses primary_black, otherwise sys_grey_3, with the same Poppins 14sp
 * medium style either way.
 */
@Composable
fun SelectableText(
    text: String,
    selected: Boolean,
    onClick: (Int) -> Unit
) {
    // ClickableText passes onClick the character offset of the tap, so callers receive an Int they
    // can ignore if any tap on the label counts.
    ClickableText(
        text = AnnotatedString(text = text), style = TextStyle(
            color = if (selected) colorResource(id = R.color.primary_black) else
                colorResource(
                    id = R.color.sys_grey_3,
                ),
            fontFamily = poppinsFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        ), onClick = onClick
    )

}

/**
 * The icon comes before the text, sized to text_icon_small_size with a margin_1 gap after it.
 * margin_1 also pads the row above and below.
 */
@Composable
fun TextIconTrailing(description: String, iconResId: Int) {
    Row(
        modifier = Modifier.padding(
            start = 0.dp, top = dimensionResource(id = R.dimen.margin_1), end = 0.dp,
            bottom = dimensionResource(id = R.dimen.margin_1)
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            imageVector = ImageVector.vectorResource(id = iconResId),
            contentDescription = "",
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = dimensionResource(id = R.dimen.margin_1),
                    bottom = 0.dp
                )
                .size(
                    size = dimensionResource(id = R.dimen.text_icon_small_size)
                )
        )
        ElvarixBodyContentText(
            text = description
        )
    }
}

/**
 * Passing any modifier replaces this whole default, so the caller loses both full width and the
 * margin_9 top offset unless it adds them again.
 */
@Composable
fun LoadingInProgress(modifier: Modifier = Modifier
    .fillMaxWidth()
    .padding(top = dimensionResource(id = R.dimen.margin_9))) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center)
        )
    }


}

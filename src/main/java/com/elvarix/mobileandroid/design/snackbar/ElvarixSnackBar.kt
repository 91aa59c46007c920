/*
 * Renders a Material snackbar with a title stacked above a description, plus an optional action
 * slot kept on the same line as the text. Colors are taken as resource ids and resolved here with
 * colorResource for the container, while corner radius, padding and elevation come from dimension
 * resources.
 */
package com.elvarix.mobileandroid.design.snackbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont

@Composable
fun ElvarixSnackbar(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    fontSize: TextUnit = 12.sp,
    backgroundColor: Int = R.color.bg_snackbar,
    contentColor: Int = R.color.primary_white,
    action: (@Composable () -> Unit)? = null
) {
    // Only the top corners are rounded, leaving the bottom square, and a small top padding is
    // appended to whatever modifier the caller passes.
    Snackbar(
        modifier = modifier.padding(top = dimensionResource(id = R.dimen.margin_0p5)),
        action = action,
        actionOnNewLine = false,
        shape = RoundedCornerShape(
            topStart = dimensionResource(id = R.dimen.margin_1p5),
            topEnd = dimensionResource(id = R.dimen.margin_1p5)
        ),
        backgroundColor = colorResource(id = backgroundColor),
        contentColor = colorResource(id = contentColor),
        elevation = dimensionResource(id = R.dimen.margin_0p25),
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Receives the raw contentColor resource id rather than a resolved Color, and the
                // title is set in SemiBold weight.
                ElvarixBodyTitleTextWithColorAndFont(
                    text = title,
                    color = contentColor,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = fontSize
                )
                // Shares size and color with the title and is told apart from it only by Medium
                // weight.
                ElvarixBodyTitleTextWithColorAndFont(
                    text = description,
                    color = contentColor,
                    fontWeight = FontWeight.Medium,
                    fontSize = fontSize
                )
            }
        }
    )
}

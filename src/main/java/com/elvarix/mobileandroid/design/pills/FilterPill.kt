/*
 * Draws an outlined, rounded filter chip that shows a text label followed by a small dropdown
 * arrow, with a sample function rendering one instance. The outer box supplies the grey border and
 * the tap handling, and the inner row lays out the label and then the icon.
 */
package com.elvarix.mobileandroid.design.pills

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

/**
 * The caller's modifier is applied first, so any size or outer padding it sets sits outside the
 * border.
 */
@Composable
fun FilterPill(
    modifier: Modifier = Modifier,
    text: String
) {
    // The border is added before clickable, and the tap region covers the full box, border
    // included.
    Box(modifier
        .border(
            border =
            BorderStroke(
                width = 1.dp,
                color = colorResource(R.color.tags_grey_1)
            ),
            shape = RoundedCornerShape(12.dp)
        )
        .clickable(
            onClick = {}
        )
    ) {
            // Centring vertically keeps the arrow aligned with the middle of the label.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically) {
                // End padding is zero because the icon's 8dp start padding already forms the gap
                // between label and arrow.
                ElvarixButtonText(
                    modifier = Modifier.padding(start = 12.dp, top = 2.dp, end = 0.dp, bottom = 2.dp),
                    text = text,
                    color = Color.Black,
                )
                // The 12dp end padding matches the label's 12dp start padding, so the chip has
                // equal inner spacing on both sides.
                Image(
                    painter = painterResource(R.drawable.ic_dropdown_small),
                    modifier = Modifier.padding(start = 8.dp, top = 2.dp, end = 12.dp, bottom = 2.dp),
                    contentDescription = "dropdown"
                )
            }
        }
}

/**
 * Renders one pill with sample text, aligned to the top start of a column.
 */
@Composable
fun FilterPillPreview() {
    Column(verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        ) {
        FilterPill(
            text = "Last 6 months"
        )
    }
}

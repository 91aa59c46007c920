/*
 * Draws a stateless checkbox made of a small bordered square followed by either a text title or
 * caller-supplied content. The caller owns the checked state. Tapping the square reports the
 * inverted value through onChecked, and the visuals change only when the caller passes the new
 * state back in.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.galralin.patient.R

@Composable
fun ElvarixCheckBox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    title: String? = null,
    titleSize: TextUnit = 14.sp,
    titleContent: @Composable (modifier: Modifier) -> Unit = {},
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    onChecked: (Boolean) -> Unit
) {
    Row(modifier = modifier, verticalAlignment = verticalAlignment) {
        // The border colour follows checked, accent when checked and grey otherwise. The corners
        // are 4dp and there is no elevation shadow.
        Card(
            modifier = Modifier.background(Color.White),
            shape = RoundedCornerShape(4.dp),
            border = BorderStroke(1.5.dp, if (checked) colorResource(id = R.color.accent_color) else colorResource(id = R.color.sys_grey_2)),
            elevation = 0.dp,
        ) {
            // Only this 16dp square is clickable, not the title. A tap sends the opposite state,
            // so checked=true calls onChecked(false). When checked, the fill matches the border so
            // the square looks solid.
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(if (checked) colorResource(id = R.color.accent_color) else colorResource(id = R.color.primary_white))
                    .clickable(
                        onClick = {
                            onChecked(!checked)
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The white check mark appears only in the checked state, drawn over the accent
                // fill.
                if (checked) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = "",
                        tint = Color.White
                    )
                }

            }
        }
        // A non-null title wins, and titleContent is then ignored even if it was passed. The 2dp
        // top padding helps the text line up with the square.
        if (title != null) {
            ElvarixMediumText(
                mModifier = Modifier.padding(start = 12.dp, top = 2.dp),
                text = title,
                textSize = titleSize,
                fontWeight = FontWeight.Normal
            )
        } else {
            // The custom content gets the same 12dp start gap as the title. The default lambda
            // draws nothing, so with neither argument only the square shows.
            titleContent(
                Modifier.padding(start = 12.dp)
            )
        }
    }
}

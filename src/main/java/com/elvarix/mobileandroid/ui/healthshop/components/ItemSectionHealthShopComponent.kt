/*
 * Draws a full-width section on a white background: a header row with an optional title and an
 * optional tappable chevron, then the caller's content. The content lambda runs in the outer
 * Column's scope, so it stacks vertically under the header after an 8 dp gap.
 */
package com.elvarix.mobileandroid.ui.healthshop.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText

/**
 * The title is a string resource id. onClickChevron must be passed even when showChevron is false,
 * but it only fires when the chevron is shown and tapped.
 */
@Composable
fun ItemSectionHealthShopComponent(
    modifier: Modifier = Modifier,
    headerModifier: Modifier = Modifier,
    title: Int? = null,
    showChevron: Boolean = false,
    onClickChevron: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // The caller's modifier comes before background, so any padding it adds stays outside the
    // colored area.
    Column(
        modifier = modifier
            .background(color = colorResource(com.galralin.patient.R.color.primary_white))
            .fillMaxWidth()
    ) {
        Row(
            modifier = headerModifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // When there is a title, weight(1f) gives the text all the width the chevron leaves,
            // which pushes the chevron to the row's end. When title is null, nothing is drawn and
            // the chevron sits at the start.
            title?.let {
                ElvarixMediumText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = it),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            if (showChevron) {
                Spacer(modifier = Modifier.width(8.dp))
                // Only this 24 dp icon reacts to taps, not the whole header. It is turned a
                // quarter turn counterclockwise.
                Image(
                    painter = painterResource(id = R.drawable.ic_chevron_down),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .rotate(-90f)
                        .clickable {
                            onClickChevron.invoke()
                        }
                )
            }
        }

        // The gap is added even when the header row is empty.
        Spacer(modifier = Modifier.height(8.dp))
        content()
    }
}

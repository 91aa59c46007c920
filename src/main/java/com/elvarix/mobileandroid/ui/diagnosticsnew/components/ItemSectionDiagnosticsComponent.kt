/*
 * Draws a full-width section on a white background. The section has a header row with an optional
 * title and an optional chevron that calls back when tapped, then optional chips, then the
 * caller's content in one column. Both slot lambdas run inside that column, so their children
 * stack vertically below the header.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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

import com.elvarix.mobileandroid.design.text.ElvarixMediumText

/**
 * title is a string resource id, and null omits the title. onClickChevron is required even when
 * showChevron is false, though it is then never called.
 */
@Composable
fun ItemSectionDiagnosticsComponent(
    modifier: Modifier = Modifier,
    headerModifier: Modifier = Modifier,
    title: Int? = null,
    showChevron: Boolean = true,
    onClickChevron: () -> Unit,
    menuChip: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier
            .background(colorResource(com.galralin.patient.R.color.primary_white))
            .fillMaxWidth()
    ) {
        // headerModifier applies only to this row, so callers can pad or size the header without
        // affecting the content below.
        Row(modifier = headerModifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            title?.let {
                // weight(1f) takes all leftover width and pushes the chevron to the row's end.
                // Without a title, the chevron sits at the start.
                ElvarixMediumText(
                    Modifier
                        .weight(1f),
                    stringResource(title),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            if (showChevron) {
                Spacer(modifier = Modifier.width(8.dp))
                // Only this 24dp icon is clickable, not the whole header. rotate(-90f) turns the
                // down-pointing drawable to point right.
                Image(
                    painter = painterResource(id = com.elvarix.mobileandroid.R.drawable.ic_chevron_down),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .rotate(-90f)
                        .clickable { onClickChevron() }
                )
            }

        }

        // This 16dp gap always follows the header, even when both the title and the chevron are
        // hidden.
        Spacer(modifier = Modifier.height(16.dp))
        // The trailing 16dp gap is added only with chips, so the content sits 16dp below the
        // header either way.
        menuChip?.let {
            menuChip()
            Spacer(modifier = Modifier.height(16.dp))
        }
        content()
    }
}

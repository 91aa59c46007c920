/*
 * Draws a small right-pointing chevron icon over a color-resource background, and tapping it
 * passes the lab test item's title to the caller's onClick callback.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.LabTestItemModel
import com.elvarix.mobileandroid.utils.UiImage
import com.galralin.patient.R

@Composable
internal fun LabTestBenefitItemCardChevron(
    onClick: (String) -> Unit,
    item: LabTestItemModel
) {
    // The click lambda is remembered with onClick and item as keys, so recompositions reuse one
    // instance until either changes; the null contentDescription marks the icon as decorative for
    // accessibility services.
    Image(
        painter = UiImage.DrawableResource(R.drawable.ic_chevron_right_orange_12dp_1)
            .asPainter(),
        contentDescription = null,
        modifier = Modifier
            .background(color = colorResource(id = R.color.bg_transparent))
            .clickable(onClick = remember(onClick, item) {
                { onClick(item.title) }
            })
    )
}

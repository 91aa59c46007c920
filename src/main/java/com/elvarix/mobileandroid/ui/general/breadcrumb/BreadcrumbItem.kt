/*
 * Draws one breadcrumb step as a dots icon followed by a one-line label. The active flag switches
 * the icon, the label weight and the label color together. Both elements are emitted without a
 * wrapping layout, so the caller's enclosing layout arranges them.
 */
package com.elvarix.mobileandroid.ui.general.breadcrumb

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galralin.patient.R

import com.elvarix.mobileandroid.design.text.ElvarixStandardText

@Composable
fun BreadcrumbItem(
    text: String,
    active: Boolean = false
) {
    // The icon is decorative, so it has no content description and only the label is read out; it
    // is 22dp wide in both states.
    Image(
        painter = painterResource(
            if (active) {
                R.drawable.ic_selected_dots
            } else {
                R.drawable.ic_unselected_dots
            }
        ),
        contentDescription = null,
        modifier = Modifier.width(22.dp)
    )
    ElvarixStandardText(
        text = text,
        fontSize = 10.sp,
        fontWeight = if (active) FontWeight.Medium else FontWeight.Normal,
        lineHeight = 16.sp,
        color = if (active) {
            // This color comes from the com.elvarix.mobileandroid R class, unlike the other
            // resources here.
            colorResource(com.elvarix.mobileandroid.R.color.color_text_primary_dark)
        } else {
            colorResource(id = R.color.sys_grey_5)
        },
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

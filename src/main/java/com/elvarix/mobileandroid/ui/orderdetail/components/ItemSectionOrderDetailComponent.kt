/*
 * Draws one white, full-width section of an order detail screen: a title row with an optional
 * trailing slot, then the caller's body, then optional footer and coin slots. The header and body
 * sit in a padded inner column, while footer and earnCoin sit in the outer one.
 */
package com.elvarix.mobileandroid.ui.orderdetail.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.galralin.patient.R

@Composable
fun ItemSectionOrderDetailComponent(
    @StringRes title: Int,
    rightHeader: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
    fontSizeTitle: TextUnit = 14.sp,
    modifierContent: Modifier = Modifier.padding(16.dp),
    footer: (@Composable ColumnScope.() -> Unit)? = null,
    earnCoin: (@Composable ColumnScope.() -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.primary_white))
    ) {
        // Passing modifierContent replaces the default 16dp padding rather than adding to it, so a
        // bare Modifier leaves the header and body flush with the edges.
        Column(
            modifier = modifierContent
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the title fill the leftover row width, which pushes rightHeader
                // to the far end.
                ElvarixMediumText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = title),
                    fontWeight = FontWeight.SemiBold,
                    fontSize = fontSizeTitle,
                )
                // The 8dp gap is added only when rightHeader is given.
                rightHeader?.let {
                    Spacer(modifier = Modifier.width(8.dp))
                    rightHeader()
                }
            }

            Spacer(modifier = Modifier.height(12.dp))
            content()
        }
        // Footer, then earnCoin, get the outer column scope, so they lay out below the padded
        // block without its padding.
        footer?.invoke(this)
        earnCoin?.invoke(this)
    }
}

/*
 * Builds the delivery address header: a title text followed by a clickable uppercase edit cell.
 * The constructor takes the edit action, and onBuildContent returns a composable lambda that the
 * caller places in its own layout. Tapping the cell invokes that action.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.layout.TableCell
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText

/**
 * Header of the delivery address section with an edit action.
 */
internal class ScheduleDeliveryAddressHeader(
    private val onEditAddress: () -> Unit
) {
    /**
     * remember keyed on onEditAddress gives TableCell the same click lambda across recompositions
     * and builds a new one only when the callback instance changes. The label is uppercased with
     * Kotlin's locale-independent uppercase().
     */
    fun onBuildContent(): @Composable () -> Unit = {
        // region delivery address header row
        ElvarixBodyTitleText(
            text = stringResource(R.string.health_shop_delivery_address),
            modifier = Modifier.padding(top = 8.dp),
            fontSize = 14.sp
        )

        // endregion

        // region edit address cell
        val editLabel = stringResource(R.string.edit).uppercase()
        TableCell(
            labelValue = editLabel,
            color = com.galralin.patient.R.color.accent_color,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            isAlignLeft = true,
            onCellClick = remember(onEditAddress) { { onEditAddress() } }
        )
        // endregion
    }
}

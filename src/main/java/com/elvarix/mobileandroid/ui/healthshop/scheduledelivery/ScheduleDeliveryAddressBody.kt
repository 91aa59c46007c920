/*
 * Renders a delivery address block with a semibold title stacked above regular-weight address
 * text, both aligned to the start edge.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular

@Composable
internal fun ScheduleDeliveryAddressBody(addressTitle: String, address: String) {
    // The padding is 8dp on top and 24dp at the bottom, which separates the block from the content
    // around it.
    Column(
        modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        ElvarixBodyContentTextInSemiBold(
            text = addressTitle,
        )

        // An 18dp end padding keeps long address lines off the container's trailing edge.
        ElvarixBodyContentTextRegular(
            modifier = Modifier.padding(end = 18.dp),
            text = address,
        )
    }
}

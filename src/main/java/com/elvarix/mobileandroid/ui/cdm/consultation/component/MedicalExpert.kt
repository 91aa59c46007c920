/*
 * A single elevated card with 8 dp rounded corners. The click is added after padding, so the outer
 * 16/8 dp margin does not react to touches; only the card itself does.
 */
package com.elvarix.mobileandroid.ui.cdm.consultation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileSemiBold

// Card under the CDM doctors that opens the full list of medical experts.
@Composable
fun MedicalExpert(onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable { onClick() },
        shape = RoundedCornerShape(8.dp),
        elevation = 2.dp,
    ) {
        // The label comes from the cdm_view_all_doctors string resource, so it follows the device
        // locale.
        ElvarixBody2MobileSemiBold(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.cdm_view_all_doctors),
        )
    }
}

/*
 * Renders a page header by passing HeaderPageContentEntity fields to CdmDetailHeader, turning a
 * null image, title or description into an empty string and supplying a placeholder drawable.
 */
package com.elvarix.mobileandroid.ui.cdm.consultation.component

import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.CdmDetailHeader
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity

@Composable
fun CdmHeaderSection(data: HeaderPageContentEntity, onHeightPosition: (Int) -> Unit) {
    // The height callback is forwarded unchanged; this composable holds no state itself.
    CdmDetailHeader(
        data.img.orEmpty(),
        data.title.orEmpty(),
        data.desc.orEmpty(),
        R.drawable.ubp_placeholder_header,
        onHeightPosition
    )
}

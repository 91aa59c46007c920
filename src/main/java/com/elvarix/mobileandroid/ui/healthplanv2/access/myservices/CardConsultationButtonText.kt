/*
 * Renders a centred consultation button label as composable RowScope content. The label text and
 * the disabled flag are fixed at construction, and the colour resource is resolved during
 * composition through colorResource.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.galralin.patient.R

private class CardConsultationButtonText(
    private val isDisableBtnPrimary: Boolean,
    private val textInfo: String,
) : @Composable (RowScope) -> Unit {
    @Composable override fun invoke(scope: RowScope) = with(scope) {
        ElvarixButtonText(
            text = textInfo,
            color = colorResource(
                if (isDisableBtnPrimary) {
                    R.color.sys_grey_4
                } else {
                    R.color.primary_white
                },
            ),
            textAlign = TextAlign.Center,
        )
    }
}

/*
 * Renders the lab test button's centred label as composable RowScope content, shaped like the
 * consultation label but with its condition written inverted.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.galralin.patient.R

private class CardLabTestButtonText(
    private val isBookDisabled: Boolean,
    private val primaryTextBtn: String,
) : @Composable (RowScope) -> Unit {
    @Composable override fun invoke(scope: RowScope) = with(scope) {
        ElvarixButtonText(
            text = primaryTextBtn,
            color = if (!isBookDisabled) {
                colorResource(R.color.primary_white)
            } else {
                colorResource(R.color.sys_grey_4)
            },
            textAlign = TextAlign.Center,
        )
    }
}

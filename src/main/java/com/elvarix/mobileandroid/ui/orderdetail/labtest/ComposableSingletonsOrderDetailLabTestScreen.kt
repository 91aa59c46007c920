/*
 * Shared row content for a QR-code action: the QR-code icon, a 4 dp gap, then the QR-code label,
 * with the icon and text both tinted in the accent color.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText

/**
 * The RowScope receiver means this can only be invoked inside a row-scoped slot. The null content
 * description leaves the label as the only text read by accessibility services.
 */
internal val lambda_1: @Composable RowScope.() -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_qrcode_orange), contentDescription = null, tint = colorResource(
        id = com.galralin.patient.R.color.accent_color))
    Spacer(modifier = Modifier.width(4.dp))
    ElvarixMediumText(text = stringResource(id = R.string.qr_code),
        textColor = colorResource(id = com.galralin.patient.R.color.accent_color)
    )
}

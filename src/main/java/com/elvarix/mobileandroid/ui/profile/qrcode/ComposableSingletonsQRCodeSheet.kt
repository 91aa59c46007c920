package com.elvarix.mobileandroid.ui.profile.qrcode

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

/**
 * Implementasi: Lambda untuk konten tombol
 */
internal val qrCodeSheetCloseButtonContent : @Composable RowScope.() -> Unit = {
    ElvarixButtonText(
        textRes = stringResource(id = R.string.title_close),
        colorStyle = colorResource(id = com.galralin.patient.R.color.primary_white)
    )
}

package com.elvarix.mobileandroid.ui.profile.qrcode

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

/**
 * Implementasi: Lambda: Button Content
 * Fungsi: Menyimpan konfigurasi UI (Teks) tombol agar bisa dieksekusi saat render.
 * Interaksi:
 * - Membuat komponen [ElvarixButtonText].
 * - Mengambil teks tombol tutup dari resource string.
 */
internal val qrCodeIdBottomSheetCloseButtonContent : @Composable RowScope.() -> Unit = {
    ElvarixButtonText(
        textRes = stringResource(id = R.string.profile_qr_code_btn_close)
    )
}

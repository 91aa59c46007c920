/*
 * Zero-argument click callback that passes the captured context and voucher code to
 * sharePromoBannerDetail.
 */
package com.elvarix.mobileandroid.ui.promobanner.detail

import android.content.Context

internal class ShareVoucherClick constructor(
    val context: Context,
    val voucherCode: String
) : Function0<Unit> {

    override fun invoke() {
        return sharePromoBannerDetail(context, voucherCode)
    }
}

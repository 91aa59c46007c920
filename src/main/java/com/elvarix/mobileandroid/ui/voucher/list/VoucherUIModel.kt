/*
 * Holds one voucher's display data; its dates are plain strings.
 */
package com.elvarix.mobileandroid.ui.voucher.list

data class VoucherUIModel(
    val imageUrl: String,
    val promoCode: String,
    val startDate: String,
    val endDate: String,
    val enabled: Boolean,
    val itemCodes: List<String>,
)

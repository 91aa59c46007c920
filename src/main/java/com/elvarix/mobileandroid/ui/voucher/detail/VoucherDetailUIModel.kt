/*
 * Plain string fields for one voucher, with data-class equality, copy and destructuring.
 */
package com.elvarix.mobileandroid.ui.voucher.detail

data class VoucherDetailUIModel(
    val imageUrl: String,
    val promoCode: String,
    val name: String,
    val description: String,
    val termsAndConditions: String,
    val startDate: String,
    val endDate: String)

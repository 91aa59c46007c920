/*
 * Names the views a promo sheet can show: list, empty, or one code's detail.
 */
package com.elvarix.mobileandroid.ui.voucher

sealed interface PromoSheetState {
    object List       : PromoSheetState
    object Empty      : PromoSheetState
    data class Detail(val promoCode: String) : PromoSheetState
}

/*
 * Closed set of sheet kinds, three carrying their own state or content and Empty carrying none, so
 * a when over it can be exhaustive.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import com.elvarix.mobileandroid.ui.general.tnc.TnCSheet
import com.elvarix.mobileandroid.ui.vaccination.revamp.summary.error.ErrorContent
import com.elvarix.mobileandroid.ui.voucher.PromoSheetState

sealed interface SheetType {
    data class TnC(val state: TnCSheet) : SheetType
    data class Promo(val state: PromoSheetState) : SheetType
    data class Error(val content: ErrorContent) : SheetType
    object Empty : SheetType
}

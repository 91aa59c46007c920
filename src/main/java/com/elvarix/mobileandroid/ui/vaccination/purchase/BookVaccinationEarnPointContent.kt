/*
 * Supplies the content of the earn-point info bottom sheet, whose close button hides the sheet
 * through BookVaccinationEarnPointHide with the held scope and sheet state.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.ui.orderdetail.components.EarnPointAboutBottomSheet
import kotlinx.coroutines.CoroutineScope

class BookVaccinationEarnPointContent (
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) {
    /**
     * Declared as a ColumnScope extension, so it can be called inside column-scoped sheet content.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        EarnPointAboutBottomSheet(onCloseClick = BookVaccinationEarnPointHide(coroutineScope, modalSheetState))
    }
}

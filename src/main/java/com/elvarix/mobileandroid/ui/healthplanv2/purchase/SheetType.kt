/*
 * Names which sheet to show: none, an error, or terms holding a TnCSheet state.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.purchase

import com.elvarix.mobileandroid.ui.general.tnc.TnCSheet

sealed interface SheetType {
    object Empty : SheetType
    object Error : SheetType
    data class TnC(
        val state: TnCSheet
    ) : SheetType
}

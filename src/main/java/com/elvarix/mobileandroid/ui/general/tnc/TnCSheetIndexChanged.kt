package com.elvarix.mobileandroid.ui.general.tnc

// kotlin.Int -> kotlin.Unit
internal object TnCSheetIndexChanged : (Int) -> Unit {
    /**
     * Ignores the index; calling the empty lambda just returns Unit.
     */
    override fun invoke(index: Int) = {}()
}

package com.elvarix.mobileandroid.ui.general.tnc

// kotlin.Int -> kotlin.Unit
internal object TnCSheetIndexChanged : (Int) -> Unit {
    /**
     * Ignores the index; returns Unit.
     */
    override fun invoke(index: Int) = Unit
}

package com.elvarix.mobileandroid.ui.general.tnc

// kotlin.Boolean -> kotlin.Unit
internal object TnCSheetFirstToggle : (Boolean) -> Unit {
    /**
     * Ignores the Boolean; calling the empty lambda just returns Unit.
     */
    override fun invoke(checked: Boolean) = {}()
}

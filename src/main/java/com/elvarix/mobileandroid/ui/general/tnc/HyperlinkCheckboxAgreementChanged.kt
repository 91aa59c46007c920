package com.elvarix.mobileandroid.ui.general.tnc

// kotlin.Boolean -> kotlin.Unit
internal object HyperlinkCheckboxAgreementChanged : (Boolean) -> Unit {
    /**
     * Ignores the Boolean; returns Unit.
     */
    override fun invoke(checked: Boolean) = Unit
}

package com.elvarix.mobileandroid.ui.healthplanv2.access

/**
 * A shared no-op [Function0] instance used by [ContentSection].
 */
internal object ContentSectionAction : () -> Unit {
    /**
     * As an object, every use shares one instance.
     */
    override fun invoke() = Unit
}

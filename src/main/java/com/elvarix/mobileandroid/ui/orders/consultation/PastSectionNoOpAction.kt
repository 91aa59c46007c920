/*
 * Shared singleton () -> Unit for the past section that does nothing.
 */
package com.elvarix.mobileandroid.ui.orders.consultation

internal object PastSectionNoOpAction : () -> Unit {
    override fun invoke() = Unit
}

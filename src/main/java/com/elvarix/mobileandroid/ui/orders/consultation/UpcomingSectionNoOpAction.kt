/*
 * Shared singleton () -> Unit for the upcoming section that does nothing.
 */
package com.elvarix.mobileandroid.ui.orders.consultation

internal object UpcomingSectionNoOpAction : () -> Unit {
    override fun invoke() = Unit
}

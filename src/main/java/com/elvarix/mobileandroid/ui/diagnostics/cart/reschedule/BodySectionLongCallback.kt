/*
 * A callback that takes a Long, ignores it, and does nothing.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

internal object BodySectionLongCallback : (Long) -> Unit {
    override fun invoke(value: Long) = Unit
}

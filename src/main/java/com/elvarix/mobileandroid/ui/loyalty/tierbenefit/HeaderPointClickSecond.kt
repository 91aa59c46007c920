/*
 * Wraps a point-tap callback as a function object that forwards each call.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

internal class HeaderPointClickSecond(
    private val onclickPoint: () -> Unit
) : () -> Unit {
    override fun invoke() = onclickPoint()
}

/*
 * A singleton action that takes no arguments and does nothing when invoked.
 */
package com.elvarix.mobileandroid.ui.healthshop

internal object ProductRecommendListAction : () -> Unit {
    override fun invoke() {}
}

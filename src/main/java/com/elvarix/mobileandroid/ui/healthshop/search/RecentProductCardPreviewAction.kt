/*
 * A no-op click action: invoking it does nothing and returns Unit.
 */
package com.elvarix.mobileandroid.ui.healthshop.search

private object RecentProductCardPreviewAction : () -> Unit {
    override fun invoke() = Unit
}

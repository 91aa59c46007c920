/*
 * Singleton `() -> Unit`; calling it has no effect and returns Unit.
 */
package com.elvarix.mobileandroid.ui.ordersnew.components

internal object OrdersItemCardHealthPlanPreviewNoOp: () -> Unit {
    override fun invoke() {
        // no-op
    }

}

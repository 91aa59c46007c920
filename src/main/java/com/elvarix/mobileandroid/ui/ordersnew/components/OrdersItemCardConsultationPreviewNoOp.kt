/*
 * Singleton `() -> Unit` whose `invoke` does nothing and returns Unit.
 */
package com.elvarix.mobileandroid.ui.ordersnew.components

internal object OrdersItemCardConsultationPreviewNoOp: () -> Unit {
    override fun invoke() {
        // no-op
    }

}

/*
 * A second shared no-argument action that likewise does nothing when invoked.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

internal object OrderDetailConsultationPreviewSecondNoOpAction : () -> Unit {
    override fun invoke() = Unit
}

/*
 * A shared no-argument action that does nothing when invoked.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

internal object OrderDetailConsultationPreviewFirstNoOpAction : () -> Unit {
    override fun invoke() = Unit
}

/*
 * Stateless no-argument action whose invoke does nothing.
 */
package com.elvarix.mobileandroid.ui.orderdetail.components

internal object LabTestItemNoOp1 : () -> Unit {
    override operator fun invoke() {}
}

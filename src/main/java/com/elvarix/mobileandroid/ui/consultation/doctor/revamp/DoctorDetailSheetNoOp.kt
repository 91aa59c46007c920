/*
 * Shared no-op callback object; invoking it has no effect.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

private object DoctorDetailSheetNoOp : () -> Unit {
    override fun invoke() = Unit
}

/*
 * Wraps a callback in a function object; each invoke calls it once.
 */
package com.elvarix.mobileandroid.ui.vaccination.reschedule

internal class GetClinicAction(val onGetClinic : () -> Unit) : () -> Unit {

    override fun invoke() {
        onGetClinic()
    }
}

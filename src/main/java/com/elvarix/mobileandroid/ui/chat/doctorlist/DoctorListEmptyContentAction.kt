/*
 * A singleton zero-argument callback whose invocation does nothing.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

internal object DoctorListEmptyContentAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}

/*
 * No-op function object: invoking it does nothing and returns Unit.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

object DoctorListScreenBottomSection1: () -> Unit {
    override fun invoke() = Unit
}

/*
 * Private callback of type () -> Unit whose invoke does nothing.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

private class UnavailableScheduleOnDismiss : () -> Unit {
    override fun invoke() {
    }
}

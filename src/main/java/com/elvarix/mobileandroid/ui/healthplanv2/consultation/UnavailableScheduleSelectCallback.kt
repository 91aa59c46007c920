/*
 * Private callback taking a String; invoke ignores the value entirely.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

private class UnavailableScheduleSelectCallback : (String) -> Unit {
    override fun invoke(value: String) {
    }
}

/*
 * Declares the three events a host receives from the non-pregnant sheet.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.error

interface NonPregnantCallback {
    fun onConfirm()
    fun onDismiss()
    fun onClosed()
}

/*
 * Pairs a banner's visibility flag with the message it displays.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest

data class SuccessBanner(
    val isShow: Boolean,
    val message: String,
)

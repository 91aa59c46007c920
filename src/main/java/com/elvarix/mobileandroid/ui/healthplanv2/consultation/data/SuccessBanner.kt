/*
 * Pairs a visibility flag with the message text for a success banner.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation.data

data class SuccessBanner(
    val isShow : Boolean,
    val message : String
)

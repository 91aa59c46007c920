/*
 * Holds the ten String fields of a check-in request in a Parcelable data class, so that Android
 * can pass it through a Bundle or Intent.
 */
package com.elvarix.mobileandroid.domain.checkin.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckInRequestEntity(
    val cid: String,
    val deviceId: String,
    val osName: String,
    val osVersion: String,
    val getAppVersion: String,
    val notificationToken: String,
    val ip: String,
    val location: String,
    val checkInDate: String,
    val language: String
) : Parcelable {
    companion object{
        /**
         * DEFAULT is one shared instance, built once, with all ten fields set to the same literal.
         */
        val DEFAULT: CheckInRequestEntity = CheckInRequestEntity("","","","","","","","","","", )
    }
}

/*
 * Holds the cid and device id of a check-out request in a Parcelable data class.
 */
package com.elvarix.mobileandroid.domain.checkin.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckOutRequestEntity(
    val cid: String,
    val deviceId: String
) : Parcelable{
    companion object{
        /**
         * DEFAULT is one shared instance with both fields set to the same literal.
         */
        val DEFAULT: CheckOutRequestEntity = CheckOutRequestEntity("","")
    }
}

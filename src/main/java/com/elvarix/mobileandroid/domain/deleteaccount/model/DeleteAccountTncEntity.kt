/*
 * Parcelable account-deletion record holding id, tnc and version strings as mutable fields.
 */
package com.elvarix.mobileandroid.domain.deleteaccount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteAccountTncEntity(
    var id: String,
    var tnc: String,
    var version: String
) : Parcelable

/*
 * Parcelable account-deletion reason holding type, description and an allowNote flag, all mutable.
 */
package com.elvarix.mobileandroid.domain.deleteaccount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteAccountReasonsEntity(
    var type: String,
    var description: String,
    var allowNote: Boolean
) : Parcelable

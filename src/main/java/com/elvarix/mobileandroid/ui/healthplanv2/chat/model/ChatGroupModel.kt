/*
 * Wraps a chat group id as Parcelable, so Android bundles can carry it.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatGroupModel(
    val chatGroupId: String
): Parcelable

/*
 * Wraps a FullImageModel in a Parcelable value, with Parcelize generating the parcel code.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParamFullImage(
  val fullImageModel: FullImageModel
): Parcelable

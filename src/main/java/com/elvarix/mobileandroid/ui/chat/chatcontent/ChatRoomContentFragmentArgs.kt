/*
 * Holds the chat room screen's navigation arguments: a nullable Param and an isFromCdm flag that
 * defaults to false. toBundle and toSavedStateHandle write both values under the keys "param" and
 * "isFromCdm", and the two companion readers look them up by the same keys, so those strings must
 * match in all four methods. Param is stored as Parcelable if its class implements Parcelable,
 * otherwise as Serializable, and otherwise an UnsupportedOperationException is thrown. Reading
 * fails if the "param" key is absent, even though its value may be null, while a missing isFromCdm
 * becomes false.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ChatRoomContentFragmentArgs(
    val param: Param?,
    val isFromCdm: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test checks the Param class, not the value, so a null param is still written under its
    // key, which keeps the containsKey check in fromBundle passing.
    if (Parcelable::class.java.isAssignableFrom(Param::class.java)) {
      result.putParcelable("param", this.param as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Param::class.java)) {
      result.putSerializable("param", this.param as Serializable?)
    } else {
      throw UnsupportedOperationException(Param::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isFromCdm", this.isFromCdm)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Param::class.java)) {
      result.set("param", this.param as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Param::class.java)) {
      result.set("param", this.param as Serializable?)
    } else {
      throw UnsupportedOperationException(Param::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isFromCdm", this.isFromCdm)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatRoomContentFragmentArgs {
      // Gives the Bundle this app's class loader so that a custom Parcelable Param can be
      // unmarshalled when it is read.
      bundle.setClassLoader(ChatRoomContentFragmentArgs::class.java.classLoader)
      val __param : Param?
      if (bundle.containsKey("param")) {
        if (Parcelable::class.java.isAssignableFrom(Param::class.java) ||
            Serializable::class.java.isAssignableFrom(Param::class.java)) {
          // The stored object is cast back to Param?, so one branch covers both the Parcelable and
          // the Serializable form.
          __param = bundle.get("param") as Param?
        } else {
          throw UnsupportedOperationException(Param::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Only a missing key is rejected; a key that is present with a null value yields a null
        // param.
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      val __isFromCdm : Boolean
      if (bundle.containsKey("isFromCdm")) {
        __isFromCdm = bundle.getBoolean("isFromCdm")
      } else {
        // An absent flag means the screen was not opened from Cdm.
        __isFromCdm = false
      }
      return ChatRoomContentFragmentArgs(__param, __isFromCdm)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatRoomContentFragmentArgs {
      val __param : Param?
      if (savedStateHandle.contains("param")) {
        if (Parcelable::class.java.isAssignableFrom(Param::class.java) ||
            Serializable::class.java.isAssignableFrom(Param::class.java)) {
          __param = savedStateHandle.get<Param?>("param")
        } else {
          throw UnsupportedOperationException(Param::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      val __isFromCdm : Boolean?
      if (savedStateHandle.contains("isFromCdm")) {
        // Unlike Bundle.getBoolean, which gives false for a null entry, a SavedStateHandle can
        // hand back null here, so null is rejected explicitly.
        __isFromCdm = savedStateHandle["isFromCdm"]
        if (__isFromCdm == null) {
          throw IllegalArgumentException("Argument \"isFromCdm\" of type boolean does not support null values")
        }
      } else {
        __isFromCdm = false
      }
      return ChatRoomContentFragmentArgs(__param, __isFromCdm)
    }
  }
}

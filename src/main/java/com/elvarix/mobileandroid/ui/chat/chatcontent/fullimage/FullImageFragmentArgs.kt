/*
 * Holds the full image screen's two navigation arguments and converts them to and from a Bundle or
 * SavedStateHandle under the keys "url" and "param". url is required and non-null: both readers
 * throw IllegalArgumentException when its key is absent or holds null. param is optional and
 * becomes null when its key is missing. Runtime Parcelable-or-Serializable checks decide how param
 * is written, and the readers throw UnsupportedOperationException for a type that implements
 * neither.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class FullImageFragmentArgs(
  val url: String,
  val param: ParamFullImage? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    // Parcelable is tested before Serializable, so a type implementing both is stored with
    // putParcelable; if neither matches, param is not written at all.
    if (Parcelable::class.java.isAssignableFrom(ParamFullImage::class.java)) {
      result.putParcelable("param", this.param as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ParamFullImage::class.java)) {
      result.putSerializable("param", this.param as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    if (Parcelable::class.java.isAssignableFrom(ParamFullImage::class.java)) {
      result.set("param", this.param as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ParamFullImage::class.java)) {
      result.set("param", this.param as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FullImageFragmentArgs {
      // Set before any read so that a Parcelable param can be unmarshalled with this app's
      // classes.
      bundle.setClassLoader(FullImageFragmentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __param : ParamFullImage?
      if (bundle.containsKey("param")) {
        if (Parcelable::class.java.isAssignableFrom(ParamFullImage::class.java) ||
            Serializable::class.java.isAssignableFrom(ParamFullImage::class.java)) {
          // The value is cast to ParamFullImage, so anything of another type stored under "param"
          // throws ClassCastException here.
          __param = bundle.get("param") as ParamFullImage?
        } else {
          throw UnsupportedOperationException(ParamFullImage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __param = null
      }
      return FullImageFragmentArgs(__url, __param)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FullImageFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        // Unlike fromBundle, no class loader is set and the value comes from the
        // SavedStateHandle's generic get.
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __param : ParamFullImage?
      if (savedStateHandle.contains("param")) {
        if (Parcelable::class.java.isAssignableFrom(ParamFullImage::class.java) ||
            Serializable::class.java.isAssignableFrom(ParamFullImage::class.java)) {
          __param = savedStateHandle["param"]
        } else {
          throw UnsupportedOperationException(ParamFullImage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __param = null
      }
      return FullImageFragmentArgs(__url, __param)
    }
  }
}

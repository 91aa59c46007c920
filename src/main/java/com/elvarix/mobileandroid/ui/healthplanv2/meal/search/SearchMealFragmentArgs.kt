/*
 * Converts the single required search argument between a typed object and a Bundle or
 * SavedStateHandle. The two writers store it under the key "extra", and the two readers load it
 * back from that same key. Both directions choose Parcelable or Serializable storage by checking
 * SearchMealExtra's class at runtime. The readers reject a missing key or a null value with
 * IllegalArgumentException.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SearchMealFragmentArgs(
  val extra: SearchMealExtra
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check tests the class, not the value, so every instance takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(SearchMealExtra::class.java)) {
      result.putParcelable("extra", this.extra as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchMealExtra::class.java)) {
      result.putSerializable("extra", this.extra as Serializable)
    } else {
      throw UnsupportedOperationException(SearchMealExtra::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This mirrors toBundle, so a handle built here can be read back by fromSavedStateHandle.
    if (Parcelable::class.java.isAssignableFrom(SearchMealExtra::class.java)) {
      result.set("extra", this.extra as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchMealExtra::class.java)) {
      result.set("extra", this.extra as Serializable)
    } else {
      throw UnsupportedOperationException(SearchMealExtra::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchMealFragmentArgs {
      // The class loader is set before any read, so the Bundle can unparcel SearchMealExtra, an
      // app class rather than a platform class.
      bundle.setClassLoader(SearchMealFragmentArgs::class.java.classLoader)
      val __extra : SearchMealExtra?
      if (bundle.containsKey("extra")) {
        if (Parcelable::class.java.isAssignableFrom(SearchMealExtra::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchMealExtra::class.java)) {
          // The cast allows null. The null check below turns that case into a clear
          // IllegalArgumentException instead of a failure later on.
          __extra = bundle.get("extra") as SearchMealExtra?
        } else {
          throw UnsupportedOperationException(SearchMealExtra::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__extra == null) {
          throw IllegalArgumentException("Argument \"extra\" is marked as non-null but was passed a null value.")
        }
      } else {
        // "extra" has no default, so a missing key fails here rather than producing a search with
        // no input.
        throw IllegalArgumentException("Required argument \"extra\" is missing and does not have an android:defaultValue")
      }
      return SearchMealFragmentArgs(__extra)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchMealFragmentArgs {
      val __extra : SearchMealExtra?
      if (savedStateHandle.contains("extra")) {
        if (Parcelable::class.java.isAssignableFrom(SearchMealExtra::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchMealExtra::class.java)) {
          // Unlike fromBundle, there is no class-loader step here. The value is fetched with a
          // typed get by key.
          __extra = savedStateHandle.get<SearchMealExtra?>("extra")
        } else {
          throw UnsupportedOperationException(SearchMealExtra::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__extra == null) {
          throw IllegalArgumentException("Argument \"extra\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"extra\" is missing and does not have an android:defaultValue")
      }
      return SearchMealFragmentArgs(__extra)
    }
  }
}

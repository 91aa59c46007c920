/*
 * Carries five navigation arguments for the test panel list screen and converts them to and from a
 * Bundle or a SavedStateHandle, using each property's name as its key. toBundle and
 * toSavedStateHandle write every value. fromBundle and fromSavedStateHandle read them back and
 * fall back to defaults for missing keys: "" for title and null for the rest. testPanelGenericEnum
 * is stored as a Parcelable or a Serializable, chosen at runtime by reflection on its class.
 * Writers and readers must use identical key strings, or the value is silently lost to its
 * default.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class TestPanelGenericListFragmentArgs(
  val title: String = "",
  val searchKeyword: String? = null,
  val testPanelGenericEnum: TestPanelGenericListEnum? = null,
  val pageType: String? = null,
  val parameter: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    // putString with a null value still creates the key, so fromBundle sees containsKey as true
    // and reads back null, the same result as a missing key.
    result.putString("searchKeyword", this.searchKeyword)
    // Parcelable is tested first, so a type implementing both is stored as Parcelable. If it
    // implements neither, the key is not written at all and the reader yields null.
    if (Parcelable::class.java.isAssignableFrom(TestPanelGenericListEnum::class.java)) {
      result.putParcelable("testPanelGenericEnum", this.testPanelGenericEnum as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TestPanelGenericListEnum::class.java)) {
      result.putSerializable("testPanelGenericEnum", this.testPanelGenericEnum as Serializable?)
    }
    result.putString("pageType", this.pageType)
    result.putString("parameter", this.parameter)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("searchKeyword", this.searchKeyword)
    if (Parcelable::class.java.isAssignableFrom(TestPanelGenericListEnum::class.java)) {
      result.set("testPanelGenericEnum", this.testPanelGenericEnum as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TestPanelGenericListEnum::class.java)) {
      result.set("testPanelGenericEnum", this.testPanelGenericEnum as Serializable?)
    }
    result.set("pageType", this.pageType)
    result.set("parameter", this.parameter)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TestPanelGenericListFragmentArgs {
      // Lets the bundle resolve this app's own Parcelable or Serializable classes when it
      // unparcels the stored enum value.
      bundle.classLoader = TestPanelGenericListFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        __title = ""
      }
      val __searchKeyword : String?
      if (bundle.containsKey("searchKeyword")) {
        // getString returns null when the key holds a non-String value, so a wrongly typed entry
        // looks the same as an explicit null.
        __searchKeyword = bundle.getString("searchKeyword")
      } else {
        __searchKeyword = null
      }
      val __testPanelGenericEnum : TestPanelGenericListEnum?
      if (bundle.containsKey("testPanelGenericEnum")) {
        // This check runs only when the key is present, so an absent enum never throws even if its
        // type cannot be stored.
        if (Parcelable::class.java.isAssignableFrom(TestPanelGenericListEnum::class.java) ||
            Serializable::class.java.isAssignableFrom(TestPanelGenericListEnum::class.java)) {
          // The untyped get result is cast, so a value of another type under this key throws
          // ClassCastException.
          __testPanelGenericEnum = bundle.get("testPanelGenericEnum") as TestPanelGenericListEnum?
        } else {
          throw
          UnsupportedOperationException(TestPanelGenericListEnum::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __testPanelGenericEnum = null
      }
      val __pageType : String?
      if (bundle.containsKey("pageType")) {
        __pageType = bundle.getString("pageType")
      } else {
        __pageType = null
      }
      val __parameter : String?
      if (bundle.containsKey("parameter")) {
        __parameter = bundle.getString("parameter")
      } else {
        __parameter = null
      }
      return TestPanelGenericListFragmentArgs(__title, __searchKeyword, __testPanelGenericEnum,
          __pageType, __parameter)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TestPanelGenericListFragmentArgs {
      // Uses the same defaults and the same null rule for title as fromBundle. No class loader
      // step is needed because the handle holds objects directly.
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = ""
      }
      val __searchKeyword : String?
      if (savedStateHandle.contains("searchKeyword")) {
        __searchKeyword = savedStateHandle["searchKeyword"]
      } else {
        __searchKeyword = null
      }
      val __testPanelGenericEnum : TestPanelGenericListEnum?
      if (savedStateHandle.contains("testPanelGenericEnum")) {
        if (Parcelable::class.java.isAssignableFrom(TestPanelGenericListEnum::class.java) ||
            Serializable::class.java.isAssignableFrom(TestPanelGenericListEnum::class.java)) {
          // The type is inferred from the declared variable, so nothing here checks the stored
          // object's class.
          __testPanelGenericEnum = savedStateHandle["testPanelGenericEnum"]
        } else {
          throw
          UnsupportedOperationException(TestPanelGenericListEnum::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __testPanelGenericEnum = null
      }
      val __pageType : String?
      if (savedStateHandle.contains("pageType")) {
        __pageType = savedStateHandle["pageType"]
      } else {
        __pageType = null
      }
      val __parameter : String?
      if (savedStateHandle.contains("parameter")) {
        __parameter = savedStateHandle["parameter"]
      } else {
        __parameter = null
      }
      return TestPanelGenericListFragmentArgs(__title, __searchKeyword, __testPanelGenericEnum,
          __pageType, __parameter)
    }
  }
}

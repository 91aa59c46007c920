/*
 * Moves the optional RescheduleEntity argument for the reschedule summary screen between a typed
 * data class, Android Bundles and SavedStateHandles. toBundle and toSavedStateHandle write the
 * entity under the key "rescheduleEntity". fromBundle and fromSavedStateHandle read it back from
 * that same key, so the key string must match in all four methods. Each write tries the Parcelable
 * path first and uses the Serializable path only when RescheduleEntity is not Parcelable.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.reschedule_summary

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.domain.orders.entity.RescheduleEntity
import java.io.Serializable

/**
 * rescheduleEntity defaults to null, so the screen can be opened without it, and a missing key on
 * read also gives null.
 */
data class RescheduleSummaryLabTestFragmentArgs(
  val rescheduleEntity: RescheduleEntity? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the RescheduleEntity class, not on the value, so a null entity is still
    // written under the key.
    if (Parcelable::class.java.isAssignableFrom(RescheduleEntity::class.java)) {
      result.putParcelable("rescheduleEntity", this.rescheduleEntity as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RescheduleEntity::class.java)) {
      result.putSerializable("rescheduleEntity", this.rescheduleEntity as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RescheduleEntity::class.java)) {
      result.set("rescheduleEntity", this.rescheduleEntity as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RescheduleEntity::class.java)) {
      result.set("rescheduleEntity", this.rescheduleEntity as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RescheduleSummaryLabTestFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's RescheduleEntity class during
      // the read below.
      bundle.classLoader = RescheduleSummaryLabTestFragmentArgs::class.java.classLoader
      val __rescheduleEntity : RescheduleEntity?
      if (bundle.containsKey("rescheduleEntity")) {
        if (Parcelable::class.java.isAssignableFrom(RescheduleEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(RescheduleEntity::class.java)) {
          __rescheduleEntity = bundle.get("rescheduleEntity") as RescheduleEntity?
        } else {
          // This throws only when the key is present and the type supports neither interface, and
          // an absent key never throws.
          throw UnsupportedOperationException(RescheduleEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __rescheduleEntity = null
      }
      return RescheduleSummaryLabTestFragmentArgs(__rescheduleEntity)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RescheduleSummaryLabTestFragmentArgs {
      val __rescheduleEntity : RescheduleEntity?
      if (savedStateHandle.contains("rescheduleEntity")) {
        if (Parcelable::class.java.isAssignableFrom(RescheduleEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(RescheduleEntity::class.java)) {
          __rescheduleEntity = savedStateHandle.get<RescheduleEntity?>("rescheduleEntity")
        } else {
          throw UnsupportedOperationException(RescheduleEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __rescheduleEntity = null
      }
      return RescheduleSummaryLabTestFragmentArgs(__rescheduleEntity)
    }
  }
}

/*
 * Holds the navigation arguments for ConsultationDetailFragment: one optional ConsultationEntity
 * stored under the key "consultation". It converts these arguments to and from a Bundle and a
 * SavedStateHandle. Each conversion checks at runtime whether ConsultationEntity implements
 * Parcelable or Serializable and uses the matching storage path. Reading throws
 * UnsupportedOperationException when the key is present but the type is neither. A missing key
 * gives a null consultation.
 */
package com.elvarix.mobileandroid.ui.consultation.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity

import java.io.Serializable

public data class ConsultationDetailFragmentArgs(
  public val consultation: ConsultationEntity? = null
) : NavArgs {
  /**
   * The cast depends on the runtime isAssignableFrom check, which the compiler cannot see, so its
   * warning is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both is stored as Parcelable. If it
    // implements neither, nothing is written, and fromBundle later reads that empty bundle back as
    // null.
    if (Parcelable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
      result.putParcelable("consultation", this.consultation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
      result.putSerializable("consultation", this.consultation as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
      result.set("consultation", this.consultation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
      result.set("consultation", this.consultation as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ConsultationDetailFragmentArgs {
      // Without the app's class loader, the Bundle may fail to unparcel the app-defined
      // ConsultationEntity class.
      bundle.setClassLoader(ConsultationDetailFragmentArgs::class.java.classLoader)
      val __consultation : ConsultationEntity?
      if (bundle.containsKey("consultation")) {
        if (Parcelable::class.java.isAssignableFrom(ConsultationEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
          // A stored null stays null through this nullable cast.
          __consultation = bundle.get("consultation") as ConsultationEntity?
        } else {
          throw UnsupportedOperationException(ConsultationEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __consultation = null
      }
      return ConsultationDetailFragmentArgs(__consultation)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ConsultationDetailFragmentArgs {
      val __consultation : ConsultationEntity?
      if (savedStateHandle.contains("consultation")) {
        if (Parcelable::class.java.isAssignableFrom(ConsultationEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
          // A SavedStateHandle needs no class loader step, unlike the Bundle path; a value stored
          // as null comes back as null.
          __consultation = savedStateHandle.get<ConsultationEntity?>("consultation")
        } else {
          throw UnsupportedOperationException(ConsultationEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __consultation = null
      }
      return ConsultationDetailFragmentArgs(__consultation)
    }
  }
}

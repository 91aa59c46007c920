/*
 * Holds the three navigation arguments for the questionnaire screen and converts them to and from
 * a Bundle or a SavedStateHandle under the same three string keys. The writers store every field,
 * including a null plan type, so the matching readers find each key present. The readers need all
 * three keys to exist. The first two values must also be non-null, while preAssessmentPlanType may
 * hold null. A missing key or a null required value throws IllegalArgumentException.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HealthPlanQuestionnaireFragmentArgs(
  val subscriptionId: String,
  val assessmentCode: String,
  val preAssessmentPlanType: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("subscriptionId", this.subscriptionId)
    result.putString("assessmentCode", this.assessmentCode)
    // putString with a null value still stores the key, so fromBundle's containsKey check passes
    // and the plan type is read back as null.
    result.putString("preAssessmentPlanType", this.preAssessmentPlanType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("subscriptionId", this.subscriptionId)
    result.set("assessmentCode", this.assessmentCode)
    result.set("preAssessmentPlanType", this.preAssessmentPlanType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HealthPlanQuestionnaireFragmentArgs {
      // Sets the loader the bundle uses to unparcel its contents before any value is read from it.
      bundle.setClassLoader(HealthPlanQuestionnaireFragmentArgs::class.java.classLoader)
      // Declared nullable so the null check below can run; after the throw branches it is
      // smart-cast to String for the constructor call.
      val __subscriptionId : String?
      if (bundle.containsKey("subscriptionId")) {
        __subscriptionId = bundle.getString("subscriptionId")
        // getString returns null both for an absent key and for a stored null. The containsKey
        // test above keeps the two apart, so each case throws its own message.
        if (__subscriptionId == null) {
          throw IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue")
      }
      val __assessmentCode : String?
      if (bundle.containsKey("assessmentCode")) {
        __assessmentCode = bundle.getString("assessmentCode")
        if (__assessmentCode == null) {
          throw IllegalArgumentException("Argument \"assessmentCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"assessmentCode\" is missing and does not have an android:defaultValue")
      }
      val __preAssessmentPlanType : String?
      if (bundle.containsKey("preAssessmentPlanType")) {
        // No null check here. For example, a bundle from toBundle with a null plan type has the
        // key, yields null, and succeeds; only a missing key throws.
        __preAssessmentPlanType = bundle.getString("preAssessmentPlanType")
      } else {
        throw IllegalArgumentException("Required argument \"preAssessmentPlanType\" is missing and does not have an android:defaultValue")
      }
      return HealthPlanQuestionnaireFragmentArgs(__subscriptionId, __assessmentCode,
          __preAssessmentPlanType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HealthPlanQuestionnaireFragmentArgs {
      val __subscriptionId : String?
      if (savedStateHandle.contains("subscriptionId")) {
        // The element type is taken from the declared String? of the local.
        __subscriptionId = savedStateHandle["subscriptionId"]
        if (__subscriptionId == null) {
          throw IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue")
      }
      val __assessmentCode : String?
      if (savedStateHandle.contains("assessmentCode")) {
        __assessmentCode = savedStateHandle["assessmentCode"]
        if (__assessmentCode == null) {
          throw IllegalArgumentException("Argument \"assessmentCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"assessmentCode\" is missing and does not have an android:defaultValue")
      }
      val __preAssessmentPlanType : String?
      if (savedStateHandle.contains("preAssessmentPlanType")) {
        // As in fromBundle, a stored null is accepted and only an absent key is rejected.
        __preAssessmentPlanType = savedStateHandle["preAssessmentPlanType"]
      } else {
        throw IllegalArgumentException("Required argument \"preAssessmentPlanType\" is missing and does not have an android:defaultValue")
      }
      return HealthPlanQuestionnaireFragmentArgs(__subscriptionId, __assessmentCode,
          __preAssessmentPlanType)
    }
  }
}

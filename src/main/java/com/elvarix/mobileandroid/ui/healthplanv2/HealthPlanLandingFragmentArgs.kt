/*
 * Holds five optional navigation arguments for the health plan landing screen, with defaults of
 * null strings, false booleans and 0. They convert to and from a Bundle and a SavedStateHandle.
 * Every method uses the same literal keys, so renaming a key means changing it in all four. A
 * missing key always falls back to the default. The readers differ when a key is present but holds
 * null. fromBundle's getBoolean and getInt quietly return false or 0, while fromSavedStateHandle
 * throws IllegalArgumentException for the three non-null types.
 */
package com.elvarix.mobileandroid.ui.healthplanv2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HealthPlanLandingFragmentArgs(
  val assessmentCode: String? = null,
  val snackbarMessage: String? = null,
  val isNewMealsLogged: Boolean = false,
  val isNewPlanSubscribed: Boolean = false,
  val dayNoExerciseLogFromNavigation: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    // Every key is written, including null strings, so fromBundle later finds the key and reads
    // back null instead of taking the default.
    val result = Bundle()
    result.putString("assessmentCode", this.assessmentCode)
    result.putString("snackbarMessage", this.snackbarMessage)
    result.putBoolean("isNewMealsLogged", this.isNewMealsLogged)
    result.putBoolean("isNewPlanSubscribed", this.isNewPlanSubscribed)
    result.putInt("dayNoExerciseLogFromNavigation", this.dayNoExerciseLogFromNavigation)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    // Writes all five keys, so fromSavedStateHandle takes the present-key branch for each one.
    val result = SavedStateHandle()
    result.set("assessmentCode", this.assessmentCode)
    result.set("snackbarMessage", this.snackbarMessage)
    result.set("isNewMealsLogged", this.isNewMealsLogged)
    result.set("isNewPlanSubscribed", this.isNewPlanSubscribed)
    result.set("dayNoExerciseLogFromNavigation", this.dayNoExerciseLogFromNavigation)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HealthPlanLandingFragmentArgs {
      // Set before any read so that a parcelled bundle is unpacked with this app's class loader.
      bundle.setClassLoader(HealthPlanLandingFragmentArgs::class.java.classLoader)
      val __assessmentCode : String?
      if (bundle.containsKey("assessmentCode")) {
        // getString also returns null when the key holds a non-String value.
        __assessmentCode = bundle.getString("assessmentCode")
      } else {
        __assessmentCode = null
      }
      val __snackbarMessage : String?
      if (bundle.containsKey("snackbarMessage")) {
        __snackbarMessage = bundle.getString("snackbarMessage")
      } else {
        __snackbarMessage = null
      }
      val __isNewMealsLogged : Boolean
      // containsKey separates an absent key (default false) from a stored value; getBoolean
      // returns false if the stored value is not a Boolean.
      if (bundle.containsKey("isNewMealsLogged")) {
        __isNewMealsLogged = bundle.getBoolean("isNewMealsLogged")
      } else {
        __isNewMealsLogged = false
      }
      val __isNewPlanSubscribed : Boolean
      if (bundle.containsKey("isNewPlanSubscribed")) {
        __isNewPlanSubscribed = bundle.getBoolean("isNewPlanSubscribed")
      } else {
        __isNewPlanSubscribed = false
      }
      val __dayNoExerciseLogFromNavigation : Int
      if (bundle.containsKey("dayNoExerciseLogFromNavigation")) {
        // getInt gives 0 if the stored value is not an Int, the same as the default.
        __dayNoExerciseLogFromNavigation = bundle.getInt("dayNoExerciseLogFromNavigation")
      } else {
        __dayNoExerciseLogFromNavigation = 0
      }
      // Positional order must match the constructor parameters.
      return HealthPlanLandingFragmentArgs(__assessmentCode, __snackbarMessage,
          __isNewMealsLogged, __isNewPlanSubscribed, __dayNoExerciseLogFromNavigation)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HealthPlanLandingFragmentArgs {
      val __assessmentCode : String?
      if (savedStateHandle.contains("assessmentCode")) {
        __assessmentCode = savedStateHandle["assessmentCode"]
      } else {
        __assessmentCode = null
      }
      val __snackbarMessage : String?
      if (savedStateHandle.contains("snackbarMessage")) {
        __snackbarMessage = savedStateHandle["snackbarMessage"]
      } else {
        __snackbarMessage = null
      }
      val __isNewMealsLogged : Boolean?
      if (savedStateHandle.contains("isNewMealsLogged")) {
        __isNewMealsLogged = savedStateHandle["isNewMealsLogged"]
        // A key present with null throws here, where fromBundle would have yielded false.
        if (__isNewMealsLogged == null) {
          throw IllegalArgumentException("Argument \"isNewMealsLogged\" of type boolean does not support null values")
        }
      } else {
        // Absent key: same default as the constructor.
        __isNewMealsLogged = false
      }
      val __isNewPlanSubscribed : Boolean?
      if (savedStateHandle.contains("isNewPlanSubscribed")) {
        __isNewPlanSubscribed = savedStateHandle["isNewPlanSubscribed"]
        if (__isNewPlanSubscribed == null) {
          throw IllegalArgumentException("Argument \"isNewPlanSubscribed\" of type boolean does not support null values")
        }
      } else {
        __isNewPlanSubscribed = false
      }
      val __dayNoExerciseLogFromNavigation : Int?
      if (savedStateHandle.contains("dayNoExerciseLogFromNavigation")) {
        __dayNoExerciseLogFromNavigation = savedStateHandle["dayNoExerciseLogFromNavigation"]
        if (__dayNoExerciseLogFromNavigation == null) {
          // Present-but-null is rejected just as for the booleans; an absent key gives 0.
          throw IllegalArgumentException("Argument \"dayNoExerciseLogFromNavigation\" of type integer does not support null values")
        }
      } else {
        __dayNoExerciseLogFromNavigation = 0
      }
      // Values are passed positionally and in the same order as in fromBundle.
      return HealthPlanLandingFragmentArgs(__assessmentCode, __snackbarMessage,
          __isNewMealsLogged, __isNewPlanSubscribed, __dayNoExerciseLogFromNavigation)
    }
  }
}

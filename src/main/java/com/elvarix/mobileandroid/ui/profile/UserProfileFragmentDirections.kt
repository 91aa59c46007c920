/*
 * Builds NavDirections for leaving the profile screen. One action goes to the address screen and
 * carries an AddressFlow argument, one goes to the profile detail screen with no arguments, and
 * two shortcuts forward to MainNavDirections. The outer constructor and the data class are
 * private, so callers get instances only through the companion functions.
 */
package com.elvarix.mobileandroid.ui.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.enums.AddressFlow
import java.io.Serializable

class UserProfileFragmentDirections private constructor() {
  private data class
      ActionUserProfileFragmentToAddressFragment(public val type: AddressFlow) : NavDirections {
    override public val actionId: Int = R.id.action_userProfileFragment_to_addressFragment

    // The bundle is rebuilt on every read. Parcelable is checked first and then Serializable, so
    // an enum, which is Serializable, is stored with putSerializable under the key "type".
    override public val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AddressFlow::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressFlow::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // This is reached only when AddressFlow is neither type, so the failure happens when the
          // arguments are read, not when the directions are created.
          throw UnsupportedOperationException(AddressFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun
        actionUserProfileFragmentToAddressFragment(type: AddressFlow): NavDirections =
        ActionUserProfileFragmentToAddressFragment(type)

    public fun actionUserProfileFragmentToUserProfileDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userProfileFragment_to_userProfileDetailFragment)

    /**
     * With the defaults, callers navigate with no vaccine and both flags false.
     */
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine,isEligible,isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine,isEligible,isFromTakeAssessment)
  }
}

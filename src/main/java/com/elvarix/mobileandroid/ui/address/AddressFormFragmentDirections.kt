/*
 * Builds the navigation directions the address form can follow: one local action to the address
 * list that carries an AddressFlow, and two global actions passed straight to MainNavDirections.
 * Callers get instances only through the companion factories, since both the outer constructor and
 * the action class are private.
 */
package com.elvarix.mobileandroid.ui.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.enums.AddressFlow
import java.io.Serializable

class AddressFormFragmentDirections private constructor() {
  private data class ActionAddressFormToAddressList(
    public val type: AddressFlow
  ) : NavDirections {
    public override val actionId: Int = R.id.action_address_form_to_address_list

    /**
     * A new Bundle is built on each read, with the flow stored under the "type" key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Checked at runtime: a Kotlin enum is not Parcelable but is Serializable, so an enum
        // AddressFlow takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(AddressFlow::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressFlow::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(AddressFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionAddressFormToAddressList(type: AddressFlow): NavDirections =
        ActionAddressFormToAddressList(type)

    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}

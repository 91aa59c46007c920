/*
 * Builds the NavDirections values used to leave the assessment result screen, through companion
 * factory functions only, since the constructor is private. Each factory returns one of three
 * things: an ActionOnlyNavDirections that carries just an action id, a private data class whose
 * arguments getter packs its fields into a Bundle under fixed keys, or the result of the matching
 * MainNavDirections function. Callers see only the NavDirections interface and read actionId and
 * arguments from it.
 */
package com.elvarix.mobileandroid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.healthshop.productlist.ProductListEnum
import java.io.Serializable

class HealthAssessmentResultNavigationDirections private constructor() {
  /**
   * Being a data class, two instances with equal fields compare equal; the arguments getter builds
   * a new Bundle on every read.
   */
  private data class ActionAssessmentResultFragmentToProductDetailFragment(
    public val productId: String? = null,
    public val product: Product? = null,
    public val isFromCdm: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_assessmentResultFragment_to_productDetailFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // A null productId is stored as a null string value under the key, so the key is still
        // present.
        result.putString("productId", this.productId)
        // The Bundle method is chosen by Product's runtime type; if Product is neither Parcelable
        // nor Serializable, the "product" key is left out without any error, unlike the list
        // action. The cast is to a nullable type, so a null product is stored as null.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
          result.putParcelable("product", this.product as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
          result.putSerializable("product", this.product as Serializable?)
        }
        result.putBoolean("isFromCdm", this.isFromCdm)
        return result
      }
  }

  private data class ActionAssessmentResultFragmentToProductListFragment(
    public val productListEnum: ProductListEnum,
    public val title: String = "",
    public val keyword: String = "",
    public val category: String = "",
    public val useFilter: Boolean = true
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_assessmentResultFragment_to_productListFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("keyword", this.keyword)
        result.putString("category", this.category)
        result.putBoolean("useFilter", this.useFilter)
        // productListEnum is non-null, so the cast cannot fail on null. An enum class implements
        // Serializable through java.lang.Enum, so an enum reaches the second branch.
        if (Parcelable::class.java.isAssignableFrom(ProductListEnum::class.java)) {
          result.putParcelable("productListEnum", this.productListEnum as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductListEnum::class.java)) {
          result.putSerializable("productListEnum", this.productListEnum as Serializable)
        } else {
          // This throws each time arguments is read, not when the object is built, so the failure
          // appears only at navigation time.
          throw UnsupportedOperationException(ProductListEnum::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionTakeAnotherAssessment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_take_another_assessment)

    public
        fun actionAssessmentResultFragmentToProductDetailFragment(productId: String? = null,
        product: Product? = null, isFromCdm: Boolean = false): NavDirections =
        ActionAssessmentResultFragmentToProductDetailFragment(productId, product, isFromCdm)

    public fun actionAssessmentResultFragmentToProductListFragment(productListEnum: ProductListEnum,
        title: String = "", keyword: String = "", category: String = "", useFilter: Boolean =
        true): NavDirections =
        ActionAssessmentResultFragmentToProductListFragment(productListEnum, title, keyword,
        category, useFilter)

    /**
     * The action id and bundle come entirely from MainNavDirections; this only forwards the three
     * arguments with the same defaults.
     */
    public fun toDoctorChatList(vaccine: VaccinationCatalogueItemEntity? = null, isEligible: Boolean
        = false, isFromTakeAssessment: Boolean = false): NavDirections =
        MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    public fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean,
        isFromTakeAssessment: Boolean = false): NavDirections =
        MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}

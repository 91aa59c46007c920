/*
 * Builds the navigation actions that leave the order detail screen. The class cannot be
 * instantiated, so callers use only the companion functions, and each of these returns a
 * NavDirections. The product-detail action is a private data class that holds its three arguments
 * and packs them into a Bundle when the navigator reads them. The other two functions pass their
 * arguments straight to the matching MainNavDirections functions.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.orderdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import java.io.Serializable

class HealthShopOrderDetailFragmentDirections private constructor() {
    private data class ActionHealthShopOrderDetailFragmentToProductDetailFragment(
        val productId: String? = null,
        val product: Product? = null,
        val isFromCdm: Boolean = false,
    ) : NavDirections {
        /**
         * Must match the action id declared in the navigation graph, or navigate() cannot resolve
         * the action.
         */
        override val actionId = R.id.action_healthShopOrderDetailFragment_to_productDetailFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("productId", this.productId)
                // The check runs at runtime against Product's class. If Product implements neither
                // interface, no "product" key is written, and the destination falls back to its
                // own default.
                if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putParcelable("product", this.product as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putSerializable("product", this.product as Serializable?)
                }
                // Always written, so the destination reads false when the caller gave no value.
                result.putBoolean("isFromCdm", this.isFromCdm)
                return result
            }
    }

    companion object {
        fun actionHealthShopOrderDetailFragmentToProductDetailFragment(
            productId: String? = null,
            product: Product? = null,
            isFromCdm: Boolean = false,
        ): NavDirections = ActionHealthShopOrderDetailFragmentToProductDetailFragment(productId, product, isFromCdm)

        /**
         * With no arguments this forwards a null vaccine and both flags as false.
         */
        fun toDoctorChatList(vaccine: VaccinationCatalogueItemEntity? = null, isEligible: Boolean = false, isFromTakeAssessment: Boolean = false): NavDirections =
            MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

        fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean, isFromTakeAssessment: Boolean = false): NavDirections =
            MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
    }
}

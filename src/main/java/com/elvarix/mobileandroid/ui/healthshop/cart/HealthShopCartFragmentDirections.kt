/*
 * Builds the navigation requests that the cart screen can issue. One goes to product detail with
 * an optional product id, product and flag, two are plain actions without arguments, and two pass
 * straight through to MainNavDirections. Callers get NavDirections only from the companion's
 * factory methods, because the private constructor blocks direct instances.
 */
package com.elvarix.mobileandroid.ui.healthshop.cart

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import java.io.Serializable

class HealthShopCartFragmentDirections private constructor() {
    /**
     * Being a data class, two requests with equal productId, product and isFromCdm compare equal.
     * Omitted arguments default to null, null and false.
     */
    private data class ActionHealthShopCartToProductDetailFragment(
        val productId: String? = null,
        val product: Product? = null,
        val isFromCdm: Boolean = false
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_healthShopCart_to_productDetailFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant")
            get() {
                // A new Bundle is built on each read of arguments, so it always holds the fields'
                // current values.
                val result = Bundle()
                result.putString("productId", this.productId)
                // Product goes in as a Parcelable if the class implements it, otherwise as a
                // Serializable. If it implements neither, no "product" key is written at all.
                if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putParcelable("product", this.product as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putSerializable("product", this.product as Serializable?)
                }
                // The flag is always written, even when false, so the receiver never has to supply
                // a default for it.
                result.putBoolean("isFromCdm", this.isFromCdm)
                return result
            }
    }

    companion object {
        @CheckResult
        fun actionHealthShopCartToProductDetailFragment(
            productId: String? = null,
            product: Product? = null,
            isFromCdm: Boolean = false
        ): NavDirections =
                ActionHealthShopCartToProductDetailFragment(
                        productId,
                        product,
                        isFromCdm
                )

        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument bundle.
         */
        @CheckResult
        fun actionHealthShopCartToHealthShopFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_healthShopCart_to_healthShopFragment)

        @CheckResult
        fun actionHealthShopCartToScheduleDeliveryFragment(): NavDirections =
                ActionOnlyNavDirections(
                        R.id.action_healthShopCart_to_scheduleDeliveryFragment
                )

        /**
         * All three values go to MainNavDirections unchanged, and the defaults here match the ones
         * declared in this signature.
         */
        @CheckResult
        fun toDoctorChatList(
            vaccine: VaccinationCatalogueItemEntity? = null,
            isEligible: Boolean = false,
            isFromTakeAssessment: Boolean = false
        ): NavDirections =
                MainNavDirections.toDoctorChatList(
                        vaccine,
                        isEligible,
                        isFromTakeAssessment
                )

        @CheckResult
        fun navToEligibilitySurvey(
            vaccine: VaccinationCatalogueItemEntity,
            isEligible: Boolean,
            isFromTakeAssessment: Boolean = false
        ): NavDirections =
                MainNavDirections.navToEligibilitySurvey(
                        vaccine,
                        isEligible,
                        isFromTakeAssessment
                )
    }
}

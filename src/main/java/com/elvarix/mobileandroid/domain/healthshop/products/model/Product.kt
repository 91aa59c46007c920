/*
 * Holds one health-shop product's catalogue details, price and a mutable selected quantity, and
 * can be passed between Android components as a Parcelable.
 */
package com.elvarix.mobileandroid.domain.healthshop.products.model

import android.os.Parcelable
import com.elvarix.mobileandroid.domain.cart.model.EpCategory
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class Product(
    val id: String,
    val name: String,
    val imageUrl: String,
    val price: BigDecimal,
    val maxQuantity: Int,
    val quantityMultiplier: Int,
    val composition: String,
    val dosage: String,
    val indication: String,
    val sideEffects: String,
    val category: String,
    val subCategory: String?,
    val prescription: Int,
    val unit: String?,
    val packaging: String?,
    val distributionPermitNumber: String?,
    val drugClassification: String?,
    val serve: String?,
    val epCategory: EpCategory = EpCategory.DEFAULT,
    var quantity: Int = 0
): Parcelable {
    companion object {
        /**
         * DEFAULT is one shared instance, so changing its quantity changes it for every holder;
         * its nullable fields are empty strings rather than null.
         */
        val DEFAULT = Product(
            id = "",
            name = "",
            imageUrl = "",
            price = BigDecimal.ZERO,
            maxQuantity = 0,
            quantityMultiplier = 0,
            composition = "",
            dosage = "",
            indication = "",
            sideEffects = "",
            category = "",
            subCategory = "",
            prescription = 0,
            unit = "",
            packaging = "",
            distributionPermitNumber = "",
            drugClassification = "",
            serve = "",
            epCategory = EpCategory.DEFAULT
        )
    }
}

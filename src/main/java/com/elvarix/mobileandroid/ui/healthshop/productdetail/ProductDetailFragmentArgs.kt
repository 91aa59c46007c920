/*
 * Carries the product detail arguments, writing productId, product and isFromCdm into a Bundle and
 * reading them back under the same keys.
 */
package com.elvarix.mobileandroid.ui.healthshop.productdetail

import android.os.Bundle
import androidx.navigation.NavArgs
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product

/**
 * Arguments of the product detail, under the keys the actions to productDetailFragment write.
 */
data class ProductDetailFragmentArgs(
    val productId: String? = null,
    val product: Product? = null,
    val isFromCdm: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putParcelable("product", this.product)
        result.putBoolean("isFromCdm", this.isFromCdm)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
            // The class loader is set so the Parcelable product can be unmarshalled. Missing keys
            // read back as null, null and false.
            bundle.classLoader = ProductDetailFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return ProductDetailFragmentArgs(
                bundle.getString("productId"),
                bundle.getParcelable("product"),
                bundle.getBoolean("isFromCdm", false)
            )
        }
    }
}

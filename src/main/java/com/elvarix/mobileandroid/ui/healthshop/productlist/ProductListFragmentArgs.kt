/*
 * Carries the product list's navigation arguments to a Bundle and back. toBundle writes each field
 * under its own key, and fromBundle reads the same keys. A missing or null value falls back to the
 * constructor default, so a round trip keeps every field.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the product list. The keys are the ones ProductListViewModel reads from its
 * SavedStateHandle.
 */
data class ProductListFragmentArgs(
    val productListEnum: ProductListEnum = ProductListEnum.ALL,
    val title: String = "",
    val keyword: String = "",
    val category: String = "",
    val useFilter: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("productListEnum", this.productListEnum)
        result.putString("title", this.title)
        result.putString("keyword", this.keyword)
        result.putString("category", this.category)
        result.putBoolean("useFilter", this.useFilter)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductListFragmentArgs {
            // The class loader is set first so the Parcelable enum can be rebuilt with this app's
            // classes.
            bundle.classLoader = ProductListFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return ProductListFragmentArgs(
                bundle.getParcelable("productListEnum") ?: ProductListEnum.ALL,
                bundle.getString("title") ?: "",
                bundle.getString("keyword") ?: "",
                bundle.getString("category") ?: "",
                bundle.getBoolean("useFilter", false)
            )
        }
    }
}

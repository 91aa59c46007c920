/*
 * Holds the product list from the JSON "data" key, possibly null.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.products.model

import com.google.gson.annotations.SerializedName

class ProductResponse(
     @SerializedName("data")
     val productList: List<ProductItem>?
)

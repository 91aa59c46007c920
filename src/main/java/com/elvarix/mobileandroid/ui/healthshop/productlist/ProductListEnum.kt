/*
 * Names three product-list kinds, and @Parcelize lets a value travel in a Bundle.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ProductListEnum : Parcelable {
    ALL,
    RECOMMENDATION,
    RECENT_PURCHASE
}

/*
 * Holds three composable lambdas for the product-list top bar: an empty slot, a left-arrow icon
 * and a search icon. Both icons have no content description and are tinted with primary_black,
 * which comes from a different package's R class.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

internal object `ComposableSingletons$TopBarHealthShopProductListKt` {
    /**
     * Emits no UI.
     */
    internal var lambda_1: @Composable () -> Unit = {
    }

    internal var lambda_2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(com.elvarix.mobileandroid.R.drawable.ic_arrow_left_rounded),
            contentDescription = null,
            tint = colorResource(com.galralin.patient.R.color.primary_black)
        )
    }

    internal var lambda_3: @Composable () -> Unit = {
        Icon(
            painter = painterResource(com.elvarix.mobileandroid.R.drawable.ic_search_bar),
            contentDescription = null,
            tint = colorResource(com.galralin.patient.R.color.primary_black)
        )
    }
}

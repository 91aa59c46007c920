/*
 * Holds two stored composable lambdas with RowScope receivers, each rendering one localized label
 * for a row slot, one for viewing the cart and one for continuing shopping.
 */
package com.elvarix.mobileandroid.ui.healthshop

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

/**
 * Resolves the white color with colorResource, so ElvarixButtonText receives a Color value.
 */
internal val addToCartLambda1: @Composable RowScope.() -> Unit = {
    ElvarixButtonText(
        text = stringResource(R.string.health_shop_view_cart),
        textColor = colorResource(id = com.galralin.patient.R.color.primary_white)
    )
}
/**
 * Unlike the first label, this passes the black color resource id itself as textColor, and sets
 * the text to 12sp semibold.
 */
internal val addToCartLambda2: @Composable RowScope.() -> Unit = {
    ElvarixBodyContentText(
        text = stringResource(R.string.health_shop_continue_shopping),
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        textColor = com.galralin.patient.R.color.primary_black
    )
}

/*
 * Chooses the label for the product-details cart button. An item already in the cart gets the
 * view-cart string formatted with cartItemAmount; any other item gets the plain add-to-cart
 * string. Both are drawn in white and must be called inside a RowScope.
 */
package com.elvarix.mobileandroid.ui.productdetails.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.galralin.patient.R as PatientR

@Composable
internal fun RowScope.AddToCartButtonText(
    isInCart: Boolean,
    cartItemAmount: Int,
) {
    ElvarixButtonText(
        text =
            if (isInCart) {
                // Only this branch uses cartItemAmount, as the format argument, so the count has
                // no effect while isInCart is false.
                stringResource(
                    id = R.string.button_view_cart,
                    cartItemAmount,
                )
            } else {
                stringResource(
                    id =
                        R.string.button_add_to_cart,
                )
            },
        color = colorResource(PatientR.color.primary_white),
    )
}

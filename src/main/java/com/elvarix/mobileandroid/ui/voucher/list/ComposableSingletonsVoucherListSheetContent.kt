/*
 * Holds two reusable composable lambdas: one draws a shimmer placeholder card for a lazy list item
 * and ignores the item index, the other draws the button label from a string resource.
 */
package com.elvarix.mobileandroid.ui.voucher.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

internal val shimmerVoucherItem: @Composable LazyItemScope.(Int) -> Unit = { ShimmerVoucherCard() }

internal val useVoucherButtonContent: @Composable RowScope.() -> Unit = {
    ElvarixButtonText(text = stringResource(R.string.loyalty_promo_use))
}

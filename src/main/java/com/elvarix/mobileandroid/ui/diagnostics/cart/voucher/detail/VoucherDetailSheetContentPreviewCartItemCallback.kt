/*
 * No-op CartItemInfo callback that accepts an item and ignores it.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail

import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo

private data object VoucherDetailSheetContentPreviewCartItemCallback : (CartItemInfo) -> Unit {
    override fun invoke(item: CartItemInfo) {}
}

/*
 * Accepts every OrderDetailHealthShopEvent and discards it, so calls to it have no effect.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthshop

private object PreviewHealthShopEventIgnore : (OrderDetailHealthShopEvent) -> Unit {
    override fun invoke(event: OrderDetailHealthShopEvent) {
        /* ignore */
    }
}

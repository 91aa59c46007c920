/*
 * A no-argument callback that sets the health shop sheet content to UNKNOWN through
 * OnSetSheetContent on every call.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthshop

private class ShowUnknownSheet(
    private val onEventHealthShop: (OrderDetailHealthShopEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEventHealthShop.invoke(OrderDetailHealthShopEvent.OnSetSheetContent(HealthShopSheetContent.UNKNOWN))
    }
}

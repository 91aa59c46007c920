/*
 * A no-argument callback that sends OnSetSheetContent with EARN_POINT_ABOUT, which selects what
 * the health shop sheet shows.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthshop

private class ShowEarnPointAboutSheet(
    private val onEventHealthShop: (OrderDetailHealthShopEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEventHealthShop.invoke(OrderDetailHealthShopEvent.OnSetSheetContent(HealthShopSheetContent.EARN_POINT_ABOUT))
    }
}

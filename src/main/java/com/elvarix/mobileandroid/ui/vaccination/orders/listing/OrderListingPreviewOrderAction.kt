/*
 * Singleton order callback that ignores the passed order and has no effect.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing

import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderListEntity

private object OrderListingPreviewOrderAction : (VaccineOrderListEntity) -> Unit {
    override fun invoke(order: VaccineOrderListEntity) = Unit
}

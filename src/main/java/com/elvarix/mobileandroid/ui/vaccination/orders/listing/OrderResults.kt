/*
 * Pairs two lists of vaccine order entities, upcoming and past, in one data-class value.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing

import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderListEntity

data class OrderResults(
    val upcomingOrders: List<VaccineOrderListEntity>,
    val pastOrders: List<VaccineOrderListEntity>,
)

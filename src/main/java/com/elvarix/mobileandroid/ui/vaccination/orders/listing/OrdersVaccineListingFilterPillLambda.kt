/*
 * Wraps the FilterPill composable in a stored composable lambda value.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.elvarix.mobileandroid.design.pills.FilterPill

/**
 * Passes the modifier and the string argument unchanged to FilterPill, in that order.
 */
private val ordersVaccineListingFilterPillLambda:
    @Composable (Modifier, String) -> Unit =
    { modifier, string -> FilterPill(modifier, string) }

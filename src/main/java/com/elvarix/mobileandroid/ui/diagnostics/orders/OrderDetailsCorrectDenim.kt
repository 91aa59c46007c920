package com.elvarix.mobileandroid.ui.diagnostics.orders

import com.elvarix.mobileandroid.domain.orders.entity.OrderDetailsEntity

/**
 * True when the amount to pay is in whole currency units, as the rupiah is paid; an amount with a
 * fraction left gets the warning icon beside the total.
 */
internal val OrderDetailsEntity.correctDenim: Boolean
    get() = amountFinal.stripTrailingZeros().scale() <= 0

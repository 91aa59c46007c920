/*
 * Key function for lazy-list rows that checks the index against items and then always returns
 * null.
 */
package com.elvarix.mobileandroid.ui.payment.options

import com.elvarix.mobileandroid.domain.payment.model.PaymentGroupEntity

internal class PaymentOptionsItemKey(private val items: List<PaymentGroupEntity>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException for an index outside items.
        items[index]
        return null
    }

}

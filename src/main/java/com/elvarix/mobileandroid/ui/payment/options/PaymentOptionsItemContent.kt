/*
 * Renders one lazy-list row as a PaymentGroupCard for the group at the given index. The group
 * list, view model and flags are fixed when the object is built, while the unavailable options are
 * read from a State on every composition.
 */
package com.elvarix.mobileandroid.ui.payment.options

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.elvarix.mobileandroid.domain.payment.model.PaymentGroupEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentOptionEntity

internal class PaymentOptionsItemContent(
    private val items: List<PaymentGroupEntity>,
    private val viewModel: PaymentOptionsViewModel,
    private val isHomeService: Boolean,
    private val isPayOnlineBefore2PM: Boolean,
    private val unavailablePaymentOptionDelegate: State<List<PaymentOptionEntity>>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        val paymentGroup = items[index]
        // Reading the State's value inside this composable subscribes the row to it, so a change
        // in unavailable options recomposes the card.
        PaymentGroupCard(
            viewModel,
            paymentGroup,
            unavailablePaymentOptionDelegate.value,
            isHomeService,
            isPayOnlineBefore2PM
        )
    }
}

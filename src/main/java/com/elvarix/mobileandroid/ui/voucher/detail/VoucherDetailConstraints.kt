package com.elvarix.mobileandroid.ui.voucher.detail

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Defines the constraint for the voucher detail using ConstraintLayout in Kotlin.
 */
private object VoucherDetailConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Anchor to the bottom of the parent and stretch across its width
        with(scope) {
            // With no top link, height follows the content and the element stays pinned to the
            // bottom edge.
            bottom.linkTo(parent.bottom)

            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}

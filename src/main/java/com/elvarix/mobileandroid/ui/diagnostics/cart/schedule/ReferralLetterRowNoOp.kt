/*
 * Stateless shared callback for the referral letter row that does nothing when invoked.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

private object ReferralLetterRowNoOp : () -> Unit {
    override fun invoke() = Unit
}

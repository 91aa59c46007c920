/*
 * Defines three payment groups, each carrying a string resource id for its label and an ordering
 * value running from 1 to 3.
 */
package com.elvarix.mobileandroid.ui.payment.models

import android.os.Parcelable
import com.elvarix.mobileandroid.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PaymentGroup(val label: Int, val ordering: Int): Parcelable {
    VIRTUAL_ACCOUNT(
        R.string.payment_group_bank_transfer_virtual_account,
        1
    ),
    CC_DC(R.string.payment_group_debit_credit_card, 2),
    PAY_AT_CLINIC(R.string.payment_group_pay_at_clinic, 3);
}

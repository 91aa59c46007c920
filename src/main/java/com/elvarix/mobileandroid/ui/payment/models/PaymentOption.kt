/*
 * Enumerates the payment methods a user can pick. Each one carries a logo drawable, a list label,
 * a label for the payment section, a sort key and an availability flag. Every constant here is
 * marked available. The ordering keys are grouped by hundreds: 101 to 109 for the bank virtual
 * accounts, 201 for card and 301 for paying at the clinic.
 */
package com.elvarix.mobileandroid.ui.payment.models

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a chosen option can travel in Intent extras or a
 * Bundle.
 */
@Parcelize
enum class PaymentOption(
    @DrawableRes val logo: Int,
    @StringRes val label: Int,
    @StringRes val paymentSectionLabel: Int,
    val ordering: Int,
    val isAvailable: Boolean
) : Parcelable {
    /**
     * The virtual-account entries take consecutive ordering values from 101, so an ascending sort
     * by ordering keeps declaration order, with BCA first.
     */
    VA_BCA(
        logo = R.drawable.ic_bank_bca,
        label = R.string.payment_virtual_account_bca,
        paymentSectionLabel = R.string.payment_section_label_virtual_account_bca,
        ordering = 101,
        isAvailable = true
    ),
    VA_MANDIRI(
        logo = R.drawable.ic_bank_mandiri,
        label = R.string.payment_virtual_account_mandiri,
        paymentSectionLabel = R.string.payment_section_label_virtual_account_mandiri,
        ordering = 102,
        isAvailable = true
    ),
    VA_BRI(
        logo = R.drawable.ic_bank_bri,
        label = R.string.payment_virtual_account_bri,
        paymentSectionLabel = R.string.payment_section_label_virtual_account_bri,
        ordering = 103,
        isAvailable = true
    ),
    VA_BNI(
        logo = R.drawable.ic_bank_bni,
        label = R.string.payment_virtual_account_bni,
        paymentSectionLabel = R.string.payment_section_label_virtual_account_bni,
        ordering = 104,
        isAvailable = true
    ),
    VA_CIMB(
        logo = R.drawable.ic_bank_cimb,
        label = R.string.payment_virtual_account_cimb,
        paymentSectionLabel = R.string.payment_section_label_virtual_account_cimb,
        ordering = 105,
        isAvailable = true
    ),
    VA_PERMATA(
        logo = R.drawable.ic_bank_permata,
        label = R.string.payment_virtual_account_permata,
        paymentSectionLabel = R.string.payment_section_label_virtual_account_permata,
        ordering = 106,
        isAvailable = true
    ),
    VA_DANAMON(
        logo = R.drawable.ic_bank_danamon,
        label = R.string.payment_virtual_account_danamon,
        paymentSectionLabel = R.string.payment_section_label_virtual_account_danamon,
        ordering = 107,
        isAvailable = true
    ),
    VA_BSI(
        logo = R.drawable.ic_bank_bsi,
        label = R.string.payment_virtual_account_bsi,
        paymentSectionLabel = R.string.payment_section_label_virtual_account_bsi,
        ordering = 108,
        isAvailable = true
    ),
    /**
     * Closes the virtual-account group at 109 and uses a generic bank icon and label instead of
     * one bank's branding.
     */
    VA_OTHERS(
        logo = R.drawable.ic_other_banks,
        label = R.string.payment_other_banks,
        paymentSectionLabel = R.string.payment_section_label_other_banks,
        ordering = 109,
        isAvailable = true
    ),
    /**
     * The card and clinic entries reuse one string for both label and paymentSectionLabel, so both
     * places show the same text.
     */
    CC_DC(
        logo = R.drawable.ic_credit_card_small,
        label = R.string.payment_debit_credit_card,
        paymentSectionLabel = R.string.payment_debit_credit_card,
        ordering = 201,
        isAvailable = true
    ),
    /**
     * At 301 this is the largest ordering value, so it sorts after every other option.
     */
    PAY_AT_CLINIC(
        logo = R.drawable.ic_pay_at_clinic,
        label = R.string.payment_clinic,
        paymentSectionLabel = R.string.payment_clinic,
        ordering = 301,
        isAvailable = true
    )
}

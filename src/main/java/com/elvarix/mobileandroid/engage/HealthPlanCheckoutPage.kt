/*
 * Checkout event whose constructor takes patient, payment, product and price details, and whose
 * toMap turns them into sixteen string properties keyed by the companion constants. Int amounts
 * are converted with toString, while the Rp-suffixed values pass through unchanged, so each Int
 * amount is sent twice: for example, totalPrice 150000 becomes "150000", sent next to totalPriceRp
 * as given.
 */
package com.elvarix.mobileandroid.engage

/**
 * All fields are private and are read only by toMap.
 */
class HealthPlanCheckoutPage(
    private val patientName: String,
    private val patientCID: String,
    private val patientDateOfBirth: String,
    private val paymentMethod: String,
    private val services: String,
    private val productName: String,
    private val productCategory: String,
    private val totalPrice: Int,
    private val totalPriceRp: String,
    private val totalDiscountAmount: Int,
    private val totalDiscountAmountRp: String,
    private val totalSavings: Int,
    private val totalSavingsRp: String,
    private val taxPriceRp: String,
    private val totalPayment: Int,
    private val totalPaymentPriceRp: String,
) : BaseCustomEvent("Health Plan Checkout Page") {
    /**
     * Keys are public const values, readable outside the class; changing one renames the property
     * sent for every checkout event.
     */
    companion object {
        const val KEY_PATIENT_NAME = "patientName"
        const val KEY_PATIENT_CID = "patientCid"
        const val KEY_PATIENT_DATE_OF_BIRTH = "patientDateOfBirth"
        const val KEY_PAYMENT_METHOD = "paymentMethod"
        const val KEY_SERVICES = "services"
        const val KEY_PRODUCT_NAME = "productName"
        const val KEY_PRODUCT_CATEGORY = "productCategory"
        const val KEY_TOTAL_PRICE = "totalPrice"
        const val KEY_TOTAL_PRICE_RP = "totalPriceRp"
        const val KEY_TOTAL_DISCOUNT_AMOUNT = "totalDiscountAmount"
        const val KEY_TOTAL_DISCOUNT_AMOUNT_RP = "totalDiscountAmountRp"
        const val KEY_TOTAL_SAVINGS = "totalSavings"
        const val KEY_TOTAL_SAVINGS_RP = "totalSavingsRp"
        const val KEY_TAX_PRICE_RP = "taxPriceRp"
        const val KEY_TOTAL_PAYMENT = "totalPayment"
        const val KEY_TOTAL_PAYMENT_PRICE_RP = "totalPaymentPriceRp"
    }

    /**
     * Builds a fresh map from the private fields on each call; mapOf keeps this key order, and
     * emitEvent adds the entries to Properties in that order.
     */
    override fun toMap(): Map<String, String> {
        return mapOf(
            KEY_PATIENT_NAME to patientName,
            KEY_PATIENT_CID to patientCID,
            KEY_PATIENT_DATE_OF_BIRTH to patientDateOfBirth,
            KEY_PAYMENT_METHOD to paymentMethod,
            KEY_SERVICES to services,
            KEY_PRODUCT_NAME to productName,
            KEY_PRODUCT_CATEGORY to productCategory,
            KEY_TOTAL_PRICE to totalPrice.toString(),
            KEY_TOTAL_PRICE_RP to totalPriceRp,
            KEY_TOTAL_DISCOUNT_AMOUNT to totalDiscountAmount.toString(),
            KEY_TOTAL_DISCOUNT_AMOUNT_RP to totalDiscountAmountRp,
            KEY_TOTAL_SAVINGS to totalSavings.toString(),
            KEY_TOTAL_SAVINGS_RP to totalSavingsRp,
            KEY_TAX_PRICE_RP to taxPriceRp,
            KEY_TOTAL_PAYMENT to totalPayment.toString(),
            KEY_TOTAL_PAYMENT_PRICE_RP to totalPaymentPriceRp,
        )
    }
}

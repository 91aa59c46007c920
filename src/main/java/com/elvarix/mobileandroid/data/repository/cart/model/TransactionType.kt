/*
 * Wire transaction categories for checkout. Gson writes each constant by its name, such as
 * LAB_TEST.
 */
package com.elvarix.mobileandroid.data.repository.cart.model

enum class TransactionType {
    LAB_TEST,
    LAB_TEST_WELLNESS,
    VACCINATION,
    DOCTOR_CONSULT_OFFLINE,
    DOCTOR_CONSULT_ONLINE,
    LAB_TEST_HEALTH_PLAN,
    DOCTOR_CONSULT_HEALTH_PLAN,
}

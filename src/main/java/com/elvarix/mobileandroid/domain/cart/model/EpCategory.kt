/*
 * Two categories; CartItemInputRequest falls back to DEFAULT unless given CDM_DIABETES.
 */
package com.elvarix.mobileandroid.domain.cart.model

enum class EpCategory {
    DEFAULT,
    CDM_DIABETES
}

/*
 * Promo service types, each carrying its own string form.
 */
package com.elvarix.mobileandroid.domain.promo.entity

enum class ServicePromoType(val type: String = "VACCINATION") {
    CONSULTATION("CONSULTATION"),
    VACCINATION("VACCINATION"),
}

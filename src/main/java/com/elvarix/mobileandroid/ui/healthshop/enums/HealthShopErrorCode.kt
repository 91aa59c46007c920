/*
 * Pairs each shop error case with the integer code it holds in errorCode.
 */
package com.elvarix.mobileandroid.ui.healthshop.enums

enum class HealthShopErrorCode(val errorCode: Int) {
    INVALID_PARAMETERS(400),
    PRODUCT_NOT_FOUND(602),
    ORDER_NOT_FOUND(603),
    GENERIC_ERROR(604),
    INTERNAL_SERVER_ERROR(500)
}

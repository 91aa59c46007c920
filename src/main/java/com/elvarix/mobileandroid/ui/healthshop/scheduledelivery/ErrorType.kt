/*
 * Defines a fixed set of three error kinds, so a when over ErrorType needs no else branch.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

sealed interface ErrorType {
    object GenericError: ErrorType
    object APIError: ErrorType
    object AddressResolutionError : ErrorType
}

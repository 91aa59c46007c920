/*
 * Lists the kinds an address can be tagged as.
 */
package com.elvarix.mobileandroid.domain.address.model

enum class AddressType {
    Residential,
    Business,
    Other
}

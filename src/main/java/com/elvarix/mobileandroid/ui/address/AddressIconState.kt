/*
 * Three icon choices for the address form, each mapped to one AddressType.
 */
package com.elvarix.mobileandroid.ui.address

enum class AddressIconState {
    HOME, OFFICE, OTHERS
}

package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

/**
 * One city or specialty row of the referral search list.
 */
data class SearchItem(val id: String, val name: String)

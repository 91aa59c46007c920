/*
 * Wraps one code string; its empty default permits a no-argument instance.
 */
package com.elvarix.mobileandroid.domain.cart.model

data class ReferralCodeInputRequest(
    val code:String = ""
)

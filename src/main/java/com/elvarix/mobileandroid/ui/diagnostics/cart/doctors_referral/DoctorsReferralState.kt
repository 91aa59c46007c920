/*
 * A closed set of referral choices, where each object carries a fixed code string alongside its
 * identity.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.doctors_referral

sealed class DoctorsReferralState(val code: String) {
    object FillOutForm : DoctorsReferralState("UPLOAD")
    object ChatWithDoctor : DoctorsReferralState("CHAT")
    object HandOverToLab : DoctorsReferralState("OFFLINE")
    object DefaultState : DoctorsReferralState("DEFAULT")
}

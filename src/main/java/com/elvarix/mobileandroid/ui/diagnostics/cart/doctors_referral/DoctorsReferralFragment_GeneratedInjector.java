/*
 * Declares the single method that injects dependencies into a DoctorsReferralFragment.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.doctors_referral;

public interface DoctorsReferralFragment_GeneratedInjector {
  void injectDoctorsReferralFragment(DoctorsReferralFragment doctorsReferralFragment);
}

/*
 * Declares one method that injects dependencies into a given UploadReferralFragment.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral;

public interface UploadReferralFragment_GeneratedInjector {
  void injectUploadReferralFragment(UploadReferralFragment uploadReferralFragment);
}

/*
 * Declares one method that injects dependencies into a given TierBenefitFragment.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit;

public interface TierBenefitFragment_GeneratedInjector {
  void injectTierBenefitFragment(TierBenefitFragment tierBenefitFragment);
}

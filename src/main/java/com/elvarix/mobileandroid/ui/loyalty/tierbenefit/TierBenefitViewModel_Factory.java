/*
 * Builds TierBenefitViewModel objects for Dagger from three use case providers. The providers are
 * stored when the factory is constructed and are only asked for values inside get(). Each get()
 * call then hands the three resolved use cases to newInstance, which calls the view model
 * constructor directly. Every call therefore yields a new view model, wired with whatever
 * instances the providers return at that moment.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit;

import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyMissionListUseCase;
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyTierBenefitUseCase;
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyUserProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TierBenefitViewModel_Factory implements Factory<TierBenefitViewModel> {
  /**
   * Holding providers rather than use cases puts off each lookup until a view model is actually
   * requested.
   */
  private final Provider<GetLoyaltyTierBenefitUseCase> getLoyaltyTierBenefitUseCaseProvider;

  private final Provider<GetLoyaltyUserProfileUseCase> getLoyaltyUserProfileUseCaseProvider;

  private final Provider<GetLoyaltyMissionListUseCase> getLoyaltyMissionListUseCaseProvider;

  public TierBenefitViewModel_Factory(
      Provider<GetLoyaltyTierBenefitUseCase> getLoyaltyTierBenefitUseCaseProvider,
      Provider<GetLoyaltyUserProfileUseCase> getLoyaltyUserProfileUseCaseProvider,
      Provider<GetLoyaltyMissionListUseCase> getLoyaltyMissionListUseCaseProvider) {
    this.getLoyaltyTierBenefitUseCaseProvider = getLoyaltyTierBenefitUseCaseProvider;
    this.getLoyaltyUserProfileUseCaseProvider = getLoyaltyUserProfileUseCaseProvider;
    this.getLoyaltyMissionListUseCaseProvider = getLoyaltyMissionListUseCaseProvider;
  }

  @Override
  public TierBenefitViewModel get() {
    // Providers are read in constructor parameter order: tier benefit, then user profile, then
    // mission list.
    return newInstance(getLoyaltyTierBenefitUseCaseProvider.get(), getLoyaltyUserProfileUseCaseProvider.get(), getLoyaltyMissionListUseCaseProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers; nothing is resolved until get() runs.
   */
  public static TierBenefitViewModel_Factory create(
      Provider<GetLoyaltyTierBenefitUseCase> getLoyaltyTierBenefitUseCaseProvider,
      Provider<GetLoyaltyUserProfileUseCase> getLoyaltyUserProfileUseCaseProvider,
      Provider<GetLoyaltyMissionListUseCase> getLoyaltyMissionListUseCaseProvider) {
    return new TierBenefitViewModel_Factory(getLoyaltyTierBenefitUseCaseProvider, getLoyaltyUserProfileUseCaseProvider, getLoyaltyMissionListUseCaseProvider);
  }

  /**
   * Builds the view model from use cases that are already resolved, so a caller holding instances
   * can skip the providers.
   */
  public static TierBenefitViewModel newInstance(
      GetLoyaltyTierBenefitUseCase getLoyaltyTierBenefitUseCase,
      GetLoyaltyUserProfileUseCase getLoyaltyUserProfileUseCase,
      GetLoyaltyMissionListUseCase getLoyaltyMissionListUseCase) {
    return new TierBenefitViewModel(getLoyaltyTierBenefitUseCase, getLoyaltyUserProfileUseCase, getLoyaltyMissionListUseCase);
  }
}

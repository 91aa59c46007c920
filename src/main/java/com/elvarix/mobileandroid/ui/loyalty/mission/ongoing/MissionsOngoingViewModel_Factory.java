/*
 * Builds a MissionsOngoingViewModel for Dagger from a mission-list use case and a mission-category
 * use case. Both providers are stored at construction through the constructor or create. Each get
 * resolves them in that order and hands the results to newInstance, which calls the view model's
 * constructor. The providers' own bindings decide whether the use cases are reused across calls.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission.ongoing;

import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyMissionCategoryUseCase;
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyMissionListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MissionsOngoingViewModel_Factory implements Factory<MissionsOngoingViewModel> {
  // Stored unresolved, so the use case is obtained only when get runs.
  private final Provider<GetLoyaltyMissionListUseCase> getLoyaltyMissionListUseCaseProvider;

  private final Provider<GetLoyaltyMissionCategoryUseCase> getLoyaltyMissionCategoryUseCaseProvider;

  public MissionsOngoingViewModel_Factory(
      Provider<GetLoyaltyMissionListUseCase> getLoyaltyMissionListUseCaseProvider,
      Provider<GetLoyaltyMissionCategoryUseCase> getLoyaltyMissionCategoryUseCaseProvider) {
    this.getLoyaltyMissionListUseCaseProvider = getLoyaltyMissionListUseCaseProvider;
    this.getLoyaltyMissionCategoryUseCaseProvider = getLoyaltyMissionCategoryUseCaseProvider;
  }

  @Override
  public MissionsOngoingViewModel get() {
    // Both providers are queried on every call, and a new view model is built each time.
    return newInstance(getLoyaltyMissionListUseCaseProvider.get(), getLoyaltyMissionCategoryUseCaseProvider.get());
  }

  public static MissionsOngoingViewModel_Factory create(
      Provider<GetLoyaltyMissionListUseCase> getLoyaltyMissionListUseCaseProvider,
      Provider<GetLoyaltyMissionCategoryUseCase> getLoyaltyMissionCategoryUseCaseProvider) {
    return new MissionsOngoingViewModel_Factory(getLoyaltyMissionListUseCaseProvider, getLoyaltyMissionCategoryUseCaseProvider);
  }

  // Static path that skips the providers, for callers that already hold both use cases.
  public static MissionsOngoingViewModel newInstance(
      GetLoyaltyMissionListUseCase getLoyaltyMissionListUseCase,
      GetLoyaltyMissionCategoryUseCase getLoyaltyMissionCategoryUseCase) {
    return new MissionsOngoingViewModel(getLoyaltyMissionListUseCase, getLoyaltyMissionCategoryUseCase);
  }
}

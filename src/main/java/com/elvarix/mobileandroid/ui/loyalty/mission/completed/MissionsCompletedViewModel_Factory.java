/*
 * Builds a MissionsCompletedViewModel for Dagger from a mission-list use case and a
 * mission-category use case. The constructor or create stores two providers. Each get call asks
 * both providers for a value, list first and then category, and passes them to newInstance, which
 * calls the view model's constructor. Whether the use cases are shared between calls depends on
 * how their providers are bound.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission.completed;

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
public final class MissionsCompletedViewModel_Factory implements Factory<MissionsCompletedViewModel> {
  // Kept as a provider rather than a use case, so the use case is fetched only when get runs.
  private final Provider<GetLoyaltyMissionListUseCase> getLoyaltyMissionListUseCaseProvider;

  private final Provider<GetLoyaltyMissionCategoryUseCase> getLoyaltyMissionCategoryUseCaseProvider;

  public MissionsCompletedViewModel_Factory(
      Provider<GetLoyaltyMissionListUseCase> getLoyaltyMissionListUseCaseProvider,
      Provider<GetLoyaltyMissionCategoryUseCase> getLoyaltyMissionCategoryUseCaseProvider) {
    this.getLoyaltyMissionListUseCaseProvider = getLoyaltyMissionListUseCaseProvider;
    this.getLoyaltyMissionCategoryUseCaseProvider = getLoyaltyMissionCategoryUseCaseProvider;
  }

  @Override
  public MissionsCompletedViewModel get() {
    // Resolves both dependencies on every call, so each call returns a new view model.
    return newInstance(getLoyaltyMissionListUseCaseProvider.get(), getLoyaltyMissionCategoryUseCaseProvider.get());
  }

  public static MissionsCompletedViewModel_Factory create(
      Provider<GetLoyaltyMissionListUseCase> getLoyaltyMissionListUseCaseProvider,
      Provider<GetLoyaltyMissionCategoryUseCase> getLoyaltyMissionCategoryUseCaseProvider) {
    return new MissionsCompletedViewModel_Factory(getLoyaltyMissionListUseCaseProvider, getLoyaltyMissionCategoryUseCaseProvider);
  }

  // Static path that bypasses the providers, for callers that already hold both use cases.
  public static MissionsCompletedViewModel newInstance(
      GetLoyaltyMissionListUseCase getLoyaltyMissionListUseCase,
      GetLoyaltyMissionCategoryUseCase getLoyaltyMissionCategoryUseCase) {
    return new MissionsCompletedViewModel(getLoyaltyMissionListUseCase, getLoyaltyMissionCategoryUseCase);
  }
}

/*
 * Builds a PointHistoryViewModel for Dagger from a point-history use case and a user-profile use
 * case. The constructor or create keeps the two providers. Each get resolves them, history first
 * and then profile, and passes the results to newInstance, which calls the view model's
 * constructor. Whether the same use case instances recur depends on how the providers are bound.
 */
package com.elvarix.mobileandroid.ui.loyalty.pointhistory;

import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyPointHistoryUseCase;
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyUserProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PointHistoryViewModel_Factory implements Factory<PointHistoryViewModel> {
  // Held as a provider so the use case is obtained only when get runs.
  private final Provider<GetLoyaltyPointHistoryUseCase> getLoyaltyPointHistoryUseCaseProvider;

  private final Provider<GetLoyaltyUserProfileUseCase> getLoyaltyUserProfileUseCaseProvider;

  public PointHistoryViewModel_Factory(
      Provider<GetLoyaltyPointHistoryUseCase> getLoyaltyPointHistoryUseCaseProvider,
      Provider<GetLoyaltyUserProfileUseCase> getLoyaltyUserProfileUseCaseProvider) {
    this.getLoyaltyPointHistoryUseCaseProvider = getLoyaltyPointHistoryUseCaseProvider;
    this.getLoyaltyUserProfileUseCaseProvider = getLoyaltyUserProfileUseCaseProvider;
  }

  @Override
  public PointHistoryViewModel get() {
    // Both providers are resolved on every call, and every call builds a new view model.
    return newInstance(getLoyaltyPointHistoryUseCaseProvider.get(), getLoyaltyUserProfileUseCaseProvider.get());
  }

  public static PointHistoryViewModel_Factory create(
      Provider<GetLoyaltyPointHistoryUseCase> getLoyaltyPointHistoryUseCaseProvider,
      Provider<GetLoyaltyUserProfileUseCase> getLoyaltyUserProfileUseCaseProvider) {
    return new PointHistoryViewModel_Factory(getLoyaltyPointHistoryUseCaseProvider, getLoyaltyUserProfileUseCaseProvider);
  }

  // Static path for callers that already hold both use cases and need no providers.
  public static PointHistoryViewModel newInstance(
      GetLoyaltyPointHistoryUseCase getLoyaltyPointHistoryUseCase,
      GetLoyaltyUserProfileUseCase getLoyaltyUserProfileUseCase) {
    return new PointHistoryViewModel(getLoyaltyPointHistoryUseCase, getLoyaltyUserProfileUseCase);
  }
}

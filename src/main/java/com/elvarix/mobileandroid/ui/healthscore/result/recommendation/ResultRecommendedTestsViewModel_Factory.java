/*
 * Builds ResultRecommendedTestsViewModel for Dagger from a Provider of GetLabTestItemUseCase. Each
 * get() asks that provider for a use case and passes it to newInstance, which calls the view
 * model's constructor. create() wraps a provider in a new factory, and newInstance() serves
 * callers that already hold a use case.
 */
package com.elvarix.mobileandroid.ui.healthscore.result.recommendation;

import com.elvarix.mobileandroid.domain.healthscore.usecase.GetLabTestItemUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultRecommendedTestsViewModel_Factory implements Factory<ResultRecommendedTestsViewModel> {
  private final Provider<GetLabTestItemUseCase> getLabTestItemUseCaseProvider;

  public ResultRecommendedTestsViewModel_Factory(
      Provider<GetLabTestItemUseCase> getLabTestItemUseCaseProvider) {
    this.getLabTestItemUseCaseProvider = getLabTestItemUseCaseProvider;
  }

  @Override
  public ResultRecommendedTestsViewModel get() {
    // Each call returns a new view model, and whether the use case inside it is shared depends on
    // how the provider is scoped.
    return newInstance(getLabTestItemUseCaseProvider.get());
  }

  public static ResultRecommendedTestsViewModel_Factory create(
      Provider<GetLabTestItemUseCase> getLabTestItemUseCaseProvider) {
    return new ResultRecommendedTestsViewModel_Factory(getLabTestItemUseCaseProvider);
  }

  public static ResultRecommendedTestsViewModel newInstance(
      GetLabTestItemUseCase getLabTestItemUseCase) {
    return new ResultRecommendedTestsViewModel(getLabTestItemUseCase);
  }
}

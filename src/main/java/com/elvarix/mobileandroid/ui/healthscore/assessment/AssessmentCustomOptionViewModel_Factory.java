/*
 * Builds an AssessmentCustomOptionViewModel from one GetLabTestItemUseCase provider; get resolves
 * the provider on every call and passes its value to newInstance, so each call returns a new view
 * model.
 */
package com.elvarix.mobileandroid.ui.healthscore.assessment;

import com.elvarix.mobileandroid.domain.healthscore.usecase.GetLabTestItemUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentCustomOptionViewModel_Factory implements Factory<AssessmentCustomOptionViewModel> {
  private final Provider<GetLabTestItemUseCase> getLabTestItemUseCaseProvider;

  public AssessmentCustomOptionViewModel_Factory(
      Provider<GetLabTestItemUseCase> getLabTestItemUseCaseProvider) {
    this.getLabTestItemUseCaseProvider = getLabTestItemUseCaseProvider;
  }

  @Override
  public AssessmentCustomOptionViewModel get() {
    // The provider is queried anew each time here, not when the factory is constructed.
    return newInstance(getLabTestItemUseCaseProvider.get());
  }

  public static AssessmentCustomOptionViewModel_Factory create(
      Provider<GetLabTestItemUseCase> getLabTestItemUseCaseProvider) {
    return new AssessmentCustomOptionViewModel_Factory(getLabTestItemUseCaseProvider);
  }

  public static AssessmentCustomOptionViewModel newInstance(
      GetLabTestItemUseCase getLabTestItemUseCase) {
    // Lets callers that already hold the use case skip the Provider.
    return new AssessmentCustomOptionViewModel(getLabTestItemUseCase);
  }
}

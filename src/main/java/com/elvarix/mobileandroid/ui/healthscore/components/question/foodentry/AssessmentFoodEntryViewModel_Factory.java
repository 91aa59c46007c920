/*
 * Builds AssessmentFoodEntryViewModel for Dagger from a food-search use-case provider and a
 * food-details use-case provider. get() resolves both and passes them to newInstance, which calls
 * the view model constructor. create() wraps supplied providers, and newInstance serves callers
 * that already hold both use cases.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry;

import com.elvarix.mobileandroid.domain.fatsecret.GetFoodDetailsUseCase;
import com.elvarix.mobileandroid.domain.fatsecret.SearchFoodUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentFoodEntryViewModel_Factory implements Factory<AssessmentFoodEntryViewModel> {
  private final Provider<SearchFoodUseCase> searchFoodUseCaseProvider;

  /**
   * Paired with searchFoodUseCaseProvider. Both are read on every get(), so each view model
   * receives the use cases the providers return at that call.
   */
  private final Provider<GetFoodDetailsUseCase> getFoodDetailsUseCaseProvider;

  public AssessmentFoodEntryViewModel_Factory(
      Provider<SearchFoodUseCase> searchFoodUseCaseProvider,
      Provider<GetFoodDetailsUseCase> getFoodDetailsUseCaseProvider) {
    this.searchFoodUseCaseProvider = searchFoodUseCaseProvider;
    this.getFoodDetailsUseCaseProvider = getFoodDetailsUseCaseProvider;
  }

  @Override
  public AssessmentFoodEntryViewModel get() {
    return newInstance(searchFoodUseCaseProvider.get(), getFoodDetailsUseCaseProvider.get());
  }

  public static AssessmentFoodEntryViewModel_Factory create(
      Provider<SearchFoodUseCase> searchFoodUseCaseProvider,
      Provider<GetFoodDetailsUseCase> getFoodDetailsUseCaseProvider) {
    return new AssessmentFoodEntryViewModel_Factory(searchFoodUseCaseProvider, getFoodDetailsUseCaseProvider);
  }

  public static AssessmentFoodEntryViewModel newInstance(SearchFoodUseCase searchFoodUseCase,
      GetFoodDetailsUseCase getFoodDetailsUseCase) {
    return new AssessmentFoodEntryViewModel(searchFoodUseCase, getFoodDetailsUseCase);
  }
}

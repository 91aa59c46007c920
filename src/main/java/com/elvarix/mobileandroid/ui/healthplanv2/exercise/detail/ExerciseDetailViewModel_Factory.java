/*
 * Builds ExerciseDetailViewModel instances for Dagger, handing each one an
 * UpdateHealthPlanExerciseUseCase taken from the stored provider.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail;

import com.elvarix.mobileandroid.domain.healthplanv2.usecase.UpdateHealthPlanExerciseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseDetailViewModel_Factory implements Factory<ExerciseDetailViewModel> {
  /**
   * This is held as a Provider rather than an instance, so each get() asks for the use case again.
   * Whether that gives a new or a shared object depends on the use case's binding scope.
   */
  private final Provider<UpdateHealthPlanExerciseUseCase> updateHealthPlanExerciseUseCaseProvider;

  public ExerciseDetailViewModel_Factory(
      Provider<UpdateHealthPlanExerciseUseCase> updateHealthPlanExerciseUseCaseProvider) {
    this.updateHealthPlanExerciseUseCaseProvider = updateHealthPlanExerciseUseCaseProvider;
  }

  @Override
  public ExerciseDetailViewModel get() {
    return newInstance(updateHealthPlanExerciseUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, not a shared one, because each factory keeps its own
   * provider.
   */
  public static ExerciseDetailViewModel_Factory create(
      Provider<UpdateHealthPlanExerciseUseCase> updateHealthPlanExerciseUseCaseProvider) {
    return new ExerciseDetailViewModel_Factory(updateHealthPlanExerciseUseCaseProvider);
  }

  /**
   * Static, so callers can build the view model straight from a use case they already have,
   * without a factory or provider.
   */
  public static ExerciseDetailViewModel newInstance(
      UpdateHealthPlanExerciseUseCase updateHealthPlanExerciseUseCase) {
    return new ExerciseDetailViewModel(updateHealthPlanExerciseUseCase);
  }
}

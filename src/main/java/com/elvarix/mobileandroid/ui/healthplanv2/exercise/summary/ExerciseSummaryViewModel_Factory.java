/*
 * Builds ExerciseSummaryViewModel instances for Dagger, each given an
 * UpdateHealthPlanExerciseUseCase obtained from the stored provider.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary;

import com.elvarix.mobileandroid.domain.healthplanv2.usecase.UpdateHealthPlanExerciseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseSummaryViewModel_Factory implements Factory<ExerciseSummaryViewModel> {
  /**
   * Kept as a Provider, so the use case is requested on every get() call. Whether the same object
   * comes back each time is decided by the use case's binding scope.
   */
  private final Provider<UpdateHealthPlanExerciseUseCase> updateHealthPlanExerciseUseCaseProvider;

  public ExerciseSummaryViewModel_Factory(
      Provider<UpdateHealthPlanExerciseUseCase> updateHealthPlanExerciseUseCaseProvider) {
    this.updateHealthPlanExerciseUseCaseProvider = updateHealthPlanExerciseUseCaseProvider;
  }

  @Override
  public ExerciseSummaryViewModel get() {
    return newInstance(updateHealthPlanExerciseUseCaseProvider.get());
  }

  /**
   * Creates a separate factory per call, because each one carries its own provider and cannot be a
   * shared instance.
   */
  public static ExerciseSummaryViewModel_Factory create(
      Provider<UpdateHealthPlanExerciseUseCase> updateHealthPlanExerciseUseCaseProvider) {
    return new ExerciseSummaryViewModel_Factory(updateHealthPlanExerciseUseCaseProvider);
  }

  /**
   * Static entry point for building the view model from an already resolved use case, with no
   * provider involved.
   */
  public static ExerciseSummaryViewModel newInstance(UpdateHealthPlanExerciseUseCase updateHealthPlanExerciseUseCase) {
    return new ExerciseSummaryViewModel(updateHealthPlanExerciseUseCase);
  }
}

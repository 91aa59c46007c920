/*
 * Builds ExerciseSharedViewModel instances for Dagger by taking one value from each of three
 * providers and passing them to the constructor. The create method only stores the providers. The
 * get method resolves all three on every call, so each call yields a new view model. The
 * newInstance method is the plain constructor path for callers that already hold the three use
 * cases.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active;

import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanExerciseUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.GetProfileDataLocalUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseSharedViewModel_Factory implements Factory<ExerciseSharedViewModel> {
  /**
   * The three fields hold providers, not values, so no use case is looked up until get runs.
   */
  private final Provider<GetHealthPlanExerciseUseCase> getHealthPlanExerciseUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider;

  public ExerciseSharedViewModel_Factory(
      Provider<GetHealthPlanExerciseUseCase> getHealthPlanExerciseUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider) {
    this.getHealthPlanExerciseUseCaseProvider = getHealthPlanExerciseUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.getProfileDataLocalUseCaseProvider = getProfileDataLocalUseCaseProvider;
  }

  @Override
  public ExerciseSharedViewModel get() {
    // Arguments follow the ExerciseSharedViewModel constructor order: the exercise use case, then
    // the user profile use case, then the local profile data use case.
    return newInstance(getHealthPlanExerciseUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), getProfileDataLocalUseCaseProvider.get());
  }

  public static ExerciseSharedViewModel_Factory create(
      Provider<GetHealthPlanExerciseUseCase> getHealthPlanExerciseUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider) {
    return new ExerciseSharedViewModel_Factory(getHealthPlanExerciseUseCaseProvider, getUserProfileUseCaseProvider, getProfileDataLocalUseCaseProvider);
  }

  /**
   * Takes ready instances and does no provider lookup itself.
   */
  public static ExerciseSharedViewModel newInstance(
      GetHealthPlanExerciseUseCase getHealthPlanExerciseUseCase,
      GetUserProfileUseCase getUserProfileUseCase,
      GetProfileDataLocalUseCase getProfileDataLocalUseCase) {
    return new ExerciseSharedViewModel(getHealthPlanExerciseUseCase, getUserProfileUseCase, getProfileDataLocalUseCase);
  }
}

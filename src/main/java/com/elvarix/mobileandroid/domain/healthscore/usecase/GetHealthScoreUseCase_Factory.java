/*
 * Produces GetHealthScoreUseCase objects by passing the health assessment repository to the
 * constructor and then handing an exception handler to the CoroutineUseCase injector helper. Both
 * values come from providers held since create, and get resolves them again each time it runs.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHealthScoreUseCase_Factory implements Factory<GetHealthScoreUseCase> {
  private final Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthScoreUseCase_Factory(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthAssessmentRepositoryProvider = healthAssessmentRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetHealthScoreUseCase get() {
    // The repository provider is queried first; whether the same repository comes back each time
    // depends on how that provider is bound.
    GetHealthScoreUseCase instance = newInstance(healthAssessmentRepositoryProvider.get());
    // Without this step the object would have no handler, because the constructor takes only the
    // repository. The members injector does the same thing.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetHealthScoreUseCase_Factory create(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthScoreUseCase_Factory(healthAssessmentRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Construction alone, with no handler injection, which is left to the caller.
   */
  public static GetHealthScoreUseCase newInstance(HealthAssessmentRepository healthAssessmentRepository) {
    return new GetHealthScoreUseCase(healthAssessmentRepository);
  }
}

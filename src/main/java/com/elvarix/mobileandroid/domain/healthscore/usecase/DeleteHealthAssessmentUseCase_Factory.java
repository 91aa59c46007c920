/*
 * Builds DeleteHealthAssessmentUseCase objects for Dagger. The constructor receives a
 * HealthAssessmentRepository, and an ElvarixHandleException is then attached through
 * CoroutineUseCase_MembersInjector rather than the Flow variant. create stores the two providers
 * in a factory, and get resolves them and runs construction before injection. newInstance offers
 * the bare construction step alone, without any handler.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteHealthAssessmentUseCase_Factory implements Factory<DeleteHealthAssessmentUseCase> {
  /**
   * Resolved again on every get call, so the repository is whatever this provider hands back at
   * that moment.
   */
  private final Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public DeleteHealthAssessmentUseCase_Factory(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthAssessmentRepositoryProvider = healthAssessmentRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public DeleteHealthAssessmentUseCase get() {
    // The object must exist before the helper can attach a handler, which is why construction
    // comes first and the constructor never sees the handler.
    DeleteHealthAssessmentUseCase instance = newInstance(healthAssessmentRepositoryProvider.get());
    // Uses the coroutine helper; swapping in the Flow helper would target a different base type.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static DeleteHealthAssessmentUseCase_Factory create(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new DeleteHealthAssessmentUseCase_Factory(healthAssessmentRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns an object with no handler attached; the member step is left to get or to an injector.
   */
  public static DeleteHealthAssessmentUseCase newInstance(
      HealthAssessmentRepository healthAssessmentRepository) {
    return new DeleteHealthAssessmentUseCase(healthAssessmentRepository);
  }
}

/*
 * Creates GetHealthAssessmentResultV2UseCase objects for Dagger from a
 * HealthAssessmentV2Repository provider and an ElvarixHandleException provider. get() builds the
 * use case with the repository and then assigns the handler through
 * CoroutineUseCase_MembersInjector. create() wraps the two providers in a new factory, and
 * newInstance() covers construction alone.
 */
package com.elvarix.mobileandroid.domain.healthscorev2.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthscorev2.HealthAssessmentV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHealthAssessmentResultV2UseCase_Factory implements Factory<GetHealthAssessmentResultV2UseCase> {
  private final Provider<HealthAssessmentV2Repository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthAssessmentResultV2UseCase_Factory(
      Provider<HealthAssessmentV2Repository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetHealthAssessmentResultV2UseCase get() {
    GetHealthAssessmentResultV2UseCase instance = newInstance(repositoryProvider.get());
    // The handler is assigned after the constructor returns, so any constructor logic in the use
    // case runs without it.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetHealthAssessmentResultV2UseCase_Factory create(
      Provider<HealthAssessmentV2Repository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthAssessmentResultV2UseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * The result has no handler set, since only get() performs both steps.
   */
  public static GetHealthAssessmentResultV2UseCase newInstance(
      HealthAssessmentV2Repository repository) {
    return new GetHealthAssessmentResultV2UseCase(repository);
  }
}

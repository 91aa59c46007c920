/*
 * Produces RevokeHealthAssessmentCacheUseCase objects for Dagger. Each get() fetches a
 * HealthAssessmentV2Repository from its provider and builds the use case with it via newInstance.
 * It then sets the ElvarixHandleException member through CoroutineUseCase_MembersInjector, with a
 * handler fetched from the second provider. The factory holds only the two providers, never a
 * built instance.
 */
package com.elvarix.mobileandroid.domain.healthscorev2.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthscorev2.HealthAssessmentV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevokeHealthAssessmentCacheUseCase_Factory implements Factory<RevokeHealthAssessmentCacheUseCase> {
  private final Provider<HealthAssessmentV2Repository> healthAssessmentV2RepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RevokeHealthAssessmentCacheUseCase_Factory(
      Provider<HealthAssessmentV2Repository> healthAssessmentV2RepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthAssessmentV2RepositoryProvider = healthAssessmentV2RepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public RevokeHealthAssessmentCacheUseCase get() {
    RevokeHealthAssessmentCacheUseCase instance = newInstance(healthAssessmentV2RepositoryProvider.get());
    // The order is fixed: the constructor takes only the repository, and the handler member can be
    // set only once the object exists.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static RevokeHealthAssessmentCacheUseCase_Factory create(
      Provider<HealthAssessmentV2Repository> healthAssessmentV2RepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RevokeHealthAssessmentCacheUseCase_Factory(healthAssessmentV2RepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Skips member injection, so the object returned has no handler assigned by this method.
   */
  public static RevokeHealthAssessmentCacheUseCase newInstance(
      HealthAssessmentV2Repository healthAssessmentV2Repository) {
    return new RevokeHealthAssessmentCacheUseCase(healthAssessmentV2Repository);
  }
}

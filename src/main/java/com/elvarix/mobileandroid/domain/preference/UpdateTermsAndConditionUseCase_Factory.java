/*
 * Builds UpdateTermsAndConditionUseCase objects for Dagger. get() reads a PreferenceRepository
 * from its provider and constructs the use case through newInstance. It then passes that instance,
 * with an ElvarixHandleException from the second provider, to CoroutineUseCase_MembersInjector and
 * returns it. Both providers are fixed at construction and read again on every get() call.
 */
package com.elvarix.mobileandroid.domain.preference;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call runs the constructor again, so callers receive a new use case object per call;
 * only the providers decide whether the repository and handler behind it are shared.
 */
public final class UpdateTermsAndConditionUseCase_Factory implements Factory<UpdateTermsAndConditionUseCase> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public UpdateTermsAndConditionUseCase_Factory(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public UpdateTermsAndConditionUseCase get() {
    // The instance is built first and its handler is injected after, so the constructor cannot use
    // ElvarixHandleException.
    UpdateTermsAndConditionUseCase instance = newInstance(preferenceRepositoryProvider.get());
    // Must stay after newInstance, because the injector needs an existing object; without this
    // line the returned use case would get no ElvarixHandleException from this factory.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static UpdateTermsAndConditionUseCase_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UpdateTermsAndConditionUseCase_Factory(preferenceRepositoryProvider, elvarixHandleExceptionProvider);
  }

  public static UpdateTermsAndConditionUseCase newInstance(
      PreferenceRepository preferenceRepository) {
    return new UpdateTermsAndConditionUseCase(preferenceRepository);
  }
}

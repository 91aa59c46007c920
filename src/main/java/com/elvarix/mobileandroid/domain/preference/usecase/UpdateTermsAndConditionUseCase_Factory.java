/*
 * Builds UpdateTermsAndConditionUseCase instances for Dagger. create() wraps the
 * PreferenceRepository and exception-handler providers without resolving either. get() first
 * constructs the use case with the repository, then assigns the handler via
 * CoroutineUseCase_MembersInjector. Callers of get() therefore always receive an instance with
 * both dependencies filled in.
 */
package com.elvarix.mobileandroid.domain.preference.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.preference.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTermsAndConditionUseCase_Factory implements Factory<UpdateTermsAndConditionUseCase> {
  /**
   * Asked for a repository on every get() call. This factory keeps no copy of it between calls.
   */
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
    // Construction goes through newInstance, so get() and direct callers share one constructor
    // call.
    UpdateTermsAndConditionUseCase instance = newInstance(preferenceRepositoryProvider.get());
    // The handler is not a constructor parameter, so it can only be written once the object
    // exists. Dropping this line would leave the handler unset on returned instances.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static UpdateTermsAndConditionUseCase_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UpdateTermsAndConditionUseCase_Factory(preferenceRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns an instance with only its repository set. Use
   * UpdateTermsAndConditionUseCase_MembersInjector, or get(), to add the exception handler.
   */
  public static UpdateTermsAndConditionUseCase newInstance(
      PreferenceRepository preferenceRepository) {
    return new UpdateTermsAndConditionUseCase(preferenceRepository);
  }
}

/*
 * Produces SavePatientPreferenceUseCase objects under Dagger's Factory contract. Unlike the
 * permission use cases, the constructor takes a PreferenceRepository. get() fetches that
 * repository, builds the use case with it and then sets the exception handler as a member through
 * CoroutineUseCase_MembersInjector. Both providers are consulted anew on each call.
 */
package com.elvarix.mobileandroid.domain.preference.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.preference.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePatientPreferenceUseCase_Factory implements Factory<SavePatientPreferenceUseCase> {
  /**
   * Queried once per get() call. Whether successive use cases receive the same
   * PreferenceRepository depends on this provider's scope, not on this factory.
   */
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SavePatientPreferenceUseCase_Factory(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public SavePatientPreferenceUseCase get() {
    SavePatientPreferenceUseCase instance = newInstance(preferenceRepositoryProvider.get());
    // The instance must exist before its handler can be assigned, so this step follows
    // construction. Skipping it would return a use case with no handler set.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SavePatientPreferenceUseCase_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SavePatientPreferenceUseCase_Factory(preferenceRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Runs only the constructor. Code that calls this directly has to inject the handler itself, for
   * example with SavePatientPreferenceUseCase_MembersInjector.
   */
  public static SavePatientPreferenceUseCase newInstance(PreferenceRepository preferenceRepository) {
    return new SavePatientPreferenceUseCase(preferenceRepository);
  }
}

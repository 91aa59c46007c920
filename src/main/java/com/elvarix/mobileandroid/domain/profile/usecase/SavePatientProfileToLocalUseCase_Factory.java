/*
 * Supplies SavePatientProfileToLocalUseCase objects to Dagger: create or the constructor keeps two
 * providers, and get() turns them into a finished object. newInstance does only the construction
 * step, for callers that set the handler themselves. The handler goes in through
 * CoroutineUseCase_MembersInjector, whereas the other use cases in this document use
 * FlowUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.profile.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SavePatientProfileToLocalUseCase from a ProfileRepository, then fills the inherited
 * ElvarixHandleException field. Each get() asks both providers again, so sharing depends on their
 * scoping.
 */
public final class SavePatientProfileToLocalUseCase_Factory implements Factory<SavePatientProfileToLocalUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  /**
   * Only stores the providers and queries neither, so a null provider fails later, inside get(),
   * with a NullPointerException.
   */
  public SavePatientProfileToLocalUseCase_Factory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public SavePatientProfileToLocalUseCase get() {
    // Construction has to come first because the handler is set on the finished object.
    // newInstance always uses new, so every call returns a fresh object.
    SavePatientProfileToLocalUseCase instance =
        newInstance(profileRepositoryProvider.get());
    // If this provider throws, the object built above is dropped and get() returns nothing.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SavePatientProfileToLocalUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SavePatientProfileToLocalUseCase_Factory(profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * The object returned here has no handler set by this class. A caller using it directly must run
   * SavePatientProfileToLocalUseCase_MembersInjector or the same injector call afterwards.
   */
  public static SavePatientProfileToLocalUseCase newInstance(
      ProfileRepository profileRepository) {
    return new SavePatientProfileToLocalUseCase(profileRepository);
  }
}

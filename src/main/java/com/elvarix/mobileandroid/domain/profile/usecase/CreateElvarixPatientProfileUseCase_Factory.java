package com.elvarix.mobileandroid.domain.profile.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates the use case in two steps: it passes the repository to the
 * constructor, then sets the ElvarixHandleException afterwards.
 */
public final class CreateElvarixPatientProfileUseCase_Factory implements Factory<CreateElvarixPatientProfileUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CreateElvarixPatientProfileUseCase_Factory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public CreateElvarixPatientProfileUseCase get() {
    // The handler is set only after the constructor returns, so the constructor must not depend on
    // it.
    CreateElvarixPatientProfileUseCase instance = newInstance(profileRepositoryProvider.get());
    // This injection step must stay; leaving it out would return a use case with no
    // ElvarixHandleException set.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static CreateElvarixPatientProfileUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CreateElvarixPatientProfileUseCase_Factory(profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * This only runs the constructor. A caller using it directly must set the ElvarixHandleException
   * itself, for example through the members injector.
   */
  public static CreateElvarixPatientProfileUseCase newInstance(ProfileRepository profileRepository) {
    return new CreateElvarixPatientProfileUseCase(profileRepository);
  }
}

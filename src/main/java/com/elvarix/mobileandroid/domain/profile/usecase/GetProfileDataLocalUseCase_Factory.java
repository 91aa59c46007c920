package com.elvarix.mobileandroid.domain.profile.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetProfileDataLocalUseCase. The repository goes to the constructor, then the
 * ElvarixHandleException is injected.
 */
public final class GetProfileDataLocalUseCase_Factory implements Factory<GetProfileDataLocalUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetProfileDataLocalUseCase_Factory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetProfileDataLocalUseCase get() {
    // The constructor runs before the handler exists on the instance.
    GetProfileDataLocalUseCase instance = newInstance(profileRepositoryProvider.get());
    // This injection must follow construction. Without it the returned use case has no
    // ElvarixHandleException.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetProfileDataLocalUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetProfileDataLocalUseCase_Factory(profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Constructor only. Callers must inject the ElvarixHandleException themselves, for example with
   * the members injector.
   */
  public static GetProfileDataLocalUseCase newInstance(ProfileRepository profileRepository) {
    return new GetProfileDataLocalUseCase(profileRepository);
  }
}

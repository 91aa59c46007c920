/*
 * Builds GetProfileDataUseCase objects for Dagger in two ordered steps. First the use case is
 * constructed with a ProfileRepository from one provider. Then CoroutineUseCase_MembersInjector
 * receives that instance together with an ElvarixHandleException from the other provider. create()
 * and the public constructor both just store the two providers.
 */
package com.elvarix.mobileandroid.domain.profile.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileDataUseCase_Factory implements Factory<GetProfileDataUseCase> {
  /**
   * Read once per get() call; its object goes only to the constructor, never to the injector.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetProfileDataUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetProfileDataUseCase get() {
    GetProfileDataUseCase instance = newInstance(profileRepositoryProvider.get());
    // Must follow construction, since the injector needs the instance; reordering is impossible
    // and removing it would return a use case with no handler from this factory.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetProfileDataUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetProfileDataUseCase_Factory(profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * A plain constructor call. The result has no ElvarixHandleException until member injection runs
   * on it.
   */
  public static GetProfileDataUseCase newInstance(ProfileRepository profileRepository) {
    return new GetProfileDataUseCase(profileRepository);
  }
}

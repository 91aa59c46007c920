/*
 * Builds an UploadPatientPictureUseCase for Dagger in two steps. get() first pulls a
 * ProfileRepository to call the constructor, then pulls an ElvarixHandleException and sets it
 * through FlowUseCase_MembersInjector. Both providers are asked again on each get(), so every call
 * yields a new object, and whether its parts are shared is up to the providers.
 */
package com.elvarix.mobileandroid.domain.profile.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPatientPictureUseCase_Factory implements Factory<UploadPatientPictureUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  /**
   * The providers are stored unqueried, so building this factory triggers no repository or handler
   * creation.
   */
  public UploadPatientPictureUseCase_Factory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public UploadPatientPictureUseCase get() {
    // The repository is requested first because the constructor cannot run without it.
    UploadPatientPictureUseCase instance = newInstance(profileRepositoryProvider.get());
    // Must run after construction. If this provider throws, the new object is lost.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static UploadPatientPictureUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UploadPatientPictureUseCase_Factory(profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Leaves the handler unset; pair it with UploadPatientPictureUseCase_MembersInjector when
   * building by hand.
   */
  public static UploadPatientPictureUseCase newInstance(ProfileRepository profileRepository) {
    return new UploadPatientPictureUseCase(profileRepository);
  }
}

package com.elvarix.mobileandroid.domain.profile.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DeletePatientPictureUseCase. The repository goes to the constructor, and the
 * ElvarixHandleException is injected after construction.
 */
public final class DeletePatientPictureUseCase_Factory implements Factory<DeletePatientPictureUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public DeletePatientPictureUseCase_Factory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public DeletePatientPictureUseCase get() {
    // The use case is built first, so its constructor runs before any handler has been set.
    DeletePatientPictureUseCase instance = newInstance(profileRepositoryProvider.get());
    // This step is required. Without it the instance returned here would have no
    // ElvarixHandleException.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static DeletePatientPictureUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new DeletePatientPictureUseCase_Factory(profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Constructor only. A use case created this way still needs its ElvarixHandleException injected
   * separately.
   */
  public static DeletePatientPictureUseCase newInstance(ProfileRepository profileRepository) {
    return new DeletePatientPictureUseCase(profileRepository);
  }
}

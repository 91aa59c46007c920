package com.elvarix.mobileandroid.domain.profile.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetUserEmailUseCase. Construction with the repository comes first, then the
 * ElvarixHandleException is injected.
 */
public final class GetUserEmailUseCase_Factory implements Factory<GetUserEmailUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetUserEmailUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetUserEmailUseCase get() {
    // The constructor cannot rely on the handler, because the handler is set only on the next
    // line.
    GetUserEmailUseCase instance = newInstance(profileRepositoryProvider.get());
    // This is required after construction. Leaving it out returns a use case with no
    // ElvarixHandleException.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetUserEmailUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetUserEmailUseCase_Factory(profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Constructor only. A use case created here still needs its ElvarixHandleException injected.
   */
  public static GetUserEmailUseCase newInstance(ProfileRepository profileRepository) {
    return new GetUserEmailUseCase(profileRepository);
  }
}

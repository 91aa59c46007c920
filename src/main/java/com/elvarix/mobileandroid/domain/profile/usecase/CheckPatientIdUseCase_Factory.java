package com.elvarix.mobileandroid.domain.profile.usecase;

import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CheckPatientIdUseCase. Unlike the other use-case factories here, it injects
 * no ElvarixHandleException after construction; the repository is the only dependency.
 */
public final class CheckPatientIdUseCase_Factory implements Factory<CheckPatientIdUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public CheckPatientIdUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public CheckPatientIdUseCase get() {
    // Each call builds a new use case and asks the provider again. Any reuse of the repository
    // comes from the provider's scope, not from this factory.
    return newInstance(profileRepositoryProvider.get());
  }

  public static CheckPatientIdUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new CheckPatientIdUseCase_Factory(profileRepositoryProvider);
  }

  public static CheckPatientIdUseCase newInstance(ProfileRepository profileRepository) {
    return new CheckPatientIdUseCase(profileRepository);
  }
}

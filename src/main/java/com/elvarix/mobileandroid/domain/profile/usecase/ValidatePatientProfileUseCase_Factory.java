/*
 * Builds ValidatePatientProfileUseCase objects for Dagger. get() constructs the use case with a
 * ProfileRepository from one provider, then hands it, with an ElvarixHandleException from the
 * other provider, to FlowUseCase_MembersInjector. Unlike the other use cases in this package
 * group, the handler goes through FlowUseCase_MembersInjector rather than
 * CoroutineUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.profile.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidatePatientProfileUseCase_Factory implements Factory<ValidatePatientProfileUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ValidatePatientProfileUseCase_Factory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public ValidatePatientProfileUseCase get() {
    ValidatePatientProfileUseCase instance = newInstance(profileRepositoryProvider.get());
    // Uses FlowUseCase_MembersInjector, the same helper
    // ValidatePatientProfileUseCase_MembersInjector calls. Changing one without the other would
    // make the two injection paths diverge.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static ValidatePatientProfileUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ValidatePatientProfileUseCase_Factory(profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  public static ValidatePatientProfileUseCase newInstance(
      ProfileRepository profileRepository) {
    return new ValidatePatientProfileUseCase(profileRepository);
  }
}

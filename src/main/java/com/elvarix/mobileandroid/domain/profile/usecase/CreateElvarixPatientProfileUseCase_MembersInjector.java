/*
 * Holds one provider and, each time injectMembers runs, takes an ElvarixHandleException from it
 * and passes that value with the given instance to the shared CoroutineUseCase_MembersInjector
 * helper, which does the actual setting. The constructor and create only store the provider, so
 * nothing is fetched until an instance is injected.
 */
package com.elvarix.mobileandroid.domain.profile.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ElvarixHandleException on a CreateElvarixPatientProfileUseCase that is already built. The
 * factory itself does the same step inline.
 */
public final class CreateElvarixPatientProfileUseCase_MembersInjector implements MembersInjector<CreateElvarixPatientProfileUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CreateElvarixPatientProfileUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<CreateElvarixPatientProfileUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CreateElvarixPatientProfileUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(CreateElvarixPatientProfileUseCase instance) {
    // The provider is asked again on every call. Whether two injected use cases share one handler
    // depends on how ElvarixHandleException is bound.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

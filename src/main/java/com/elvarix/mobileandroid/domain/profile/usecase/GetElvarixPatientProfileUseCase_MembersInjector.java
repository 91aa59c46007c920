/*
 * Stores a provider and, for each injectMembers call, obtains an ElvarixHandleException and passes
 * it with the instance to CoroutineUseCase_MembersInjector, which sets it. The factory repeats
 * this step inline, so this class matters only for instances made some other way.
 */
package com.elvarix.mobileandroid.domain.profile.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ElvarixHandleException on a GetElvarixPatientProfileUseCase that was not built by its
 * factory.
 */
public final class GetElvarixPatientProfileUseCase_MembersInjector implements MembersInjector<GetElvarixPatientProfileUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetElvarixPatientProfileUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetElvarixPatientProfileUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetElvarixPatientProfileUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetElvarixPatientProfileUseCase instance) {
    // The provider is queried once per call. Whether successive instances get the same handler
    // depends on its binding.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

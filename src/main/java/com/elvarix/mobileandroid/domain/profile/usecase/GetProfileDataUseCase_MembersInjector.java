/*
 * Does the second half of GetProfileDataUseCase_Factory.get() for an instance built elsewhere. It
 * passes the instance and one handler from its provider to CoroutineUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.profile.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the ElvarixHandleException field, through CoroutineUseCase_MembersInjector.
 * ProfileRepository comes in through the constructor instead.
 */
public final class GetProfileDataUseCase_MembersInjector implements MembersInjector<GetProfileDataUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetProfileDataUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetProfileDataUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetProfileDataUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetProfileDataUseCase instance) {
    // The provider is asked once for each call, so repeated injection can fetch the handler more
    // than once.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Sets the ElvarixHandleException member on a GetHealthCoachProfileUseCase handed in by the
 * caller. The provider is stored at construction, and the actual write is delegated to
 * FlowUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.medicalexpert.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetHealthCoachProfileUseCase_MembersInjector implements MembersInjector<GetHealthCoachProfileUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthCoachProfileUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetHealthCoachProfileUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthCoachProfileUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetHealthCoachProfileUseCase instance) {
    // The provider is read on every call, so whether separate injections share one handler depends
    // on the provider's scope.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Sets the ElvarixHandleException member on an existing GetNearbyClinicsUseCase through
 * FlowUseCase_MembersInjector. Both repositories stay as the constructor left them.
 */
package com.elvarix.mobileandroid.domain.clinic.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetNearbyClinicsUseCase_MembersInjector implements MembersInjector<GetNearbyClinicsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetNearbyClinicsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetNearbyClinicsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetNearbyClinicsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetNearbyClinicsUseCase instance) {
    // Only the handler provider is used here, which is why this injector holds one provider while
    // the matching factory holds three.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Completes a GetNearbyClinicsRescheduleUseCase built elsewhere by setting only its
 * ElvarixHandleException member via FlowUseCase_MembersInjector. This is the same step the
 * matching factory performs after construction.
 */
package com.elvarix.mobileandroid.domain.clinic.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetNearbyClinicsRescheduleUseCase_MembersInjector implements MembersInjector<GetNearbyClinicsRescheduleUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetNearbyClinicsRescheduleUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetNearbyClinicsRescheduleUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetNearbyClinicsRescheduleUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetNearbyClinicsRescheduleUseCase instance) {
    // The provider is asked once per call, so each injected object gets what the provider returns
    // at that moment.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

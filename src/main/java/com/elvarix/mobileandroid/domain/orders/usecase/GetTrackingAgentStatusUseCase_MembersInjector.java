/*
 * Sets the ElvarixHandleException member of a GetTrackingAgentStatusUseCase that has already been
 * built. This injector and GetTrackingAgentStatusUseCase_Factory.get() both go through
 * FlowUseCase_MembersInjector, so the same logic fills the member whichever path is used.
 */
package com.elvarix.mobileandroid.domain.orders.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetTrackingAgentStatusUseCase_MembersInjector implements MembersInjector<GetTrackingAgentStatusUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetTrackingAgentStatusUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetTrackingAgentStatusUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetTrackingAgentStatusUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetTrackingAgentStatusUseCase instance) {
    // A new request goes to the provider on every injection, and no handler is kept between calls.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

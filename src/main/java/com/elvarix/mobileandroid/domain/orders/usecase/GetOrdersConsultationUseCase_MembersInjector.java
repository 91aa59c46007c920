/*
 * Injects an ElvarixHandleException into a GetOrdersConsultationUseCase that was constructed
 * elsewhere. It keeps no state beyond the handler provider and routes through
 * FlowUseCase_MembersInjector, the same helper GetOrdersConsultationUseCase_Factory uses, so both
 * routes set the member alike.
 */
package com.elvarix.mobileandroid.domain.orders.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetOrdersConsultationUseCase_MembersInjector implements MembersInjector<GetOrdersConsultationUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetOrdersConsultationUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetOrdersConsultationUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetOrdersConsultationUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetOrdersConsultationUseCase instance) {
    // Asks the provider for a handler each time rather than reusing an earlier one.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

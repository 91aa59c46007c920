/*
 * Completes a GetVaccinationOrderDetailUseCase that was constructed elsewhere by supplying its
 * ElvarixHandleException through the shared FlowUseCase_MembersInjector routine. Only the handler
 * is involved; the repository and dispatcher are constructor arguments that only the factory
 * provides. The provider is read afresh on every injectMembers call.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ElvarixHandleException member on a GetVaccinationOrderDetailUseCase that has already
 * been constructed, such as one not built through its factory.
 */
public final class GetVaccinationOrderDetailUseCase_MembersInjector implements MembersInjector<GetVaccinationOrderDetailUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetVaccinationOrderDetailUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetVaccinationOrderDetailUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetVaccinationOrderDetailUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetVaccinationOrderDetailUseCase instance) {
    // This is the same call the factory makes right after construction, so both paths pass the
    // instance to the same routine.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

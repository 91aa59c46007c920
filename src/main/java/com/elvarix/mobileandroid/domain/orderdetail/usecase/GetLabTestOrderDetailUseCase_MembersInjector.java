/*
 * Completes a GetLabTestOrderDetailUseCase that was built elsewhere by supplying only its
 * ElvarixHandleException member; the constructor dependencies play no part here. Each
 * injectMembers call reads the provider once and passes the result to the shared
 * FlowUseCase_MembersInjector routine, which is the same call the factory makes after
 * construction.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ElvarixHandleException member on a GetLabTestOrderDetailUseCase that has already been
 * constructed, such as one not built through its factory.
 */
public final class GetLabTestOrderDetailUseCase_MembersInjector implements MembersInjector<GetLabTestOrderDetailUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLabTestOrderDetailUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetLabTestOrderDetailUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLabTestOrderDetailUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetLabTestOrderDetailUseCase instance) {
    // If this runs twice on the same instance, the provider is asked again and the second result
    // is passed in as well.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

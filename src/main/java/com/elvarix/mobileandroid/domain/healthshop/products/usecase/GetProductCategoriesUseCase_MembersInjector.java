/*
 * Supplies the exception handler to a GetProductCategoriesUseCase created outside
 * GetProductCategoriesUseCase_Factory. It goes through FlowUseCase_MembersInjector rather than the
 * coroutine variant used for GetProductByIdUseCase.
 */
package com.elvarix.mobileandroid.domain.healthshop.products.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetProductCategoriesUseCase_MembersInjector implements MembersInjector<GetProductCategoriesUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetProductCategoriesUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetProductCategoriesUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetProductCategoriesUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetProductCategoriesUseCase instance) {
    // Neither the repository nor the dispatcher is touched here. Only the handler is set, and a
    // handler is requested from the provider on every call.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

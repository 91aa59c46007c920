/*
 * Supplies the exception handler to a GetProductByIdUseCase that was built elsewhere. It forwards
 * to CoroutineUseCase_MembersInjector, the same step GetProductByIdUseCase_Factory.get performs
 * after construction.
 */
package com.elvarix.mobileandroid.domain.healthshop.products.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetProductByIdUseCase_MembersInjector implements MembersInjector<GetProductByIdUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetProductByIdUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetProductByIdUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetProductByIdUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetProductByIdUseCase instance) {
    // The provider is asked on each call, so injecting two objects requests a handler twice;
    // whether they share one depends on how ElvarixHandleException is bound.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

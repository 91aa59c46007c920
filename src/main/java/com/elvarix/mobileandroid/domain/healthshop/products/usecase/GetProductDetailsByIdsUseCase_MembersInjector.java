/*
 * Sets the ElvarixHandleException on a GetProductDetailsByIdsUseCase that was constructed
 * elsewhere, by delegating to FlowUseCase_MembersInjector. The constructor's ProductRepository
 * plays no part.
 */
package com.elvarix.mobileandroid.domain.healthshop.products.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetProductDetailsByIdsUseCase_MembersInjector implements MembersInjector<GetProductDetailsByIdsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetProductDetailsByIdsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetProductDetailsByIdsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetProductDetailsByIdsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetProductDetailsByIdsUseCase instance) {
    // The handler provider is queried anew on each call. This is the same step the factory's get()
    // runs right after construction, so an object built by that factory already has it.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

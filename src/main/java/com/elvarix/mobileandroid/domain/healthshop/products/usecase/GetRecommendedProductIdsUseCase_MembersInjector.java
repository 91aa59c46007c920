/*
 * Sets the ElvarixHandleException on an existing GetRecommendedProductIdsUseCase through
 * FlowUseCase_MembersInjector. This is the same call GetRecommendedProductIdsUseCase_Factory.get
 * makes after construction.
 */
package com.elvarix.mobileandroid.domain.healthshop.products.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetRecommendedProductIdsUseCase_MembersInjector implements MembersInjector<GetRecommendedProductIdsUseCase> {
  /**
   * Only the handler provider is held; the ProductRepository goes through the constructor and
   * plays no part here.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetRecommendedProductIdsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetRecommendedProductIdsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetRecommendedProductIdsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetRecommendedProductIdsUseCase instance) {
    // Asks the provider for a handler on every injection.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

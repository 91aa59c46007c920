/*
 * Attaches an ElvarixHandleException to a GetProductsWithoutPrescriptionsUseCase that already
 * exists, for cases where Dagger did not build the object through
 * GetProductsWithoutPrescriptionsUseCase_Factory.
 */
package com.elvarix.mobileandroid.domain.healthshop.products.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetProductsWithoutPrescriptionsUseCase_MembersInjector implements MembersInjector<GetProductsWithoutPrescriptionsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetProductsWithoutPrescriptionsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<GetProductsWithoutPrescriptionsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetProductsWithoutPrescriptionsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetProductsWithoutPrescriptionsUseCase instance) {
    // Delegates to FlowUseCase_MembersInjector, as the factory does, and fetches a handler from
    // the provider each time it runs.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

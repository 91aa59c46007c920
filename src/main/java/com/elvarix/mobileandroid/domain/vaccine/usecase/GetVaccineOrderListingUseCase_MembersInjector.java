/*
 * Gives an existing GetVaccineOrderListingUseCase its handler, using the same
 * FlowUseCase_MembersInjector helper that the factory applies right after construction. The
 * provider is saved when this injector is built and is queried only inside injectMembers, once per
 * call.
 */
package com.elvarix.mobileandroid.domain.vaccine.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only ElvarixHandleException into an existing GetVaccineOrderListingUseCase. The
 * repository is a constructor argument and is not touched here.
 */
public final class GetVaccineOrderListingUseCase_MembersInjector implements MembersInjector<GetVaccineOrderListingUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetVaccineOrderListingUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetVaccineOrderListingUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetVaccineOrderListingUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetVaccineOrderListingUseCase instance) {
    // Each call queries the provider again, so repeated injection into one object hands over
    // whatever the provider returns on that call.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

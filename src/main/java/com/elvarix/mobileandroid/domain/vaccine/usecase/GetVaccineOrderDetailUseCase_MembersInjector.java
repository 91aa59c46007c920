/*
 * Delivers the handler to a GetVaccineOrderDetailUseCase that already exists, through the same
 * FlowUseCase_MembersInjector helper that the factory calls after it constructs one. The provider
 * is kept from construction and is only read inside injectMembers.
 */
package com.elvarix.mobileandroid.domain.vaccine.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only ElvarixHandleException into an existing GetVaccineOrderDetailUseCase. The repository
 * is a constructor argument and is not touched here.
 */
public final class GetVaccineOrderDetailUseCase_MembersInjector implements MembersInjector<GetVaccineOrderDetailUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetVaccineOrderDetailUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetVaccineOrderDetailUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetVaccineOrderDetailUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetVaccineOrderDetailUseCase instance) {
    // The provider is queried on each invocation, so calling this again on one instance passes
    // along the provider's latest result.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Injects the handler into a GetVaccineOrderUseCase constructed elsewhere, through the same
 * FlowUseCase_MembersInjector helper that the factory uses after construction. The provider is
 * stored at creation and read only inside injectMembers.
 */
package com.elvarix.mobileandroid.domain.vaccine.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only ElvarixHandleException into an existing GetVaccineOrderUseCase. The repository is a
 * constructor argument and is not touched here.
 */
public final class GetVaccineOrderUseCase_MembersInjector implements MembersInjector<GetVaccineOrderUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetVaccineOrderUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetVaccineOrderUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetVaccineOrderUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetVaccineOrderUseCase instance) {
    // Reads the provider on every call, so injecting one object twice passes in the provider's
    // result from the later call.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

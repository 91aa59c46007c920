/*
 * Holds one ElvarixHandleException provider. Each injectMembers call fetches a value from it and
 * passes the given GetVaccinationPromoUseCase and that value to FlowUseCase_MembersInjector. This
 * mirrors the step GetVaccinationPromoUseCase_Factory.get() runs after newInstance.
 */
package com.elvarix.mobileandroid.domain.promo.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException field on a GetVaccinationPromoUseCase built elsewhere.
 */
public final class GetVaccinationPromoUseCase_MembersInjector implements MembersInjector<GetVaccinationPromoUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  /**
   * The provider is only kept here; nothing is fetched until injection.
   */
  public GetVaccinationPromoUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetVaccinationPromoUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetVaccinationPromoUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetVaccinationPromoUseCase instance) {
    // Each call fetches afresh, so injecting the same object again may leave it with a different
    // handler.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

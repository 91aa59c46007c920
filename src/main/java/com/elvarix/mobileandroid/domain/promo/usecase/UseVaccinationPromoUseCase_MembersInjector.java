/*
 * Holds one ElvarixHandleException provider. Each injectMembers call fetches a value and passes
 * it, with the given UseVaccinationPromoUseCase, to FlowUseCase_MembersInjector. This is the same
 * step UseVaccinationPromoUseCase_Factory.get() runs after constructing.
 */
package com.elvarix.mobileandroid.domain.promo.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException field on a UseVaccinationPromoUseCase built elsewhere.
 */
public final class UseVaccinationPromoUseCase_MembersInjector implements MembersInjector<UseVaccinationPromoUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  /**
   * Stores the provider without calling it; values are fetched only during injection.
   */
  public UseVaccinationPromoUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<UseVaccinationPromoUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UseVaccinationPromoUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(UseVaccinationPromoUseCase instance) {
    // Each call fetches again, so repeating injection on one object sets whatever value the
    // provider returns then.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

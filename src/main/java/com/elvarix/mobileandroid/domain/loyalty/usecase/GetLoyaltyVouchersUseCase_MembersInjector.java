/*
 * Supplies an ElvarixHandleException to a GetLoyaltyVouchersUseCase that already exists, following
 * Dagger's MembersInjector contract. The handler provider is stored when the injector is built.
 * Each injectMembers call then takes a value from it and passes the instance and that value to the
 * shared FlowUseCase_MembersInjector helper.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetLoyaltyVouchersUseCase_MembersInjector implements MembersInjector<GetLoyaltyVouchersUseCase> {
  /**
   * Read only inside injectMembers, so the provider is consulted on every injection and not once
   * when the injector is built.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLoyaltyVouchersUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetLoyaltyVouchersUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLoyaltyVouchersUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetLoyaltyVouchersUseCase instance) {
    // The instance must already be constructed. Nothing else about it is touched here; only the
    // exception handler is passed along.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

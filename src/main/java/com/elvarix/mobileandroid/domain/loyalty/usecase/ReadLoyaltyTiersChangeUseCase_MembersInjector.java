/*
 * Injects an ElvarixHandleException into a ReadLoyaltyTiersChangeUseCase that already exists,
 * through Dagger's MembersInjector interface. This is the same member step its factory runs after
 * construction. The provider is kept from construction and read once on each injectMembers call.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadLoyaltyTiersChangeUseCase_MembersInjector implements MembersInjector<ReadLoyaltyTiersChangeUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ReadLoyaltyTiersChangeUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<ReadLoyaltyTiersChangeUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ReadLoyaltyTiersChangeUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(ReadLoyaltyTiersChangeUseCase instance) {
    // The instance passed in is the one that receives the handler. The provider value is fetched
    // here, at call time, and not cached.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

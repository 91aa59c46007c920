/*
 * Applies only the member step to an existing GetUnreadLoyaltyTiersChangeUseCase. The matching
 * factory also performs this step after construction. The stored provider supplies an
 * ElvarixHandleException each time injectMembers runs, and FlowUseCase_MembersInjector receives it
 * together with the instance.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetUnreadLoyaltyTiersChangeUseCase_MembersInjector implements MembersInjector<GetUnreadLoyaltyTiersChangeUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetUnreadLoyaltyTiersChangeUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetUnreadLoyaltyTiersChangeUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetUnreadLoyaltyTiersChangeUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetUnreadLoyaltyTiersChangeUseCase instance) {
    // A fresh provider lookup happens on every call, so injecting two instances asks the provider
    // twice.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Injects the exception handler into an already constructed GetLoyaltyMissionListUseCase, leaving
 * its repository and dispatcher alone. The provider is stored once and read on every injectMembers
 * call. Its value goes to FlowUseCase_MembersInjector, matching the second step of the list
 * factory's get().
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetLoyaltyMissionListUseCase_MembersInjector implements MembersInjector<GetLoyaltyMissionListUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLoyaltyMissionListUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * A plain wrapper over the constructor with no caching.
   */
  public static MembersInjector<GetLoyaltyMissionListUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLoyaltyMissionListUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetLoyaltyMissionListUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

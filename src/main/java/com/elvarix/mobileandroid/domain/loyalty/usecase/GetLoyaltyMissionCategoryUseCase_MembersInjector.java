/*
 * Completes a GetLoyaltyMissionCategoryUseCase that was made through the factory's newInstance or
 * otherwise. Each injectMembers call fetches a handler from the stored provider and passes it to
 * FlowUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes only the ElvarixHandleException field on a GetLoyaltyMissionCategoryUseCase that already
 * exists. The repository and dispatcher are left untouched.
 */
public final class GetLoyaltyMissionCategoryUseCase_MembersInjector implements MembersInjector<GetLoyaltyMissionCategoryUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLoyaltyMissionCategoryUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Wraps the constructor only, so repeated calls produce distinct injectors.
   */
  public static MembersInjector<GetLoyaltyMissionCategoryUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLoyaltyMissionCategoryUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetLoyaltyMissionCategoryUseCase instance) {
    // Each call fetches a value anew, so injecting the same object twice asks the provider twice.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

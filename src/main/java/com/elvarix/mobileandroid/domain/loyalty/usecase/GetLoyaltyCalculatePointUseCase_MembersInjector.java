/*
 * Adds the exception handler to a GetLoyaltyCalculatePointUseCase built outside the factory,
 * leaving both repositories and the dispatcher as the constructor set them. Each injectMembers
 * call reads the provider anew and forwards the value to FlowUseCase_MembersInjector, the same
 * helper the factory uses.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetLoyaltyCalculatePointUseCase_MembersInjector implements MembersInjector<GetLoyaltyCalculatePointUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLoyaltyCalculatePointUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetLoyaltyCalculatePointUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLoyaltyCalculatePointUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetLoyaltyCalculatePointUseCase instance) {
    // A null provider stored at construction fails here with a NullPointerException, not earlier.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

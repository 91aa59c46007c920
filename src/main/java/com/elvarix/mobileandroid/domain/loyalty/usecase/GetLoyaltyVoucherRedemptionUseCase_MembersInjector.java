/*
 * Injects the exception handler into a GetLoyaltyVoucherRedemptionUseCase that was created
 * elsewhere. On each injectMembers call it asks the provider for an ElvarixHandleException and
 * stores it through FlowUseCase_MembersInjector. The repository and dispatcher passed to the
 * constructor are not changed, because the handler is the only member written.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetLoyaltyVoucherRedemptionUseCase_MembersInjector implements MembersInjector<GetLoyaltyVoucherRedemptionUseCase> {
  // The provider is consulted once per injectMembers call, not at construction.
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLoyaltyVoucherRedemptionUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetLoyaltyVoucherRedemptionUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLoyaltyVoucherRedemptionUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetLoyaltyVoucherRedemptionUseCase instance) {
    // Shares its helper with the factory's get(), so injected and factory-built instances end up
    // alike.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

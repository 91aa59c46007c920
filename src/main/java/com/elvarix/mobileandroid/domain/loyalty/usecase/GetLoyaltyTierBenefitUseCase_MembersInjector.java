/*
 * Sets the exception handler on a GetLoyaltyTierBenefitUseCase that was built elsewhere. On every
 * injectMembers call it pulls an ElvarixHandleException from its provider and stores it through
 * FlowUseCase_MembersInjector, the same path that GetLoyaltyTierBenefitUseCase_Factory takes after
 * construction. Constructor dependencies such as the repository are not involved here.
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
public final class GetLoyaltyTierBenefitUseCase_MembersInjector implements MembersInjector<GetLoyaltyTierBenefitUseCase> {
  // The handler is resolved on each injection, not when the injector is constructed.
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLoyaltyTierBenefitUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetLoyaltyTierBenefitUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLoyaltyTierBenefitUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetLoyaltyTierBenefitUseCase instance) {
    // The instance has to be fully constructed before this call, because only the handler member
    // is written.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Fills in the exception handler on a GetLoyaltyUserProfileUseCase that has already been
 * constructed. Each injectMembers call takes an ElvarixHandleException from the provider and
 * stores it through FlowUseCase_MembersInjector. Nothing passed to the constructor is changed,
 * because this is the only member the injector writes.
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
public final class GetLoyaltyUserProfileUseCase_MembersInjector implements MembersInjector<GetLoyaltyUserProfileUseCase> {
  // The provider is resolved on each injection rather than stored as a fixed handler.
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLoyaltyUserProfileUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetLoyaltyUserProfileUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLoyaltyUserProfileUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetLoyaltyUserProfileUseCase instance) {
    // Matches the injection step in GetLoyaltyUserProfileUseCase_Factory.get().
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

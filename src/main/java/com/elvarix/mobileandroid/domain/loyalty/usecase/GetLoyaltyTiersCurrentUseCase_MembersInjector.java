/*
 * Writes the exception handler into a GetLoyaltyTiersCurrentUseCase that already exists. Each
 * injectMembers call requests an ElvarixHandleException from the provider and stores it through
 * FlowUseCase_MembersInjector. This is the only member the injector sets, and the
 * constructor-supplied repository and dispatcher are left as they are.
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
public final class GetLoyaltyTiersCurrentUseCase_MembersInjector implements MembersInjector<GetLoyaltyTiersCurrentUseCase> {
  // The provider is queried once per injectMembers call, never when the injector is created.
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLoyaltyTiersCurrentUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetLoyaltyTiersCurrentUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLoyaltyTiersCurrentUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetLoyaltyTiersCurrentUseCase instance) {
    // Uses the same helper as the factory's get(), so both routes leave the use case in the same
    // state.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

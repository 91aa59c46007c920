/*
 * Sets the exception handler on a GetLoyaltyPointHistoryUseCase that already exists, following
 * Dagger's MembersInjector contract. Each injectMembers call asks the stored provider for an
 * ElvarixHandleException. It passes that value to
 * FlowUseCase_MembersInjector.injectElvarixHandleException and touches nothing else on the
 * instance.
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
public final class GetLoyaltyPointHistoryUseCase_MembersInjector implements MembersInjector<GetLoyaltyPointHistoryUseCase> {
  // Holding a provider rather than a value means the handler is resolved when injectMembers runs,
  // not when this injector is built.
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLoyaltyPointHistoryUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetLoyaltyPointHistoryUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLoyaltyPointHistoryUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetLoyaltyPointHistoryUseCase instance) {
    // Whether repeated injections share one handler object or get new ones depends on how the
    // provider is bound.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Sets the exception handler on a GetLoyaltyVoucherDetailUseCase that already exists. Each
 * injectMembers call fetches an ElvarixHandleException from the provider and writes it through
 * FlowUseCase_MembersInjector. The two repositories and the dispatcher come in through the
 * constructor and are not touched here.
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
public final class GetLoyaltyVoucherDetailUseCase_MembersInjector implements MembersInjector<GetLoyaltyVoucherDetailUseCase> {
  // The handler is requested from this provider on every injection.
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLoyaltyVoucherDetailUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetLoyaltyVoucherDetailUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLoyaltyVoucherDetailUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetLoyaltyVoucherDetailUseCase instance) {
    // Performs the same step as GetLoyaltyVoucherDetailUseCase_Factory.get() after construction,
    // so both paths produce use cases in the same state.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

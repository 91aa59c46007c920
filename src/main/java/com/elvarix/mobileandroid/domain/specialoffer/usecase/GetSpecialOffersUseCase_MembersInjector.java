/*
 * Wraps one provider and, on each injectMembers call, uses its value to set the exception handler
 * on a given GetSpecialOffersUseCase through FlowUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.specialoffer.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ElvarixHandleException on a GetSpecialOffersUseCase that already exists, for instances not
 * created through GetSpecialOffersUseCase_Factory.get().
 */
public final class GetSpecialOffersUseCase_MembersInjector implements MembersInjector<GetSpecialOffersUseCase> {
  /**
   * Read on every injectMembers call rather than once, so each injection takes a fresh value from
   * the provider.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetSpecialOffersUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetSpecialOffersUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetSpecialOffersUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetSpecialOffersUseCase instance) {
    // Only the handler member is set; the constructor's repository and dispatcher are left
    // unchanged.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

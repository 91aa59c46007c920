/*
 * Holds one provider and uses it to set the exception handler on GetSpecialOfferDetailsUseCase
 * instances passed in. It matches the injection step in
 * GetSpecialOfferDetailsUseCase_Factory.get().
 */
package com.elvarix.mobileandroid.domain.specialoffer.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only ElvarixHandleException into an existing GetSpecialOfferDetailsUseCase; the
 * constructor arguments are not touched.
 */
public final class GetSpecialOfferDetailsUseCase_MembersInjector implements MembersInjector<GetSpecialOfferDetailsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetSpecialOfferDetailsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<GetSpecialOfferDetailsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetSpecialOfferDetailsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetSpecialOfferDetailsUseCase instance) {
    // The provider is called again each time, so injecting the same instance twice resolves the
    // handler twice.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

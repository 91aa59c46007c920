/*
 * Wraps a single handler provider so that a GetSpecialOfferPackageDetailsUseCase created outside
 * its factory can be finished, with the assignment delegated to FlowUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.specialoffer.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Completes a GetSpecialOfferPackageDetailsUseCase built elsewhere by setting its
 * ElvarixHandleException member, the same step the factory's get() performs.
 */
public final class GetSpecialOfferPackageDetailsUseCase_MembersInjector implements MembersInjector<GetSpecialOfferPackageDetailsUseCase> {
  /**
   * Stored at construction and read once per injectMembers call.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetSpecialOfferPackageDetailsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetSpecialOfferPackageDetailsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetSpecialOfferPackageDetailsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetSpecialOfferPackageDetailsUseCase instance) {
    // Leaves the repository and dispatcher set by the constructor unchanged; only the handler
    // member is set.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

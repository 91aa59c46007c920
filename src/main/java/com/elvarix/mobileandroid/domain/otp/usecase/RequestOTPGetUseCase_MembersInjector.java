/*
 * Sets the exception handler on a RequestOTPGetUseCase that already exists, for when Dagger
 * injects members into an instance it did not construct itself; the factory performs the same step
 * inline.
 */
package com.elvarix.mobileandroid.domain.otp.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestOTPGetUseCase_MembersInjector implements MembersInjector<RequestOTPGetUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RequestOTPGetUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<RequestOTPGetUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RequestOTPGetUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(RequestOTPGetUseCase instance) {
    // Delegates to the FlowUseCase injector, which sets the handler field; the provider is read
    // again on each call.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Sets the exception handler on a RequestOTPInsertUseCase that already exists, for when Dagger
 * injects members into an instance it did not construct itself; the factory performs the same step
 * inline.
 */
package com.elvarix.mobileandroid.domain.otp.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestOTPInsertUseCase_MembersInjector implements MembersInjector<RequestOTPInsertUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RequestOTPInsertUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<RequestOTPInsertUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RequestOTPInsertUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(RequestOTPInsertUseCase instance) {
    // Delegates to the FlowUseCase injector, which sets the handler field; the provider is read
    // again on every call.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

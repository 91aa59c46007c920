/*
 * Gives an already constructed ChangePaymentUseCase its ElvarixHandleException by delegating to
 * FlowUseCase_MembersInjector, the same call the factory's get() makes after construction.
 */
package com.elvarix.mobileandroid.domain.payment.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePaymentUseCase_MembersInjector implements MembersInjector<ChangePaymentUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ChangePaymentUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<ChangePaymentUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ChangePaymentUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(ChangePaymentUseCase instance) {
    // The provider is queried on every call, so injecting the same instance twice can assign
    // different handler objects, depending on how that provider is scoped.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

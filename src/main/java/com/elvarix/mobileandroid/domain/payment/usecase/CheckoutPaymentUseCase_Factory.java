/*
 * Creates CheckoutPaymentUseCase instances for Dagger by first calling the constructor with a
 * PaymentsRepository and then passing an ElvarixHandleException through
 * FlowUseCase_MembersInjector. The two providers are kept from construction and asked again on
 * each get(), so every call produces a separate use case.
 */
package com.elvarix.mobileandroid.domain.payment.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.payment.PaymentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutPaymentUseCase_Factory implements Factory<CheckoutPaymentUseCase> {
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CheckoutPaymentUseCase_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public CheckoutPaymentUseCase get() {
    // Member injection needs a finished object, so construction precedes it; dropping the
    // following line would return a use case whose exception handler was never set.
    CheckoutPaymentUseCase instance = newInstance(paymentsRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static CheckoutPaymentUseCase_Factory create(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CheckoutPaymentUseCase_Factory(paymentsRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Runs the constructor alone and skips member injection, leaving the exception handler for the
   * caller to inject.
   */
  public static CheckoutPaymentUseCase newInstance(PaymentsRepository paymentsRepository) {
    return new CheckoutPaymentUseCase(paymentsRepository);
  }
}

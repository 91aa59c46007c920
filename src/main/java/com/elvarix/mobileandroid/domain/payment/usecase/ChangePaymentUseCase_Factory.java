/*
 * Builds ChangePaymentUseCase objects for Dagger in two steps: the constructor receives a
 * PaymentsRepository, then FlowUseCase_MembersInjector gives the new object an
 * ElvarixHandleException. Both providers are stored when the factory is made and queried again on
 * each get(), so every call returns a fresh use case.
 */
package com.elvarix.mobileandroid.domain.payment.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.payment.PaymentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePaymentUseCase_Factory implements Factory<ChangePaymentUseCase> {
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ChangePaymentUseCase_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public ChangePaymentUseCase get() {
    // The constructor step must run first because member injection needs an existing instance;
    // without the next line the use case would be returned with no exception handler set.
    ChangePaymentUseCase instance = newInstance(paymentsRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static ChangePaymentUseCase_Factory create(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ChangePaymentUseCase_Factory(paymentsRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Performs only the constructor step, so a caller using it directly must still inject the
   * exception handler afterwards.
   */
  public static ChangePaymentUseCase newInstance(PaymentsRepository paymentsRepository) {
    return new ChangePaymentUseCase(paymentsRepository);
  }
}

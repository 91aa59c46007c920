/*
 * Builds the consultation orders view model for Dagger. It keeps providers for the
 * orders-consultation and cancel-consultation use cases. get() resolves both at call time and
 * passes them through newInstance into the constructor, while create() is the static way to
 * assemble the factory.
 */
package com.elvarix.mobileandroid.ui.orders.consultation;

import com.elvarix.mobileandroid.domain.consultation.usecase.v1.CancelConsultationUseCase;
import com.elvarix.mobileandroid.domain.orders.usecase.GetOrdersConsultationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrdersConsultationViewModel_Factory implements Factory<MyOrdersConsultationViewModel> {
  /**
   * The use cases are held as providers so they are only looked up when get() runs.
   */
  private final Provider<GetOrdersConsultationUseCase> getOrdersConsultationUseCaseProvider;

  private final Provider<CancelConsultationUseCase> cancelConsultationUseCaseProvider;

  public MyOrdersConsultationViewModel_Factory(
      Provider<GetOrdersConsultationUseCase> getOrdersConsultationUseCaseProvider,
      Provider<CancelConsultationUseCase> cancelConsultationUseCaseProvider) {
    this.getOrdersConsultationUseCaseProvider = getOrdersConsultationUseCaseProvider;
    this.cancelConsultationUseCaseProvider = cancelConsultationUseCaseProvider;
  }

  @Override
  public MyOrdersConsultationViewModel get() {
    // Both providers are resolved again on every call, which gives a new view model each time. The
    // argument order follows the constructor's parameters.
    return newInstance(getOrdersConsultationUseCaseProvider.get(), cancelConsultationUseCaseProvider.get());
  }

  public static MyOrdersConsultationViewModel_Factory create(
      Provider<GetOrdersConsultationUseCase> getOrdersConsultationUseCaseProvider,
      Provider<CancelConsultationUseCase> cancelConsultationUseCaseProvider) {
    return new MyOrdersConsultationViewModel_Factory(getOrdersConsultationUseCaseProvider, cancelConsultationUseCaseProvider);
  }

  public static MyOrdersConsultationViewModel newInstance(
      GetOrdersConsultationUseCase getOrdersConsultationUseCase,
      CancelConsultationUseCase cancelConsultationUseCase) {
    return new MyOrdersConsultationViewModel(getOrdersConsultationUseCase, cancelConsultationUseCase);
  }
}

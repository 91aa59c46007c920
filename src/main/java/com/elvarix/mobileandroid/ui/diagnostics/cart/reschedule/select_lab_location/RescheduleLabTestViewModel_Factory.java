/*
 * Builds RescheduleLabTestViewModel instances for Dagger from four use-case Providers that are
 * held from construction onward. The constructor and create() only store the providers. Each get()
 * resolves all four and hands them to newInstance(), which calls the ViewModel constructor
 * directly. No use case is resolved until a ViewModel is actually requested.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location;

import com.elvarix.mobileandroid.domain.clinic.usecase.GetNearbyClinicsUseCase;
import com.elvarix.mobileandroid.domain.labtest.usecase.GetLabLocationUseCase;
import com.elvarix.mobileandroid.domain.orders.usecase.GetOrderDetailsUseCase;
import com.elvarix.mobileandroid.domain.orders.usecase.RescheduleOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RescheduleLabTestViewModel_Factory implements Factory<RescheduleLabTestViewModel> {
  /**
   * Each field keeps a Provider, not an instance. Whether repeated get() calls see the same use
   * case object depends on how that provider is bound, not on this class.
   */
  private final Provider<GetNearbyClinicsUseCase> getNearbyClinicsUseCaseProvider;

  private final Provider<GetLabLocationUseCase> getLabLocationUseCaseProvider;

  private final Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider;

  private final Provider<RescheduleOrderUseCase> rescheduleOrderUseCaseProvider;

  public RescheduleLabTestViewModel_Factory(
      Provider<GetNearbyClinicsUseCase> getNearbyClinicsUseCaseProvider,
      Provider<GetLabLocationUseCase> getLabLocationUseCaseProvider,
      Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider,
      Provider<RescheduleOrderUseCase> rescheduleOrderUseCaseProvider) {
    this.getNearbyClinicsUseCaseProvider = getNearbyClinicsUseCaseProvider;
    this.getLabLocationUseCaseProvider = getLabLocationUseCaseProvider;
    this.getOrderDetailsUseCaseProvider = getOrderDetailsUseCaseProvider;
    this.rescheduleOrderUseCaseProvider = rescheduleOrderUseCaseProvider;
  }

  @Override
  public RescheduleLabTestViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order.
    // If the third provider throws, the fourth is never queried and no ViewModel is built. Each
    // successful call constructs a new ViewModel.
    return newInstance(getNearbyClinicsUseCaseProvider.get(), getLabLocationUseCaseProvider.get(), getOrderDetailsUseCaseProvider.get(), rescheduleOrderUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call over the given providers, with no cached instance, because
   * each factory carries its own set of providers.
   */
  public static RescheduleLabTestViewModel_Factory create(
      Provider<GetNearbyClinicsUseCase> getNearbyClinicsUseCaseProvider,
      Provider<GetLabLocationUseCase> getLabLocationUseCaseProvider,
      Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider,
      Provider<RescheduleOrderUseCase> rescheduleOrderUseCaseProvider) {
    return new RescheduleLabTestViewModel_Factory(getNearbyClinicsUseCaseProvider, getLabLocationUseCaseProvider, getOrderDetailsUseCaseProvider, rescheduleOrderUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the use cases build the ViewModel without Providers. The
   * parameters keep the constructor's order.
   */
  public static RescheduleLabTestViewModel newInstance(
      GetNearbyClinicsUseCase getNearbyClinicsUseCase, GetLabLocationUseCase getLabLocationUseCase,
      GetOrderDetailsUseCase getOrderDetailsUseCase,
      RescheduleOrderUseCase rescheduleOrderUseCase) {
    return new RescheduleLabTestViewModel(getNearbyClinicsUseCase, getLabLocationUseCase, getOrderDetailsUseCase, rescheduleOrderUseCase);
  }
}

/*
 * Builds RescheduleTestLandingViewModel instances from eight use-case providers. The constructor
 * only stores the providers, and nothing is resolved until get(). get() pulls one value from each
 * provider and passes them, in a fixed order, to newInstance(), which calls the view model
 * constructor. Providers are queried again on every get(). Whether two view models share a use
 * case therefore depends on how each provider was bound, not on this class.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule;

import com.elvarix.mobileandroid.domain.cart.usecase.CheckoutCartUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase;
import com.elvarix.mobileandroid.domain.clinic.usecase.GetNearbyClinicsRescheduleUseCase;
import com.elvarix.mobileandroid.domain.orders.usecase.GetOrderDetailsUseCase;
import com.elvarix.mobileandroid.domain.orders.usecase.RescheduleOrderUseCase;
import com.elvarix.mobileandroid.domain.permissions.usecase.GetPermissionCountUseCase;
import com.elvarix.mobileandroid.domain.permissions.usecase.IncrementPermissionCountUseCase;
import com.elvarix.mobileandroid.domain.permissions.usecase.ResetPermissionCountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RescheduleTestLandingViewModel_Factory implements Factory<RescheduleTestLandingViewModel> {
  /**
   * Each Provider field is read only inside get(). Holding providers rather than values lets each
   * view model receive values resolved at the moment it is created.
   */
  private final Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<CheckoutCartUseCase> checkoutCartUseCaseProvider;

  private final Provider<GetPermissionCountUseCase> getPermissionCountUseCaseProvider;

  private final Provider<IncrementPermissionCountUseCase> incrementPermissionCountUseCaseProvider;

  private final Provider<ResetPermissionCountUseCase> resetPermissionCountUseCaseProvider;

  private final Provider<RescheduleOrderUseCase> rescheduleOrderUseCaseProvider;

  private final Provider<GetNearbyClinicsRescheduleUseCase> getNearbyClinicsRescheduleUseCaseProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider shows up
   * only later, as a NullPointerException when get() runs.
   */
  public RescheduleTestLandingViewModel_Factory(
      Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<CheckoutCartUseCase> checkoutCartUseCaseProvider,
      Provider<GetPermissionCountUseCase> getPermissionCountUseCaseProvider,
      Provider<IncrementPermissionCountUseCase> incrementPermissionCountUseCaseProvider,
      Provider<ResetPermissionCountUseCase> resetPermissionCountUseCaseProvider,
      Provider<RescheduleOrderUseCase> rescheduleOrderUseCaseProvider,
      Provider<GetNearbyClinicsRescheduleUseCase> getNearbyClinicsRescheduleUseCaseProvider) {
    this.getOrderDetailsUseCaseProvider = getOrderDetailsUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.checkoutCartUseCaseProvider = checkoutCartUseCaseProvider;
    this.getPermissionCountUseCaseProvider = getPermissionCountUseCaseProvider;
    this.incrementPermissionCountUseCaseProvider = incrementPermissionCountUseCaseProvider;
    this.resetPermissionCountUseCaseProvider = resetPermissionCountUseCaseProvider;
    this.rescheduleOrderUseCaseProvider = rescheduleOrderUseCaseProvider;
    this.getNearbyClinicsRescheduleUseCaseProvider = getNearbyClinicsRescheduleUseCaseProvider;
  }

  @Override
  public RescheduleTestLandingViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in field order. If
    // one throws, the later providers are never called and no view model is built. All eight
    // parameter types differ, so a misordered argument fails to compile instead of wiring the
    // wrong use case.
    return newInstance(getOrderDetailsUseCaseProvider.get(), getCartUseCaseProvider.get(), checkoutCartUseCaseProvider.get(), getPermissionCountUseCaseProvider.get(), incrementPermissionCountUseCaseProvider.get(), resetPermissionCountUseCaseProvider.get(), rescheduleOrderUseCaseProvider.get(), getNearbyClinicsRescheduleUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, because the factory's only state is the providers passed
   * in. It has no shared holder instance like the factories that take no dependencies.
   */
  public static RescheduleTestLandingViewModel_Factory create(
      Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<CheckoutCartUseCase> checkoutCartUseCaseProvider,
      Provider<GetPermissionCountUseCase> getPermissionCountUseCaseProvider,
      Provider<IncrementPermissionCountUseCase> incrementPermissionCountUseCaseProvider,
      Provider<ResetPermissionCountUseCase> resetPermissionCountUseCaseProvider,
      Provider<RescheduleOrderUseCase> rescheduleOrderUseCaseProvider,
      Provider<GetNearbyClinicsRescheduleUseCase> getNearbyClinicsRescheduleUseCaseProvider) {
    return new RescheduleTestLandingViewModel_Factory(getOrderDetailsUseCaseProvider, getCartUseCaseProvider, checkoutCartUseCaseProvider, getPermissionCountUseCaseProvider, incrementPermissionCountUseCaseProvider, resetPermissionCountUseCaseProvider, rescheduleOrderUseCaseProvider, getNearbyClinicsRescheduleUseCaseProvider);
  }

  /**
   * Takes use cases that are already resolved, so a caller holding instances can build the view
   * model without providers. The arguments pass straight through in the same order as the view
   * model constructor's parameters.
   */
  public static RescheduleTestLandingViewModel newInstance(GetOrderDetailsUseCase getOrderDetailsUseCase,
      GetCartUseCase getCartUseCase, CheckoutCartUseCase checkoutCartUseCase,
      GetPermissionCountUseCase getPermissionCountUseCase,
      IncrementPermissionCountUseCase incrementPermissionCountUseCase,
      ResetPermissionCountUseCase resetPermissionCountUseCase,
      RescheduleOrderUseCase rescheduleOrderUseCase,
      GetNearbyClinicsRescheduleUseCase getNearbyClinicsRescheduleUseCase) {
    return new RescheduleTestLandingViewModel(getOrderDetailsUseCase, getCartUseCase, checkoutCartUseCase, getPermissionCountUseCase, incrementPermissionCountUseCase, resetPermissionCountUseCase, rescheduleOrderUseCase, getNearbyClinicsRescheduleUseCase);
  }
}

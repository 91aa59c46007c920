/*
 * Builds ConfirmHealthShopOrderUseCase objects for Dagger in two steps. The order repository goes
 * through the constructor, and then the ElvarixHandleException is injected as a member of the new
 * object. Both providers are held unresolved and are only asked for values inside get(), so each
 * get() call constructs a fresh use case.
 */
package com.elvarix.mobileandroid.domain.healthshop.orders.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthshop.orders.HealthShopOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ConfirmHealthShopOrderUseCase}
 */
public final class ConfirmHealthShopOrderUseCase_Factory implements Factory<ConfirmHealthShopOrderUseCase> {
  private final Provider<HealthShopOrderRepository> healthShopOrderDetailsRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ConfirmHealthShopOrderUseCase_Factory(
      Provider<HealthShopOrderRepository> healthShopOrderDetailsRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthShopOrderDetailsRepositoryProvider = healthShopOrderDetailsRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public ConfirmHealthShopOrderUseCase get() {
    ConfirmHealthShopOrderUseCase instance = newInstance(healthShopOrderDetailsRepositoryProvider.get());
    // Member injection has to follow construction because it writes into the instance that
    // newInstance returned; before that call there is no object to write into.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static ConfirmHealthShopOrderUseCase_Factory create(
      Provider<HealthShopOrderRepository> healthShopOrderDetailsRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ConfirmHealthShopOrderUseCase_Factory(healthShopOrderDetailsRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Runs only the constructor and does not set the ElvarixHandleException member, so code that
   * calls this directly must inject that member separately.
   */
  public static ConfirmHealthShopOrderUseCase newInstance(
      HealthShopOrderRepository healthShopOrderDetailsRepository) {
    return new ConfirmHealthShopOrderUseCase(healthShopOrderDetailsRepository);
  }
}

/*
 * Builds GetHealthShopOrderIdUseCase objects for Dagger from two repositories and an exception
 * handler. get() resolves the order and profile repository providers and constructs the use case
 * with them through newInstance. It then injects the ElvarixHandleException into the result
 * through CoroutineUseCase_MembersInjector. All three providers are stored untouched at
 * construction.
 */
package com.elvarix.mobileandroid.domain.healthshop.orders.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthshop.orders.HealthShopOrderRepository;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link GetHealthShopOrderIdUseCase}
 */
public final class GetHealthShopOrderIdUseCase_Factory implements Factory<GetHealthShopOrderIdUseCase> {
  private final Provider<HealthShopOrderRepository> healthShopOrderRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthShopOrderIdUseCase_Factory(
      Provider<HealthShopOrderRepository> healthShopOrderRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthShopOrderRepositoryProvider = healthShopOrderRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetHealthShopOrderIdUseCase get() {
    // Java evaluates the arguments left to right, so the order repository is resolved before the
    // profile repository; they must stay in the constructor's parameter order, order repository
    // first.
    GetHealthShopOrderIdUseCase instance = newInstance(healthShopOrderRepositoryProvider.get(), profileRepositoryProvider.get());
    // The handler is resolved last, only after both repositories and the constructor have
    // succeeded.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetHealthShopOrderIdUseCase_Factory create(
      Provider<HealthShopOrderRepository> healthShopOrderRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthShopOrderIdUseCase_Factory(healthShopOrderRepositoryProvider, profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Takes both repositories already resolved and skips the handler injection that get() adds.
   */
  public static GetHealthShopOrderIdUseCase newInstance(
      HealthShopOrderRepository healthShopOrderRepository, ProfileRepository profileRepository) {
    return new GetHealthShopOrderIdUseCase(healthShopOrderRepository, profileRepository);
  }
}

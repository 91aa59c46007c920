/*
 * Creates a new CalculateCartTotalUseCase on each get() call by taking one value from each of its
 * three stored providers. The two repository values go to newInstance, which only runs the
 * constructor. The handler value is then passed, together with the built instance, to the shared
 * CoroutineUseCase_MembersInjector helper. The public constructor and create are interchangeable
 * ways to make the factory.
 */
package com.elvarix.mobileandroid.domain.healthshop.cart.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthshop.cart.HealthShopCartRepository;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates CalculateCartTotalUseCase in two steps: constructor dependencies first, then the
 * ElvarixHandleException member. The handler is therefore not yet set while the constructor runs.
 */
public final class CalculateCartTotalUseCase_Factory implements Factory<CalculateCartTotalUseCase> {
  private final Provider<HealthShopCartRepository> healthShopCartRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CalculateCartTotalUseCase_Factory(
      Provider<HealthShopCartRepository> healthShopCartRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthShopCartRepositoryProvider = healthShopCartRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public CalculateCartTotalUseCase get() {
    // The handler provider is not read until after construction. A failing cart or profile
    // provider therefore stops get() before the handler is ever requested.
    CalculateCartTotalUseCase instance = newInstance(healthShopCartRepositoryProvider.get(), profileRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static CalculateCartTotalUseCase_Factory create(
      Provider<HealthShopCartRepository> healthShopCartRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CalculateCartTotalUseCase_Factory(healthShopCartRepositoryProvider, profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Callers who use this directly get an instance without its handler, and must then run
   * CalculateCartTotalUseCase_MembersInjector or the shared helper themselves.
   */
  public static CalculateCartTotalUseCase newInstance(HealthShopCartRepository healthShopCartRepository,
      ProfileRepository profileRepository) {
    return new CalculateCartTotalUseCase(healthShopCartRepository, profileRepository);
  }
}

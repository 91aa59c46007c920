/*
 * Provides RemoveCartItemUseCase instances through get(). Each one is made fresh by newInstance
 * from the current values of the cart and profile providers, then given a handler from the third
 * provider via CoroutineUseCase_MembersInjector. The three providers are final fields set by the
 * constructor or create, so one factory always draws on the same sources.
 */
package com.elvarix.mobileandroid.domain.healthshop.cart.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthshop.cart.HealthShopCartRepository;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RemoveCartItemUseCase with cart and profile repositories, then injects
 * ElvarixHandleException. The order cannot be swapped because injection needs the constructed
 * instance.
 */
public final class RemoveCartItemUseCase_Factory implements Factory<RemoveCartItemUseCase> {
  private final Provider<HealthShopCartRepository> healthShopCartRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Not passed to newInstance; only get() uses it, after construction.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RemoveCartItemUseCase_Factory(
      Provider<HealthShopCartRepository> healthShopCartRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthShopCartRepositoryProvider = healthShopCartRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public RemoveCartItemUseCase get() {
    // Requests one value from each repository provider per call; neither those values nor the use
    // case are cached here.
    RemoveCartItemUseCase instance = newInstance(healthShopCartRepositoryProvider.get(), profileRepositoryProvider.get());
    // If the handler provider throws, get() exits with that exception and the constructed instance
    // is never returned.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, with identical parameters and no extra work.
   */
  public static RemoveCartItemUseCase_Factory create(
      Provider<HealthShopCartRepository> healthShopCartRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RemoveCartItemUseCase_Factory(healthShopCartRepositoryProvider, profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  public static RemoveCartItemUseCase newInstance(HealthShopCartRepository healthShopCartRepository,
      ProfileRepository profileRepository) {
    // Leaves ElvarixHandleException unset. Only get() in this factory also injects it.
    return new RemoveCartItemUseCase(healthShopCartRepository, profileRepository);
  }
}

/*
 * Yields a newly constructed GetCartQuantityForItemUseCase from every get() call. Three providers
 * are stored once. get() obtains the cart and profile repositories, builds the instance through
 * newInstance, then obtains the handler and applies it through CoroutineUseCase_MembersInjector.
 * Instances from get() are complete; instances from newInstance still lack the handler.
 */
package com.elvarix.mobileandroid.domain.healthshop.cart.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthshop.cart.HealthShopCartRepository;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetCartQuantityForItemUseCase instances. The repositories go through the constructor
 * and ElvarixHandleException is set afterwards, so the handler cannot be relied on inside the
 * constructor.
 */
public final class GetCartQuantityForItemUseCase_Factory implements Factory<GetCartQuantityForItemUseCase> {
  private final Provider<HealthShopCartRepository> healthShopCartRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetCartQuantityForItemUseCase_Factory(
      Provider<HealthShopCartRepository> healthShopCartRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthShopCartRepositoryProvider = healthShopCartRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetCartQuantityForItemUseCase get() {
    // Arguments are evaluated left to right, so the cart provider is always queried before the
    // profile provider.
    GetCartQuantityForItemUseCase instance = newInstance(healthShopCartRepositoryProvider.get(), profileRepositoryProvider.get());
    // Runs on the constructed instance; placed before newInstance, there would be no object to set
    // the handler on.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Builds a factory with the same providers as the public constructor, without calling get() on
   * any of them.
   */
  public static GetCartQuantityForItemUseCase_Factory create(
      Provider<HealthShopCartRepository> healthShopCartRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetCartQuantityForItemUseCase_Factory(healthShopCartRepositoryProvider, profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Public so callers can construct without injection and then apply
   * GetCartQuantityForItemUseCase_MembersInjector.
   */
  public static GetCartQuantityForItemUseCase newInstance(
      HealthShopCartRepository healthShopCartRepository, ProfileRepository profileRepository) {
    return new GetCartQuantityForItemUseCase(healthShopCartRepository, profileRepository);
  }
}

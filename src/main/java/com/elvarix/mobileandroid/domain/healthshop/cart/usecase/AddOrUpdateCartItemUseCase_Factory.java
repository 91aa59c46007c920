/*
 * Turns two stored providers into a new AddOrUpdateCartItemUseCase on each get() call. get() reads
 * both providers and hands their values to newInstance, which is the one place in this file that
 * calls the use case constructor. Nothing else is set on the object after construction, so it is
 * complete once newInstance returns.
 */
package com.elvarix.mobileandroid.domain.healthshop.cart.usecase;

import com.elvarix.mobileandroid.domain.healthshop.cart.HealthShopCartRepository;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AddOrUpdateCartItemUseCase from two providers. Unlike the other cart use case factories
 * here, it injects no ElvarixHandleException after construction.
 */
public final class AddOrUpdateCartItemUseCase_Factory implements Factory<AddOrUpdateCartItemUseCase> {
  private final Provider<HealthShopCartRepository> cartRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public AddOrUpdateCartItemUseCase_Factory(
      Provider<HealthShopCartRepository> cartRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public AddOrUpdateCartItemUseCase get() {
    // Java evaluates arguments left to right, so the cart provider is queried before the profile
    // provider. If either get() throws, no use case is built.
    return newInstance(cartRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  public static AddOrUpdateCartItemUseCase_Factory create(
      Provider<HealthShopCartRepository> cartRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new AddOrUpdateCartItemUseCase_Factory(cartRepositoryProvider, profileRepositoryProvider);
  }

  public static AddOrUpdateCartItemUseCase newInstance(HealthShopCartRepository cartRepository,
      ProfileRepository profileRepository) {
    return new AddOrUpdateCartItemUseCase(cartRepository, profileRepository);
  }
}

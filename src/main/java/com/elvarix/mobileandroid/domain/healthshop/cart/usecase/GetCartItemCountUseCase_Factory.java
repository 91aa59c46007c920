/*
 * Hands out a new GetCartItemCountUseCase on each get() call. The constructor or create stores
 * three providers. get() reads the cart and profile providers in that order and builds the object
 * through newInstance. It then reads the handler provider and passes the instance and handler to
 * the shared CoroutineUseCase_MembersInjector helper before returning it.
 */
package com.elvarix.mobileandroid.domain.healthshop.cart.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthshop.cart.HealthShopCartRepository;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Uses the same two-step creation as the other cart factories: the constructor takes the cart and
 * profile repositories, then ElvarixHandleException is injected before the instance is returned.
 */
public final class GetCartItemCountUseCase_Factory implements Factory<GetCartItemCountUseCase> {
  private final Provider<HealthShopCartRepository> healthShopCartRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Only read after construction, inside get().
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetCartItemCountUseCase_Factory(
      Provider<HealthShopCartRepository> healthShopCartRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthShopCartRepositoryProvider = healthShopCartRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetCartItemCountUseCase get() {
    // newInstance is the only spot in this file that calls the use case constructor. A change to
    // that constructor's parameters means updating newInstance, get() and the stored providers
    // together.
    GetCartItemCountUseCase instance = newInstance(healthShopCartRepositoryProvider.get(), profileRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the public constructor.
   */
  public static GetCartItemCountUseCase_Factory create(
      Provider<HealthShopCartRepository> healthShopCartRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetCartItemCountUseCase_Factory(healthShopCartRepositoryProvider, profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns an instance whose handler is still unset; pair it with
   * GetCartItemCountUseCase_MembersInjector.
   */
  public static GetCartItemCountUseCase newInstance(HealthShopCartRepository healthShopCartRepository,
      ProfileRepository profileRepository) {
    return new GetCartItemCountUseCase(healthShopCartRepository, profileRepository);
  }
}

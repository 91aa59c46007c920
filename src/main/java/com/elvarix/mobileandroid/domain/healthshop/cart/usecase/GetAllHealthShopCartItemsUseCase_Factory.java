/*
 * Returns a newly constructed GetAllHealthShopCartItemsUseCase from each get() call. The factory
 * stores three providers. get() first pulls the cart and profile repositories to construct the
 * object through newInstance. Only then does it pull the handler and apply it via
 * CoroutineUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.healthshop.cart.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthshop.cart.HealthShopCartRepository;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces GetAllHealthShopCartItemsUseCase with the repositories as constructor arguments and
 * ElvarixHandleException as an injected member. The member is applied strictly after construction.
 */
public final class GetAllHealthShopCartItemsUseCase_Factory implements Factory<GetAllHealthShopCartItemsUseCase> {
  /**
   * Final and set at construction, so a given factory always uses the same three providers.
   */
  private final Provider<HealthShopCartRepository> healthShopCartRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetAllHealthShopCartItemsUseCase_Factory(
      Provider<HealthShopCartRepository> healthShopCartRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthShopCartRepositoryProvider = healthShopCartRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetAllHealthShopCartItemsUseCase get() {
    // Both repository providers are read here, cart first, on every get(); nothing is cached
    // between calls in this factory.
    GetAllHealthShopCartItemsUseCase instance = newInstance(healthShopCartRepositoryProvider.get(), profileRepositoryProvider.get());
    // If the handler provider throws, the already built instance is dropped and get() propagates
    // the exception.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetAllHealthShopCartItemsUseCase_Factory create(
      Provider<HealthShopCartRepository> healthShopCartRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetAllHealthShopCartItemsUseCase_Factory(healthShopCartRepositoryProvider, profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Plain constructor call. Pair it with GetAllHealthShopCartItemsUseCase_MembersInjector when an
   * instance must be built outside get().
   */
  public static GetAllHealthShopCartItemsUseCase newInstance(
      HealthShopCartRepository healthShopCartRepository, ProfileRepository profileRepository) {
    return new GetAllHealthShopCartItemsUseCase(healthShopCartRepository, profileRepository);
  }
}

/*
 * Supplies ClearHealthShopCartUseCase objects through get(), each one new from its constructor.
 * get() reads the cart and profile providers, builds the object via newInstance, then reads the
 * handler provider and passes both to CoroutineUseCase_MembersInjector before returning. The same
 * three providers, fixed at construction, are used for every call.
 */
package com.elvarix.mobileandroid.domain.healthshop.cart.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthshop.cart.HealthShopCartRepository;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ClearHealthShopCartUseCase and then injects its ElvarixHandleException. Every instance
 * leaving get() has the handler set, unlike one from newInstance.
 */
public final class ClearHealthShopCartUseCase_Factory implements Factory<ClearHealthShopCartUseCase> {
  private final Provider<HealthShopCartRepository> healthShopCartRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Read once per get(), and only after the use case exists.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ClearHealthShopCartUseCase_Factory(
      Provider<HealthShopCartRepository> healthShopCartRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthShopCartRepositoryProvider = healthShopCartRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public ClearHealthShopCartUseCase get() {
    ClearHealthShopCartUseCase instance = newInstance(healthShopCartRepositoryProvider.get(), profileRepositoryProvider.get());
    // Must stay after the newInstance call: the helper needs the built object, and moving it past
    // the return would hand out an instance whose handler was never set.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Static twin of the public constructor; it adds no checks, so the providers passed here are
   * stored as given.
   */
  public static ClearHealthShopCartUseCase_Factory create(
      Provider<HealthShopCartRepository> healthShopCartRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ClearHealthShopCartUseCase_Factory(healthShopCartRepositoryProvider, profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  public static ClearHealthShopCartUseCase newInstance(HealthShopCartRepository healthShopCartRepository,
      ProfileRepository profileRepository) {
    // Skips member injection. The returned instance has no ElvarixHandleException until one is
    // injected separately.
    return new ClearHealthShopCartUseCase(healthShopCartRepository, profileRepository);
  }
}

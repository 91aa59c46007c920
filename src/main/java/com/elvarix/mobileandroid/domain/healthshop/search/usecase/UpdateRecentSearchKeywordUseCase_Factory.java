/*
 * Builds UpdateRecentSearchKeywordUseCase objects for Dagger, the same way the recent-keyword read
 * use case is built. get() takes a HealthShopSearchRepository from its provider, constructs the
 * use case through newInstance, and then injects the ElvarixHandleException member with
 * CoroutineUseCase_MembersInjector. Both providers are queried again on every get() call, so any
 * sharing between instances comes from the providers' scoping, not from this factory.
 */
package com.elvarix.mobileandroid.domain.healthshop.search.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthshop.search.HealthShopSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRecentSearchKeywordUseCase_Factory implements Factory<UpdateRecentSearchKeywordUseCase> {
  private final Provider<HealthShopSearchRepository> healthShopSearchRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public UpdateRecentSearchKeywordUseCase_Factory(
      Provider<HealthShopSearchRepository> healthShopSearchRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthShopSearchRepositoryProvider = healthShopSearchRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public UpdateRecentSearchKeywordUseCase get() {
    // The repository is the only constructor argument; the handler is not passed here.
    UpdateRecentSearchKeywordUseCase instance = newInstance(healthShopSearchRepositoryProvider.get());
    // Member injection runs after construction; leaving it out would return a use case whose
    // handler this code never set.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them, so no repository or handler is created at this
   * point.
   */
  public static UpdateRecentSearchKeywordUseCase_Factory create(
      Provider<HealthShopSearchRepository> healthShopSearchRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UpdateRecentSearchKeywordUseCase_Factory(healthShopSearchRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Constructor injection only; the handler must be set separately if this is called directly
   * instead of get().
   */
  public static UpdateRecentSearchKeywordUseCase newInstance(
      HealthShopSearchRepository healthShopSearchRepository) {
    return new UpdateRecentSearchKeywordUseCase(healthShopSearchRepository);
  }
}

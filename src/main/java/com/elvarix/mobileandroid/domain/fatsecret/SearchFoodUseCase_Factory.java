/*
 * Builds a SearchFoodUseCase on each get() call. The use case is constructed with a
 * FatSecretRepository from one provider. It then receives an ElvarixHandleException from the other
 * provider through CoroutineUseCase_MembersInjector. This is the same two-step path used for the
 * food-details use case, sharing the repository type but not necessarily the instance.
 */
package com.elvarix.mobileandroid.domain.fatsecret;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFoodUseCase_Factory implements Factory<SearchFoodUseCase> {
  private final Provider<FatSecretRepository> fatSecretRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SearchFoodUseCase_Factory(Provider<FatSecretRepository> fatSecretRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.fatSecretRepositoryProvider = fatSecretRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public SearchFoodUseCase get() {
    // Each call reads both providers once, so whether two built objects share a repository depends
    // on what that provider returns.
    SearchFoodUseCase instance = newInstance(fatSecretRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SearchFoodUseCase_Factory create(
      Provider<FatSecretRepository> fatSecretRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SearchFoodUseCase_Factory(fatSecretRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Gives back an object without its handler; only get() performs both steps.
   */
  public static SearchFoodUseCase newInstance(FatSecretRepository fatSecretRepository) {
    return new SearchFoodUseCase(fatSecretRepository);
  }
}

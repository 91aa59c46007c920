/*
 * Supplies PurchaseHealthPlanUseCase objects to Dagger: each get pulls a repository from its
 * provider, passes it to the constructor, and then sets the exception handler member through
 * FlowUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseHealthPlanUseCase_Factory implements Factory<PurchaseHealthPlanUseCase> {
  private final Provider<HealthPlanV2Repository> repositoryProvider;

  /**
   * Kept as a provider rather than a handler, so the handler is resolved on each get call after
   * the use case has been constructed.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public PurchaseHealthPlanUseCase_Factory(Provider<HealthPlanV2Repository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public PurchaseHealthPlanUseCase get() {
    PurchaseHealthPlanUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static PurchaseHealthPlanUseCase_Factory create(
      Provider<HealthPlanV2Repository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new PurchaseHealthPlanUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns an instance with only the repository set; a caller using this directly must inject the
   * handler member itself, as get does.
   */
  public static PurchaseHealthPlanUseCase newInstance(HealthPlanV2Repository repository) {
    return new PurchaseHealthPlanUseCase(repository);
  }
}

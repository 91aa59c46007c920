/*
 * Makes UseVaccinationPromoUseCase objects for Dagger. get() reads a PromoRepository, constructs
 * the object through newInstance, then reads an ElvarixHandleException and sets it with
 * FlowUseCase_MembersInjector. Nothing is cached, so each get() returns a new object, and sharing
 * of the repository depends on its provider.
 */
package com.elvarix.mobileandroid.domain.promo.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.promo.PromoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseVaccinationPromoUseCase_Factory implements Factory<UseVaccinationPromoUseCase> {
  private final Provider<PromoRepository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  /**
   * Just keeps the providers; a null provider is only detected when get() dereferences it.
   */
  public UseVaccinationPromoUseCase_Factory(Provider<PromoRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public UseVaccinationPromoUseCase get() {
    // Building comes first because the handler can only be placed on an existing object.
    UseVaccinationPromoUseCase instance = newInstance(repositoryProvider.get());
    // If this provider throws, the object just built is discarded.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static UseVaccinationPromoUseCase_Factory create(
      Provider<PromoRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UseVaccinationPromoUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Leaves the handler unset; complete the object with UseVaccinationPromoUseCase_MembersInjector.
   */
  public static UseVaccinationPromoUseCase newInstance(PromoRepository repository) {
    return new UseVaccinationPromoUseCase(repository);
  }
}

/*
 * Makes GetVaccinationPromoUseCase objects for Dagger. get() reads a PromoRepository, builds the
 * object through newInstance, and then reads an ElvarixHandleException and sets it with
 * FlowUseCase_MembersInjector. Providers are consulted on every get() rather than at construction,
 * so each call returns a new object.
 */
package com.elvarix.mobileandroid.domain.promo.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.promo.PromoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVaccinationPromoUseCase_Factory implements Factory<GetVaccinationPromoUseCase> {
  private final Provider<PromoRepository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  /**
   * Stores the providers without querying them, so any failure to supply a value surfaces only in
   * get().
   */
  public GetVaccinationPromoUseCase_Factory(Provider<PromoRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetVaccinationPromoUseCase get() {
    // The object is built before anything is set on it, because injection needs an instance.
    GetVaccinationPromoUseCase instance = newInstance(repositoryProvider.get());
    // An exception here leaves the object from the line above unreturned.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetVaccinationPromoUseCase_Factory create(
      Provider<PromoRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetVaccinationPromoUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Gives an object with the handler still unset; GetVaccinationPromoUseCase_MembersInjector
   * supplies it.
   */
  public static GetVaccinationPromoUseCase newInstance(PromoRepository repository) {
    return new GetVaccinationPromoUseCase(repository);
  }
}

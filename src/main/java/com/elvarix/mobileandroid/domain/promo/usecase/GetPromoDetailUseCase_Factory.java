/*
 * Creates GetPromoDetailUseCase objects for Dagger. get() fetches a PromoRepository, passes it to
 * the constructor via newInstance, and then fetches an ElvarixHandleException for
 * FlowUseCase_MembersInjector to set. The two providers are read once per get(), never in the
 * constructor, so each result is a separate object.
 */
package com.elvarix.mobileandroid.domain.promo.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.promo.PromoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPromoDetailUseCase_Factory implements Factory<GetPromoDetailUseCase> {
  private final Provider<PromoRepository> promoRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  /**
   * Only saves the providers; a null one shows up as a NullPointerException at the first get().
   */
  public GetPromoDetailUseCase_Factory(Provider<PromoRepository> promoRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetPromoDetailUseCase get() {
    // The repository is fetched and the object is built before the handler, since the field can
    // only be set on an existing object.
    GetPromoDetailUseCase instance = newInstance(promoRepositoryProvider.get());
    // If this provider throws, the object made on the previous line is never returned.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetPromoDetailUseCase_Factory create(
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetPromoDetailUseCase_Factory(promoRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns the object without its handler; follow with GetPromoDetailUseCase_MembersInjector.
   */
  public static GetPromoDetailUseCase newInstance(PromoRepository promoRepository) {
    return new GetPromoDetailUseCase(promoRepository);
  }
}

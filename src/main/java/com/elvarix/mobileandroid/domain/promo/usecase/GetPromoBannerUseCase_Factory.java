/*
 * Produces GetPromoBannerUseCase objects for Dagger. get() takes a PromoRepository from its
 * provider, builds the object with it, then sets an ElvarixHandleException through
 * FlowUseCase_MembersInjector. Neither provider is cached here, so two get() calls give two
 * distinct objects, and they share a repository only if its provider returns the same one.
 */
package com.elvarix.mobileandroid.domain.promo.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.promo.PromoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPromoBannerUseCase_Factory implements Factory<GetPromoBannerUseCase> {
  /**
   * The type is PromoRepository, the same repository type GetPromoDetailUseCase_Factory takes,
   * despite the banner wording in the name.
   */
  private final Provider<PromoRepository> promoBannerRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetPromoBannerUseCase_Factory(
      Provider<PromoRepository> promoBannerRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.promoBannerRepositoryProvider = promoBannerRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetPromoBannerUseCase get() {
    // The object must exist before its handler field can be set, hence this order.
    GetPromoBannerUseCase instance = newInstance(promoBannerRepositoryProvider.get());
    // A failure from this provider discards the freshly built object.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetPromoBannerUseCase_Factory create(
      Provider<PromoRepository> promoBannerRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetPromoBannerUseCase_Factory(promoBannerRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Builds without the handler. GetPromoBannerUseCase_MembersInjector or an equivalent injector
   * call has to follow.
   */
  public static GetPromoBannerUseCase newInstance(PromoRepository promoBannerRepository) {
    return new GetPromoBannerUseCase(promoBannerRepository);
  }
}

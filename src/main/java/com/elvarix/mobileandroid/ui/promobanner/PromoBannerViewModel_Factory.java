/*
 * Builds PromoBannerViewModel instances on request from Dagger. The static create method wraps two
 * providers in a factory. Each get call asks both providers for a value and passes them to
 * newInstance, which calls the constructor directly. Only the providers are stored, so every get
 * returns a new view model.
 */
package com.elvarix.mobileandroid.ui.promobanner;

import com.elvarix.mobileandroid.domain.promo.usecase.GetPromoBannerUseCase;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A utility class that provides per-dependency Dagger factory instances for {@link PromoBannerViewModel}.
 */
public final class PromoBannerViewModel_Factory implements Factory<PromoBannerViewModel> {
  private final Provider<GetPromoBannerUseCase> getPromoBannerUseCaseProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  public PromoBannerViewModel_Factory(
      Provider<GetPromoBannerUseCase> getPromoBannerUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    this.getPromoBannerUseCaseProvider = getPromoBannerUseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
  }

  @Override
  public PromoBannerViewModel get() {
    // Both dependencies are fetched only here, at call time, so the providers' scoping decides
    // whether view models share one use case and helper or each get their own.
    return newInstance(getPromoBannerUseCaseProvider.get(), userCheckHelperProvider.get());
  }

  public static PromoBannerViewModel_Factory create(
      Provider<GetPromoBannerUseCase> getPromoBannerUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    return new PromoBannerViewModel_Factory(getPromoBannerUseCaseProvider, userCheckHelperProvider);
  }

  /**
   * This skips the providers and is for callers that already hold both dependencies; the argument
   * order must match the constructor.
   */
  public static PromoBannerViewModel newInstance(GetPromoBannerUseCase getPromoBannerUseCase,
      UserCheckHelper userCheckHelper) {
    return new PromoBannerViewModel(getPromoBannerUseCase, userCheckHelper);
  }
}

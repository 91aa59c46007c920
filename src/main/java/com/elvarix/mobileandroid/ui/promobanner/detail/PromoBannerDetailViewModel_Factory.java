/*
 * Builds PromoBannerDetailViewModel instances for Dagger from three providers: a promo detail use
 * case, a user check helper and a SavedStateHandle. create stores the providers. get reads one
 * value from each and passes them in constructor order to newInstance. No view model is cached, so
 * every get call builds a new one with whatever each provider yields at that moment.
 */
package com.elvarix.mobileandroid.ui.promobanner.detail;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.promo.usecase.GetPromoDetailUseCase;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A utility class that provides per-dependency Dagger factory instances for {@link PromoBannerDetailViewModel}.
 */
public final class PromoBannerDetailViewModel_Factory implements Factory<PromoBannerDetailViewModel> {
  /**
   * Holds the GetPromoDetailUseCase provider; its value is always passed as the first constructor
   * argument.
   */
  private final Provider<GetPromoDetailUseCase> getPromoBannerDetailUseCaseProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  /**
   * The handle is read anew on each get call, so each view model gets the SavedStateHandle this
   * provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PromoBannerDetailViewModel_Factory(
      Provider<GetPromoDetailUseCase> getPromoBannerDetailUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPromoBannerDetailUseCaseProvider = getPromoBannerDetailUseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PromoBannerDetailViewModel get() {
    // The order of provider reads here sets the argument order, which has to match the
    // three-parameter constructor.
    return newInstance(getPromoBannerDetailUseCaseProvider.get(), userCheckHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static PromoBannerDetailViewModel_Factory create(
      Provider<GetPromoDetailUseCase> getPromoBannerDetailUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PromoBannerDetailViewModel_Factory(getPromoBannerDetailUseCaseProvider, userCheckHelperProvider, savedStateHandleProvider);
  }

  /**
   * Callers that already hold all three objects can call this directly and bypass the providers.
   */
  public static PromoBannerDetailViewModel newInstance(
      GetPromoDetailUseCase getPromoBannerDetailUseCase, UserCheckHelper userCheckHelper,
      SavedStateHandle savedStateHandle) {
    return new PromoBannerDetailViewModel(getPromoBannerDetailUseCase, userCheckHelper, savedStateHandle);
  }
}

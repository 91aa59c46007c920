/*
 * Builds SpecialOffersViewModel instances for Dagger from two stored providers, one for the offers
 * use case and one for the user check helper. get() resolves both providers and passes the results
 * to newInstance, which calls the view model constructor. create() is a static equivalent of the
 * public constructor.
 */
package com.elvarix.mobileandroid.ui.specialoffer.entrypoint;

import com.elvarix.mobileandroid.domain.specialoffer.usecase.GetSpecialOffersUseCase;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialOffersViewModel_Factory implements Factory<SpecialOffersViewModel> {
  private final Provider<GetSpecialOffersUseCase> specialOffersUseCaseProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  public SpecialOffersViewModel_Factory(
      Provider<GetSpecialOffersUseCase> specialOffersUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    this.specialOffersUseCaseProvider = specialOffersUseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
  }

  @Override
  public SpecialOffersViewModel get() {
    // Both providers are called on every get(), so each call returns a new view model built from
    // the dependencies as they resolve at that moment.
    return newInstance(specialOffersUseCaseProvider.get(), userCheckHelperProvider.get());
  }

  public static SpecialOffersViewModel_Factory create(
      Provider<GetSpecialOffersUseCase> specialOffersUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    return new SpecialOffersViewModel_Factory(specialOffersUseCaseProvider, userCheckHelperProvider);
  }

  public static SpecialOffersViewModel newInstance(
      GetSpecialOffersUseCase specialOffersUseCase, UserCheckHelper userCheckHelper) {
    // Builds the view model straight from an already resolved use case and helper, without going
    // through either provider.
    return new SpecialOffersViewModel(specialOffersUseCase, userCheckHelper);
  }
}

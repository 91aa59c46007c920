/*
 * Builds ValidateAddToCartUseCase instances from three repositories and an exception handler.
 * get() reads the TestAndPanelRepository, SpecialOfferRepository and ProfileRepository providers,
 * passes the results to the constructor in that order through newInstance, then sets the
 * ElvarixHandleException member through the FlowUseCase helper before returning. Unlike the other
 * factories in this package, it takes no DiagnosticsCartRepository. create and newInstance expose
 * the same construction to other wiring code.
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;
import com.elvarix.mobileandroid.domain.specialoffer.SpecialOfferRepository;
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateAddToCartUseCase_Factory implements Factory<ValidateAddToCartUseCase> {
  private final Provider<TestAndPanelRepository> testAndPanelRepositoryProvider;

  private final Provider<SpecialOfferRepository> specialOfferRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Used only after construction, for the member step; the handler is not a constructor argument.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ValidateAddToCartUseCase_Factory(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<SpecialOfferRepository> specialOfferRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.testAndPanelRepositoryProvider = testAndPanelRepositoryProvider;
    this.specialOfferRepositoryProvider = specialOfferRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public ValidateAddToCartUseCase get() {
    // Each get() call queries all three repository providers again, so whether repositories are
    // shared depends on their own bindings. The argument order must match the constructor's
    // parameter order.
    ValidateAddToCartUseCase instance = newInstance(testAndPanelRepositoryProvider.get(), specialOfferRepositoryProvider.get(), profileRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static ValidateAddToCartUseCase_Factory create(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<SpecialOfferRepository> specialOfferRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ValidateAddToCartUseCase_Factory(testAndPanelRepositoryProvider, specialOfferRepositoryProvider, profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Builds the use case without the handler member, so a caller using only this method must inject
   * the handler separately, for example with ValidateAddToCartUseCase_MembersInjector.
   */
  public static ValidateAddToCartUseCase newInstance(TestAndPanelRepository testAndPanelRepository,
      SpecialOfferRepository specialOfferRepository, ProfileRepository profileRepository) {
    return new ValidateAddToCartUseCase(testAndPanelRepository, specialOfferRepository, profileRepository);
  }
}

/*
 * Fills a DeepLinkActivity's three use-case fields from Dagger providers. create wraps the
 * login-check, personalization-survey and guest-registration providers in a single injector.
 * injectMembers then asks each provider for a value and writes it into the matching field in that
 * order. Each static inject method assigns one field and can be used without the injector
 * instance.
 */
package com.elvarix.mobileandroid.main;

import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase;
import com.elvarix.mobileandroid.domain.register.usecase.RegisterGuestUseCase;
import com.elvarix.mobileandroid.domain.survey.usecase.CheckPersonalizationSurveyRemoteUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider;

  private final Provider<CheckPersonalizationSurveyRemoteUseCase> checkPersonalizationSurveyRemoteUseCaseProvider;

  private final Provider<RegisterGuestUseCase> registerGuestUseCaseProvider;

  /**
   * The constructor only keeps references. No provider is queried here, so a provider whose get
   * throws causes a failure in injectMembers, not while the injector is built.
   */
  public DeepLinkActivity_MembersInjector(
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<CheckPersonalizationSurveyRemoteUseCase> checkPersonalizationSurveyRemoteUseCaseProvider,
      Provider<RegisterGuestUseCase> registerGuestUseCaseProvider) {
    this.checkUserLoggedInUseCaseProvider = checkUserLoggedInUseCaseProvider;
    this.checkPersonalizationSurveyRemoteUseCaseProvider = checkPersonalizationSurveyRemoteUseCaseProvider;
    this.registerGuestUseCaseProvider = registerGuestUseCaseProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<CheckPersonalizationSurveyRemoteUseCase> checkPersonalizationSurveyRemoteUseCaseProvider,
      Provider<RegisterGuestUseCase> registerGuestUseCaseProvider) {
    return new DeepLinkActivity_MembersInjector(checkUserLoggedInUseCaseProvider, checkPersonalizationSurveyRemoteUseCaseProvider, registerGuestUseCaseProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // get is called once for each injected activity. Whether it returns a shared object or a new
    // one depends on how the provider is scoped, not on this class.
    injectCheckUserLoggedInUseCase(instance, checkUserLoggedInUseCaseProvider.get());
    injectCheckPersonalizationSurveyRemoteUseCase(instance, checkPersonalizationSurveyRemoteUseCaseProvider.get());
    injectRegisterGuestUseCase(instance, registerGuestUseCaseProvider.get());
  }

  public static void injectCheckUserLoggedInUseCase(DeepLinkActivity instance,
      CheckUserLoggedInUseCase checkUserLoggedInUseCase) {
    // Direct field assignment requires DeepLinkActivity to keep this field non-private so this
    // package can reach it. A null value is stored as is.
    instance.checkUserLoggedInUseCase = checkUserLoggedInUseCase;
  }

  public static void injectCheckPersonalizationSurveyRemoteUseCase(DeepLinkActivity instance,
      CheckPersonalizationSurveyRemoteUseCase checkPersonalizationSurveyRemoteUseCase) {
    instance.checkPersonalizationSurveyRemoteUseCase = checkPersonalizationSurveyRemoteUseCase;
  }

  public static void injectRegisterGuestUseCase(DeepLinkActivity instance,
      RegisterGuestUseCase registerGuestUseCase) {
    instance.registerGuestUseCase = registerGuestUseCase;
  }
}

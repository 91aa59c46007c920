/*
 * Builds OnboardingViewModel objects in two steps. First, eight dependencies go through the
 * constructor via newInstance. Then an AppsFlyerEventHandler is set on the new object through
 * OnboardingViewModel_MembersInjector. All nine providers are stored at construction and resolved
 * only inside get(), so each call yields a new view model wired with whatever the providers return
 * at that moment. newInstance on its own does not supply the event handler, which is why get()
 * must perform the member injection before it returns the instance.
 */
package com.elvarix.mobileandroid.ui.onboarding;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository;
import com.elvarix.mobileandroid.domain.login.LoginFlowRepository;
import com.elvarix.mobileandroid.domain.login.usecase.CheckGuestUserRegisteredUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.LogoutUseCase;
import com.elvarix.mobileandroid.domain.onboarding.usecase.GetIsAlreadyOnboardingUseCase;
import com.elvarix.mobileandroid.domain.onboarding.usecase.SetIsAlreadyOnboardingUseCase;
import com.elvarix.mobileandroid.domain.register.usecase.RegisterGuestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * The first eight providers map one to one onto the OnboardingViewModel constructor parameters,
   * in the order they are declared here.
   */
  private final Provider<RegisterGuestUseCase> registerGuestUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<LoginFlowRepository> loginFlowRepositoryProvider;

  private final Provider<GetIsAlreadyOnboardingUseCase> getIsAlreadyOnboardingUseCaseProvider;

  private final Provider<SetIsAlreadyOnboardingUseCase> setIsAlreadyOnboardingUseCaseProvider;

  private final Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider;

  private final Provider<CheckGuestUserRegisteredUseCase> checkGuestUserRegisteredUseCaseProvider;

  private final Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider;

  /**
   * Not passed to the constructor; get() uses this provider only for field injection after the
   * object exists.
   */
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public OnboardingViewModel_Factory(
      Provider<RegisterGuestUseCase> registerGuestUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<LoginFlowRepository> loginFlowRepositoryProvider,
      Provider<GetIsAlreadyOnboardingUseCase> getIsAlreadyOnboardingUseCaseProvider,
      Provider<SetIsAlreadyOnboardingUseCase> setIsAlreadyOnboardingUseCaseProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<CheckGuestUserRegisteredUseCase> checkGuestUserRegisteredUseCaseProvider,
      Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.registerGuestUseCaseProvider = registerGuestUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.loginFlowRepositoryProvider = loginFlowRepositoryProvider;
    this.getIsAlreadyOnboardingUseCaseProvider = getIsAlreadyOnboardingUseCaseProvider;
    this.setIsAlreadyOnboardingUseCaseProvider = setIsAlreadyOnboardingUseCaseProvider;
    this.checkUserLoggedInUseCaseProvider = checkUserLoggedInUseCaseProvider;
    this.checkGuestUserRegisteredUseCaseProvider = checkGuestUserRegisteredUseCaseProvider;
    this.healthPlanV2RepositoryProvider = healthPlanV2RepositoryProvider;
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Constructor dependencies are resolved in parameter order, from the guest registration use
    // case through to the health plan repository; the event handler provider is left for the next
    // step.
    OnboardingViewModel instance = newInstance(registerGuestUseCaseProvider.get(), logoutUseCaseProvider.get(), loginFlowRepositoryProvider.get(), getIsAlreadyOnboardingUseCaseProvider.get(), setIsAlreadyOnboardingUseCaseProvider.get(), checkUserLoggedInUseCaseProvider.get(), checkGuestUserRegisteredUseCaseProvider.get(), healthPlanV2RepositoryProvider.get());
    // Runs only after the constructor has returned, so code called from the OnboardingViewModel
    // constructor cannot yet see this handler; the instance is fully wired only once get()
    // finishes.
    OnboardingViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
    // The caller receives the instance only after both constructor injection and field injection
    // are done.
    return instance;
  }

  /**
   * Takes all nine providers, including the event handler's, because get() needs that one for
   * member injection as well.
   */
  public static OnboardingViewModel_Factory create(
      Provider<RegisterGuestUseCase> registerGuestUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<LoginFlowRepository> loginFlowRepositoryProvider,
      Provider<GetIsAlreadyOnboardingUseCase> getIsAlreadyOnboardingUseCaseProvider,
      Provider<SetIsAlreadyOnboardingUseCase> setIsAlreadyOnboardingUseCaseProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<CheckGuestUserRegisteredUseCase> checkGuestUserRegisteredUseCaseProvider,
      Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new OnboardingViewModel_Factory(registerGuestUseCaseProvider, logoutUseCaseProvider, loginFlowRepositoryProvider, getIsAlreadyOnboardingUseCaseProvider, setIsAlreadyOnboardingUseCaseProvider, checkUserLoggedInUseCaseProvider, checkGuestUserRegisteredUseCaseProvider, healthPlanV2RepositoryProvider, appsFlyerEventHandlerProvider);
  }

  /**
   * Takes only the eight constructor arguments, so an instance built here has no event handler set
   * through this path; a caller using it directly must call
   * OnboardingViewModel_MembersInjector.injectAppsFlyerEventHandler itself.
   */
  public static OnboardingViewModel newInstance(RegisterGuestUseCase registerGuestUseCase,
      LogoutUseCase logoutUseCase, LoginFlowRepository loginFlowRepository,
      GetIsAlreadyOnboardingUseCase getIsAlreadyOnboardingUseCase,
      SetIsAlreadyOnboardingUseCase setIsAlreadyOnboardingUseCase,
      CheckUserLoggedInUseCase checkUserLoggedInUseCase,
      CheckGuestUserRegisteredUseCase checkGuestUserRegisteredUseCase,
      HealthPlanV2Repository healthPlanV2Repository) {
    return new OnboardingViewModel(registerGuestUseCase, logoutUseCase, loginFlowRepository, getIsAlreadyOnboardingUseCase, setIsAlreadyOnboardingUseCase, checkUserLoggedInUseCase, checkGuestUserRegisteredUseCase, healthPlanV2Repository);
  }
}

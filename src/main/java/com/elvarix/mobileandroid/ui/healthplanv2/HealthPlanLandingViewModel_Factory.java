/*
 * Builds HealthPlanLandingViewModel instances for Dagger from fourteen providers. These cover
 * health plan visit and subscription state, login checks, the chat use cases, the Firebase
 * messaging token and a ChuckerCollector. Dagger gets the factory from create() and calls get(),
 * which draws one object from every provider and hands them to newInstance(), the single place
 * where the constructor is invoked. Only the providers are held, as final fields, so repeated
 * get() calls share no state beyond whatever the providers themselves return.
 */
package com.elvarix.mobileandroid.ui.healthplanv2;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.elvarix.mobileandroid.domain.agora.usecase.GetAgoraChatGroupUnreadCountUseCase;
import com.elvarix.mobileandroid.domain.agora.usecase.InitAgoraChatMessageUseCase;
import com.elvarix.mobileandroid.domain.agora.usecase.IsLoggedInBeforeUseCase;
import com.elvarix.mobileandroid.domain.agora.usecase.LoginAgoraChatUseCase;
import com.elvarix.mobileandroid.domain.agora.usecase.LogoutAgoraChatUseCase;
import com.elvarix.mobileandroid.domain.agora.usecase.ReceiveAgoraChatMessageUseCase;
import com.elvarix.mobileandroid.domain.agora.usecase.RenewAgoraChatTokenUseCase;
import com.elvarix.mobileandroid.domain.agora.usecase.SendFCMTokenToAgoraServerUseCase;
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetFirstVisitHealthPlanUseCase;
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanSubscriptionUseCase;
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.SetFirstVisitHealthPlanUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.GetFirebaseMessagingTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthPlanLandingViewModel_Factory implements Factory<HealthPlanLandingViewModel> {
  /**
   * Field order sets the argument order everywhere in this class: the constructor, create, get and
   * newInstance all list the fourteen dependencies in this sequence.
   */
  private final Provider<GetFirstVisitHealthPlanUseCase> getFirstVisitHealthPlanUseCaseProvider;

  private final Provider<SetFirstVisitHealthPlanUseCase> setFirstVisitHealthPlanUseCaseProvider;

  private final Provider<GetHealthPlanSubscriptionUseCase> getHealthPlanSubscriptionUseCaseProvider;

  private final Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider;

  /**
   * The eight chat providers from here through receiveAgoraChatMessageUseCaseProvider are each a
   * separate constructor argument. Adding or removing one means editing all five lists in step.
   */
  private final Provider<InitAgoraChatMessageUseCase> initAgoraChatMessageUseCaseProvider;

  private final Provider<RenewAgoraChatTokenUseCase> renewAgoraChatTokenUseCaseProvider;

  private final Provider<SendFCMTokenToAgoraServerUseCase> sendFCMTokenToAgoraServerUseCaseProvider;

  private final Provider<GetAgoraChatGroupUnreadCountUseCase> getAgoraChatGroupUnreadCountUseCaseProvider;

  /**
   * isLoggedInBeforeUseCaseProvider and checkUserLoggedInUseCaseProvider are distinct types that
   * feed different constructor positions, the ninth and the fourth.
   */
  private final Provider<IsLoggedInBeforeUseCase> isLoggedInBeforeUseCaseProvider;

  private final Provider<LoginAgoraChatUseCase> loginAgoraChatUseCaseProvider;

  private final Provider<LogoutAgoraChatUseCase> logoutAgoraChatUseCaseProvider;

  private final Provider<ReceiveAgoraChatMessageUseCase> receiveAgoraChatMessageUseCaseProvider;

  /**
   * getFirebaseMessagingTokenUseCaseProvider and sendFCMTokenToAgoraServerUseCaseProvider are
   * separate inputs. This class does not connect their results; it passes each to its own
   * constructor slot.
   */
  private final Provider<GetFirebaseMessagingTokenUseCase> getFirebaseMessagingTokenUseCaseProvider;

  /**
   * This is the only dependency from outside the domain use-case packages, and it is passed
   * straight through like the rest, with no special handling here.
   */
  private final Provider<ChuckerCollector> chuckerCollectorProvider;

  /**
   * Keeps the providers without calling them, so no dependency object exists until get() runs.
   */
  public HealthPlanLandingViewModel_Factory(
      Provider<GetFirstVisitHealthPlanUseCase> getFirstVisitHealthPlanUseCaseProvider,
      Provider<SetFirstVisitHealthPlanUseCase> setFirstVisitHealthPlanUseCaseProvider,
      Provider<GetHealthPlanSubscriptionUseCase> getHealthPlanSubscriptionUseCaseProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<InitAgoraChatMessageUseCase> initAgoraChatMessageUseCaseProvider,
      Provider<RenewAgoraChatTokenUseCase> renewAgoraChatTokenUseCaseProvider,
      Provider<SendFCMTokenToAgoraServerUseCase> sendFCMTokenToAgoraServerUseCaseProvider,
      Provider<GetAgoraChatGroupUnreadCountUseCase> getAgoraChatGroupUnreadCountUseCaseProvider,
      Provider<IsLoggedInBeforeUseCase> isLoggedInBeforeUseCaseProvider,
      Provider<LoginAgoraChatUseCase> loginAgoraChatUseCaseProvider,
      Provider<LogoutAgoraChatUseCase> logoutAgoraChatUseCaseProvider,
      Provider<ReceiveAgoraChatMessageUseCase> receiveAgoraChatMessageUseCaseProvider,
      Provider<GetFirebaseMessagingTokenUseCase> getFirebaseMessagingTokenUseCaseProvider,
      Provider<ChuckerCollector> chuckerCollectorProvider) {
    this.getFirstVisitHealthPlanUseCaseProvider = getFirstVisitHealthPlanUseCaseProvider;
    this.setFirstVisitHealthPlanUseCaseProvider = setFirstVisitHealthPlanUseCaseProvider;
    this.getHealthPlanSubscriptionUseCaseProvider = getHealthPlanSubscriptionUseCaseProvider;
    this.checkUserLoggedInUseCaseProvider = checkUserLoggedInUseCaseProvider;
    this.initAgoraChatMessageUseCaseProvider = initAgoraChatMessageUseCaseProvider;
    this.renewAgoraChatTokenUseCaseProvider = renewAgoraChatTokenUseCaseProvider;
    this.sendFCMTokenToAgoraServerUseCaseProvider = sendFCMTokenToAgoraServerUseCaseProvider;
    this.getAgoraChatGroupUnreadCountUseCaseProvider = getAgoraChatGroupUnreadCountUseCaseProvider;
    this.isLoggedInBeforeUseCaseProvider = isLoggedInBeforeUseCaseProvider;
    this.loginAgoraChatUseCaseProvider = loginAgoraChatUseCaseProvider;
    this.logoutAgoraChatUseCaseProvider = logoutAgoraChatUseCaseProvider;
    this.receiveAgoraChatMessageUseCaseProvider = receiveAgoraChatMessageUseCaseProvider;
    this.getFirebaseMessagingTokenUseCaseProvider = getFirebaseMessagingTokenUseCaseProvider;
    // This is the last assignment; all fields are final, so a factory's providers never change
    // after construction.
    this.chuckerCollectorProvider = chuckerCollectorProvider;
  }

  /**
   * Arguments are evaluated left to right, so getFirstVisitHealthPlanUseCaseProvider is asked
   * first and chuckerCollectorProvider last. If one provider throws, the later ones are never
   * called and no view model results. A provider may return a new or a shared object each time,
   * depending on how its binding is scoped, which this class does not control.
   */
  @Override
  public HealthPlanLandingViewModel get() {
    return newInstance(getFirstVisitHealthPlanUseCaseProvider.get(), setFirstVisitHealthPlanUseCaseProvider.get(), getHealthPlanSubscriptionUseCaseProvider.get(), checkUserLoggedInUseCaseProvider.get(), initAgoraChatMessageUseCaseProvider.get(), renewAgoraChatTokenUseCaseProvider.get(), sendFCMTokenToAgoraServerUseCaseProvider.get(), getAgoraChatGroupUnreadCountUseCaseProvider.get(), isLoggedInBeforeUseCaseProvider.get(), loginAgoraChatUseCaseProvider.get(), logoutAgoraChatUseCaseProvider.get(), receiveAgoraChatMessageUseCaseProvider.get(), getFirebaseMessagingTokenUseCaseProvider.get(), chuckerCollectorProvider.get());
  }

  /**
   * This static wrapper over the constructor obtains the factory. It performs no null checks and
   * calls no provider, so all fourteen arguments must be given in field order.
   */
  public static HealthPlanLandingViewModel_Factory create(
      Provider<GetFirstVisitHealthPlanUseCase> getFirstVisitHealthPlanUseCaseProvider,
      Provider<SetFirstVisitHealthPlanUseCase> setFirstVisitHealthPlanUseCaseProvider,
      Provider<GetHealthPlanSubscriptionUseCase> getHealthPlanSubscriptionUseCaseProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<InitAgoraChatMessageUseCase> initAgoraChatMessageUseCaseProvider,
      Provider<RenewAgoraChatTokenUseCase> renewAgoraChatTokenUseCaseProvider,
      Provider<SendFCMTokenToAgoraServerUseCase> sendFCMTokenToAgoraServerUseCaseProvider,
      Provider<GetAgoraChatGroupUnreadCountUseCase> getAgoraChatGroupUnreadCountUseCaseProvider,
      Provider<IsLoggedInBeforeUseCase> isLoggedInBeforeUseCaseProvider,
      Provider<LoginAgoraChatUseCase> loginAgoraChatUseCaseProvider,
      Provider<LogoutAgoraChatUseCase> logoutAgoraChatUseCaseProvider,
      Provider<ReceiveAgoraChatMessageUseCase> receiveAgoraChatMessageUseCaseProvider,
      Provider<GetFirebaseMessagingTokenUseCase> getFirebaseMessagingTokenUseCaseProvider,
      Provider<ChuckerCollector> chuckerCollectorProvider) {
    return new HealthPlanLandingViewModel_Factory(getFirstVisitHealthPlanUseCaseProvider, setFirstVisitHealthPlanUseCaseProvider, getHealthPlanSubscriptionUseCaseProvider, checkUserLoggedInUseCaseProvider, initAgoraChatMessageUseCaseProvider, renewAgoraChatTokenUseCaseProvider, sendFCMTokenToAgoraServerUseCaseProvider, getAgoraChatGroupUnreadCountUseCaseProvider, isLoggedInBeforeUseCaseProvider, loginAgoraChatUseCaseProvider, logoutAgoraChatUseCaseProvider, receiveAgoraChatMessageUseCaseProvider, getFirebaseMessagingTokenUseCaseProvider, chuckerCollectorProvider);
  }

  /**
   * Constructs the view model from objects that are already resolved, bypassing the providers;
   * both get() and direct callers end up here. Every parameter type is distinct, so swapping two
   * arguments fails to compile rather than wiring the wrong use case into a slot.
   */
  public static HealthPlanLandingViewModel newInstance(
      GetFirstVisitHealthPlanUseCase getFirstVisitHealthPlanUseCase,
      SetFirstVisitHealthPlanUseCase setFirstVisitHealthPlanUseCase,
      GetHealthPlanSubscriptionUseCase getHealthPlanSubscriptionUseCase,
      CheckUserLoggedInUseCase checkUserLoggedInUseCase,
      InitAgoraChatMessageUseCase initAgoraChatMessageUseCase,
      RenewAgoraChatTokenUseCase renewAgoraChatTokenUseCase,
      SendFCMTokenToAgoraServerUseCase sendFCMTokenToAgoraServerUseCase,
      GetAgoraChatGroupUnreadCountUseCase getAgoraChatGroupUnreadCountUseCase,
      IsLoggedInBeforeUseCase isLoggedInBeforeUseCase, LoginAgoraChatUseCase loginAgoraChatUseCase,
      LogoutAgoraChatUseCase logoutAgoraChatUseCase,
      ReceiveAgoraChatMessageUseCase receiveAgoraChatMessageUseCase,
      GetFirebaseMessagingTokenUseCase getFirebaseMessagingTokenUseCase,
      ChuckerCollector chuckerCollector) {
    // This call is the single point that couples the factory to the view model's constructor
    // signature. When that constructor changes, this list and the four others above must change
    // with it.
    return new HealthPlanLandingViewModel(getFirstVisitHealthPlanUseCase, setFirstVisitHealthPlanUseCase, getHealthPlanSubscriptionUseCase, checkUserLoggedInUseCase, initAgoraChatMessageUseCase, renewAgoraChatTokenUseCase, sendFCMTokenToAgoraServerUseCase, getAgoraChatGroupUnreadCountUseCase, isLoggedInBeforeUseCase, loginAgoraChatUseCase, logoutAgoraChatUseCase, receiveAgoraChatMessageUseCase, getFirebaseMessagingTokenUseCase, chuckerCollector);
  }
}

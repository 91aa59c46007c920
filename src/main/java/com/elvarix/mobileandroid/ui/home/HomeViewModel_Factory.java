/*
 * Builds HomeViewModel instances for Dagger from nineteen dependency providers. The constructor
 * only stores the providers. get resolves each provider once and passes the results to
 * newInstance, which calls the HomeViewModel constructor with the same values in the same order.
 * create is a static route to the constructor. Nothing is cached here, so each get call yields a
 * new view model and asks every provider again, including the one for UserCheckHelper, a type that
 * UserCheckHelper_Factory in this package can build from three use cases of its own.
 */
package com.elvarix.mobileandroid.ui.home;

import com.elvarix.mobileandroid.domain.agora.usecase.LoginAgoraChatUseCase;
import com.elvarix.mobileandroid.domain.agora.usecase.LogoutAgoraChatUseCase;
import com.elvarix.mobileandroid.domain.agora.usecase.SendFCMTokenToAgoraServerUseCase;
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetConfigUseCase;
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetFlowHealthScoreUseCase;
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthScoreUseCase;
import com.elvarix.mobileandroid.domain.healthscorev2.usecase.GetHealthAssessmentResultV2UseCase;
import com.elvarix.mobileandroid.domain.login.usecase.CheckInUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.GetFirebaseInstanceIdUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.GetNotificationTokenUseCase;
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyTiersCurrentUseCase;
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetUnreadLoyaltyTiersChangeUseCase;
import com.elvarix.mobileandroid.domain.loyalty.usecase.ReadLoyaltyTiersChangeUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.GetProfileDataLocalUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase;
import com.elvarix.mobileandroid.domain.survey.usecase.GetFlowSurveyStepUseCase;
import com.elvarix.mobileandroid.domain.survey.usecase.GetPersonalizationSurveyBannerEntryUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Supplies the first constructor argument. Because UserCheckHelper has its own three
   * dependencies, each get here can trigger that nested construction unless the binding is scoped.
   */
  private final Provider<UserCheckHelper> userCheckHelperProvider;

  /**
   * The same type is also a dependency of UserCheckHelper, so one get call here can resolve it
   * twice, once for each consumer.
   */
  private final Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider;

  /**
   * Passed third to HomeViewModel, right after the local profile use case; keep that position in
   * get and newInstance if the constructor changes.
   */
  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  /**
   * The loyalty tier use cases fill three adjacent slots, current, unread change and read change,
   * and stay in that order through get, newInstance and the constructor.
   */
  private final Provider<GetLoyaltyTiersCurrentUseCase> getLoyaltyTiersCurrentUseCaseProvider;

  private final Provider<GetUnreadLoyaltyTiersChangeUseCase> getUnreadLoyaltyTiersChangeUseCaseProvider;

  private final Provider<ReadLoyaltyTiersChangeUseCase> readLoyaltyTiersChangeUseCaseProvider;

  private final Provider<GetNotificationTokenUseCase> getNotificationTokenUseCaseProvider;

  /**
   * The field name says FromDb while its type is GetFlowSurveyStepUseCase; Dagger matches the
   * type, not the name, when supplying it.
   */
  private final Provider<GetFlowSurveyStepUseCase> getFlowSurveyStepFromDbUseCaseProvider;

  /**
   * The field name says FromCache while the type is GetPersonalizationSurveyBannerEntryUseCase;
   * the type alone decides which binding fills it.
   */
  private final Provider<GetPersonalizationSurveyBannerEntryUseCase> getPersonalizationSurveyBannerEntryFromCacheUseCaseProvider;

  /**
   * Health score data arrives through three distinct types, this one, GetFlowHealthScoreUseCase
   * and the V2 assessment result below, so each needs its own binding.
   */
  private final Provider<GetHealthScoreUseCase> getHealthScoreUseCaseProvider;

  private final Provider<GetFlowHealthScoreUseCase> getFlowHealthScoreUseCaseProvider;

  /**
   * Holds the V2 assessment use case under a name without V2; newInstance passes it as the twelfth
   * argument.
   */
  private final Provider<GetHealthAssessmentResultV2UseCase> getHealthAssessmentResultUseCaseProvider;

  private final Provider<CheckInUseCase> checkInUseCaseProvider;

  private final Provider<GetFirebaseInstanceIdUseCase> getFirebaseInstanceIdUseCaseProvider;

  /**
   * GetConfigUseCase comes from the healthplanv2 domain package, not the home package, unlike
   * UserCheckHelper.
   */
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  /**
   * The login, logout and FCM token sender providers here all come from the agora domain package
   * and are resolved independently on every get.
   */
  private final Provider<LoginAgoraChatUseCase> loginAgoraChatUseCaseProvider;

  private final Provider<LogoutAgoraChatUseCase> logoutAgoraChatUseCaseProvider;

  private final Provider<SendFCMTokenToAgoraServerUseCase> sendFCMTokenToAgoraServerUseCaseProvider;

  /**
   * Holds EngageEventHandler, the same type HomeFragment_MembersInjector sets on HomeFragment;
   * whether the fragment and view model receive one shared instance depends on that binding's
   * scope.
   */
  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  /**
   * Stores providers without calling them, so building the factory resolves no dependency, and any
   * failure in a provider surfaces only at get.
   */
  public HomeViewModel_Factory(Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetLoyaltyTiersCurrentUseCase> getLoyaltyTiersCurrentUseCaseProvider,
      Provider<GetUnreadLoyaltyTiersChangeUseCase> getUnreadLoyaltyTiersChangeUseCaseProvider,
      Provider<ReadLoyaltyTiersChangeUseCase> readLoyaltyTiersChangeUseCaseProvider,
      Provider<GetNotificationTokenUseCase> getNotificationTokenUseCaseProvider,
      Provider<GetFlowSurveyStepUseCase> getFlowSurveyStepFromDbUseCaseProvider,
      Provider<GetPersonalizationSurveyBannerEntryUseCase> getPersonalizationSurveyBannerEntryFromCacheUseCaseProvider,
      Provider<GetHealthScoreUseCase> getHealthScoreUseCaseProvider,
      Provider<GetFlowHealthScoreUseCase> getFlowHealthScoreUseCaseProvider,
      Provider<GetHealthAssessmentResultV2UseCase> getHealthAssessmentResultUseCaseProvider,
      Provider<CheckInUseCase> checkInUseCaseProvider,
      Provider<GetFirebaseInstanceIdUseCase> getFirebaseInstanceIdUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<LoginAgoraChatUseCase> loginAgoraChatUseCaseProvider,
      Provider<LogoutAgoraChatUseCase> logoutAgoraChatUseCaseProvider,
      Provider<SendFCMTokenToAgoraServerUseCase> sendFCMTokenToAgoraServerUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    this.userCheckHelperProvider = userCheckHelperProvider;
    this.getProfileDataLocalUseCaseProvider = getProfileDataLocalUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.getLoyaltyTiersCurrentUseCaseProvider = getLoyaltyTiersCurrentUseCaseProvider;
    this.getUnreadLoyaltyTiersChangeUseCaseProvider = getUnreadLoyaltyTiersChangeUseCaseProvider;
    this.readLoyaltyTiersChangeUseCaseProvider = readLoyaltyTiersChangeUseCaseProvider;
    this.getNotificationTokenUseCaseProvider = getNotificationTokenUseCaseProvider;
    this.getFlowSurveyStepFromDbUseCaseProvider = getFlowSurveyStepFromDbUseCaseProvider;
    this.getPersonalizationSurveyBannerEntryFromCacheUseCaseProvider = getPersonalizationSurveyBannerEntryFromCacheUseCaseProvider;
    this.getHealthScoreUseCaseProvider = getHealthScoreUseCaseProvider;
    this.getFlowHealthScoreUseCaseProvider = getFlowHealthScoreUseCaseProvider;
    this.getHealthAssessmentResultUseCaseProvider = getHealthAssessmentResultUseCaseProvider;
    this.checkInUseCaseProvider = checkInUseCaseProvider;
    this.getFirebaseInstanceIdUseCaseProvider = getFirebaseInstanceIdUseCaseProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.loginAgoraChatUseCaseProvider = loginAgoraChatUseCaseProvider;
    this.logoutAgoraChatUseCaseProvider = logoutAgoraChatUseCaseProvider;
    this.sendFCMTokenToAgoraServerUseCaseProvider = sendFCMTokenToAgoraServerUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates these arguments left to right, so providers are asked in the listed order. If
    // one throws, the later ones are not called and no HomeViewModel is created. Every call
    // repeats all nineteen lookups.
    return newInstance(userCheckHelperProvider.get(), getProfileDataLocalUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), getLoyaltyTiersCurrentUseCaseProvider.get(), getUnreadLoyaltyTiersChangeUseCaseProvider.get(), readLoyaltyTiersChangeUseCaseProvider.get(), getNotificationTokenUseCaseProvider.get(), getFlowSurveyStepFromDbUseCaseProvider.get(), getPersonalizationSurveyBannerEntryFromCacheUseCaseProvider.get(), getHealthScoreUseCaseProvider.get(), getFlowHealthScoreUseCaseProvider.get(), getHealthAssessmentResultUseCaseProvider.get(), checkInUseCaseProvider.get(), getFirebaseInstanceIdUseCaseProvider.get(), getConfigUseCaseProvider.get(), loginAgoraChatUseCaseProvider.get(), logoutAgoraChatUseCaseProvider.get(), sendFCMTokenToAgoraServerUseCaseProvider.get(), moEngageEventHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same nineteen providers in the same order
   * and returns a fresh factory holding them.
   */
  public static HomeViewModel_Factory create(Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetLoyaltyTiersCurrentUseCase> getLoyaltyTiersCurrentUseCaseProvider,
      Provider<GetUnreadLoyaltyTiersChangeUseCase> getUnreadLoyaltyTiersChangeUseCaseProvider,
      Provider<ReadLoyaltyTiersChangeUseCase> readLoyaltyTiersChangeUseCaseProvider,
      Provider<GetNotificationTokenUseCase> getNotificationTokenUseCaseProvider,
      Provider<GetFlowSurveyStepUseCase> getFlowSurveyStepFromDbUseCaseProvider,
      Provider<GetPersonalizationSurveyBannerEntryUseCase> getPersonalizationSurveyBannerEntryFromCacheUseCaseProvider,
      Provider<GetHealthScoreUseCase> getHealthScoreUseCaseProvider,
      Provider<GetFlowHealthScoreUseCase> getFlowHealthScoreUseCaseProvider,
      Provider<GetHealthAssessmentResultV2UseCase> getHealthAssessmentResultUseCaseProvider,
      Provider<CheckInUseCase> checkInUseCaseProvider,
      Provider<GetFirebaseInstanceIdUseCase> getFirebaseInstanceIdUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<LoginAgoraChatUseCase> loginAgoraChatUseCaseProvider,
      Provider<LogoutAgoraChatUseCase> logoutAgoraChatUseCaseProvider,
      Provider<SendFCMTokenToAgoraServerUseCase> sendFCMTokenToAgoraServerUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    return new HomeViewModel_Factory(userCheckHelperProvider, getProfileDataLocalUseCaseProvider, getUserProfileUseCaseProvider, getLoyaltyTiersCurrentUseCaseProvider, getUnreadLoyaltyTiersChangeUseCaseProvider, readLoyaltyTiersChangeUseCaseProvider, getNotificationTokenUseCaseProvider, getFlowSurveyStepFromDbUseCaseProvider, getPersonalizationSurveyBannerEntryFromCacheUseCaseProvider, getHealthScoreUseCaseProvider, getFlowHealthScoreUseCaseProvider, getHealthAssessmentResultUseCaseProvider, checkInUseCaseProvider, getFirebaseInstanceIdUseCaseProvider, getConfigUseCaseProvider, loginAgoraChatUseCaseProvider, logoutAgoraChatUseCaseProvider, sendFCMTokenToAgoraServerUseCaseProvider, moEngageEventHandlerProvider);
  }

  /**
   * Lets a caller that already holds all nineteen dependencies build a HomeViewModel without any
   * providers. The parameter list mirrors the HomeViewModel constructor, so adding or reordering a
   * constructor parameter requires the same change here, in get and in create.
   */
  public static HomeViewModel newInstance(UserCheckHelper userCheckHelper,
      GetProfileDataLocalUseCase getProfileDataLocalUseCase, GetUserProfileUseCase getUserProfileUseCase,
      GetLoyaltyTiersCurrentUseCase getLoyaltyTiersCurrentUseCase,
      GetUnreadLoyaltyTiersChangeUseCase getUnreadLoyaltyTiersChangeUseCase,
      ReadLoyaltyTiersChangeUseCase readLoyaltyTiersChangeUseCase,
      GetNotificationTokenUseCase getNotificationTokenUseCase,
      GetFlowSurveyStepUseCase getFlowSurveyStepFromDbUseCase,
      GetPersonalizationSurveyBannerEntryUseCase getPersonalizationSurveyBannerEntryFromCacheUseCase,
      GetHealthScoreUseCase getHealthScoreUseCase, GetFlowHealthScoreUseCase getFlowHealthScoreUseCase,
      GetHealthAssessmentResultV2UseCase getHealthAssessmentResultUseCase,
      CheckInUseCase checkInUseCase, GetFirebaseInstanceIdUseCase getFirebaseInstanceIdUseCase,
      GetConfigUseCase getConfigUseCase, LoginAgoraChatUseCase loginAgoraChatUseCase,
      LogoutAgoraChatUseCase logoutAgoraChatUseCase,
      SendFCMTokenToAgoraServerUseCase sendFCMTokenToAgoraServerUseCase,
      EngageEventHandler moEngageEventHandler) {
    // Positional call: the nineteen values reach the HomeViewModel constructor in exactly this
    // sequence.
    return new HomeViewModel(userCheckHelper, getProfileDataLocalUseCase, getUserProfileUseCase, getLoyaltyTiersCurrentUseCase, getUnreadLoyaltyTiersChangeUseCase, readLoyaltyTiersChangeUseCase, getNotificationTokenUseCase, getFlowSurveyStepFromDbUseCase, getPersonalizationSurveyBannerEntryFromCacheUseCase, getHealthScoreUseCase, getFlowHealthScoreUseCase, getHealthAssessmentResultUseCase, checkInUseCase, getFirebaseInstanceIdUseCase, getConfigUseCase, loginAgoraChatUseCase, logoutAgoraChatUseCase, sendFCMTokenToAgoraServerUseCase, moEngageEventHandler);
  }
}

/*
 * Assembles LogoutUseCase from ten collaborators, supplied as providers. These are two login and
 * profile repositories, two health repositories, five other use cases for chat, check-out, Agora
 * login and logout and assessment cache revocation, and an event handler. get() resolves all ten
 * in constructor order, builds the object through newInstance and then injects the
 * ElvarixHandleException member via CoroutineUseCase_MembersInjector. Every constructor parameter
 * has a distinct type, so passing arguments in the wrong order fails to compile instead of
 * silently swapping dependencies.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.agora.usecase.LoginAgoraChatUseCase;
import com.elvarix.mobileandroid.domain.agora.usecase.LogoutAgoraChatUseCase;
import com.elvarix.mobileandroid.domain.chat.usecase.SetOpenedChatDoctorDataUseCase;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository;
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository;
import com.elvarix.mobileandroid.domain.healthscorev2.usecase.RevokeHealthAssessmentCacheUseCase;
import com.elvarix.mobileandroid.domain.login.LoginRepository;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LogoutUseCase from eleven providers. Ten are constructor dependencies (repositories,
 * other use cases and the event handler), and the eleventh is the ElvarixHandleException member.
 * Unlike the login factories, it takes no CoroutineDispatcher provider.
 */
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider;

  private final Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider;

  private final Provider<SetOpenedChatDoctorDataUseCase> setOpenedChatDoctorDataUseCaseProvider;

  /**
   * CheckOutUseCase needs no import because it is in this same package.
   */
  private final Provider<CheckOutUseCase> checkOutUseCaseProvider;

  private final Provider<LoginAgoraChatUseCase> loginAgoraChatUseCaseProvider;

  private final Provider<LogoutAgoraChatUseCase> logoutAgoraChatUseCaseProvider;

  private final Provider<RevokeHealthAssessmentCacheUseCase> revokeHealthAssessmentCacheUseCaseProvider;

  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  /**
   * This is the only provider not passed to the constructor. get() reads it after the
   * LogoutUseCase exists.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  /**
   * The constructor only stores references. No provider is called, so the factory can exist before
   * any of these dependencies can be built.
   */
  public LogoutUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider,
      Provider<SetOpenedChatDoctorDataUseCase> setOpenedChatDoctorDataUseCaseProvider,
      Provider<CheckOutUseCase> checkOutUseCaseProvider,
      Provider<LoginAgoraChatUseCase> loginAgoraChatUseCaseProvider,
      Provider<LogoutAgoraChatUseCase> logoutAgoraChatUseCaseProvider,
      Provider<RevokeHealthAssessmentCacheUseCase> revokeHealthAssessmentCacheUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.healthAssessmentRepositoryProvider = healthAssessmentRepositoryProvider;
    this.healthPlanV2RepositoryProvider = healthPlanV2RepositoryProvider;
    this.setOpenedChatDoctorDataUseCaseProvider = setOpenedChatDoctorDataUseCaseProvider;
    this.checkOutUseCaseProvider = checkOutUseCaseProvider;
    this.loginAgoraChatUseCaseProvider = loginAgoraChatUseCaseProvider;
    this.logoutAgoraChatUseCaseProvider = logoutAgoraChatUseCaseProvider;
    this.revokeHealthAssessmentCacheUseCaseProvider = revokeHealthAssessmentCacheUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Ten provider reads happen here, one per constructor parameter, in declaration order. Several
    // of them yield other use cases. Whether those are shared with other callers or built anew
    // depends on how their providers are bound, not on this factory. An exception from any
    // provider aborts construction before the member step.
    LogoutUseCase instance = newInstance(loginRepositoryProvider.get(), profileRepositoryProvider.get(), healthAssessmentRepositoryProvider.get(), healthPlanV2RepositoryProvider.get(), setOpenedChatDoctorDataUseCaseProvider.get(), checkOutUseCaseProvider.get(), loginAgoraChatUseCaseProvider.get(), logoutAgoraChatUseCaseProvider.get(), revokeHealthAssessmentCacheUseCaseProvider.get(), moEngageEventHandlerProvider.get());
    // This runs after construction, as in the other use-case factories. The LogoutUseCase
    // constructor therefore runs without the exception-handler member set.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Static entry point that returns a factory holding exactly these eleven providers. Like the
   * constructor, it calls none of them.
   */
  public static LogoutUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider,
      Provider<SetOpenedChatDoctorDataUseCase> setOpenedChatDoctorDataUseCaseProvider,
      Provider<CheckOutUseCase> checkOutUseCaseProvider,
      Provider<LoginAgoraChatUseCase> loginAgoraChatUseCaseProvider,
      Provider<LogoutAgoraChatUseCase> logoutAgoraChatUseCaseProvider,
      Provider<RevokeHealthAssessmentCacheUseCase> revokeHealthAssessmentCacheUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new LogoutUseCase_Factory(loginRepositoryProvider, profileRepositoryProvider, healthAssessmentRepositoryProvider, healthPlanV2RepositoryProvider, setOpenedChatDoctorDataUseCaseProvider, checkOutUseCaseProvider, loginAgoraChatUseCaseProvider, logoutAgoraChatUseCaseProvider, revokeHealthAssessmentCacheUseCaseProvider, moEngageEventHandlerProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Takes the ten constructor values directly and leaves member injection to the caller. get()
   * covers that by calling CoroutineUseCase_MembersInjector right after this.
   */
  public static LogoutUseCase newInstance(LoginRepository loginRepository,
      ProfileRepository profileRepository, HealthAssessmentRepository healthAssessmentRepository,
      HealthPlanV2Repository healthPlanV2Repository,
      SetOpenedChatDoctorDataUseCase setOpenedChatDoctorDataUseCase,
      CheckOutUseCase checkOutUseCase, LoginAgoraChatUseCase loginAgoraChatUseCase,
      LogoutAgoraChatUseCase logoutAgoraChatUseCase,
      RevokeHealthAssessmentCacheUseCase revokeHealthAssessmentCacheUseCase,
      EngageEventHandler moEngageEventHandler) {
    // The argument order mirrors the parameter list. Adding or removing a LogoutUseCase dependency
    // requires matching changes here, in the fields, in both constructors and in get().
    return new LogoutUseCase(loginRepository, profileRepository, healthAssessmentRepository, healthPlanV2Repository, setOpenedChatDoctorDataUseCase, checkOutUseCase, loginAgoraChatUseCase, logoutAgoraChatUseCase, revokeHealthAssessmentCacheUseCase, moEngageEventHandler);
  }
}

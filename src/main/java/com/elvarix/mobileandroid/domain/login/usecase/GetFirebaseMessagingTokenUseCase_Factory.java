/*
 * Builds a GetFirebaseMessagingTokenUseCase from a FirebaseMessagingTokenService and a
 * SaveNotificationTokenUseCase, so this use case takes another use case as a dependency. get()
 * draws both from their providers and constructs the object through newInstance. It then passes
 * the result and an ElvarixHandleException to the shared CoroutineUseCase_MembersInjector helper.
 * The providers are only stored until get() runs, and each get() call creates a new object.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.galralin.patient.mobileandroid.domain.firebase.FirebaseMessagingTokenService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory makes get() the entry point that the injection graph calls.
 */
public final class GetFirebaseMessagingTokenUseCase_Factory implements Factory<GetFirebaseMessagingTokenUseCase> {
  private final Provider<FirebaseMessagingTokenService> firebaseMessagingTokenServiceProvider;

  /**
   * Whatever this provider returns becomes the nested use case. Whether that object is shared with
   * other consumers depends on the provider, not on this class.
   */
  private final Provider<SaveNotificationTokenUseCase> saveNotificationTokenUseCaseProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetFirebaseMessagingTokenUseCase_Factory(
      Provider<FirebaseMessagingTokenService> firebaseMessagingTokenServiceProvider,
      Provider<SaveNotificationTokenUseCase> saveNotificationTokenUseCaseProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.firebaseMessagingTokenServiceProvider = firebaseMessagingTokenServiceProvider;
    this.saveNotificationTokenUseCaseProvider = saveNotificationTokenUseCaseProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetFirebaseMessagingTokenUseCase get() {
    // Java evaluates arguments left to right, so the service is fetched before the nested use
    // case. If either provider throws, nothing is constructed.
    GetFirebaseMessagingTokenUseCase instance = newInstance(firebaseMessagingTokenServiceProvider.get(), saveNotificationTokenUseCaseProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetFirebaseMessagingTokenUseCase_Factory create(
      Provider<FirebaseMessagingTokenService> firebaseMessagingTokenServiceProvider,
      Provider<SaveNotificationTokenUseCase> saveNotificationTokenUseCaseProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetFirebaseMessagingTokenUseCase_Factory(firebaseMessagingTokenServiceProvider, saveNotificationTokenUseCaseProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Only constructor arguments are supplied here. ElvarixHandleException has to be injected
   * separately by a direct caller.
   */
  public static GetFirebaseMessagingTokenUseCase newInstance(
      FirebaseMessagingTokenService firebaseMessagingTokenService,
      SaveNotificationTokenUseCase saveNotificationTokenUseCase) {
    return new GetFirebaseMessagingTokenUseCase(firebaseMessagingTokenService, saveNotificationTokenUseCase);
  }
}

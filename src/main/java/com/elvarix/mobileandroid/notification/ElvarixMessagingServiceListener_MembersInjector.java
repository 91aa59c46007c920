/*
 * Fills four dependency fields of an ElvarixMessagingServiceListener from providers held by this
 * injector. A component builds the injector through create and then calls injectMembers on an
 * existing listener. injectMembers asks each provider for a value and hands it to one of the
 * static setters, which write straight into the listener's fields. The static setters can also be
 * called on their own with values from elsewhere, which skips the providers.
 */
package com.elvarix.mobileandroid.notification;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.elvarix.mobileandroid.domain.agora.usecase.SendFCMTokenToAgoraServerUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.SaveNotificationTokenUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the four providers, so one injector can fill any number of listeners.
 */
public final class ElvarixMessagingServiceListener_MembersInjector implements MembersInjector<ElvarixMessagingServiceListener> {
  /**
   * Providers are read only inside injectMembers. Nothing here caches what they return, so whether
   * two listeners share a value depends on each provider.
   */
  private final Provider<SaveNotificationTokenUseCase> saveNotificationTokenUseCaseProvider;

  private final Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider;

  private final Provider<ChuckerCollector> chuckerCollectorProvider;

  private final Provider<SendFCMTokenToAgoraServerUseCase> sendFCMTokenToAgoraUseCaseProvider;

  public ElvarixMessagingServiceListener_MembersInjector(
      Provider<SaveNotificationTokenUseCase> saveNotificationTokenUseCaseProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<ChuckerCollector> chuckerCollectorProvider,
      Provider<SendFCMTokenToAgoraServerUseCase> sendFCMTokenToAgoraUseCaseProvider) {
    this.saveNotificationTokenUseCaseProvider = saveNotificationTokenUseCaseProvider;
    this.checkUserLoggedInUseCaseProvider = checkUserLoggedInUseCaseProvider;
    this.chuckerCollectorProvider = chuckerCollectorProvider;
    this.sendFCMTokenToAgoraUseCaseProvider = sendFCMTokenToAgoraUseCaseProvider;
  }

  public static MembersInjector<ElvarixMessagingServiceListener> create(
      Provider<SaveNotificationTokenUseCase> saveNotificationTokenUseCaseProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<ChuckerCollector> chuckerCollectorProvider,
      Provider<SendFCMTokenToAgoraServerUseCase> sendFCMTokenToAgoraUseCaseProvider) {
    return new ElvarixMessagingServiceListener_MembersInjector(saveNotificationTokenUseCaseProvider, checkUserLoggedInUseCaseProvider, chuckerCollectorProvider, sendFCMTokenToAgoraUseCaseProvider);
  }

  /**
   * Assigns the fields in a fixed order: saved-token use case, login check, collector, then the
   * token sender. If a provider throws, the fields already assigned keep their values and the
   * later fields stay unset.
   */
  @Override
  public void injectMembers(ElvarixMessagingServiceListener instance) {
    injectSaveNotificationTokenUseCase(instance, saveNotificationTokenUseCaseProvider.get());
    injectCheckUserLoggedInUseCase(instance, checkUserLoggedInUseCaseProvider.get());
    injectChuckerCollector(instance, chuckerCollectorProvider.get());
    injectSendFCMTokenToAgoraUseCase(instance, sendFCMTokenToAgoraUseCaseProvider.get());
  }

  public static void injectSaveNotificationTokenUseCase(
      ElvarixMessagingServiceListener instance,
      SaveNotificationTokenUseCase saveNotificationTokenUseCase) {
    // Writes the field directly, so the listener's field must be visible to this package and must
    // not be final. A null argument is stored as it is.
    instance.saveNotificationTokenUseCase = saveNotificationTokenUseCase;
  }

  public static void injectCheckUserLoggedInUseCase(ElvarixMessagingServiceListener instance,
      CheckUserLoggedInUseCase checkUserLoggedInUseCase) {
    instance.checkUserLoggedInUseCase = checkUserLoggedInUseCase;
  }

  public static void injectChuckerCollector(ElvarixMessagingServiceListener instance,
      ChuckerCollector chuckerCollector) {
    instance.chuckerCollector = chuckerCollector;
  }

  public static void injectSendFCMTokenToAgoraUseCase(ElvarixMessagingServiceListener instance,
      SendFCMTokenToAgoraServerUseCase sendFCMTokenToAgoraUseCase) {
    instance.sendFCMTokenToAgoraUseCase = sendFCMTokenToAgoraUseCase;
  }
}

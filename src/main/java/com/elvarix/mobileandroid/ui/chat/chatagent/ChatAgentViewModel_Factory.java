/*
 * Builds ChatAgentViewModel instances for Dagger by constructor injection only. Twelve providers,
 * one per constructor parameter, are stored once, and get() resolves all of them and passes the
 * results to newInstance. Every get() call runs the constructor again, so it returns a new view
 * model each time. Unlike the lifestyle factory, no field is set after construction, so
 * newInstance alone yields a fully built object.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.elvarix.mobileandroid.domain.chat.usecase.ChatAgentGetUploadUrlUseCase;
import com.elvarix.mobileandroid.domain.chat.usecase.ChatAgentUploadFileUseCase;
import com.elvarix.mobileandroid.domain.chat.usecase.CheckChatAgentOpenedUseCase;
import com.elvarix.mobileandroid.domain.chat.usecase.DisconnectSocketUseCase;
import com.elvarix.mobileandroid.domain.chat.usecase.GetAgentChatHistoryUseCase;
import com.elvarix.mobileandroid.domain.chat.usecase.GetSocketMessageUseCase;
import com.elvarix.mobileandroid.domain.chat.usecase.SaveChatAgentRoomUseCase;
import com.elvarix.mobileandroid.domain.chat.usecase.SendMessageViaSocket;
import com.elvarix.mobileandroid.domain.login.usecase.RenewUseCase;
import com.elvarix.mobileandroid.domain.permission.PermissionRepository;
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so nothing is resolved until get() is called.
 */
public final class ChatAgentViewModel_Factory implements Factory<ChatAgentViewModel> {
  /**
   * Each provider field maps to exactly one constructor parameter, in the same position as in
   * newInstance.
   */
  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<GetSocketMessageUseCase> getSocketMessageUseCaseProvider;

  private final Provider<DisconnectSocketUseCase> disconnectSocketUseCaseProvider;

  private final Provider<SendMessageViaSocket> sendMessageViaSocketProvider;

  /**
   * Feeds the getAgentChatHistoryUseCase argument of newInstance.
   */
  private final Provider<GetAgentChatHistoryUseCase> chatHistoryUseCaseProvider;

  private final Provider<ChatAgentGetUploadUrlUseCase> chatAgentGetUploadUrlUseCaseProvider;

  private final Provider<ChatAgentUploadFileUseCase> chatAgentUploadFileUseCaseProvider;

  private final Provider<SaveChatAgentRoomUseCase> saveChatAgentRoomUseCaseProvider;

  private final Provider<CheckChatAgentOpenedUseCase> checkChatAgentOpenedUseCaseProvider;

  private final Provider<RenewUseCase> renewUseCaseProvider;

  /**
   * ChuckerCollector is passed straight through like the use cases, and this factory does not
   * configure it.
   */
  private final Provider<ChuckerCollector> chuckerCollectorProvider;

  /**
   * Only stores the twelve providers. No provider is queried here, so resolving dependencies is
   * deferred to get().
   */
  public ChatAgentViewModel_Factory(Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetSocketMessageUseCase> getSocketMessageUseCaseProvider,
      Provider<DisconnectSocketUseCase> disconnectSocketUseCaseProvider,
      Provider<SendMessageViaSocket> sendMessageViaSocketProvider,
      Provider<GetAgentChatHistoryUseCase> chatHistoryUseCaseProvider,
      Provider<ChatAgentGetUploadUrlUseCase> chatAgentGetUploadUrlUseCaseProvider,
      Provider<ChatAgentUploadFileUseCase> chatAgentUploadFileUseCaseProvider,
      Provider<SaveChatAgentRoomUseCase> saveChatAgentRoomUseCaseProvider,
      Provider<CheckChatAgentOpenedUseCase> checkChatAgentOpenedUseCaseProvider,
      Provider<RenewUseCase> renewUseCaseProvider, Provider<ChuckerCollector> chuckerCollectorProvider) {
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.getSocketMessageUseCaseProvider = getSocketMessageUseCaseProvider;
    this.disconnectSocketUseCaseProvider = disconnectSocketUseCaseProvider;
    this.sendMessageViaSocketProvider = sendMessageViaSocketProvider;
    this.chatHistoryUseCaseProvider = chatHistoryUseCaseProvider;
    this.chatAgentGetUploadUrlUseCaseProvider = chatAgentGetUploadUrlUseCaseProvider;
    this.chatAgentUploadFileUseCaseProvider = chatAgentUploadFileUseCaseProvider;
    this.saveChatAgentRoomUseCaseProvider = saveChatAgentRoomUseCaseProvider;
    this.checkChatAgentOpenedUseCaseProvider = checkChatAgentOpenedUseCaseProvider;
    this.renewUseCaseProvider = renewUseCaseProvider;
    this.chuckerCollectorProvider = chuckerCollectorProvider;
  }

  @Override
  public ChatAgentViewModel get() {
    // Java evaluates the twelve provider get() calls left to right, in declaration order, before
    // the constructor runs, and if any provider throws, no view model is built. Example: if
    // renewUseCaseProvider throws, the first ten providers have already been queried and
    // chuckerCollectorProvider has not.
    return newInstance(permissionRepositoryProvider.get(), getUserProfileUseCaseProvider.get(), getSocketMessageUseCaseProvider.get(), disconnectSocketUseCaseProvider.get(), sendMessageViaSocketProvider.get(), chatHistoryUseCaseProvider.get(), chatAgentGetUploadUrlUseCaseProvider.get(), chatAgentUploadFileUseCaseProvider.get(), saveChatAgentRoomUseCaseProvider.get(), checkChatAgentOpenedUseCaseProvider.get(), renewUseCaseProvider.get(), chuckerCollectorProvider.get());
  }

  /**
   * Forwards the twelve providers to the constructor and keeps no state or cache of its own, so
   * two calls give two independent factories.
   */
  public static ChatAgentViewModel_Factory create(
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetSocketMessageUseCase> getSocketMessageUseCaseProvider,
      Provider<DisconnectSocketUseCase> disconnectSocketUseCaseProvider,
      Provider<SendMessageViaSocket> sendMessageViaSocketProvider,
      Provider<GetAgentChatHistoryUseCase> chatHistoryUseCaseProvider,
      Provider<ChatAgentGetUploadUrlUseCase> chatAgentGetUploadUrlUseCaseProvider,
      Provider<ChatAgentUploadFileUseCase> chatAgentUploadFileUseCaseProvider,
      Provider<SaveChatAgentRoomUseCase> saveChatAgentRoomUseCaseProvider,
      Provider<CheckChatAgentOpenedUseCase> checkChatAgentOpenedUseCaseProvider,
      Provider<RenewUseCase> renewUseCaseProvider,
      Provider<ChuckerCollector> chuckerCollectorProvider) {
    return new ChatAgentViewModel_Factory(permissionRepositoryProvider, getUserProfileUseCaseProvider, getSocketMessageUseCaseProvider, disconnectSocketUseCaseProvider, sendMessageViaSocketProvider, chatHistoryUseCaseProvider, chatAgentGetUploadUrlUseCaseProvider, chatAgentUploadFileUseCaseProvider, saveChatAgentRoomUseCaseProvider, checkChatAgentOpenedUseCaseProvider, renewUseCaseProvider, chuckerCollectorProvider);
  }

  /**
   * The twelve parameter types are all distinct, so arguments passed out of order fail to compile
   * instead of wiring the wrong dependency. Some parameter names differ from the provider field
   * names, such as sendMessageViaSocketUseCase for sendMessageViaSocketProvider.
   */
  public static ChatAgentViewModel newInstance(PermissionRepository permissionRepository,
      GetUserProfileUseCase getUserProfileUseCase, GetSocketMessageUseCase getSocketMessageUseCase,
      DisconnectSocketUseCase disconnectSocketUseCase,
      SendMessageViaSocket sendMessageViaSocketUseCase,
      GetAgentChatHistoryUseCase getAgentChatHistoryUseCase,
      ChatAgentGetUploadUrlUseCase chatAgentGetUploadUrlUseCase,
      ChatAgentUploadFileUseCase chatAgentUploadFileUseCase,
      SaveChatAgentRoomUseCase saveChatAgentRoomUseCase,
      CheckChatAgentOpenedUseCase checkChatAgentOpenedUseCase, RenewUseCase renewUseCase,
      ChuckerCollector chuckerCollector) {
    // Argument order must match the ChatAgentViewModel constructor exactly. Adding a dependency
    // means updating the fields, the constructor, create(), get() and this call together.
    return new ChatAgentViewModel(permissionRepository, getUserProfileUseCase, getSocketMessageUseCase, disconnectSocketUseCase, sendMessageViaSocketUseCase, getAgentChatHistoryUseCase, chatAgentGetUploadUrlUseCase, chatAgentUploadFileUseCase, saveChatAgentRoomUseCase, checkChatAgentOpenedUseCase, renewUseCase, chuckerCollector);
  }
}

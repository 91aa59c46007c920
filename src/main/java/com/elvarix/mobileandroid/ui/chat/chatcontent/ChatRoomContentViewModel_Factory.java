/*
 * Builds ChatRoomContentViewModel instances for Dagger by holding one Provider for each of the
 * view model's seventeen constructor dependencies. The constructor and the static create only
 * store these providers, and no provider is called at that point. Each call to get resolves every
 * provider in a fixed order and hands the results to newInstance. newInstance passes them, by
 * position, to the view model constructor. newInstance can also be called directly with ready-made
 * dependencies, which bypasses the providers entirely.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent;

import androidx.lifecycle.SavedStateHandle;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.elvarix.mobileandroid.domain.cart.usecase.AddReferralChatToCartUseCase;
import com.elvarix.mobileandroid.domain.chat.usecase.ChatCheckFileDataUseCase;
import com.elvarix.mobileandroid.domain.chat.usecase.ChatGetUploadUrlUseCase;
import com.elvarix.mobileandroid.domain.chat.usecase.ChatUploadFileUseCase;
import com.elvarix.mobileandroid.domain.chat.usecase.DisconnectSocketUseCase;
import com.elvarix.mobileandroid.domain.chat.usecase.GetChatMessageListUseCase;
import com.elvarix.mobileandroid.domain.chat.usecase.GetSocketMessageUseCase;
import com.elvarix.mobileandroid.domain.chat.usecase.RecordChatRoomUseCase;
import com.elvarix.mobileandroid.domain.chat.usecase.SendMessageViaSocket;
import com.elvarix.mobileandroid.domain.login.usecase.RenewUseCase;
import com.elvarix.mobileandroid.domain.permission.PermissionRepository;
import com.elvarix.mobileandroid.domain.profile.usecase.GetProfileDataLocalUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.SavePatientProfileToLocalUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so the component can hold this object as a Provider of the
 * view model and call get each time it needs an instance.
 */
public final class ChatRoomContentViewModel_Factory implements Factory<ChatRoomContentViewModel> {
  /**
   * Every provider field is final and is assigned once in the constructor. Each get call reads all
   * of them, so a null provider would throw a NullPointerException only when get runs, not when
   * the factory is built.
   */
  private final Provider<RenewUseCase> renewUseCaseProvider;

  private final Provider<GetChatMessageListUseCase> getChatMessageListUseCaseProvider;

  private final Provider<GetSocketMessageUseCase> getSocketMessageUseCaseProvider;

  private final Provider<DisconnectSocketUseCase> disconnectSocketUseCaseProvider;

  private final Provider<SendMessageViaSocket> sendMessageViaSocketProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<ChatGetUploadUrlUseCase> chatGetUploadUrlUseCaseProvider;

  private final Provider<ChatUploadFileUseCase> chatUploadFileUseCaseProvider;

  private final Provider<ChatCheckFileDataUseCase> chatCheckFileDataUseCaseProvider;

  private final Provider<RecordChatRoomUseCase> recordChatRoomUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider;

  private final Provider<SavePatientProfileToLocalUseCase> savePatientProfileToLocalUseCaseProvider;

  private final Provider<AddReferralChatToCartUseCase> addReferralChatToCartUseCaseProvider;

  /**
   * Supplies the ChuckerCollector, which is passed through as the view model's collector argument.
   */
  private final Provider<ChuckerCollector> chuckerCollectorProvider;

  /**
   * Despite its field name, this holds a Provider of EngageEventHandler, and its value feeds the
   * handler parameter of newInstance.
   */
  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  /**
   * The SavedStateHandle comes last in the constructor, in create and in newInstance, and get
   * resolves it after all the others.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers, so building the factory creates no dependencies and cannot fail
   * because one of them fails. Every parameter has a distinct Provider type, so passing them in
   * the wrong order to this constructor would not compile.
   */
  public ChatRoomContentViewModel_Factory(Provider<RenewUseCase> renewUseCaseProvider,
      Provider<GetChatMessageListUseCase> getChatMessageListUseCaseProvider,
      Provider<GetSocketMessageUseCase> getSocketMessageUseCaseProvider,
      Provider<DisconnectSocketUseCase> disconnectSocketUseCaseProvider,
      Provider<SendMessageViaSocket> sendMessageViaSocketProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<ChatGetUploadUrlUseCase> chatGetUploadUrlUseCaseProvider,
      Provider<ChatUploadFileUseCase> chatUploadFileUseCaseProvider,
      Provider<ChatCheckFileDataUseCase> chatCheckFileDataUseCaseProvider,
      Provider<RecordChatRoomUseCase> recordChatRoomUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider,
      Provider<SavePatientProfileToLocalUseCase> savePatientProfileToLocalUseCaseProvider,
      Provider<AddReferralChatToCartUseCase> addReferralChatToCartUseCaseProvider,
      Provider<ChuckerCollector> chuckerCollectorProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // The order of these assignments has no effect. Which value reaches which view model slot is
    // decided only by the argument order in get and newInstance.
    this.renewUseCaseProvider = renewUseCaseProvider;
    this.getChatMessageListUseCaseProvider = getChatMessageListUseCaseProvider;
    this.getSocketMessageUseCaseProvider = getSocketMessageUseCaseProvider;
    this.disconnectSocketUseCaseProvider = disconnectSocketUseCaseProvider;
    this.sendMessageViaSocketProvider = sendMessageViaSocketProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.chatGetUploadUrlUseCaseProvider = chatGetUploadUrlUseCaseProvider;
    this.chatUploadFileUseCaseProvider = chatUploadFileUseCaseProvider;
    this.chatCheckFileDataUseCaseProvider = chatCheckFileDataUseCaseProvider;
    this.recordChatRoomUseCaseProvider = recordChatRoomUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.getProfileDataLocalUseCaseProvider = getProfileDataLocalUseCaseProvider;
    this.savePatientProfileToLocalUseCaseProvider = savePatientProfileToLocalUseCaseProvider;
    this.addReferralChatToCartUseCaseProvider = addReferralChatToCartUseCaseProvider;
    this.chuckerCollectorProvider = chuckerCollectorProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChatRoomContentViewModel get() {
    // Java evaluates arguments left to right, so renewUseCaseProvider is asked first and
    // savedStateHandleProvider last. If one provider throws, none of the later ones is called and
    // no view model is built. Every call constructs a new view model; whether its dependencies are
    // also new depends on how each provider is scoped. For example, calling get twice calls
    // renewUseCaseProvider.get twice.
    return newInstance(renewUseCaseProvider.get(), getChatMessageListUseCaseProvider.get(), getSocketMessageUseCaseProvider.get(), disconnectSocketUseCaseProvider.get(), sendMessageViaSocketProvider.get(), permissionRepositoryProvider.get(), chatGetUploadUrlUseCaseProvider.get(), chatUploadFileUseCaseProvider.get(), chatCheckFileDataUseCaseProvider.get(), recordChatRoomUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), getProfileDataLocalUseCaseProvider.get(), savePatientProfileToLocalUseCaseProvider.get(), addReferralChatToCartUseCaseProvider.get(), chuckerCollectorProvider.get(), moEngageEventHandlerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static alternative to the constructor that forwards its seventeen providers in the same order.
   * It adds no caching and no checks of its own.
   */
  public static ChatRoomContentViewModel_Factory create(
      Provider<RenewUseCase> renewUseCaseProvider,
      Provider<GetChatMessageListUseCase> getChatMessageListUseCaseProvider,
      Provider<GetSocketMessageUseCase> getSocketMessageUseCaseProvider,
      Provider<DisconnectSocketUseCase> disconnectSocketUseCaseProvider,
      Provider<SendMessageViaSocket> sendMessageViaSocketProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<ChatGetUploadUrlUseCase> chatGetUploadUrlUseCaseProvider,
      Provider<ChatUploadFileUseCase> chatUploadFileUseCaseProvider,
      Provider<ChatCheckFileDataUseCase> chatCheckFileDataUseCaseProvider,
      Provider<RecordChatRoomUseCase> recordChatRoomUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider,
      Provider<SavePatientProfileToLocalUseCase> savePatientProfileToLocalUseCaseProvider,
      Provider<AddReferralChatToCartUseCase> addReferralChatToCartUseCaseProvider,
      Provider<ChuckerCollector> chuckerCollectorProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChatRoomContentViewModel_Factory(renewUseCaseProvider, getChatMessageListUseCaseProvider, getSocketMessageUseCaseProvider, disconnectSocketUseCaseProvider, sendMessageViaSocketProvider, permissionRepositoryProvider, chatGetUploadUrlUseCaseProvider, chatUploadFileUseCaseProvider, chatCheckFileDataUseCaseProvider, recordChatRoomUseCaseProvider, getUserProfileUseCaseProvider, getProfileDataLocalUseCaseProvider, savePatientProfileToLocalUseCaseProvider, addReferralChatToCartUseCaseProvider, chuckerCollectorProvider, moEngageEventHandlerProvider, savedStateHandleProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller can build the view model without providers.
   * It does no null checks of its own, so a null argument reaches the constructor unchanged.
   */
  public static ChatRoomContentViewModel newInstance(RenewUseCase ruc,
      GetChatMessageListUseCase gcmluc, GetSocketMessageUseCase gsmuc, DisconnectSocketUseCase dsuc,
      SendMessageViaSocket socket, PermissionRepository repository,
      ChatGetUploadUrlUseCase cguuuc, ChatUploadFileUseCase cufuc, ChatCheckFileDataUseCase ccfduc,
      RecordChatRoomUseCase rcruc, GetUserProfileUseCase gupuc, GetProfileDataLocalUseCase gpdluc,
      SavePatientProfileToLocalUseCase spptluc, AddReferralChatToCartUseCase arctcuc,
      ChuckerCollector collector, EngageEventHandler handler, SavedStateHandle handle) {
    // Passes the seventeen values positionally, in parameter order. If the view model
    // constructor's parameters are reordered, this call and the one in get must be changed to
    // match.
    return new ChatRoomContentViewModel(ruc, gcmluc, gsmuc, dsuc, socket, repository, cguuuc, cufuc, ccfduc, rcruc, gupuc, gpdluc, spptluc, arctcuc, collector, handler, handle);
  }
}

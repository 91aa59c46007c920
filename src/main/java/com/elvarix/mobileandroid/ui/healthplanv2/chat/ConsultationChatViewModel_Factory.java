/*
 * Builds ConsultationChatViewModel instances for Dagger by holding one Provider per constructor
 * dependency and resolving them only when get is called. create wraps the eighteen providers in a
 * new factory. get asks each provider for a value and passes the results to newInstance, which
 * calls the view model constructor directly. Every call to get constructs a new view model, and
 * whether the dependencies inside it are shared depends on how the supplied providers are scoped.
 * The argument order in the constructor, create, get and newInstance must match the view model
 * constructor's parameter order.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat;

import androidx.lifecycle.SavedStateHandle;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.elvarix.mobileandroid.domain.agora.usecase.GetAgoraChatMessageHistoryUseCase;
import com.elvarix.mobileandroid.domain.agora.usecase.GetLatestMessageUseCase;
import com.elvarix.mobileandroid.domain.agora.usecase.InitAgoraChatGroupListenerUseCase;
import com.elvarix.mobileandroid.domain.agora.usecase.InitAgoraChatMessageUseCase;
import com.elvarix.mobileandroid.domain.agora.usecase.IsLoggedInBeforeUseCase;
import com.elvarix.mobileandroid.domain.agora.usecase.JoinAgoraChatGroupUseCase;
import com.elvarix.mobileandroid.domain.agora.usecase.LeaveAgoraChatGroupUseCase;
import com.elvarix.mobileandroid.domain.agora.usecase.LoginAgoraChatUseCase;
import com.elvarix.mobileandroid.domain.agora.usecase.LogoutAgoraChatUseCase;
import com.elvarix.mobileandroid.domain.agora.usecase.MarkAgoraChatAsReadUseCase;
import com.elvarix.mobileandroid.domain.agora.usecase.ReceiveAgoraChatMessageUseCase;
import com.elvarix.mobileandroid.domain.agora.usecase.RenewAgoraChatTokenUseCase;
import com.elvarix.mobileandroid.domain.agora.usecase.SendAgoraChatMessageUseCase;
import com.elvarix.mobileandroid.domain.agora.usecase.SendFCMTokenToAgoraServerUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.GetFirebaseMessagingTokenUseCase;
import com.elvarix.mobileandroid.domain.permission.PermissionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationChatViewModel_Factory implements Factory<ConsultationChatViewModel> {
  /**
   * Providers are stored rather than their values, so no dependency is created until get runs.
   * Each field is final and set exactly once in the constructor.
   */
  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<InitAgoraChatMessageUseCase> initAgoraChatMessageUseCaseProvider;

  private final Provider<IsLoggedInBeforeUseCase> isLoggedInBeforeUseCaseProvider;

  private final Provider<LoginAgoraChatUseCase> loginAgoraChatUseCaseProvider;

  private final Provider<LogoutAgoraChatUseCase> logoutAgoraChatUseCaseProvider;

  private final Provider<RenewAgoraChatTokenUseCase> renewAgoraChatTokenUseCaseProvider;

  private final Provider<ReceiveAgoraChatMessageUseCase> receiveAgoraChatMessageUseCaseProvider;

  private final Provider<GetAgoraChatMessageHistoryUseCase> getAgoraChatMessageHistoryUseCaseProvider;

  private final Provider<SendAgoraChatMessageUseCase> sendAgoraChatMessageUseCaseProvider;

  private final Provider<JoinAgoraChatGroupUseCase> joinAgoraChatGroupUseCaseProvider;

  private final Provider<LeaveAgoraChatGroupUseCase> leaveAgoraChatGroupUseCaseProvider;

  private final Provider<InitAgoraChatGroupListenerUseCase> initAgoraChatGroupListenerUseCaseProvider;

  private final Provider<GetLatestMessageUseCase> getLatestMessageUseCaseProvider;

  private final Provider<SendFCMTokenToAgoraServerUseCase> sendFCMTokenToAgoraServerUseCaseProvider;

  private final Provider<MarkAgoraChatAsReadUseCase> markAgoraChatAsReadUseCaseProvider;

  private final Provider<GetFirebaseMessagingTokenUseCase> getFirebaseMessagingTokenUseCaseProvider;

  /**
   * The Chucker collector is passed to the view model unchanged, and like every other dependency
   * here it is read only inside get.
   */
  private final Provider<ChuckerCollector> chuckerCollectorProvider;

  /**
   * Supplies the AndroidX SavedStateHandle, which is the last constructor argument, so the
   * provider must be able to yield the handle for the view model being built at the moment get
   * runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory has no side effects.
   * There are no null checks, so a null provider goes unnoticed here and fails only when get
   * dereferences it.
   */
  public ConsultationChatViewModel_Factory(
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<InitAgoraChatMessageUseCase> initAgoraChatMessageUseCaseProvider,
      Provider<IsLoggedInBeforeUseCase> isLoggedInBeforeUseCaseProvider,
      Provider<LoginAgoraChatUseCase> loginAgoraChatUseCaseProvider,
      Provider<LogoutAgoraChatUseCase> logoutAgoraChatUseCaseProvider,
      Provider<RenewAgoraChatTokenUseCase> renewAgoraChatTokenUseCaseProvider,
      Provider<ReceiveAgoraChatMessageUseCase> receiveAgoraChatMessageUseCaseProvider,
      Provider<GetAgoraChatMessageHistoryUseCase> getAgoraChatMessageHistoryUseCaseProvider,
      Provider<SendAgoraChatMessageUseCase> sendAgoraChatMessageUseCaseProvider,
      Provider<JoinAgoraChatGroupUseCase> joinAgoraChatGroupUseCaseProvider,
      Provider<LeaveAgoraChatGroupUseCase> leaveAgoraChatGroupUseCaseProvider,
      Provider<InitAgoraChatGroupListenerUseCase> initAgoraChatGroupListenerUseCaseProvider,
      Provider<GetLatestMessageUseCase> getLatestMessageUseCaseProvider,
      Provider<SendFCMTokenToAgoraServerUseCase> sendFCMTokenToAgoraServerUseCaseProvider,
      Provider<MarkAgoraChatAsReadUseCase> markAgoraChatAsReadUseCaseProvider,
      Provider<GetFirebaseMessagingTokenUseCase> getFirebaseMessagingTokenUseCaseProvider,
      Provider<ChuckerCollector> chuckerCollectorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.initAgoraChatMessageUseCaseProvider = initAgoraChatMessageUseCaseProvider;
    this.isLoggedInBeforeUseCaseProvider = isLoggedInBeforeUseCaseProvider;
    this.loginAgoraChatUseCaseProvider = loginAgoraChatUseCaseProvider;
    this.logoutAgoraChatUseCaseProvider = logoutAgoraChatUseCaseProvider;
    this.renewAgoraChatTokenUseCaseProvider = renewAgoraChatTokenUseCaseProvider;
    this.receiveAgoraChatMessageUseCaseProvider = receiveAgoraChatMessageUseCaseProvider;
    this.getAgoraChatMessageHistoryUseCaseProvider = getAgoraChatMessageHistoryUseCaseProvider;
    this.sendAgoraChatMessageUseCaseProvider = sendAgoraChatMessageUseCaseProvider;
    this.joinAgoraChatGroupUseCaseProvider = joinAgoraChatGroupUseCaseProvider;
    this.leaveAgoraChatGroupUseCaseProvider = leaveAgoraChatGroupUseCaseProvider;
    this.initAgoraChatGroupListenerUseCaseProvider = initAgoraChatGroupListenerUseCaseProvider;
    this.getLatestMessageUseCaseProvider = getLatestMessageUseCaseProvider;
    this.sendFCMTokenToAgoraServerUseCaseProvider = sendFCMTokenToAgoraServerUseCaseProvider;
    this.markAgoraChatAsReadUseCaseProvider = markAgoraChatAsReadUseCaseProvider;
    this.getFirebaseMessagingTokenUseCaseProvider = getFirebaseMessagingTokenUseCaseProvider;
    this.chuckerCollectorProvider = chuckerCollectorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Resolves all eighteen providers and builds one view model from them.
   */
  @Override
  public ConsultationChatViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in declaration order,
    // from permissionRepositoryProvider to savedStateHandleProvider. If any provider throws, the
    // exception propagates, the later providers are never called and no view model is returned.
    return newInstance(permissionRepositoryProvider.get(), initAgoraChatMessageUseCaseProvider.get(), isLoggedInBeforeUseCaseProvider.get(), loginAgoraChatUseCaseProvider.get(), logoutAgoraChatUseCaseProvider.get(), renewAgoraChatTokenUseCaseProvider.get(), receiveAgoraChatMessageUseCaseProvider.get(), getAgoraChatMessageHistoryUseCaseProvider.get(), sendAgoraChatMessageUseCaseProvider.get(), joinAgoraChatGroupUseCaseProvider.get(), leaveAgoraChatGroupUseCaseProvider.get(), initAgoraChatGroupListenerUseCaseProvider.get(), getLatestMessageUseCaseProvider.get(), sendFCMTokenToAgoraServerUseCaseProvider.get(), markAgoraChatAsReadUseCaseProvider.get(), getFirebaseMessagingTokenUseCaseProvider.get(), chuckerCollectorProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call with no
   * caching. This differs from the key factory, whose create hands back one shared instance.
   */
  public static ConsultationChatViewModel_Factory create(
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<InitAgoraChatMessageUseCase> initAgoraChatMessageUseCaseProvider,
      Provider<IsLoggedInBeforeUseCase> isLoggedInBeforeUseCaseProvider,
      Provider<LoginAgoraChatUseCase> loginAgoraChatUseCaseProvider,
      Provider<LogoutAgoraChatUseCase> logoutAgoraChatUseCaseProvider,
      Provider<RenewAgoraChatTokenUseCase> renewAgoraChatTokenUseCaseProvider,
      Provider<ReceiveAgoraChatMessageUseCase> receiveAgoraChatMessageUseCaseProvider,
      Provider<GetAgoraChatMessageHistoryUseCase> getAgoraChatMessageHistoryUseCaseProvider,
      Provider<SendAgoraChatMessageUseCase> sendAgoraChatMessageUseCaseProvider,
      Provider<JoinAgoraChatGroupUseCase> joinAgoraChatGroupUseCaseProvider,
      Provider<LeaveAgoraChatGroupUseCase> leaveAgoraChatGroupUseCaseProvider,
      Provider<InitAgoraChatGroupListenerUseCase> initAgoraChatGroupListenerUseCaseProvider,
      Provider<GetLatestMessageUseCase> getLatestMessageUseCaseProvider,
      Provider<SendFCMTokenToAgoraServerUseCase> sendFCMTokenToAgoraServerUseCaseProvider,
      Provider<MarkAgoraChatAsReadUseCase> markAgoraChatAsReadUseCaseProvider,
      Provider<GetFirebaseMessagingTokenUseCase> getFirebaseMessagingTokenUseCaseProvider,
      Provider<ChuckerCollector> chuckerCollectorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Passes the providers through in the same order the constructor declares them, so adding or
    // removing a dependency means editing both parameter lists.
    return new ConsultationChatViewModel_Factory(permissionRepositoryProvider, initAgoraChatMessageUseCaseProvider, isLoggedInBeforeUseCaseProvider, loginAgoraChatUseCaseProvider, logoutAgoraChatUseCaseProvider, renewAgoraChatTokenUseCaseProvider, receiveAgoraChatMessageUseCaseProvider, getAgoraChatMessageHistoryUseCaseProvider, sendAgoraChatMessageUseCaseProvider, joinAgoraChatGroupUseCaseProvider, leaveAgoraChatGroupUseCaseProvider, initAgoraChatGroupListenerUseCaseProvider, getLatestMessageUseCaseProvider, sendFCMTokenToAgoraServerUseCaseProvider, markAgoraChatAsReadUseCaseProvider, getFirebaseMessagingTokenUseCaseProvider, chuckerCollectorProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from values that are already resolved, bypassing providers entirely; it
   * is static and keeps no state. Every parameter has a distinct type, so passing two arguments
   * out of order is a compile error rather than a silent mix-up.
   */
  public static ConsultationChatViewModel newInstance(PermissionRepository permissionRepository,
      InitAgoraChatMessageUseCase initAgoraChatMessageUseCase,
      IsLoggedInBeforeUseCase isLoggedInBeforeUseCase,
      LoginAgoraChatUseCase loginAgoraChatUseCase, LogoutAgoraChatUseCase logoutAgoraChatUseCase,
      RenewAgoraChatTokenUseCase renewAgoraChatTokenUseCase,
      ReceiveAgoraChatMessageUseCase receiveAgoraChatMessageUseCase,
      GetAgoraChatMessageHistoryUseCase getAgoraChatMessageHistoryUseCase,
      SendAgoraChatMessageUseCase sendAgoraChatMessageUseCase,
      JoinAgoraChatGroupUseCase joinAgoraChatGroupUseCase,
      LeaveAgoraChatGroupUseCase leaveAgoraChatGroupUseCase,
      InitAgoraChatGroupListenerUseCase initAgoraChatGroupListenerUseCase,
      GetLatestMessageUseCase getLatestMessageUseCase,
      SendFCMTokenToAgoraServerUseCase sendFCMTokenToAgoraServerUseCase,
      MarkAgoraChatAsReadUseCase markAgoraChatAsReadUseCase,
      GetFirebaseMessagingTokenUseCase getFirebaseMessagingTokenUseCase,
      ChuckerCollector chuckerCollector, SavedStateHandle savedStateHandle) {
    // Any change to the view model constructor's parameters must be mirrored here, in get, in
    // create, and in the fields and constructor above.
    return new ConsultationChatViewModel(permissionRepository, initAgoraChatMessageUseCase, isLoggedInBeforeUseCase, loginAgoraChatUseCase, logoutAgoraChatUseCase, renewAgoraChatTokenUseCase, receiveAgoraChatMessageUseCase, getAgoraChatMessageHistoryUseCase, sendAgoraChatMessageUseCase, joinAgoraChatGroupUseCase, leaveAgoraChatGroupUseCase, initAgoraChatGroupListenerUseCase, getLatestMessageUseCase, sendFCMTokenToAgoraServerUseCase, markAgoraChatAsReadUseCase, getFirebaseMessagingTokenUseCase, chuckerCollector, savedStateHandle);
  }
}

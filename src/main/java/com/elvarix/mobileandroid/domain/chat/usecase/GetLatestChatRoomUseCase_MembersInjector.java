/*
 * Injects ElvarixHandleException into GetLatestChatRoomUseCase instances that Dagger did not
 * construct. It delegates to FlowUseCase_MembersInjector instead of the coroutine injector used by
 * the other chat injectors here.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only ElvarixHandleException on an existing GetLatestChatRoomUseCase. The repository is left
 * as the constructor received it.
 */
public final class GetLatestChatRoomUseCase_MembersInjector implements MembersInjector<GetLatestChatRoomUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLatestChatRoomUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Static factory; the provider stays unresolved until injectMembers is called.
   */
  public static MembersInjector<GetLatestChatRoomUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLatestChatRoomUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetLatestChatRoomUseCase instance) {
    // Queries the provider on every call, so a second injection replaces the handler set by the
    // first.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Sets the ElvarixHandleException handler on a GetChatRoomByHsIdUseCase that already exists,
 * filling only its injectable member rather than building it. The work goes through
 * FlowUseCase_MembersInjector, the same call the factory makes after construction.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetChatRoomByHsIdUseCase_MembersInjector implements MembersInjector<GetChatRoomByHsIdUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetChatRoomByHsIdUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetChatRoomByHsIdUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetChatRoomByHsIdUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetChatRoomByHsIdUseCase instance) {
    // Asks the provider for a handler on every call, so injecting two instances calls the provider
    // twice.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

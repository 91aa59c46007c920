/*
 * Applies the ElvarixHandleException member to a SetHomeServiceAddressUseCase constructed
 * elsewhere. The handler is fetched from its provider when injectMembers runs and handed, with the
 * object, to FlowUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.customers.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetHomeServiceAddressUseCase_MembersInjector implements MembersInjector<SetHomeServiceAddressUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SetHomeServiceAddressUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<SetHomeServiceAddressUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SetHomeServiceAddressUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Sets only the handler. The CustomerAddressRepository reaches the object solely through its
   * constructor.
   */
  @Override
  public void injectMembers(SetHomeServiceAddressUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Fills in the ElvarixHandleException member of a LeaveAgoraChatGroupUseCase that was not built by
 * its factory's get(). injectMembers reads the provider on every call. It passes the value to the
 * same CoroutineUseCase_MembersInjector helper that the factory uses, so both paths set the member
 * the same way.
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException member on an instance built elsewhere. The constructor
 * arguments are left untouched.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeaveAgoraChatGroupUseCase_MembersInjector implements MembersInjector<LeaveAgoraChatGroupUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public LeaveAgoraChatGroupUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  // Static builder with the same effect as the constructor, returned as the MembersInjector
  // interface.
  public static MembersInjector<LeaveAgoraChatGroupUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new LeaveAgoraChatGroupUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(LeaveAgoraChatGroupUseCase instance) {
    // The provider is read here on each call rather than in the constructor.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

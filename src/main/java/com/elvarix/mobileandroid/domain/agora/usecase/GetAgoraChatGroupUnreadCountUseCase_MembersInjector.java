/*
 * Lets code that already holds a GetAgoraChatGroupUnreadCountUseCase fill in its handler without
 * going through the factory. injectMembers forwards to the same CoroutineUseCase_MembersInjector
 * call the factory uses, so both paths set the member the same way.
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException member on a GetAgoraChatGroupUnreadCountUseCase that already
 * exists. The repository passed to its constructor is left untouched.
 */
public final class GetAgoraChatGroupUnreadCountUseCase_MembersInjector implements MembersInjector<GetAgoraChatGroupUnreadCountUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetAgoraChatGroupUnreadCountUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Only wraps the constructor; the provider is not queried until injectMembers runs.
   */
  public static MembersInjector<GetAgoraChatGroupUnreadCountUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetAgoraChatGroupUnreadCountUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Calling this twice on one instance repeats the injection and calls provider.get() again each
   * time.
   */
  @Override
  public void injectMembers(GetAgoraChatGroupUnreadCountUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

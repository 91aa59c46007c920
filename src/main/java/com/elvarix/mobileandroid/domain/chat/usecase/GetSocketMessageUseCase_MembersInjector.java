/*
 * Lets Dagger set the exception handler on a GetSocketMessageUseCase created elsewhere. The
 * assignment is carried out by CoroutineUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only ElvarixHandleException into an existing GetSocketMessageUseCase. The repository is
 * not touched.
 */
public final class GetSocketMessageUseCase_MembersInjector implements MembersInjector<GetSocketMessageUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetSocketMessageUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Static factory that stores the provider without querying it.
   */
  public static MembersInjector<GetSocketMessageUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetSocketMessageUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetSocketMessageUseCase instance) {
    // Looks up the provider each time, so repeated injection into one instance leaves the handler
    // from the latest call.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

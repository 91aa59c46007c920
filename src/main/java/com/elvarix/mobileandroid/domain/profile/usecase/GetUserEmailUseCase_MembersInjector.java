/*
 * Holds one provider. Each injectMembers call fetches an ElvarixHandleException and passes it,
 * together with the target, to CoroutineUseCase_MembersInjector, which assigns it. Nothing is
 * resolved when the injector is built with its constructor or create.
 */
package com.elvarix.mobileandroid.domain.profile.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ElvarixHandleException into a GetUserEmailUseCase that was not built by its factory.
 */
public final class GetUserEmailUseCase_MembersInjector implements MembersInjector<GetUserEmailUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetUserEmailUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetUserEmailUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    // Gives the same result as calling the constructor, but typed as MembersInjector.
    return new GetUserEmailUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetUserEmailUseCase instance) {
    // The provider is queried per call. Whether results are shared across instances depends on the
    // binding.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

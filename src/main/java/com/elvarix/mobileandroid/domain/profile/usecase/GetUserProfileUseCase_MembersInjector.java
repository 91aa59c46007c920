/*
 * Keeps one provider and, each time injectMembers runs, fetches an ElvarixHandleException and
 * delegates the assignment to CoroutineUseCase_MembersInjector. The constructor and create store
 * the provider without querying it.
 */
package com.elvarix.mobileandroid.domain.profile.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ElvarixHandleException on a GetUserProfileUseCase that was constructed outside its
 * factory.
 */
public final class GetUserProfileUseCase_MembersInjector implements MembersInjector<GetUserProfileUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetUserProfileUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetUserProfileUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetUserProfileUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetUserProfileUseCase instance) {
    // One provider query happens per call, so injecting several instances queries it several
    // times.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

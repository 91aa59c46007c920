/*
 * Gives an existing GetLatestMessageUseCase its handler by routing the provider's value through
 * CoroutineUseCase_MembersInjector, the same call GetLatestMessageUseCase_Factory makes right
 * after it constructs one.
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ElvarixHandleException member of a GetLatestMessageUseCase. Dependencies passed to its
 * constructor are out of its reach.
 */
public final class GetLatestMessageUseCase_MembersInjector implements MembersInjector<GetLatestMessageUseCase> {
  /**
   * This is the only state kept; the injector holds no reference to instances it has processed.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLatestMessageUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetLatestMessageUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLatestMessageUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Makes one provider.get() per call, and no result is cached across injections.
   */
  @Override
  public void injectMembers(GetLatestMessageUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Sets the ElvarixHandleException member on a GetTestAndPanelSearchUseCase that was already
 * constructed, as a Dagger MembersInjector. It does the same work as the second step of the
 * matching factory's get, without building the instance.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Used when a GetTestAndPanelSearchUseCase already exists and only its ElvarixHandleException
 * member needs setting.
 */
public final class GetTestAndPanelSearchUseCase_MembersInjector implements MembersInjector<GetTestAndPanelSearchUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetTestAndPanelSearchUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetTestAndPanelSearchUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetTestAndPanelSearchUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetTestAndPanelSearchUseCase instance) {
    // A new value is requested from the provider on each call and passed with the instance to the
    // shared CoroutineUseCase setter.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

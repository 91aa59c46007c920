/*
 * Injects the ElvarixHandleException handler into a SaveSelectedHomeServiceUseCase that already
 * exists. It reuses the CoroutineUseCase injector, so the handler is passed the same way the
 * factory passes it.
 */
package com.elvarix.mobileandroid.domain.labtest.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveSelectedHomeServiceUseCase_MembersInjector implements MembersInjector<SaveSelectedHomeServiceUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SaveSelectedHomeServiceUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<SaveSelectedHomeServiceUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SaveSelectedHomeServiceUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * The provider is read on every call, so each injection hands the instance whatever the provider
   * returns at that moment.
   */
  @Override
  public void injectMembers(SaveSelectedHomeServiceUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

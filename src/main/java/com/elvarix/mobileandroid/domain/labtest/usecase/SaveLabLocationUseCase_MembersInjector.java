/*
 * Sets the ElvarixHandleException member on an existing SaveLabLocationUseCase. Each injectMembers
 * call takes a value from the provider and delegates the assignment to
 * CoroutineUseCase_MembersInjector, the same helper the factory uses.
 */
package com.elvarix.mobileandroid.domain.labtest.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveLabLocationUseCase_MembersInjector implements MembersInjector<SaveLabLocationUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SaveLabLocationUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<SaveLabLocationUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SaveLabLocationUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SaveLabLocationUseCase instance) {
    // Same setter that SaveLabLocationUseCase_Factory.get() applies after construction.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

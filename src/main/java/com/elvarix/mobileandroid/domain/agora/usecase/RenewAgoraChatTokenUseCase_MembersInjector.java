/*
 * Fills in only the ElvarixHandleException member of a RenewAgoraChatTokenUseCase built outside
 * the factory's get(). Each injectMembers call gets a value from the provider. It passes that
 * value to CoroutineUseCase_MembersInjector, the same helper the factory calls, so the member ends
 * up set the same way on either path.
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
public final class RenewAgoraChatTokenUseCase_MembersInjector implements MembersInjector<RenewAgoraChatTokenUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RenewAgoraChatTokenUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  // Static builder with the same effect as the constructor, typed as the MembersInjector
  // interface.
  public static MembersInjector<RenewAgoraChatTokenUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RenewAgoraChatTokenUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(RenewAgoraChatTokenUseCase instance) {
    // Reads the provider on every call, so no earlier value is reused.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

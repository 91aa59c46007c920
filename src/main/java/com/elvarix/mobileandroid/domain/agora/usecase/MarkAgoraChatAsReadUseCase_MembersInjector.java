/*
 * Fills in only the ElvarixHandleException member of a MarkAgoraChatAsReadUseCase built elsewhere.
 * Each injectMembers call takes a value from the provider. It hands that value to
 * CoroutineUseCase_MembersInjector, the helper the factory's get() also calls, so both ways of
 * obtaining the use case set the member identically.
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
public final class MarkAgoraChatAsReadUseCase_MembersInjector implements MembersInjector<MarkAgoraChatAsReadUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public MarkAgoraChatAsReadUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  // Static builder equivalent to the constructor, typed as the MembersInjector interface.
  public static MembersInjector<MarkAgoraChatAsReadUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new MarkAgoraChatAsReadUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(MarkAgoraChatAsReadUseCase instance) {
    // Calls the provider on every injection, so no value is kept between calls.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

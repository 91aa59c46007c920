/*
 * Supplies ChatCheckFileDataUseCase objects built from a DoctorRepository rather than the chat
 * repository. The exception handler is set through the CoroutineUseCase injector rather than the
 * FlowUseCase one. get() constructs the object first and then fills that field.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.doctor.DoctorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() yields a new use case object. Any sharing of the repository or handler comes from the
 * providers.
 */
public final class ChatCheckFileDataUseCase_Factory implements Factory<ChatCheckFileDataUseCase> {
  private final Provider<DoctorRepository> doctorRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ChatCheckFileDataUseCase_Factory(Provider<DoctorRepository> doctorRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.doctorRepositoryProvider = doctorRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public ChatCheckFileDataUseCase get() {
    ChatCheckFileDataUseCase instance = newInstance(doctorRepositoryProvider.get());
    // Uses the CoroutineUseCase helper. Swapping in the FlowUseCase helper here would not match
    // the type this use case passes to it.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static ChatCheckFileDataUseCase_Factory create(
      Provider<DoctorRepository> doctorRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ChatCheckFileDataUseCase_Factory(doctorRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Builds the object without a handler. Direct callers have to inject it themselves.
   */
  public static ChatCheckFileDataUseCase newInstance(DoctorRepository doctorRepository) {
    return new ChatCheckFileDataUseCase(doctorRepository);
  }
}

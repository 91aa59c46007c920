/*
 * Supplies ChatGetUploadUrlUseCase objects. get() builds each one from a DoctorRepository and then
 * sets the exception handler through the FlowUseCase helper. Unlike ChatAgentGetUploadUrlUseCase,
 * this use case takes the doctor repository rather than the chat repository.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.doctor.DoctorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a separate object, and both dependencies are requested again on every call.
 */
public final class ChatGetUploadUrlUseCase_Factory implements Factory<ChatGetUploadUrlUseCase> {
  private final Provider<DoctorRepository> doctorRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ChatGetUploadUrlUseCase_Factory(Provider<DoctorRepository> doctorRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.doctorRepositoryProvider = doctorRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public ChatGetUploadUrlUseCase get() {
    // Construction comes first, because the handler helper needs an existing instance.
    ChatGetUploadUrlUseCase instance = newInstance(doctorRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Stores the providers only. Nothing is fetched until get() is called.
   */
  public static ChatGetUploadUrlUseCase_Factory create(
      Provider<DoctorRepository> doctorRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ChatGetUploadUrlUseCase_Factory(doctorRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Wires the repository only. The ElvarixHandleException field must be injected separately by the
   * caller.
   */
  public static ChatGetUploadUrlUseCase newInstance(DoctorRepository doctorRepository) {
    return new ChatGetUploadUrlUseCase(doctorRepository);
  }
}

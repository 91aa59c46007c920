/*
 * Supplies ChatUploadFileUseCase objects. get() builds one from a DoctorRepository and then sets
 * its exception handler through the FlowUseCase helper before returning it.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.doctor.DoctorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The two providers are kept as given and are only queried inside get().
 */
public final class ChatUploadFileUseCase_Factory implements Factory<ChatUploadFileUseCase> {
  private final Provider<DoctorRepository> doctorRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ChatUploadFileUseCase_Factory(Provider<DoctorRepository> doctorRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.doctorRepositoryProvider = doctorRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public ChatUploadFileUseCase get() {
    // A repository is requested on every get(), so a new use case is built each time.
    ChatUploadFileUseCase instance = newInstance(doctorRepositoryProvider.get());
    // Skipping this step would return a use case whose handler field was never set.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static ChatUploadFileUseCase_Factory create(
      Provider<DoctorRepository> doctorRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ChatUploadFileUseCase_Factory(doctorRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Only the repository is wired. The handler must still be injected by whoever calls this.
   */
  public static ChatUploadFileUseCase newInstance(DoctorRepository doctorRepository) {
    return new ChatUploadFileUseCase(doctorRepository);
  }
}

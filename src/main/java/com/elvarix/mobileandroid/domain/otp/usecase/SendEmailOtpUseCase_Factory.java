/*
 * Builds SendEmailOtpUseCase objects for Dagger in two steps. get() pulls a repository and a
 * dispatcher from the stored providers and constructs the use case through newInstance. It then
 * sets the exception handler through CoroutineUseCase_MembersInjector, so the handler is still
 * unset while the constructor runs.
 */
package com.elvarix.mobileandroid.domain.otp.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.otp.OtpVerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SendEmailOtpUseCase_Factory implements Factory<SendEmailOtpUseCase> {
  /**
   * Each provider is queried again on every get() call, so whether use cases share a repository,
   * dispatcher or handler depends on how each provider is bound.
   */
  private final Provider<OtpVerificationRepository> otpVerificationRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SendEmailOtpUseCase_Factory(
      Provider<OtpVerificationRepository> otpVerificationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.otpVerificationRepositoryProvider = otpVerificationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public SendEmailOtpUseCase get() {
    SendEmailOtpUseCase instance = newInstance(otpVerificationRepositoryProvider.get(), dispatcherProvider.get());
    // The handler is field-injected after construction; skipping this step would return a use case
    // without its exception handler.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SendEmailOtpUseCase_Factory create(
      Provider<OtpVerificationRepository> otpVerificationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SendEmailOtpUseCase_Factory(otpVerificationRepositoryProvider, dispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Supplies constructor arguments only; a caller that uses this directly must inject the
   * exception handler separately, as get() does.
   */
  public static SendEmailOtpUseCase newInstance(
      OtpVerificationRepository otpVerificationRepository, CoroutineDispatcher dispatcher) {
    return new SendEmailOtpUseCase(otpVerificationRepository, dispatcher);
  }
}

/*
 * Builds RequestOTPInsertUseCase objects for Dagger in two steps. get() takes a repository and a
 * dispatcher from the stored providers and constructs the use case through newInstance. It then
 * sets the exception handler through FlowUseCase_MembersInjector, so the handler is still unset
 * while the constructor runs.
 */
package com.elvarix.mobileandroid.domain.otp.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.otp.OtpVerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RequestOTPInsertUseCase_Factory implements Factory<RequestOTPInsertUseCase> {
  /**
   * Each provider is queried again on every get() call, so whether use cases share a repository,
   * dispatcher or handler depends on how each provider is bound.
   */
  private final Provider<OtpVerificationRepository> otpVerificationRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RequestOTPInsertUseCase_Factory(
      Provider<OtpVerificationRepository> otpVerificationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.otpVerificationRepositoryProvider = otpVerificationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public RequestOTPInsertUseCase get() {
    RequestOTPInsertUseCase instance = newInstance(otpVerificationRepositoryProvider.get(), dispatcherProvider.get());
    // The handler is field-injected only after construction; leaving this step out would return a
    // use case with no exception handler set.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static RequestOTPInsertUseCase_Factory create(
      Provider<OtpVerificationRepository> otpVerificationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RequestOTPInsertUseCase_Factory(otpVerificationRepositoryProvider, dispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Supplies constructor arguments only; a caller that uses this directly must inject the
   * exception handler itself, as get() does.
   */
  public static RequestOTPInsertUseCase newInstance(
      OtpVerificationRepository otpVerificationRepository, CoroutineDispatcher dispatcher) {
    return new RequestOTPInsertUseCase(otpVerificationRepository, dispatcher);
  }
}

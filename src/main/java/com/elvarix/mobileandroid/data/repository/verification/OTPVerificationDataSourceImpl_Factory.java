/*
 * Supplies OTPVerificationDataSourceImpl objects to Dagger from one OTPVerificationService
 * dependency. The service is held behind a Provider and looked up only when get runs, after which
 * newInstance builds the data source around it.
 */
package com.elvarix.mobileandroid.data.repository.verification;

import com.elvarix.mobileandroid.data.repository.verification.remote.OTPVerificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OTPVerificationDataSourceImpl_Factory implements Factory<OTPVerificationDataSourceImpl> {
  private final Provider<OTPVerificationService> otpVerificationServiceProvider;

  public OTPVerificationDataSourceImpl_Factory(
      Provider<OTPVerificationService> otpVerificationServiceProvider) {
    this.otpVerificationServiceProvider = otpVerificationServiceProvider;
  }

  @Override
  public OTPVerificationDataSourceImpl get() {
    // Each call produces a separate data source; the factory itself holds no data source between
    // calls.
    return newInstance(otpVerificationServiceProvider.get());
  }

  public static OTPVerificationDataSourceImpl_Factory create(
      Provider<OTPVerificationService> otpVerificationServiceProvider) {
    return new OTPVerificationDataSourceImpl_Factory(otpVerificationServiceProvider);
  }

  public static OTPVerificationDataSourceImpl newInstance(
      OTPVerificationService otpVerificationService) {
    return new OTPVerificationDataSourceImpl(otpVerificationService);
  }
}

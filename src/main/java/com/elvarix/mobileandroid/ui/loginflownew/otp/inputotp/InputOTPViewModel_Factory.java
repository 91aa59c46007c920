/*
 * Builds InputOTPViewModel instances from eleven dependency providers, one per constructor
 * argument. The providers are captured once, through the constructor or the static create method,
 * and held in final fields. Each get call pulls one value from every provider and passes all
 * eleven to newInstance, which calls the InputOTPViewModel constructor directly. newInstance can
 * also be used on its own with values already at hand, so the providers are only involved when the
 * factory itself is asked through get.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.login.usecase.CheckVerifiedPhoneUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase;
import com.elvarix.mobileandroid.domain.otp.usecase.RequestOTPGetUseCase;
import com.elvarix.mobileandroid.domain.otp.usecase.RequestOTPInsertUseCase;
import com.elvarix.mobileandroid.domain.otp.usecase.SendEmailOtpUseCase;
import com.elvarix.mobileandroid.domain.otp.usecase.SendMobileOtpUseCase;
import com.elvarix.mobileandroid.domain.otp.usecase.VerifyEmailOtpUseCase;
import com.elvarix.mobileandroid.domain.otp.usecase.VerifyMobileOtpUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.GetElvarixPatientProfileUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Acts as a Provider of InputOTPViewModel for the dependency graph. It caches nothing, so every
 * get returns a newly constructed view model.
 */
public final class InputOTPViewModel_Factory implements Factory<InputOTPViewModel> {
  /**
   * Unlike the login factory, the SavedStateHandle provider comes first here, matching the first
   * parameter of newInstance.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SendEmailOtpUseCase> sendEmailOtpUseCaseProvider;

  private final Provider<VerifyEmailOtpUseCase> verifyEmailOtpUseCaseProvider;

  private final Provider<CheckVerifiedPhoneUseCase> checkVerifiedPhoneUseCaseProvider;

  private final Provider<SendMobileOtpUseCase> sendMobileOtpUseCaseProvider;

  private final Provider<VerifyMobileOtpUseCase> verifyMobileOtpUseCaseProvider;

  private final Provider<RequestOTPGetUseCase> requestOTPGetUseCaseProvider;

  private final Provider<RequestOTPInsertUseCase> requestOTPInsertUseCaseProvider;

  /**
   * Read on each get like the other providers, and its value becomes the ninth argument of
   * newInstance.
   */
  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  private final Provider<GetElvarixPatientProfileUseCase> getElvarixPatientProfileUseCaseProvider;

  private final Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider;

  /**
   * Only stores the providers. None of them is called here, so constructing the factory does not
   * create any dependency.
   */
  public InputOTPViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendEmailOtpUseCase> sendEmailOtpUseCaseProvider,
      Provider<VerifyEmailOtpUseCase> verifyEmailOtpUseCaseProvider,
      Provider<CheckVerifiedPhoneUseCase> checkVerifiedPhoneUseCaseProvider,
      Provider<SendMobileOtpUseCase> sendMobileOtpUseCaseProvider,
      Provider<VerifyMobileOtpUseCase> verifyMobileOtpUseCaseProvider,
      Provider<RequestOTPGetUseCase> requestOTPGetUseCaseProvider,
      Provider<RequestOTPInsertUseCase> requestOTPInsertUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<GetElvarixPatientProfileUseCase> getElvarixPatientProfileUseCaseProvider,
      Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sendEmailOtpUseCaseProvider = sendEmailOtpUseCaseProvider;
    this.verifyEmailOtpUseCaseProvider = verifyEmailOtpUseCaseProvider;
    this.checkVerifiedPhoneUseCaseProvider = checkVerifiedPhoneUseCaseProvider;
    this.sendMobileOtpUseCaseProvider = sendMobileOtpUseCaseProvider;
    this.verifyMobileOtpUseCaseProvider = verifyMobileOtpUseCaseProvider;
    this.requestOTPGetUseCaseProvider = requestOTPGetUseCaseProvider;
    this.requestOTPInsertUseCaseProvider = requestOTPInsertUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
    this.getElvarixPatientProfileUseCaseProvider = getElvarixPatientProfileUseCaseProvider;
    this.markUserHasVerifiedUseCaseProvider = markUserHasVerifiedUseCaseProvider;
  }

  @Override
  public InputOTPViewModel get() {
    // Requests the eleven values in parameter order, from the saved state handle through to the
    // last provider. If any provider throws, the exception propagates and no view model is built.
    // Whether each use case is shared or fresh per call depends on how its provider was bound, not
    // on this factory.
    return newInstance(savedStateHandleProvider.get(), sendEmailOtpUseCaseProvider.get(), verifyEmailOtpUseCaseProvider.get(), checkVerifiedPhoneUseCaseProvider.get(), sendMobileOtpUseCaseProvider.get(), verifyMobileOtpUseCaseProvider.get(), requestOTPGetUseCaseProvider.get(), requestOTPInsertUseCaseProvider.get(), moEngageEventHandlerProvider.get(), getElvarixPatientProfileUseCaseProvider.get(), markUserHasVerifiedUseCaseProvider.get());
  }

  /**
   * Static shortcut that builds a new factory from the same eleven providers as the constructor,
   * in the same order.
   */
  public static InputOTPViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendEmailOtpUseCase> sendEmailOtpUseCaseProvider,
      Provider<VerifyEmailOtpUseCase> verifyEmailOtpUseCaseProvider,
      Provider<CheckVerifiedPhoneUseCase> checkVerifiedPhoneUseCaseProvider,
      Provider<SendMobileOtpUseCase> sendMobileOtpUseCaseProvider,
      Provider<VerifyMobileOtpUseCase> verifyMobileOtpUseCaseProvider,
      Provider<RequestOTPGetUseCase> requestOTPGetUseCaseProvider,
      Provider<RequestOTPInsertUseCase> requestOTPInsertUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<GetElvarixPatientProfileUseCase> getElvarixPatientProfileUseCaseProvider,
      Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider) {
    return new InputOTPViewModel_Factory(savedStateHandleProvider, sendEmailOtpUseCaseProvider, verifyEmailOtpUseCaseProvider, checkVerifiedPhoneUseCaseProvider, sendMobileOtpUseCaseProvider, verifyMobileOtpUseCaseProvider, requestOTPGetUseCaseProvider, requestOTPInsertUseCaseProvider, moEngageEventHandlerProvider, getElvarixPatientProfileUseCaseProvider, markUserHasVerifiedUseCaseProvider);
  }

  /**
   * Builds the view model from concrete values. The arguments are positional, so adding, removing
   * or reordering a dependency means changing the fields, the constructor, create, get and this
   * method together.
   */
  public static InputOTPViewModel newInstance(SavedStateHandle handle,
      SendEmailOtpUseCase sendEmailOtpUseCase, VerifyEmailOtpUseCase verifyEmailOtpUseCase,
      CheckVerifiedPhoneUseCase checkVerifiedPhoneUseCase,
      SendMobileOtpUseCase sendMobileOtpUseCase, VerifyMobileOtpUseCase verifyMobileOtpUseCase,
      RequestOTPGetUseCase requestOTPGetUseCase, RequestOTPInsertUseCase requestOTPInsertUseCase,
      EngageEventHandler moEngageEventHandler,
      GetElvarixPatientProfileUseCase getElvarixPatientProfileUseCase,
      MarkUserHasVerifiedUseCase markUserHasVerifiedUseCase) {
    // Passes the arguments through unchanged, with handle first, in the InputOTPViewModel
    // constructor's order.
    return new InputOTPViewModel(handle, sendEmailOtpUseCase, verifyEmailOtpUseCase, checkVerifiedPhoneUseCase, sendMobileOtpUseCase, verifyMobileOtpUseCase, requestOTPGetUseCase, requestOTPInsertUseCase, moEngageEventHandler, getElvarixPatientProfileUseCase, markUserHasVerifiedUseCase);
  }
}

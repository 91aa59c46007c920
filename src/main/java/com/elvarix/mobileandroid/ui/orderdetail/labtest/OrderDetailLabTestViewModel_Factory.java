/*
 * Creates OrderDetailLabTestViewModel instances for Dagger from eight Providers. These are payment
 * details, lab test order detail, three survey use cases (order detail, result detail, submit),
 * loyalty point calculation, a second payment details provider named for rescheduling, and the
 * SavedStateHandle. The constructor only stores the Providers, and each get() resolves all eight
 * and passes them through newInstance to the ViewModel constructor. create builds a factory from
 * the same Providers, and newInstance serves callers that already hold resolved dependencies.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase;
import com.elvarix.mobileandroid.domain.orderdetail.usecase.GetLabTestOrderDetailUseCase;
import com.elvarix.mobileandroid.domain.orderdetail.usecase.GetSurveyOrderDetailUseCase;
import com.elvarix.mobileandroid.domain.orderdetail.usecase.GetSurveyResultDetailUseCase;
import com.elvarix.mobileandroid.domain.orderdetail.usecase.GetSurveySubmitUseCase;
import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailLabTestViewModel_Factory implements Factory<OrderDetailLabTestViewModel> {
  private final Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider;

  private final Provider<GetLabTestOrderDetailUseCase> getLabTestOrderDetailUseCaseProvider;

  private final Provider<GetSurveyOrderDetailUseCase> getSurveyOrderDetailUseCaseProvider;

  private final Provider<GetSurveyResultDetailUseCase> getSurveyResultDetailUseCaseProvider;

  private final Provider<GetSurveySubmitUseCase> getSurveySubmitUseCaseProvider;

  private final Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider;

  /**
   * Has the same type as getPaymentDetailsUseCaseProvider; the two are told apart only by
   * position, first and seventh, in the constructor, create, get, newInstance and the ViewModel
   * constructor.
   */
  private final Provider<GetPaymentDetailsUseCase> getPaymentDetailsRescheduleUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores Providers; no dependency is resolved until get() is called.
   */
  public OrderDetailLabTestViewModel_Factory(
      Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider,
      Provider<GetLabTestOrderDetailUseCase> getLabTestOrderDetailUseCaseProvider,
      Provider<GetSurveyOrderDetailUseCase> getSurveyOrderDetailUseCaseProvider,
      Provider<GetSurveyResultDetailUseCase> getSurveyResultDetailUseCaseProvider,
      Provider<GetSurveySubmitUseCase> getSurveySubmitUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider,
      Provider<GetPaymentDetailsUseCase> getPaymentDetailsRescheduleUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPaymentDetailsUseCaseProvider = getPaymentDetailsUseCaseProvider;
    this.getLabTestOrderDetailUseCaseProvider = getLabTestOrderDetailUseCaseProvider;
    this.getSurveyOrderDetailUseCaseProvider = getSurveyOrderDetailUseCaseProvider;
    this.getSurveyResultDetailUseCaseProvider = getSurveyResultDetailUseCaseProvider;
    this.getSurveySubmitUseCaseProvider = getSurveySubmitUseCaseProvider;
    this.loyaltyCalculatePointUseCaseProvider = loyaltyCalculatePointUseCaseProvider;
    this.getPaymentDetailsRescheduleUseCaseProvider = getPaymentDetailsRescheduleUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderDetailLabTestViewModel get() {
    // Resolves all eight providers on every call, in the order the ViewModel constructor expects,
    // and returns a fresh ViewModel; nothing is cached here.
    return newInstance(getPaymentDetailsUseCaseProvider.get(), getLabTestOrderDetailUseCaseProvider.get(), getSurveyOrderDetailUseCaseProvider.get(), getSurveyResultDetailUseCaseProvider.get(), getSurveySubmitUseCaseProvider.get(), loyaltyCalculatePointUseCaseProvider.get(), getPaymentDetailsRescheduleUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static OrderDetailLabTestViewModel_Factory create(
      Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider,
      Provider<GetLabTestOrderDetailUseCase> getLabTestOrderDetailUseCaseProvider,
      Provider<GetSurveyOrderDetailUseCase> getSurveyOrderDetailUseCaseProvider,
      Provider<GetSurveyResultDetailUseCase> getSurveyResultDetailUseCaseProvider,
      Provider<GetSurveySubmitUseCase> getSurveySubmitUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider,
      Provider<GetPaymentDetailsUseCase> getPaymentDetailsRescheduleUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Argument order mirrors the constructor; because two parameters share the
    // GetPaymentDetailsUseCase type, swapping them would still compile but give the ViewModel the
    // reschedule provider's use case in the regular payment slot.
    return new OrderDetailLabTestViewModel_Factory(getPaymentDetailsUseCaseProvider, getLabTestOrderDetailUseCaseProvider, getSurveyOrderDetailUseCaseProvider, getSurveyResultDetailUseCaseProvider, getSurveySubmitUseCaseProvider, loyaltyCalculatePointUseCaseProvider, getPaymentDetailsRescheduleUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * The parameter list is the ViewModel constructor's signature, so adding or removing a ViewModel
   * dependency means changing this method, the fields, the factory constructor, create and get
   * together.
   */
  public static OrderDetailLabTestViewModel newInstance(
      GetPaymentDetailsUseCase getPaymentDetailsUseCase,
      GetLabTestOrderDetailUseCase getLabTestOrderDetailUseCase,
      GetSurveyOrderDetailUseCase getSurveyOrderDetailUseCase,
      GetSurveyResultDetailUseCase getSurveyResultDetailUseCase,
      GetSurveySubmitUseCase getSurveySubmitUseCase,
      GetLoyaltyCalculatePointUseCase loyaltyCalculatePointUseCase,
      GetPaymentDetailsUseCase getPaymentDetailsRescheduleUseCase, SavedStateHandle savedStateHandle) {
    return new OrderDetailLabTestViewModel(getPaymentDetailsUseCase, getLabTestOrderDetailUseCase, getSurveyOrderDetailUseCase, getSurveyResultDetailUseCase, getSurveySubmitUseCase, loyaltyCalculatePointUseCase, getPaymentDetailsRescheduleUseCase, savedStateHandle);
  }
}

/*
 * Builds ConsultationPlanViewModel objects from six dependencies held as Providers. The
 * constructor or create stores the providers. Each get call then asks every provider for a value
 * and passes the six results, in the constructor's order, to newInstance, which calls the view
 * model's constructor. Unlike the no-dependency factories, create builds a new factory on every
 * call rather than returning a shared instance.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation;

import com.elvarix.mobileandroid.domain.consultation.usecase.v1.CreateConsultationOrderUseCase;
import com.elvarix.mobileandroid.domain.consultation.usecase.v2.GetConsultationTimeSlotsUseCase;
import com.elvarix.mobileandroid.domain.permission.PermissionRepository;
import com.elvarix.mobileandroid.domain.permissions.usecase.GetPermissionCountUseCase;
import com.elvarix.mobileandroid.domain.permissions.usecase.IncrementPermissionCountUseCase;
import com.elvarix.mobileandroid.domain.permissions.usecase.ResetPermissionCountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationPlanViewModel_Factory implements Factory<ConsultationPlanViewModel> {
  /**
   * Providers are stored instead of values, so dependencies are fetched at each get call; this
   * class caches nothing itself.
   */
  private final Provider<GetPermissionCountUseCase> getPermissionCountUseCaseProvider;

  private final Provider<IncrementPermissionCountUseCase> incrementPermissionCountUseCaseProvider;

  private final Provider<ResetPermissionCountUseCase> resetPermissionCountUseCaseProvider;

  private final Provider<GetConsultationTimeSlotsUseCase> getConsultationTimeSlotsUseCaseProvider;

  private final Provider<CreateConsultationOrderUseCase> createConsultationOrderUseCaseProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  /**
   * Parameter order matches the field order and the view model's constructor order:
   * permission-count read, increment, reset, time slots, order creation, then repository.
   */
  public ConsultationPlanViewModel_Factory(
      Provider<GetPermissionCountUseCase> getPermissionCountUseCaseProvider,
      Provider<IncrementPermissionCountUseCase> incrementPermissionCountUseCaseProvider,
      Provider<ResetPermissionCountUseCase> resetPermissionCountUseCaseProvider,
      Provider<GetConsultationTimeSlotsUseCase> getConsultationTimeSlotsUseCaseProvider,
      Provider<CreateConsultationOrderUseCase> createConsultationOrderUseCaseProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    // Fields are assigned without null checks, so a null provider only shows up as a
    // NullPointerException when get calls it.
    this.getPermissionCountUseCaseProvider = getPermissionCountUseCaseProvider;
    this.incrementPermissionCountUseCaseProvider = incrementPermissionCountUseCaseProvider;
    this.resetPermissionCountUseCaseProvider = resetPermissionCountUseCaseProvider;
    this.getConsultationTimeSlotsUseCaseProvider = getConsultationTimeSlotsUseCaseProvider;
    this.createConsultationOrderUseCaseProvider = createConsultationOrderUseCaseProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
  }

  /**
   * Each call queries all six providers, left to right, and returns a new view model built from
   * the results. Because all six parameter types differ, swapping two arguments here fails to
   * compile rather than silently mixing them up.
   */
  @Override
  public ConsultationPlanViewModel get() {
    return newInstance(getPermissionCountUseCaseProvider.get(), incrementPermissionCountUseCaseProvider.get(), resetPermissionCountUseCaseProvider.get(), getConsultationTimeSlotsUseCaseProvider.get(), createConsultationOrderUseCaseProvider.get(), permissionRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call and keeps no shared instance, since each factory carries
   * its own providers.
   */
  public static ConsultationPlanViewModel_Factory create(
      Provider<GetPermissionCountUseCase> getPermissionCountUseCaseProvider,
      Provider<IncrementPermissionCountUseCase> incrementPermissionCountUseCaseProvider,
      Provider<ResetPermissionCountUseCase> resetPermissionCountUseCaseProvider,
      Provider<GetConsultationTimeSlotsUseCase> getConsultationTimeSlotsUseCaseProvider,
      Provider<CreateConsultationOrderUseCase> createConsultationOrderUseCaseProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    return new ConsultationPlanViewModel_Factory(getPermissionCountUseCaseProvider, incrementPermissionCountUseCaseProvider, resetPermissionCountUseCaseProvider, getConsultationTimeSlotsUseCaseProvider, createConsultationOrderUseCaseProvider, permissionRepositoryProvider);
  }

  /**
   * Takes ready-made dependencies, so code that already holds the objects can build the view model
   * without Provider wrappers.
   */
  public static ConsultationPlanViewModel newInstance(
      GetPermissionCountUseCase getPermissionCountUseCase,
      IncrementPermissionCountUseCase incrementPermissionCountUseCase,
      ResetPermissionCountUseCase resetPermissionCountUseCase,
      GetConsultationTimeSlotsUseCase getConsultationTimeSlotsUseCase,
      CreateConsultationOrderUseCase createConsultationOrderUseCase,
      PermissionRepository permissionRepository) {
    return new ConsultationPlanViewModel(getPermissionCountUseCase, incrementPermissionCountUseCase, resetPermissionCountUseCase, getConsultationTimeSlotsUseCase, createConsultationOrderUseCase, permissionRepository);
  }
}

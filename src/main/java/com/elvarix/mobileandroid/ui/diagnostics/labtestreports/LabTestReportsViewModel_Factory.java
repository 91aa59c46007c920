/*
 * Builds LabTestReportsViewModel by resolving six providers and passing their values, in a fixed
 * order, to the view model's constructor through newInstance. create() is the static route to the
 * factory constructor and only stores the providers. Each get() call returns a new view model.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports;

import com.elvarix.mobileandroid.domain.permission.PermissionRepository;
import com.elvarix.mobileandroid.domain.testreports.usecase.AddNewTestReportIdsUseCase;
import com.elvarix.mobileandroid.domain.testreports.usecase.GetNewTestReportIdsByPatientIdUseCase;
import com.elvarix.mobileandroid.domain.testreports.usecase.GetTestReportURLUseCase;
import com.elvarix.mobileandroid.domain.testreports.usecase.GetTestReportsUseCase;
import com.elvarix.mobileandroid.domain.testreports.usecase.RemoveNewTestReportIdsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * All six dependencies go through the constructor and no field is injected afterwards. The
 * instance returned by get() is complete as soon as it is constructed.
 */
public final class LabTestReportsViewModel_Factory implements Factory<LabTestReportsViewModel> {
  /**
   * Kept unresolved. Every get() asks this provider again, so whether two view models share a use
   * case depends on the provider's scope.
   */
  private final Provider<GetTestReportsUseCase> getTestReportsUseCaseProvider;

  private final Provider<GetTestReportURLUseCase> getTestReportURLUseCaseProvider;

  private final Provider<GetNewTestReportIdsByPatientIdUseCase> getNewTestReportIdsByPatientIdUseCaseProvider;

  private final Provider<AddNewTestReportIdsUseCase> addNewTestReportIdsUseCaseProvider;

  /**
   * PermissionRepository is the fifth constructor argument. It is the only repository here; the
   * other five dependencies are use cases.
   */
  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<RemoveNewTestReportIdsUseCase> removeNewTestReportIdsUseCaseProvider;

  /**
   * The providers are only stored, so creating the factory triggers no dependency construction.
   * The parameter types are all distinct, so a reordering would not compile.
   */
  public LabTestReportsViewModel_Factory(
      Provider<GetTestReportsUseCase> getTestReportsUseCaseProvider,
      Provider<GetTestReportURLUseCase> getTestReportURLUseCaseProvider,
      Provider<GetNewTestReportIdsByPatientIdUseCase> getNewTestReportIdsByPatientIdUseCaseProvider,
      Provider<AddNewTestReportIdsUseCase> addNewTestReportIdsUseCaseProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<RemoveNewTestReportIdsUseCase> removeNewTestReportIdsUseCaseProvider) {
    this.getTestReportsUseCaseProvider = getTestReportsUseCaseProvider;
    this.getTestReportURLUseCaseProvider = getTestReportURLUseCaseProvider;
    this.getNewTestReportIdsByPatientIdUseCaseProvider = getNewTestReportIdsByPatientIdUseCaseProvider;
    this.addNewTestReportIdsUseCaseProvider = addNewTestReportIdsUseCaseProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.removeNewTestReportIdsUseCaseProvider = removeNewTestReportIdsUseCaseProvider;
  }

  @Override
  public LabTestReportsViewModel get() {
    // The providers are queried left to right, each exactly once per call. An exception from any
    // of them propagates, and no view model is built.
    return newInstance(getTestReportsUseCaseProvider.get(), getTestReportURLUseCaseProvider.get(), getNewTestReportIdsByPatientIdUseCaseProvider.get(), addNewTestReportIdsUseCaseProvider.get(), permissionRepositoryProvider.get(), removeNewTestReportIdsUseCaseProvider.get());
  }

  /**
   * Static entry point used instead of the constructor. It forwards the six providers unchanged
   * and performs no checks.
   */
  public static LabTestReportsViewModel_Factory create(
      Provider<GetTestReportsUseCase> getTestReportsUseCaseProvider,
      Provider<GetTestReportURLUseCase> getTestReportURLUseCaseProvider,
      Provider<GetNewTestReportIdsByPatientIdUseCase> getNewTestReportIdsByPatientIdUseCaseProvider,
      Provider<AddNewTestReportIdsUseCase> addNewTestReportIdsUseCaseProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<RemoveNewTestReportIdsUseCase> removeNewTestReportIdsUseCaseProvider) {
    return new LabTestReportsViewModel_Factory(getTestReportsUseCaseProvider, getTestReportURLUseCaseProvider, getNewTestReportIdsByPatientIdUseCaseProvider, addNewTestReportIdsUseCaseProvider, permissionRepositoryProvider, removeNewTestReportIdsUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the six values build the view model without providers. For
   * the same six values, the result matches what get() returns.
   */
  public static LabTestReportsViewModel newInstance(GetTestReportsUseCase getTestReportsUseCase,
      GetTestReportURLUseCase getTestReportURLUseCase,
      GetNewTestReportIdsByPatientIdUseCase getNewTestReportIdsByPatientIdUseCase,
      AddNewTestReportIdsUseCase addNewTestReportIdsUseCase,
      PermissionRepository permissionRepository,
      RemoveNewTestReportIdsUseCase removeNewTestReportIdsUseCase) {
    return new LabTestReportsViewModel(getTestReportsUseCase, getTestReportURLUseCase, getNewTestReportIdsByPatientIdUseCase, addNewTestReportIdsUseCase, permissionRepository, removeNewTestReportIdsUseCase);
  }
}

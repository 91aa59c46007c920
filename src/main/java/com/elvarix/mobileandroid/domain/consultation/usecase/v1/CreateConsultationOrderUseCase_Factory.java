/*
 * Produces CreateConsultationOrderUseCase instances for Dagger. It is the only use case in this
 * set that is built from two repositories. get resolves the ConsultationRepository and
 * ProfileRepository providers in that order and passes both to the constructor through
 * newInstance. It then installs the handler with the shared FlowUseCase setter before returning.
 * create only stores the three providers, and nothing is resolved until get runs.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.consultation.ConsultationRepository;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateConsultationOrderUseCase_Factory implements Factory<CreateConsultationOrderUseCase> {
  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CreateConsultationOrderUseCase_Factory(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public CreateConsultationOrderUseCase get() {
    // The argument order follows the constructor: consultation repository first, then profile
    // repository. The provider types differ, so mixing them up in create fails to compile.
    CreateConsultationOrderUseCase instance = newInstance(consultationRepositoryProvider.get(), profileRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    // The object is returned only after the setter has run, so callers of get receive an object
    // whose handler is already assigned.
    return instance;
  }

  public static CreateConsultationOrderUseCase_Factory create(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CreateConsultationOrderUseCase_Factory(consultationRepositoryProvider, profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Sets no handler. Direct callers must call injectElvarixHandleException afterwards or the field
   * stays null.
   */
  public static CreateConsultationOrderUseCase newInstance(ConsultationRepository consultationRepository,
      ProfileRepository profileRepository) {
    return new CreateConsultationOrderUseCase(consultationRepository, profileRepository);
  }
}

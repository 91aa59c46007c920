/*
 * Builds SubmitHealthPlanQuestionnaireUseCase instances. get() resolves the questionnaire
 * repository, constructs through newInstance, and then sets ElvarixHandleException through
 * FlowUseCase_MembersInjector. The constructor or create stores the providers, and they are only
 * read inside get(), so each call builds a new use case with freshly requested dependencies.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.HealthPlanQuestionnaireRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Takes only the repository and exception providers; unlike the Get questionnaire factory, no
 * dispatcher is supplied to the constructor.
 */
public final class SubmitHealthPlanQuestionnaireUseCase_Factory implements Factory<SubmitHealthPlanQuestionnaireUseCase> {
  private final Provider<HealthPlanQuestionnaireRepository> healthPlanQuestionnaireRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SubmitHealthPlanQuestionnaireUseCase_Factory(
      Provider<HealthPlanQuestionnaireRepository> healthPlanQuestionnaireRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthPlanQuestionnaireRepositoryProvider = healthPlanQuestionnaireRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public SubmitHealthPlanQuestionnaireUseCase get() {
    SubmitHealthPlanQuestionnaireUseCase instance = newInstance(healthPlanQuestionnaireRepositoryProvider.get());
    // Order matters here. The instance must exist before member injection can run, so the
    // exception provider is read after the repository provider.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SubmitHealthPlanQuestionnaireUseCase_Factory create(
      Provider<HealthPlanQuestionnaireRepository> healthPlanQuestionnaireRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SubmitHealthPlanQuestionnaireUseCase_Factory(healthPlanQuestionnaireRepositoryProvider, elvarixHandleExceptionProvider);
  }

  public static SubmitHealthPlanQuestionnaireUseCase newInstance(
      HealthPlanQuestionnaireRepository healthPlanQuestionnaireRepository) {
    // Skips member injection, so ElvarixHandleException stays unset until it is injected.
    return new SubmitHealthPlanQuestionnaireUseCase(healthPlanQuestionnaireRepository);
  }
}

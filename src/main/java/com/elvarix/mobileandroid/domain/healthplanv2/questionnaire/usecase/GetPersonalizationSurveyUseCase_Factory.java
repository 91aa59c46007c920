/*
 * Produces GetPersonalizationSurveyUseCase instances on demand. get() reads the repository
 * provider, constructs through newInstance, then reads the exception provider and applies it via
 * CoroutineUseCase_MembersInjector, not the FlowUseCase one the questionnaire factories use.
 * Unlike GetHealthPlanQuestionnaireUseCase, no dispatcher is passed in.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.HealthPlanQuestionnaireRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetPersonalizationSurveyUseCase. The repository goes through the constructor and
 * ElvarixHandleException is set afterwards by member injection.
 */
public final class GetPersonalizationSurveyUseCase_Factory implements Factory<GetPersonalizationSurveyUseCase> {
  /**
   * Read once per get() call, before the exception provider.
   */
  private final Provider<HealthPlanQuestionnaireRepository> healthPlanQuestionnaireRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetPersonalizationSurveyUseCase_Factory(
      Provider<HealthPlanQuestionnaireRepository> healthPlanQuestionnaireRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthPlanQuestionnaireRepositoryProvider = healthPlanQuestionnaireRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetPersonalizationSurveyUseCase get() {
    GetPersonalizationSurveyUseCase instance = newInstance(healthPlanQuestionnaireRepositoryProvider.get());
    // Runs after newInstance because it needs the object. Each get() call repeats both steps and
    // returns a distinct use case.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Static factory with the same arguments as the constructor; it holds the providers without
   * calling them.
   */
  public static GetPersonalizationSurveyUseCase_Factory create(
      Provider<HealthPlanQuestionnaireRepository> healthPlanQuestionnaireRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetPersonalizationSurveyUseCase_Factory(healthPlanQuestionnaireRepositoryProvider, elvarixHandleExceptionProvider);
  }

  public static GetPersonalizationSurveyUseCase newInstance(
      HealthPlanQuestionnaireRepository healthPlanQuestionnaireRepository) {
    // Returns an instance without ElvarixHandleException. It has to be injected separately.
    return new GetPersonalizationSurveyUseCase(healthPlanQuestionnaireRepository);
  }
}

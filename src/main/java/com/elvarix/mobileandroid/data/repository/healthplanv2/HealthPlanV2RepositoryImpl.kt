/*
 * Implements the domain health plan repository as a thin pass-through: each override forwards its
 * arguments unchanged to the injected data source and returns that result as is. No mapping,
 * caching or error handling happens in this class, so DataEntity wrapping, stored flags and the
 * config cache are all handled by the data source. Callers reach first-visit flags, config and its
 * cache, catalog, plan detail and purchase, meal search and logging, nutrient quotas, consultation
 * validation and exercise logs through this one class.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2

import com.elvarix.mobileandroid.data.repository.healthplanv2.source.HealthPlanV2DataSource
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.cart.model.EpCategory
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanActiveEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanCatalogEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanLoggedMealsEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanNutrientQuotaEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanPlansEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanRecommendedMealsEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanValidateStartConsultRequestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanValidateStartConsultResultEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.UpdateHealthPlanExerciseEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.UpdateHealthPlanLoggedMealsEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.HealthPlanDetailResult
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.LogHealthPlanMealEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.RecommendedMealEntity
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.UpdateHealthPlanExerciseUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.UpdateHealthPlanLoggedMealsUseCase
import javax.inject.Inject

class HealthPlanV2RepositoryImpl @Inject constructor(
    private val healthPlanV2DataSource: HealthPlanV2DataSource
) : HealthPlanV2Repository {

    /**
     * Reads the first-visit flag; setFirstVisitHealthPlan below is the only method in this class
     * that writes it.
     */
    override suspend fun isFirstVisitHealthPlan(): Boolean {
        return healthPlanV2DataSource.isFirstVisitHealthPlan()
    }

    override suspend fun setFirstVisitHealthPlan() {
        healthPlanV2DataSource.setFirstVisitHealthPlan()
    }

    /**
     * The domain method name mentions a USP flag, but the call forwarded is the data source's
     * clearHealthPlanGuestMode, which decides what is cleared.
     */
    override suspend fun clearHealthPlanGuestModeUspFlag() {
        healthPlanV2DataSource.clearHealthPlanGuestMode()
    }

    /**
     * Returns the fetched config as received; keeping it for later is a separate step through
     * setHealthPlanConfigCache.
     */
    override suspend fun getHealthPlanConfig(): DataEntity<ConfigEntity> {
        return healthPlanV2DataSource.getHealthPlanConfig()
    }

    /**
     * Both filters are nullable and passed through as is, so how a null category or risk type
     * affects the catalog is up to the data source.
     */
    override suspend fun getHealthPlanCatalog(cdmCategory: String?, cdmRiskType: String?): DataEntity<HealthPlanCatalogEntity> {
        return healthPlanV2DataSource.getHealthPlanCatalog(cdmCategory, cdmRiskType)
    }

    /**
     * Hands over the whole DataEntity, not only its ConfigEntity, matching the
     * DataEntity<ConfigEntity> type that getHealthPlanConfigCache returns.
     */
    override suspend fun setHealthPlanConfigCache(result: DataEntity<ConfigEntity>) {
        healthPlanV2DataSource.setHealthPlanConfigCache(result)
    }

    override suspend fun getHealthPlanConfigCache(): DataEntity<ConfigEntity> {
        return healthPlanV2DataSource.getHealthPlanConfigCache()
    }

    /**
     * The week number is forwarded without any range check; any validation of subscriptionId or
     * week happens further down.
     */
    override suspend fun getHealthPlanMySubscription(subscriptionId: String, week: Int): DataEntity<HealthPlanSubscriptionEntity> {
        return healthPlanV2DataSource.getHealthPlanMySubscription(subscriptionId, week)
    }

    override suspend fun getHealthPlanPlans(): DataEntity<HealthPlanPlansEntity> {
        return healthPlanV2DataSource.getHealthPlanPlans()
    }

    /**
     * Unlike most reads here, this returns HealthPlanDetailResult rather than a DataEntity, so
     * callers handle that result shape directly.
     */
    override suspend fun getHealthPlanDetail(productId: String): HealthPlanDetailResult {
        return healthPlanV2DataSource.getHealthPlanDetail(productId)
    }

    /**
     * Returns a plain String; promoCode and userConsentAtUtc may be null and are forwarded
     * unchanged together with the EpCategory.
     */
    override suspend fun purchaseHealthPlan(code: String, promoCode: String?, epCategory: EpCategory, userConsentAtUtc: String?): String {
        return healthPlanV2DataSource.purchaseHealthPlan(code, promoCode, epCategory, userConsentAtUtc)
    }

    override suspend fun getHealthPlanActive(subscriptionId: String, date: String): DataEntity<HealthPlanActiveEntity> {
        return healthPlanV2DataSource.getHealthPlanActive(subscriptionId, date)
    }

    /**
     * Version and page go straight through and no paging state is kept here, so callers must track
     * which page they ask for.
     */
    override suspend fun searchMeal(keyword: String, version: String, page: Int): DataEntity<List<MealEntity>> {
        return healthPlanV2DataSource.searchMeal(keyword, version, page)
    }

    /**
     * The id list is forwarded whole; an empty list is not short-circuited in this class.
     */
    override suspend fun searchMealByIds(referenceIds: List<String>): DataEntity<List<MealEntity>> {
        return healthPlanV2DataSource.searchMealByIds(referenceIds)
    }

    /**
     * Takes dayNo before referenceCode, the reverse of the module, referenceCode, dayNo order used
     * by the patient meal and quota calls below.
     */
    override suspend fun getRecommendedMeals(dayNo: Int, referenceCode: String): DataEntity<List<RecommendedMealEntity>> {
        return healthPlanV2DataSource.getRecommendedMeals(dayNo, referenceCode)
    }

    /**
     * Returns DataEntity<Int>; what the Int holds is set by the data source.
     */
    override suspend fun logMeals(dayNo: Int, referenceCode: String, body: LogHealthPlanMealEntity): DataEntity<Int> {
        return healthPlanV2DataSource.logMeals(dayNo, referenceCode, body)
    }

    override suspend fun getPatientLoggedMeals(module: String, referenceCode: String, dayNo: Int): DataEntity<HealthPlanLoggedMealsEntity> {
        return healthPlanV2DataSource.getPatientLoggedMeals(module, referenceCode, dayNo)
    }

    /**
     * The domain name says by meal type, but the whole use-case parameter object is forwarded to
     * the data source's updatePatientLoggedMeals.
     */
    override suspend fun updatePatientLoggedMealsByMealType(params: UpdateHealthPlanLoggedMealsUseCase.UpdateHealthPlanLoggedMealsUseCaseParam): DataEntity<UpdateHealthPlanLoggedMealsEntity> {
        return healthPlanV2DataSource.updatePatientLoggedMeals(params)
    }

    override suspend fun getPatientRecommendedMeals(module: String, referenceCode: String, dayNo: Int): DataEntity<HealthPlanRecommendedMealsEntity> {
        return healthPlanV2DataSource.getPatientRecommendedMeals(module, referenceCode, dayNo)
    }

    override suspend fun getNutrientQuota(module: String, referenceCode: String, dayNo: Int): DataEntity<HealthPlanNutrientQuotaEntity> {
        return healthPlanV2DataSource.getNutrientQuota(module, referenceCode, dayNo)
    }

    /**
     * Returns the result entity directly instead of a DataEntity, so failures surface however the
     * data source reports them.
     */
    override suspend fun getValidationStartConsultation(param: HealthPlanValidateStartConsultRequestEntity): HealthPlanValidateStartConsultResultEntity {
        return healthPlanV2DataSource.getValidationStartConsultation(param)
    }

    /**
     * Exercise logs are read by referenceCode and dayNo, with no module argument, unlike the
     * patient meal calls.
     */
    override suspend fun getExerciseLogs(referenceCode: String, dayNo: Int): DataEntity<HealthPlanExerciseEntity> {
        return healthPlanV2DataSource.getExerciseLogs(referenceCode, dayNo)
    }

    /**
     * The use-case parameter object is forwarded whole, as with the logged-meals update.
     */
    override suspend fun updateExerciseLogs(params: UpdateHealthPlanExerciseUseCase.UpdateHealthPlanExerciseUseCaseParam): DataEntity<UpdateHealthPlanExerciseEntity> {
        return healthPlanV2DataSource.updateExerciseLogs(params)
    }
}

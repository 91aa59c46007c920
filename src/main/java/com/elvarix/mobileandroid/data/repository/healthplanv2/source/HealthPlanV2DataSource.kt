/*
 * Defines the data-layer contract for health plans, mirroring most HealthPlanV2Service calls but
 * in domain types. Most results are DataEntity wrappers, while product detail, purchase and
 * consultation validation return plain values. It also declares a config cache read/write pair and
 * guest-mode flags, so an implementation keeps local state alongside its network calls.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.source

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.cart.model.EpCategory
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

interface HealthPlanV2DataSource{
    suspend fun getHealthPlanActive(subscriptionId: String, date: String): DataEntity<HealthPlanActiveEntity>
    suspend fun getHealthPlanConfig(): DataEntity<ConfigEntity>
    suspend fun getHealthPlanMySubscription(subscriptionId: String, week: Int): DataEntity<HealthPlanSubscriptionEntity>
    /**
     * Takes no module argument, unlike getPatientRecommendedMeals, and yields a bare list rather
     * than a wrapper entity.
     */
    suspend fun getRecommendedMeals(
        dayNo: Int,
        referenceCode: String,
    ): DataEntity<List<RecommendedMealEntity>>
    suspend fun getHealthPlanPlans(): DataEntity<HealthPlanPlansEntity>
    suspend fun getHealthPlanCatalog(cdmCategory: String?, cdmRiskType: String?): DataEntity<HealthPlanCatalogEntity>
    suspend fun getHealthPlanDetail(productId: String): HealthPlanDetailResult
    /**
     * Returns a plain String, not a DataEntity. promoCode and userConsentAtUtc may be null, but
     * epCategory is required.
     */
    suspend fun purchaseHealthPlan(
        code: String,
        promoCode: String?,
        epCategory: EpCategory,
        userConsentAtUtc: String?
    ): String
    suspend fun getValidationStartConsultation(body: HealthPlanValidateStartConsultRequestEntity): HealthPlanValidateStartConsultResultEntity
    suspend fun searchMeal(keyword: String, version: String, page: Int): DataEntity<List<MealEntity>>
    /**
     * Takes the IDs as a list, while the service expects one pre-encoded string, so an
     * implementation has to join and encode them first.
     */
    suspend fun searchMealByIds(referenceIds: List<String>): DataEntity<List<MealEntity>>
    suspend fun getPatientLoggedMeals(module: String, referenceCode: String, dayNo: Int): DataEntity<HealthPlanLoggedMealsEntity>
    /**
     * Takes the use case's own parameter class, so changing
     * UpdateHealthPlanLoggedMealsUseCaseParam changes this contract; updateExerciseLogs is tied to
     * its use case the same way.
     */
    suspend fun updatePatientLoggedMeals(params: UpdateHealthPlanLoggedMealsUseCase.UpdateHealthPlanLoggedMealsUseCaseParam): DataEntity<UpdateHealthPlanLoggedMealsEntity>
    suspend fun getNutrientQuota(module: String, referenceCode: String, dayNo: Int): DataEntity<HealthPlanNutrientQuotaEntity>
    suspend fun getPatientRecommendedMeals(module: String, referenceCode: String, dayNo: Int): DataEntity<HealthPlanRecommendedMealsEntity>
    suspend fun getExerciseLogs(referenceCode: String, dayNo: Int): DataEntity<HealthPlanExerciseEntity>
    suspend fun updateExerciseLogs(params: UpdateHealthPlanExerciseUseCase.UpdateHealthPlanExerciseUseCaseParam): DataEntity<UpdateHealthPlanExerciseEntity>
    /**
     * The result is DataEntity<Int>, not the service's LogHealthPlanMealResponse, so only an
     * integer is carried back to callers.
     */
    suspend fun logMeals(dayNo: Int, referenceCode: String, body: LogHealthPlanMealEntity): DataEntity<Int>
    /**
     * The setter stores a whole DataEntity, so a cached config keeps its wrapper as well as the
     * ConfigEntity.
     */
    suspend fun getHealthPlanConfigCache(): DataEntity<ConfigEntity>
    suspend fun setHealthPlanConfigCache(result: DataEntity<ConfigEntity>)

    // Guest mode supporting
    suspend fun isFirstVisitHealthPlan(): Boolean
    /**
     * Takes no value, so it can only record one fixed state; clearHealthPlanGuestMode is the only
     * declared way to reset guest state.
     */
    suspend fun setFirstVisitHealthPlan()
    suspend fun clearHealthPlanGuestMode()
}

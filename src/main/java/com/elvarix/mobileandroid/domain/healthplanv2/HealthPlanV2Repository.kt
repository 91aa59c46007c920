/*
 * Declares the data operations the health plan v2 domain relies on: per-day meal and exercise
 * logs, recommended meals and nutrient quotas, meal search, plan catalog, detail and subscription
 * lookups, a config fetch with a separate cache pair, purchase, consultation validation and a
 * first-visit flag. Most calls return DataEntity wrappers, while detail, purchase, validation and
 * the flag return their own types. The two update methods take parameter classes nested in their
 * use cases, so this interface depends on those use cases.
 */
package com.elvarix.mobileandroid.domain.healthplanv2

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

interface HealthPlanV2Repository {
    /**
     * module defaults to "HEALTHPLAN", as it also does for getPatientRecommendedMeals and
     * getNutrientQuota, so callers usually pass only the reference code and day number.
     */
    suspend fun getPatientLoggedMeals(
        module: String = "HEALTHPLAN",
        referenceCode: String,
        dayNo: Int
    ): DataEntity<HealthPlanLoggedMealsEntity>

    suspend fun getPatientRecommendedMeals(
        module: String = "HEALTHPLAN",
        referenceCode: String,
        dayNo: Int
    ): DataEntity<HealthPlanRecommendedMealsEntity>

    /**
     * Unlike getPatientRecommendedMeals, this takes no module and returns a plain list, and its
     * parameters are ordered dayNo then referenceCode, the reverse of its neighbours.
     */
    suspend fun getRecommendedMeals(dayNo: Int, referenceCode: String): DataEntity<List<RecommendedMealEntity>>

    suspend fun updatePatientLoggedMealsByMealType(
        params: UpdateHealthPlanLoggedMealsUseCase.UpdateHealthPlanLoggedMealsUseCaseParam
    ): DataEntity<UpdateHealthPlanLoggedMealsEntity>

    suspend fun searchMealByIds(referenceIds: List<String>): DataEntity<List<MealEntity>>

    suspend fun searchMeal(keyword: String, version: String, page: Int): DataEntity<List<MealEntity>>

    suspend fun logMeals(
        dayNo: Int,
        referenceCode: String,
        body: LogHealthPlanMealEntity
    ): DataEntity<Int>

    suspend fun getExerciseLogs(
        referenceCode: String,
        dayNo: Int
    ): DataEntity<HealthPlanExerciseEntity>

    suspend fun updateExerciseLogs(
        params: UpdateHealthPlanExerciseUseCase.UpdateHealthPlanExerciseUseCaseParam
    ): DataEntity<UpdateHealthPlanExerciseEntity>

    suspend fun getHealthPlanPlans(): DataEntity<HealthPlanPlansEntity>

    /**
     * Both filters are nullable, so either one may be left out.
     */
    suspend fun getHealthPlanCatalog(
        cdmCategory: String?,
        cdmRiskType: String?
    ): DataEntity<HealthPlanCatalogEntity>

    /**
     * Returns HealthPlanDetailResult directly rather than a DataEntity, so callers handle outcomes
     * through that type.
     */
    suspend fun getHealthPlanDetail(productId: String): HealthPlanDetailResult

    suspend fun getHealthPlanConfig(): DataEntity<ConfigEntity>

    /**
     * The cache pair reads and stores a whole DataEntity<ConfigEntity>, the same type
     * getHealthPlanConfig returns, so a fetched result can be cached unchanged.
     */
    suspend fun getHealthPlanConfigCache(): DataEntity<ConfigEntity>

    suspend fun setHealthPlanConfigCache(result: DataEntity<ConfigEntity>)

    suspend fun getNutrientQuota(
        module: String = "HEALTHPLAN",
        referenceCode: String,
        dayNo: Int
    ): DataEntity<HealthPlanNutrientQuotaEntity>

    suspend fun getHealthPlanMySubscription(
        subscriptionId: String,
        week: Int
    ): DataEntity<HealthPlanSubscriptionEntity>

    /**
     * The date is passed as a String, so its format is set by the caller and the implementation,
     * not by this signature.
     */
    suspend fun getHealthPlanActive(
        subscriptionId: String,
        date: String
    ): DataEntity<HealthPlanActiveEntity>

    suspend fun clearHealthPlanGuestModeUspFlag()

    /**
     * promoCode and userConsentAtUtc are nullable and therefore optional, and the purchase result
     * comes back as a plain String.
     */
    suspend fun purchaseHealthPlan(
        code: String,
        promoCode: String?,
        epCategory: EpCategory,
        userConsentAtUtc: String?
    ): String

    suspend fun getValidationStartConsultation(
        param: HealthPlanValidateStartConsultRequestEntity
    ): HealthPlanValidateStartConsultResultEntity

    /**
     * setFirstVisitHealthPlan takes no argument, so callers cannot choose the value it stores.
     */
    suspend fun isFirstVisitHealthPlan(): Boolean
    suspend fun setFirstVisitHealthPlan()

}

/*
 * Implements the health plan data source by pairing remote service calls with local preference
 * storage and a config cache. Most methods build a request from domain input, call
 * HealthPlanV2Service and convert the response into a domain entity through mapper functions.
 * Onboarding state lives in shared preferences as a JSON list of patient ids plus a single boolean
 * flag. setFirstVisitHealthPlan rewrites both, and isFirstVisitHealthPlan only reads the flag. The
 * config cache is a separate store that is written and read on request and never filled by the
 * remote config call.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.source

import com.google.gson.Gson
import com.elvarix.mobileandroid.data.repository.healthplanv2.local.HealthPlanV2ConfigCachedStorage
import com.elvarix.mobileandroid.data.repository.healthplanv2.meal.mapper.toApiModel
import com.elvarix.mobileandroid.data.repository.healthplanv2.meal.mapper.toEntity
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.catalog.detail.HealthPlanDetailResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.request.DailyExerciseRequest
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.request.ExerciseEquipmentRequest
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.request.ExerciseRequest
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.request.PurchaseHealthPlanBody
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.request.UpdateHealthPlanExerciseBody
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.request.UpdateHealthPlanLoggedMealsBody
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.request.UpdateHealthPlanLoggedMealsRequestFoodItem
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.request.UpdateHealthPlanLoggedMealsRequestNutrientItem
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.response.toEntity
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.response.HealthPlanPlansResponse
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.response.HealthPlanSubscriptionMapper
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.response.toDto
import com.elvarix.mobileandroid.data.repository.healthplanv2.remote.HealthPlanV2Service
import com.elvarix.mobileandroid.data.repository.profile.local.ProfileDataLocal
import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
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
import com.elvarix.mobileandroid.utils.DataUtils
import javax.inject.Inject

/**
 * All dependencies are injected, so this class holds no mutable state of its own; persistent state
 * lives in the preferences and the cached storage.
 */
class HealthPlanV2DataSourceImpl @Inject constructor(
    private val healthPlanV2Service: HealthPlanV2Service,
    private val commonSharedPreferences: CommonSharedPreferences,
    private val healthPlanV2ConfigCachedStorage: HealthPlanV2ConfigCachedStorage,
    private val profileDataLocal: ProfileDataLocal
) : HealthPlanV2DataSource {

    /**
     * Returns the flag left by the latest setFirstVisitHealthPlan call, not a value computed for
     * the current user, so that method must run first. If it has never run, the result is false.
     */
    override suspend fun isFirstVisitHealthPlan(): Boolean {
        return commonSharedPreferences.getBool(HEALTH_PLAN_FIRST_VISIT, false)
    }

    /**
     * Records the current user as a visitor and sets the first-visit flag to true only if the user
     * was not in the list yet. Example: with ["A"] stored and patient id "B", "B" is added and the
     * flag becomes true, leaving ["A","B"]. The next call finds "B" and sets the flag to false.
     */
    override suspend fun setFirstVisitHealthPlan() {
        // The list is stored as a JSON string, defaulting to "[]" when the key is absent; a null
        // parse result becomes a new empty list so the add calls below always have a mutable
        // target.
        val savedVisitorCids = DataUtils.parseArrayData<MutableList<String>?>(
            Gson(), commonSharedPreferences.getString(HEALTH_PLAN_ONBOARDING_VISITOR_CID_LIST, "[]")
        ) ?: mutableListOf()
        val currentCid = profileDataLocal.getPatientId()
        // Both membership checks are taken before any add, so the flag written below reflects the
        // state before this call.
        val hasVisitedCurrentCid = savedVisitorCids.contains(currentCid)
        val hasVisitedGuest = savedVisitorCids.contains(HEALTH_PLAN_GUEST_CID)

        // Visitors without a patient id are tracked under a shared guest marker.
        if (currentCid.isNotEmpty()) {
            if (!hasVisitedCurrentCid) {
                savedVisitorCids.add(profileDataLocal.getPatientId())
            }
            // The flag is overwritten on every call, so it describes only the most recent user
            // passed through here.
            commonSharedPreferences.setBool(HEALTH_PLAN_FIRST_VISIT, !hasVisitedCurrentCid)
        } else {
            if (!hasVisitedGuest) {
                savedVisitorCids.add(HEALTH_PLAN_GUEST_CID)
            }
            // Guests share one marker, so after any guest has visited once, every later guest
            // without a patient id gets false until clearHealthPlanGuestMode removes the marker.
            commonSharedPreferences.setBool(HEALTH_PLAN_FIRST_VISIT, !hasVisitedGuest)
        }

        // The whole list is written back even when nothing was added; patient ids are never
        // removed here, so the list only grows.
        commonSharedPreferences.setString(
            HEALTH_PLAN_ONBOARDING_VISITOR_CID_LIST,
            Gson().toJson(savedVisitorCids)
        )
    }

    /**
     * Removes only the guest marker and leaves patient ids untouched. Example:
     * ["A","HEALTH_PLAN_GUEST_CID"] becomes ["A"], so the next guest call to
     * setFirstVisitHealthPlan reports a first visit again.
     */
    override suspend fun clearHealthPlanGuestMode() {
        val savedVisitorCids = DataUtils.parseArrayData<MutableList<String>?>(
            Gson(), commonSharedPreferences.getString(HEALTH_PLAN_ONBOARDING_VISITOR_CID_LIST, "[]")
        ) ?: mutableListOf()

        savedVisitorCids.removeIf { it == HEALTH_PLAN_GUEST_CID }
        commonSharedPreferences.setString(
            HEALTH_PLAN_ONBOARDING_VISITOR_CID_LIST,
            Gson().toJson(savedVisitorCids)
        )
    }

    /**
     * Fetches config remotely without touching the cache; callers store it with
     * setHealthPlanConfigCache if they want it cached.
     */
    override suspend fun getHealthPlanConfig(): DataEntity<ConfigEntity> {
        return healthPlanV2Service.getHealthPlanConfig().toEntity()
    }

    /**
     * Empty filter strings are turned into null, so "" and null reach the service in the same way.
     */
    override suspend fun getHealthPlanCatalog(
        cdmCategory: String?,
        cdmRiskType: String?
    ): DataEntity<HealthPlanCatalogEntity> {
        return healthPlanV2Service.getHealthPlanCatalog(
            cdmCategory = cdmCategory?.takeIf { it.isNotEmpty() },
            cdmRiskType = cdmRiskType?.takeIf { it.isNotEmpty() },
        ).toEntity()
    }

    /**
     * Passes the whole wrapper through, so a failed result is stored as given.
     */
    override suspend fun setHealthPlanConfigCache(result: DataEntity<ConfigEntity>) {
        healthPlanV2ConfigCachedStorage.addOrUpdateItem(result)
    }

    override suspend fun getHealthPlanConfigCache(): DataEntity<ConfigEntity> {
        return healthPlanV2ConfigCachedStorage.getItem()
    }

    /**
     * The raw response goes to HealthPlanSubscriptionMapper instead of an extension conversion
     * like most other methods.
     */
    override suspend fun getHealthPlanMySubscription(
        subscriptionId: String,
        week: Int
    ): DataEntity<HealthPlanSubscriptionEntity> {
        val response = healthPlanV2Service.getHealthPlanMySubscription(
            subscriptionId = subscriptionId,
            week = week
        )
        return HealthPlanSubscriptionMapper.map(response)
    }

    override suspend fun getHealthPlanPlans(): DataEntity<HealthPlanPlansEntity> {
        val response = healthPlanV2Service.getHealthPlanPlans()
        // The with block makes the companion object of the response type an implicit receiver for
        // the conversion call.
        return with(HealthPlanPlansResponse) { response.toEntity() }
    }

    override suspend fun getHealthPlanDetail(productId: String): HealthPlanDetailResult {
        val response = healthPlanV2Service.getHealthPlanDetail(productId)
        // Returns HealthPlanDetailResult directly rather than a DataEntity wrapper.
        return with(HealthPlanDetailResponse) { response.toMapEntity() }
    }

    /**
     * Only the order id from the purchase response is returned; every other field is dropped.
     */
    override suspend fun purchaseHealthPlan(
        code: String,
        promoCode: String?,
        epCategory: EpCategory,
        userConsentAtUtc: String?
    ): String {
        return healthPlanV2Service.purchaseHealthPlan(
            PurchaseHealthPlanBody(
                code = code,
                promoCode = promoCode,
                epCategory = epCategory.name,
                userConsentAtUtc = userConsentAtUtc
            )
        ).orderId
    }

    override suspend fun getHealthPlanActive(
        subscriptionId: String,
        date: String
    ): DataEntity<HealthPlanActiveEntity> {
        return healthPlanV2Service.getHealthPlanActive(subscriptionId, date).toEntity()
    }

    override suspend fun searchMeal(
        keyword: String,
        version: String,
        page: Int
    ): DataEntity<List<MealEntity>> {
        return healthPlanV2Service.searchMeal(keyword, version, page).toEntity()
    }

    /**
     * An empty id list returns a successful empty result without any network call. Otherwise ids
     * are sent as one comma-joined string: ["a","b"] becomes "a,b".
     */
    override suspend fun searchMealByIds(referenceIds: List<String>): DataEntity<List<MealEntity>> {
        if (referenceIds.isEmpty()) return DataEntity(isSuccess = true, data = emptyList())

        return healthPlanV2Service
            .searchMealByIds(referenceIds.joinToString(","))
            .toEntity()
    }

    override suspend fun getRecommendedMeals(
        dayNo: Int,
        referenceCode: String
    ): DataEntity<List<RecommendedMealEntity>> {
        return healthPlanV2Service
            .getRecommendedMeals(dayNo, referenceCode)
            .toEntity()
    }

    /**
     * The domain body is converted with toApiModel before sending, and the response maps to a
     * DataEntity of Int.
     */
    override suspend fun logMeals(
        dayNo: Int,
        referenceCode: String,
        body: LogHealthPlanMealEntity
    ): DataEntity<Int> {
        return healthPlanV2Service
            .logMeals(
                dayNo = dayNo,
                referenceCode = referenceCode,
                body = body.toApiModel()
            )
            .toEntity()
    }

    override suspend fun getExerciseLogs(referenceCode: String, dayNo: Int): DataEntity<HealthPlanExerciseEntity> {
        return healthPlanV2Service.getLoggedExercises(
            referenceCode = referenceCode,
            dayNo = dayNo,
        ).toEntity()
    }

    /**
     * Rebuilds the nested use-case params (daily groups, exercises, equipment) as request objects
     * field by field. A field added to the params must be copied here as well, or it is never
     * sent.
     */
    override suspend fun updateExerciseLogs(
        params: UpdateHealthPlanExerciseUseCase.UpdateHealthPlanExerciseUseCaseParam
    ): DataEntity<UpdateHealthPlanExerciseEntity> {
        return healthPlanV2Service.updateLoggedExercises(
            referenceCode = params.referenceCode,
            dayNo = params.dayNo,
            body = UpdateHealthPlanExerciseBody(
                isCompleted = params.isCompleted,
                dailyExercises = params.dailyExercises.map {
                    // Each daily group keeps its type code and name, and its exercise list is
                    // mapped item by item, so order and count match the params.
                    DailyExerciseRequest(
                        typeCode = it.typeCode,
                        typeName = it.typeName,
                        exercises = it.exercises.map { item ->
                            ExerciseRequest(
                                referenceId = item.referenceId,
                                name = item.name,
                                activityId = item.activityId,
                                categoryCode = item.categoryCode,
                                categoryName = item.categoryName,
                                imageUrlPath = item.imageUrlPath,
                                videoUrlPath = item.videoUrlPath,
                                mets = item.mets,
                                setDuration = item.setDuration,
                                sets = item.sets,
                                reps = item.reps,
                                setCalories = item.setCalories,
                                completedSets = item.completedSets,
                                equipments = item.equipments.map { equipment ->
                                    ExerciseEquipmentRequest(equipment.name, equipment.imageUrlPath)
                                },
                                dataSource = item.dataSource
                            )
                        }
                    )
                }
            )
        ).toEntity()
    }

    override suspend fun getPatientLoggedMeals(
        module: String,
        referenceCode: String,
        dayNo: Int
    ): DataEntity<HealthPlanLoggedMealsEntity> {
        return healthPlanV2Service.getPatientLoggedMeals(
            module = module,
            referenceCode = referenceCode,
            dayNo = dayNo,
        ).toEntity()
    }

    /**
     * The body carries a single typeCode with its foods, so one call updates the foods of that one
     * type. Foods and their nutrients are copied field by field into request items, in the same
     * order.
     */
    override suspend fun updatePatientLoggedMeals(
        params: UpdateHealthPlanLoggedMealsUseCase.UpdateHealthPlanLoggedMealsUseCaseParam
    ): DataEntity<UpdateHealthPlanLoggedMealsEntity> {
        return healthPlanV2Service.updatePatientLoggedMealsByMealType(
            module = params.module,
            referenceCode = params.referenceCode,
            dayNo = params.dayNo,
            body = UpdateHealthPlanLoggedMealsBody(
                typeCode = params.typeCode,
                foods = params.foods.map { food ->
                    UpdateHealthPlanLoggedMealsRequestFoodItem(
                        referenceId = food.referenceId,
                        name = food.name,
                        servingId = food.servingId,
                        servingQuantity = food.servingQuantity,
                        servingUnit = food.servingUnit,
                        nutrients = food.nutrients.map { nutrient ->
                            UpdateHealthPlanLoggedMealsRequestNutrientItem(
                                nutrientType = nutrient.nutrientType,
                                amount = nutrient.amount
                            )
                        },
                        dataSource = food.dataSource
                    )
                }
            )
        ).toEntity()
    }

    override suspend fun getPatientRecommendedMeals(
        module: String,
        referenceCode: String,
        dayNo: Int
    ): DataEntity<HealthPlanRecommendedMealsEntity> {
        return healthPlanV2Service.getPatientRecommendedMeals(
            module = module,
            referenceCode = referenceCode,
            dayNo = dayNo,
        ).toEntity()
    }

    override suspend fun getNutrientQuota(
        module: String,
        referenceCode: String,
        dayNo: Int
    ): DataEntity<HealthPlanNutrientQuotaEntity> {
        return healthPlanV2Service.getNutrientQuotaByMealType(
            module = module,
            referenceCode = referenceCode,
            dayNo = dayNo,
        ).toEntity()
    }

    /**
     * Returns the converted entity directly instead of a DataEntity; the domain request is turned
     * into a DTO before sending.
     */
    override suspend fun getValidationStartConsultation(
        body: HealthPlanValidateStartConsultRequestEntity
    ): HealthPlanValidateStartConsultResultEntity {
        val response = healthPlanV2Service.getValidationStartConsultation(
            body = body.toDto()
        )
        return response.toEntity()
    }

    /**
     * Preference keys used by the visit-tracking methods; changing a key makes previously stored
     * visit data unreadable under the new key.
     */
    companion object {
        private const val HEALTH_PLAN_FIRST_VISIT = "health_plan_first_visit"
        private const val HEALTH_PLAN_ONBOARDING_VISITOR_CID_LIST =
            "health_plan_onboarding_visitor_cid_list"
        /**
         * Stored in the same list as real patient ids, so a patient id equal to this text would
         * collide with the guest marker.
         */
        private const val HEALTH_PLAN_GUEST_CID = "HEALTH_PLAN_GUEST_CID"
    }
}

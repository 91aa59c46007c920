/*
 * Describes the JSON shape of a logged-meals reply as nested Gson models: meals hold foods, and
 * foods hold nutrient amounts.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

data class HealthPlanLoggedMealsResponse(
    @SerializedName("meals") val meals: List<HealthPlanLoggedMealsResponseItem>,
) {

    data class HealthPlanLoggedMealsResponseItem(
        @SerializedName("type_code") val typeCode: String,
        @SerializedName("type_name") val typeName: String,
        @SerializedName("foods") val foods: List<HealthPlanLoggedMealsResponseFoodItem>
    )

    /**
     * Gson fills these by reflection, so a key absent from the JSON can leave a non-null property
     * null, and the mapper reads every field directly.
     */
    data class HealthPlanLoggedMealsResponseFoodItem(
        @SerializedName("reference_id") val referenceId: String,
        @SerializedName("name") val name: String,
        @SerializedName("serving_id") val servingId: String,
        @SerializedName("serving_quantity") val servingQuantity: Double,
        @SerializedName("serving_unit") val servingUnit: String,
        @SerializedName("nutrients") val nutrients: List<HealthPlanLoggedMealsResponseNutrientItem>,
        @SerializedName("data_source") val dataSource: String
    )

    /**
     * The amount carries no unit, so the nutrient's kind comes only from nutrientType.
     */
    data class HealthPlanLoggedMealsResponseNutrientItem(
        @SerializedName("nutrient_type") val nutrientType: String,
        @SerializedName("amount") val amount: Double
    )

}

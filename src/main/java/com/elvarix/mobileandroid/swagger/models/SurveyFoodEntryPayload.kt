package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * FOOD_ENTRY question codetypes (Intake of fluids, Intake of food) input value payload
 * @param foodId Food ID for FOOD_ENTRY codetypes (Intake of fluids, Intake of food)
 * @param intakeUnit Intake unit. Possible values are MILLILITER, GRAM
 * @param intakeAmount Intake amount
 * @param caloriesInKcal Calories in Kcal
 * @param carbohydrateInGrams Carbohydrates in grams
 * @param proteinInGrams Protein in grams
 * @param fatInGrams Fat in grams
 * @param fiberInGrams Fiber in grams
 */


data class SurveyFoodEntryPayload (

    /* Food ID for FOOD_ENTRY codetypes (Intake of fluids, Intake of food) */
    @SerializedName("foodId")
    val foodId: kotlin.String,

    /* Intake unit. Possible values are MILLILITER, GRAM */
    @SerializedName("intakeUnit")
    val intakeUnit: SurveyFoodEntryPayload.IntakeUnit,

    /* Intake amount */
    @SerializedName("intakeAmount")
    val intakeAmount: java.math.BigDecimal? = null,

    /* Calories in Kcal */
    @SerializedName("caloriesInKcal")
    val caloriesInKcal: java.math.BigDecimal? = null,

    /* Carbohydrates in grams */
    @SerializedName("carbohydrateInGrams")
    val carbohydrateInGrams: java.math.BigDecimal? = null,

    /* Protein in grams */
    @SerializedName("proteinInGrams")
    val proteinInGrams: java.math.BigDecimal? = null,

    /* Fat in grams */
    @SerializedName("fatInGrams")
    val fatInGrams: java.math.BigDecimal? = null,

    /* Fiber in grams */
    @SerializedName("fiberInGrams")
    val fiberInGrams: java.math.BigDecimal? = null

) {

    /**
     * Intake unit. Possible values are MILLILITER, GRAM
     * Values: mILLILITER,gRAM
     */
    enum class IntakeUnit(val value: kotlin.String){

        /**
         * Gson reads and writes the JSON string given in this annotation, not the constant name or
         * the value property, so the two strings must stay identical. An intake unit string other
         * than these two deserializes to null, even though intakeUnit is declared non-null,
         * because Gson does not check Kotlin nullability.
         */
        @SerializedName(value = "MILLILITER")
        mILLILITER("MILLILITER"),

        @SerializedName(value = "GRAM")
        gRAM("GRAM");
    }


}

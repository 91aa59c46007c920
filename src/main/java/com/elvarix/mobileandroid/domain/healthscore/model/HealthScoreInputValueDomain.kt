/*
 * Carries the state and value of one survey input. Every field is nullable and defaults to null,
 * so callers can pass any subset by name.
 */
package com.elvarix.mobileandroid.domain.healthscore.model

import com.elvarix.mobileandroid.domain.fatsecret.model.FoodEntryAnswer

class HealthScoreInputValueDomain(
    val code: String? = null,
    val completed: Boolean? = null,
    val type: String? = null,
    val selectedKeyValue: String? = null,
    val time: String? = null,
    val numericValue: Double? = null,
    val multiSelectValues: List<SurveyMultiSelectInputValueDomain>? = null,
    val foodEntries: List<FoodEntryAnswer>? = null,
)

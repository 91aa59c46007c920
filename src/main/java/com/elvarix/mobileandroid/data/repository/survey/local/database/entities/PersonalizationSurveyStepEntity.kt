/*
 * Pairs a user's email with a survey step number, which defaults to step 1.
 */
package com.elvarix.mobileandroid.data.repository.survey.local.database.entities

class PersonalizationSurveyStepEntity(
    val email: String,
    val step: Int = 1,
)

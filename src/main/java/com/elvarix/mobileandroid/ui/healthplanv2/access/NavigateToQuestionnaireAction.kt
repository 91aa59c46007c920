/*
 * A callback that opens the questionnaire screen for a subscription. It passes the subscription
 * id, the survey's assessment code and the plan type's name as navigation arguments.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import com.elvarix.mobileandroid.ui.healthplanv2.questionnaire.HealthPlanQuestionnaireFragmentArgs

internal class NavigateToQuestionnaireAction(
    private val navController: NavController?,
    private val subscriptionId: String,
    private val survey: HealthPlanSubscriptionEntity.Subscription.Survey,
    private val preAssessmentPlanType: Product.Type,
) : () -> Unit {

    override fun invoke() {
        // When navController is null, the safe call skips navigation and the action does nothing.
        // The argument order must match the constructor of HealthPlanQuestionnaireFragmentArgs.
        navController?.navigate(
            R.id.healthPlanQuestionnaireFragment,
            HealthPlanQuestionnaireFragmentArgs(
                subscriptionId,
                survey.questionnaireAssessmentCode,
                preAssessmentPlanType.name,
            ).toBundle()
        )
    }
}

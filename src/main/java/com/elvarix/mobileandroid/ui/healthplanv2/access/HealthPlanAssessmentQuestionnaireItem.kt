/*
 * Renders the assessment questionnaire step for a subscription inside a lazy list item. The
 * composable invoke draws StepAssessmentQuestionnaire only when a survey is present and emits
 * nothing otherwise. The title, description and button text come from getCopySection, using the
 * config contents, a copy key and userFirstName. A take-survey click runs a
 * NavigateToQuestionnaireAction built from navController, subscriptionId, the survey and the plan
 * type.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ServicesType
import com.elvarix.mobileandroid.domain.healthplanv2.entity.SurveyServicesStatus
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.StepAssessmentQuestionnaire

class HealthPlanAssessmentQuestionnaireItem(
    private val dataSubscriptionServices: List<HealthPlanSubscriptionEntity.Subscription.Services>,
    private val dataSubscriptionSurvey: HealthPlanSubscriptionEntity.Subscription.Survey?,
    private val context: Context,
    private val userFirstName: String,
    private val stateConfig: State<DataEntity<ConfigEntity>>,
    private val navController: NavController?,
    private val subscriptionId: String,
    private val preAssessmentPlanType: Product.Type?,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Both flags scan the services list, comparing each type string with an enum constant's
        // name, and together they set isUseStepProgress. Example: a list holding only a LAB_TEST
        // service gives haveConsultation false and haveLabTest true, so isUseStepProgress is true.
        // An empty list gives false.
        val haveConsultation: Boolean =
            dataSubscriptionServices.any { it.type == ServicesType.CONSULTATION.name }
        val haveLabTest: Boolean =
            dataSubscriptionServices.any { it.type == ServicesType.LAB_TEST.name }

        // Inside this branch the smart cast lets dataSubscriptionSurvey be read as non-null for
        // its status, code and navigation action.
        if (dataSubscriptionSurvey != null) {
            // Expects stateConfig to already hold a ConfigEntity; otherwise the cast, repeated for
            // each of the three copy lookups, throws. Reading stateConfig.value during composition
            // makes this item recompose when the config state changes. isCompleted holds only when
            // the status string equals COMPLETED's name. A null preAssessmentPlanType falls back
            // to Product.Type.UNKNOWN.
            StepAssessmentQuestionnaire(
                title = getCopySection(
                    context,
                    (stateConfig.value.data as ConfigEntity).contents,
                    "ASSESSMENT_QUESTIONNAIRE_TITLE",
                    userFirstName
                ),
                description = getCopySection(
                    context,
                    (stateConfig.value.data as ConfigEntity).contents,
                    "ASSESSMENT_QUESTIONNAIRE_DESCRIPTION",
                    userFirstName
                ),
                btnTitle = getCopySection(
                    context,
                    (stateConfig.value.data as ConfigEntity).contents,
                    "ASSESSMENT_QUESTIONNAIRE_BUTTON",
                    userFirstName
                ),
                isCompleted = dataSubscriptionSurvey.status == SurveyServicesStatus.COMPLETED.name,
                isUseStepProgress = haveConsultation || haveLabTest,
                questionCode = dataSubscriptionSurvey.questionnaireAssessmentCode,
                onCLickTakeSurvey = NavigateToQuestionnaireAction(
                    navController,
                    subscriptionId,
                    dataSubscriptionSurvey,
                    preAssessmentPlanType ?: Product.Type.UNKNOWN
                )
            )
        }
    }
}

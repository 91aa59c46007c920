package com.elvarix.mobileandroid.ui.healthplanv2.access

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ServicesType
import com.elvarix.mobileandroid.domain.healthplanv2.entity.SurveyServicesStatus
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.StepAssessmentQuestionnaire

/**
 * Lazy-list item content that shows the assessment questionnaire step. The scope, composer and
 * change-flag arguments are never read.
 */
class HealthPlanAssessmentQuestionnaireItem(
    private val dataSubscriptionServices: List<HealthPlanSubscriptionEntity.Subscription.Services>,
    private val dataSubscriptionSurvey: HealthPlanSubscriptionEntity.Subscription.Survey?,
    private val context: Context,
    private val userFirstName: String,
    private val stateConfig: State<DataEntity<ConfigEntity>>,
    private val navController: NavController?,
    private val subscriptionId: String,
    private val preAssessmentPlanType: Product.Type?,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // Service types are matched against the enum names exactly. A type string with different
        // case or spelling counts as neither consultation nor lab test.
        val haveConsultation: Boolean =
            dataSubscriptionServices.any { it.type == ServicesType.CONSULTATION.name }
        val haveLabTest: Boolean =
            dataSubscriptionServices.any { it.type == ServicesType.LAB_TEST.name }

        // When the subscription has no survey, this item shows nothing.
        if (dataSubscriptionSurvey != null) {
            // The cast throws if the config state holds no data, so this item must only be shown
            // after the config has loaded. The questionnaire counts as complete only when the
            // status equals COMPLETED exactly.
            StepAssessmentQuestionnaire(
                title = getCopySection(
                    context,
                    (stateConfig.value.data as ConfigEntity).contents,
                    "ASSESSMENT_QUESTIONNAIRE_TITLE",
                    userFirstName
                ),
                statement = getCopySection(
                    context,
                    (stateConfig.value.data as ConfigEntity).contents,
                    "ASSESSMENT_QUESTIONNAIRE_DESCRIPTION",
                    userFirstName
                ),
                textButton = getCopySection(
                    context,
                    (stateConfig.value.data as ConfigEntity).contents,
                    "ASSESSMENT_QUESTIONNAIRE_BUTTON",
                    userFirstName
                ),
                hasCompleteQuestionnaire = dataSubscriptionSurvey.status == SurveyServicesStatus.COMPLETED.name,
                haveActiveService = haveConsultation || haveLabTest,
                questionnaireCode = dataSubscriptionSurvey.questionnaireAssessmentCode,
                navigationLambda = AssessmentQuestionnaireAction(
                    navController,
                    subscriptionId,
                    dataSubscriptionSurvey,
                    preAssessmentPlanType
                )
            )
        }
    }
}

/*
 * Renders two read-only rating cards for a lab-test order detail screen: a service card showing
 * five stars, and an agent card that can split into first-sample and second-sample sections. Both
 * cards read the first survey question's text and the matching survey result. When the question
 * list is empty, they fall back to default entities and a string resource. Taps on the main areas
 * launch a coroutine that waits 200 ms before calling the callback. The second-sample area calls
 * its callback immediately. The agent card shows its second section only when isShowAgentRating
 * accepts an agent's visit status.
 */
package com.elvarix.mobileandroid.ui.orderdetail.components.labtest

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveyOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveyResultDetailEntity
import com.elvarix.mobileandroid.ui.diagnostics.model.HomeServiceOrderStatus
import com.elvarix.mobileandroid.ui.diagnostics.rating.AgentRatingSection
import com.elvarix.mobileandroid.utils.rippleClickable
import com.galralin.patient.R as PatientR

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Draws the service rating card: the first feedback question as a title, a lab-test icon, then a
 * star row filled according to the first order rating; the whole card is one click target.
 */
@Composable
fun ServiceRatingComponent(
    surveyOrder: SurveyOrderDetailEntity = SurveyOrderDetailEntity.DEFAULT_SURVEY,
    surveyResult: SurveyResultDetailEntity = SurveyResultDetailEntity.DEFAULT,
    onClickRating: () -> Unit = {}
) {
    // The scope is tied to this composition, so a pending delayed callback is cancelled if the
    // card leaves composition before the 200 ms elapse.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .rippleClickable {
                // The callback runs on the remembered scope after a 200 ms suspend, not inside the
                // click handler itself.
                scope.launch {
                    delay(200)
                    onClickRating.invoke()
                }
            },
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Item Layanan
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // Uses the first question's surveyDesc, and falls back to the service-type string when
            // the question list is empty or that entry yields no description.
            ElvarixStandardText(
                text = surveyOrder.ratingFeedbackQuestion.getOrNull(0)?.surveyDesc
                    ?: stringResource(id = R.string.order_detail_service_type),
                fontWeight = FontWeight.SemiBold,
                fontSize = 14.sp,
                lineHeight = 20.sp
            )

            // -- rating bar layanan --- //
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(colorResource(id = PatientR.color.bg_labtest_reco_card))
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_labtest),
                        contentDescription = null,
                        modifier = Modifier.size(26.dp)
                    )
                }

                // Only the first order result counts; with no results the rating is 0 and every
                // star is grey.
                val rating = surveyResult.order.getOrNull(0)?.rating ?: 0

                // Star index runs 0..4 and is filled when it is below rating. For example, a
                // rating of 3 colours stars 0, 1 and 2 yellow and leaves 3 and 4 grey; any rating
                // of 5 or more fills all five.
                repeat(5) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_rating),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = colorResource(id = if (it < rating) PatientR.color.primary_yellow else PatientR.color.sys_grey_2)
                    )
                }
            }
            // -- end of rating bar layanan --- //
        }
    }
}

/**
 * Draws the agent rating card. The top area always shows the first-visit agent with its rating.
 * When a qualifying second visit exists, a divider and a second-sample area follow. The two areas
 * have separate click callbacks.
 */
@Composable
fun AgentRatingComponent(
    surveyAgent: SurveyOrderDetailEntity = SurveyOrderDetailEntity.DEFAULT_SURVEY,
    surveyResult: SurveyResultDetailEntity = SurveyResultDetailEntity.DEFAULT,
    agentInfo: List<LabTestOrderDetailEntity.AgentInfo> = listOf(),
    agentLocation: String,
    onClickRating: () -> Unit = {},
    onClickRatingSecondVisit: () -> Unit = {}
) {
    // True only if at least one agent is flagged secondVisit and its visit status maps to a
    // collected-or-later status. A second-visit agent still pending keeps the card to a single
    // section.
    val isShowSecondAgentRating: Boolean = agentInfo.any { it.secondVisit && isShowAgentRating(it.visitStatus) }
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top
    ) {
        // The first-visit area repeats the service card's 200 ms delayed callback on the shared
        // scope.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .rippleClickable {
                    scope.launch {
                        delay(200)
                        onClickRating.invoke()
                    }
                },
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Item Layanan
            Column(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 16.dp,
                    bottom = if (isShowSecondAgentRating) 8.dp else 16.dp
                )
            ) {
                // The question title falls back exactly as in the service card, so both cards show
                // the service-type string when no question is present.
                ElvarixStandardText(
                    text = surveyAgent.ratingFeedbackQuestion.getOrNull(0)?.surveyDesc
                        ?: stringResource(id = R.string.order_detail_service_type),
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    modifier = Modifier.padding(bottom = 8.dp)
                )

                // -- rating bar layanan --- //
                if (isShowSecondAgentRating){
                    // The first-sample label appears only when the second section is shown, so a
                    // single-visit order shows no sample labels.
                    ElvarixStandardText(
                        text = stringResource(id = R.string.order_reschedule_home_service_label_first_sample),
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 12.sp,
                        lineHeight = 20.sp,
                        color = colorResource(id = PatientR.color.sys_grey_5),
                        modifier = Modifier.padding(bottom = 8.dp)
                    )
                }

                // Agent details and survey ratings are filtered independently by their own
                // second-visit flags. Only index 0 of each list is used, so the name, photo and
                // rating are paired by position rather than by any shared id.
                val labTestAgentList = agentInfo.filter { !it.secondVisit }
                val agentList = surveyResult.agent.filter { !it.isSecondVisit }

                // Empty filtered lists give an empty name and photo and a rating of 0, so the
                // section still renders without an agent.
                AgentRatingSection(
                    agentName = if (labTestAgentList.isNotEmpty()) labTestAgentList[0].agentName else "",
                    imageUrl = if (labTestAgentList.isNotEmpty()) labTestAgentList[0].agentPhoto else "",
                    imageSize = 40.dp,
                    subtitleFontSize = 12.sp,
                    agentLocation = agentLocation,
                    valueRating = if (agentList.isNotEmpty()) agentList[0].rating else 0,
                )
                // -- end of rating bar layanan --- //
            }
        }

        // Item Petugas/Agent
        if (isShowSecondAgentRating){
            // The divider separates the first- and second-sample sections and is drawn only when
            // the second section exists.
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(id = PatientR.color.sys_grey_2),
                thickness = 1.dp
            )

            // This area invokes its callback directly on tap, without the delayed coroutine used
            // for the first-visit area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .rippleClickable { onClickRatingSecondVisit.invoke() }
            ) {
                Column(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 8.dp,
                        bottom = 16.dp,
                    )
                ) {
                    ElvarixStandardText(
                        text = stringResource(id = R.string.order_reschedule_home_service_label_second_sample),
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 12.sp,
                        lineHeight = 20.sp,
                        color = colorResource(id = PatientR.color.sys_grey_5),
                        modifier = Modifier.padding(bottom = 8.dp)
                    )

                    // The same filters are applied with the flags inverted, selecting the first
                    // second-visit agent and the first second-visit rating.
                    val labTestAgentList = agentInfo.filter { it.secondVisit }
                    val agentList = surveyResult.agent.filter { it.isSecondVisit }

                    AgentRatingSection(
                        agentName = if (labTestAgentList.isNotEmpty()) labTestAgentList[0].agentName else "",
                        imageUrl = if (labTestAgentList.isNotEmpty()) labTestAgentList[0].agentPhoto else "",
                        imageSize = 40.dp,
                        subtitleFontSize = 12.sp,
                        agentLocation = agentLocation,
                        valueRating = if (agentList.isNotEmpty()) agentList[0].rating else 0,
                    )

                }
            }
        }
    }
}

/**
 * Uppercases the raw status before lookup, so "collected" and "COLLECTED" resolve alike. It
 * accepts exactly four statuses: COLLECTED, AT_BRANCH, COMPLETE and CLOSE.
 */
private fun isShowAgentRating(agentVisitStatus: String): Boolean {
    val status = HomeServiceOrderStatus.getValueOf(
        status = agentVisitStatus.uppercase()
    )
    // Membership in this list decides the result; any status that resolves to something else
    // returns false.
    return listOf(
        HomeServiceOrderStatus.COLLECTED,
        HomeServiceOrderStatus.AT_BRANCH,
        HomeServiceOrderStatus.COMPLETE,
        HomeServiceOrderStatus.CLOSE
    ).contains(status)
}

/**
 * Previews the service card using only default survey entities, which exercises the fallback title
 * and star rendering.
 */
@Preview
@Composable
fun ServiceRatingComponentPreview() {
    ServiceRatingComponent()
}

@Preview
@Composable
fun AgentRatingComponentPreview() {
    // Previews the agent card with the default survey result, one agent whose status string is the
    // literal "visitStatus", and a fixed location.
    AgentRatingComponent(
        surveyResult = SurveyResultDetailEntity.DEFAULT,
        agentInfo = arrayListOf(
            LabTestOrderDetailEntity.AgentInfo(
                false,
                "hsId",
                "agentId",
                "roomId",
                "agentName",
                "visitStatus",
                "",
                ""
            )
        ),
        agentLocation = "Bandung"
    )
}

/*
 * Draws one numbered step of a health-plan timeline for scheduling a lab test, next to a card that
 * reflects the test's progress. StepAssessmentScheduleLabTest draws the step badge and an optional
 * connector, then passes the same service data and all four click callbacks to
 * CardAssessmentScheduleLabTest. The card reads the service's status string and chooses what to
 * show: a schedule button, a booked-appointment section, or a view-result button.
 * isSurveyCompleted controls the active or grey styling and the scheduling button's enabled flag.
 * CardLabTestDetail is reached only through the card's booked branch and shows the clinic, the lab
 * sub type and the appointment date.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.SurveyServicesStatus
import com.elvarix.mobileandroid.utils.toLocalDate
import com.elvarix.mobileandroid.utils.toStringFormat
import com.galralin.patient.R as PatientR

/**
 * Step colours come from two different inputs: the badge follows isSurveyCompleted, while the
 * connector follows the service status. A step can therefore show a grey badge with an accent
 * connector, or an accent badge with a grey connector.
 */
@Composable
fun StepAssessmentScheduleLabTest(
   data: HealthPlanSubscriptionEntity.Subscription.Services, isSurveyCompleted: Boolean,
   isUseStepProgress: Boolean,
   noIndex: Int,
   title: String,
   description: String,
   btnTitle: String,
   onCLickDetailLabTest: () -> Unit,
   onCLickBookingInfo: () -> Unit,
   onCLickScheduleLabTest: () -> Unit,
   onCLickLabTestResult: () -> Unit,
) {
   // The status is compared as a string with the enum's name. So every status except "INCOMPLETE"
   // gives the connector the accent colour, including BOOKED, COMPLETED and any unrecognised
   // value.
   val isIncomplete = data.status == SurveyServicesStatus.INCOMPLETE.name
   // Height is set to IntrinsicSize.Max so the row is measured to its tallest child, which is
   // normally the card. Without it, the connector's fillMaxHeight would have no bounded height to
   // fill and could not stretch alongside the card.
   Row(
      Modifier
         .fillMaxWidth()
         .height(IntrinsicSize.Max)
   ) {
      Column(
         Modifier.padding(start = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)
      ) {
         // The 24dp circular badge prints noIndex exactly as given; for example, 2 becomes "2".
         // Nothing here checks its range.
         Box(
            modifier = Modifier
               .size(24.dp)
               .background(
                  color = if (isSurveyCompleted) colorResource(PatientR.color.accent_color) else colorResource(
                     PatientR.color.sys_grey_2
                  ), shape = CircleShape
               ), contentAlignment = Alignment.Center,
         ) {
            ElvarixStandardText(
               noIndex.toString(),
               modifier = Modifier.align(Alignment.Center),
               fontSize = 12.sp,
               fontWeight = FontWeight.SemiBold,
               lineHeight = 18.sp,
               color = colorResource(
                  PatientR.color.primary_white
               ),
               textAlign = TextAlign.Center
            )
         }
         // Connector line towards the next step
         if (isUseStepProgress) {
            // The 1dp connector fills the height the row gets from its intrinsic measurement. When
            // isUseStepProgress is false, only the badge is drawn in this column.
            Box(
               Modifier
                  .width(1.dp)
                  .fillMaxHeight()
                  .align(Alignment.CenterHorizontally)
                  .background(
                     color = if (!isIncomplete) colorResource(PatientR.color.accent_color) else colorResource(
                        PatientR.color.sys_grey_2
                     )
                  )
            )
         }
      }

      // The card receives everything except the step-layout inputs (isUseStepProgress and
      // noIndex), so it can also be used without the timeline column.
      CardAssessmentScheduleLabTest(
         data,
         isSurveyCompleted,
         title,
         description,
         btnTitle,
         onCLickDetailLabTest,
         onCLickBookingInfo,
         onCLickScheduleLabTest,
         onCLickLabTestResult
      )
   }
}


/**
 * The card has three outcomes from the status string. COMPLETED shows a check icon and a
 * view-result button. BOOKED shows a check icon, a divider and the appointment details, with no
 * bottom button. Any other value shows the schedule button, which is enabled only when the survey
 * is completed.
 */
@Composable
fun CardAssessmentScheduleLabTest(
   data: HealthPlanSubscriptionEntity.Subscription.Services,
   isSurveyCompleted: Boolean,
   title: String,
   description: String,
   btnTitle: String,
   onCLickDetailLabTest: () -> Unit,
   onCLickBookingInfo: () -> Unit,
   onCLickScheduleLabTest: () -> Unit,
   onCLickLabTestResult: () -> Unit,
) {
   // Both flags come from string equality with enum names, so at most one of them is true. An
   // unexpected status leaves both false and falls into the scheduling branch.
   val isLabTestCompleted = data.status == SurveyServicesStatus.COMPLETED.name
   val isLabTestBooked = data.status == SurveyServicesStatus.BOOKED.name
   Box(
      modifier = Modifier.padding(bottom = 8.dp),
      contentAlignment = Alignment.TopStart
   ) {
      Card(
         modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
         shape = RoundedCornerShape(8.dp),
         elevation = 16.dp
      ) {
         Column(
            modifier = Modifier
               .fillMaxWidth()
               .padding(16.dp)
         ) {
            Row {
               // The header icon switches to its non-active drawable until the survey is
               // completed, matching the grey title and description below.
               Image(
                  painter = if (isSurveyCompleted) painterResource(id = R.drawable.ic_assesment_schedule_lab_test) else painterResource(
                     id = R.drawable.ic_assesment_schedule_lab_test_non_active
                  ),
                  contentDescription = null,
                  modifier = Modifier
                     .size(32.dp)
                     .align(Alignment.CenterVertically)
               )
               Column(
                  modifier = Modifier
                     .weight(1f)
                     .padding(horizontal = 8.dp)
                     .align(Alignment.CenterVertically)
               ) {
                  // The title and description both use sys_grey_4 while the survey is incomplete.
                  // This keeps the whole header visually inactive.
                  ElvarixStandardText(
                     text = title,
                     fontSize = 12.sp,
                     fontWeight = FontWeight.SemiBold,
                     lineHeight = 18.sp,
                     color = colorResource(
                        if (isSurveyCompleted) {
                           PatientR.color.primary_black
                        } else {
                           PatientR.color.sys_grey_4
                        }
                     )
                  )
                  ElvarixStandardText(
                     text = description,
                     modifier = Modifier.padding(top = 2.dp),
                     fontSize = 10.sp,
                     fontWeight = FontWeight.Normal,
                     lineHeight = 16.sp,
                     color = colorResource(
                        if (isSurveyCompleted) {
                           PatientR.color.primary_black
                        } else {
                           PatientR.color.sys_grey_4
                        }
                     )
                  )
               }
               // The same green check appears for both booked and completed, so the icon alone
               // does not tell these two states apart.
               if (isLabTestCompleted || isLabTestBooked) {
                  Icon(
                     painter = painterResource(id = R.drawable.ic_check_circle_green),
                     contentDescription = null,
                     modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically),
                     tint = colorResource(PatientR.color.status_green)
                  )
               }
            }
            // Only a booked service shows the divider and the appointment details.
            // CardLabTestDetail therefore always receives data whose status is BOOKED.
            if(isLabTestBooked) {
               Divider(
                  modifier = Modifier.padding(top = 16.dp),
                  color = colorResource(id = R.color.color_health_score_mcq_border_unchecked),
                  thickness = 0.5.dp
               )
               CardLabTestDetail(
                  data,
                  onCLickDetailLabTest,
                  onCLickBookingInfo
               )
            }
            // COMPLETED is checked first in this chain. The else-if skips the schedule button for
            // booked services, because their actions (test details and booking info) are the
            // buttons inside CardLabTestDetail.
            if (isLabTestCompleted) {
               ElvarixRoundedButtonWithOutline(
                  text = stringResource(id = R.string.order_detail_view_lab_test_result),
                  onClick = onCLickLabTestResult,
                  modifier = Modifier
                     .fillMaxWidth()
                     .padding(top = 16.dp),
                  fontSize = 12.sp
               )
            } else if (!isLabTestBooked) {
               // isSurveyCompleted sets both the label colour (white or grey) and the isEnable
               // flag. The scheduling button therefore looks inactive and is marked disabled until
               // the survey is done.
               ElvarixRoundedButtonWithColor(
                  content = {
                     ElvarixStandardText(
                        text = btnTitle,
                        color = colorResource(
                           if (isSurveyCompleted) PatientR.color.primary_white else PatientR.color.sys_grey_4
                        )
                     )
                  },
                  onClick = onCLickScheduleLabTest, modifier = Modifier.padding(top = 24.dp),
                  isEnable = isSurveyCompleted
               )
            }
         }
      }
   }
}

/**
 * Reads subType, clinicName and appointmentStartDateTime from the service and wires the two
 * callbacks to the detail and booking-info buttons.
 */
@Composable
private fun CardLabTestDetail(
   services: HealthPlanSubscriptionEntity.Subscription.Services,
   onCLickDetailLabTest: () -> Unit,
   onCLickBookingInfo: () -> Unit
) {
   Column(
      modifier = Modifier
         .fillMaxWidth()
         .padding(top = 10.dp)
   ) {
      Row(
         modifier = Modifier.padding(bottom = 16.dp)
      ) {
         // A 32dp accent circle with a 25dp white-tinted lab icon centred inside it.
         Box(
            modifier = Modifier
               .size(32.dp)
               .align(Alignment.CenterVertically)
               .background(color = colorResource(id = PatientR.color.accent_color), shape = CircleShape),
            contentAlignment = Alignment.TopStart
         ) {
            Icon(
               painter = painterResource(id = R.drawable.ic_lab_orange),
               contentDescription = null,
               modifier = Modifier
                  .size(25.dp)
                  .align(Alignment.Center),
               tint = colorResource(id = PatientR.color.primary_white)
            )
         }
         Column(
            modifier = Modifier
               .weight(1f)
               .padding(start = 8.dp)
               .align(Alignment.CenterVertically)
         ) {
            // The sub type is the bold heading; the fixed lab-test label under it names the
            // service kind.
            ElvarixStandardText(
               text = services.subType,
               fontSize = 14.sp,
               fontWeight = FontWeight.SemiBold,
               lineHeight = 20.sp,
            )
            ElvarixStandardText(
               text = stringResource(id = R.string.home_bottom_navigation_menu_lab_test),
               fontSize = 14.sp,
               fontWeight = FontWeight.Normal,
               lineHeight = 20.sp,
            )
         }
      }
      Row {
         Image(
            painter = painterResource(id = R.drawable.ic_location_orange),
            contentDescription = null,
            modifier = Modifier
               .size(16.dp)
               .align(Alignment.CenterVertically)
         )
         ElvarixStandardText(
            text = services.clinicName,
            modifier = Modifier.padding(start = 8.dp, top = 4.dp),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp,
         )
      }
      Row {
         Image(
            painter = painterResource(id = R.drawable.ic_calendar),
            contentDescription = null,
            modifier = Modifier
               .size(16.dp)
               .align(Alignment.CenterVertically)
         )
         // The timestamp is parsed with an ISO pattern whose XXX accepts either "Z" or an offset
         // such as "+07:00". It is then reformatted as weekday, day, month and year. For example,
         // "2024-01-30T10:00:00Z" reads as "Tue, 30 Jan 2024" under an English locale.
         ElvarixStandardText(
            text = services.appointmentStartDateTime
               .toLocalDate("yyyy-MM-dd'T'HH:mm:ssXXX")
               .toStringFormat("EEE, d MMM yyyy"),
            modifier = Modifier.padding(start = 8.dp, top = 4.dp),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp,
         )
      }
      Row(
         modifier = Modifier.fillMaxWidth(),
         horizontalArrangement = Arrangement.Center
      ) {
         // Both buttons use weight 1f, so they split the row's width equally after the 12dp
         // spacer.
         ElvarixRoundedButtonWithOutline(
            text = stringResource(id = R.string.health_plan_landing_test_details),
            onClick = onCLickDetailLabTest,
            modifier = Modifier.weight(1f),
            fontSize = 12.sp
         )
         Spacer(modifier = Modifier.width(12.dp))
         // Unlike the details button, the booking-info button overrides the border and text
         // colours with primary_black.
         ElvarixRoundedButtonWithOutline(
            text = stringResource(id = R.string.health_plan_landing_book_info),
            onClick = onCLickBookingInfo,
            modifier = Modifier.weight(1f),
            borderColor = PatientR.color.primary_black,
            textColor = PatientR.color.primary_black,
            fontSize = 12.sp
         )
      }
   }
}

/**
 * The preview renders a BOOKED service with the survey completed and no connector, so it exercises
 * the appointment-detail branch. Its title, description and button text are empty strings.
 */
@Preview
@Composable
fun CardAssessmentScheduleLabTestPreview() {
   // The positional arguments are, in order: isSurveyCompleted = true, isUseStepProgress = false,
   // noIndex = 2, then title, description and btnTitle.
   StepAssessmentScheduleLabTest(
      HealthPlanSubscriptionEntity.Subscription.Services(
         status = "BOOKED", subType = "Glucose", appointmentStartDateTime = "2024-01-30T10:00:00Z"
      ),
      true,
      false,
      2,
      "",
      "",
      "",
      onCLickDetailLabTest = {},
      onCLickBookingInfo = {},
      onCLickScheduleLabTest = {},
      onCLickLabTestResult = {},
   )
}

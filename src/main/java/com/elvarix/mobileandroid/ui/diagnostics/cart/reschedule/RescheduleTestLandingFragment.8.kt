package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInGray
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleSemiBoldText
import com.elvarix.mobileandroid.R
import com.galralin.patient.R as PatientR
import kotlin.text.trimIndent

/**
 * OrderLabTestSummaryChangeScheduleComponent
 *
 * Shows the initial home-service schedule of an order next to its new schedule.
 *
 * @param newServiceType     The new service type choosen by client (clinic or home service).
 * @param newPlace           The new clinic place name choosen by client.
 * @param newAddress         The new clinic address choosen by client.
 * @param isSecondVisit      Indicates if this is the second visit booked.
 * @param initialAppointment The initial appointment of the first visit.
 * @param initialAppointment2  The initial appointment of the second visit.
 * @param newAppointment     The new appointment date for both visits.
 * @param newScheduleTime1   The new appointment time of the first visit.
 * @param newScheduleTime2   The new appointment time of the second visit.
 */
@Composable
private fun OrderLabTestSummaryChangeScheduleComponent(
    newServiceType: Int = R.string.home_service,
    newPlace: String,
    newAddress: String,
    isSecondVisit: Boolean = false,
    initialAppointment: String,
    initialAppointment2: String,
    newAppointment: String,
    newScheduleTime1: String,
    newScheduleTime2: String,
) {
   
   // The time is added only in the home-service case, where each visit has its own time. For
   // newAppointment "D" and newScheduleTime1 "T" this gives "D, T".
   val newAppointmentWithSchedule1 = """$newAppointment, $newScheduleTime1""".trimIndent()
   // A clinic reschedule shows only the date, with no time, as at line 195.
   val newAppointmentDateOnly = """$newAppointment""".trimIndent()
   // Only used when a second visit is rescheduled as home service. The second visit shares
   // newAppointment's date but uses newScheduleTime2.
   val newAppointmentWithSchedule2 = """$newAppointment, $newScheduleTime2""".trimIndent()

   Column(
      modifier = Modifier.fillMaxWidth()
         .padding(horizontal = 16.dp)
   ) {
      ElvarixCardTitleSemiBoldText(
         text = stringResource(R.string.payment_success_home_service),
         modifier = Modifier.padding(top = 12.dp, bottom = 6.dp)
      )

      // IntrinsicSize.Max sizes the row to its tallest child before the children are measured, so
      // LineTracking gets a definite height.
      Row(
         modifier = Modifier.height(IntrinsicSize.Max),
      ) {
         LineTracking(0)
         Column(
            modifier = Modifier.padding(start = 8.dp)
         ) {
            ElvarixCardTitleSemiBoldText(
               text = stringResource(R.string.order_reschedule_home_service_from_intial),
               modifier = Modifier.padding(bottom = 12.dp)
            )

            Column(
               modifier = Modifier.padding(bottom = 12.dp)
            ) {
               ElvarixBodyContentTextInGray(
                  text = stringResource(R.string.order_detail_service_type)
               )
               // The initial service type is always shown as home service, whatever newServiceType
               // is, because this component only covers orders first booked as home service.
               ElvarixBodyContentText(
                  text = stringResource(R.string.home_service),
                  fontSize = 14.sp,
                  color = PatientR.color.primary_black
               )
            }

            Row(
               verticalAlignment = Alignment.CenterVertically,
               horizontalArrangement = Arrangement.spacedBy(16.dp),
               modifier = Modifier.background(color = Color.Transparent)
            ) {
               // The weight splits the row equally when the second-visit column is shown;
               // otherwise this column takes the whole width.
               Column(
                  modifier = Modifier.padding(bottom = 12.dp).weight(1f)
               ) {
                  // With a single visit the label is the plain schedule; with two visits each
                  // initial appointment gets its own sample label.
                  ElvarixBodyContentTextInGray(
                     text = stringResource(if(isSecondVisit) {R.string.order_reschedule_home_service_label_first_sample} else R.string.schedule)
                  )
                  ElvarixBodyContentText(
                     text = initialAppointment,
                     fontSize = 14.sp,
                     color = PatientR.color.primary_black
                  )
               }
               if(isSecondVisit) {
                  Column(
                     modifier = Modifier.padding(bottom = 12.dp).weight(1f)
                  ) {
                     ElvarixBodyContentTextInGray(
                        text = stringResource(R.string.order_reschedule_home_service_label_second_sample)
                     )
                     ElvarixBodyContentText(
                        text = initialAppointment2,
                        fontSize = 14.sp,
                        color = PatientR.color.primary_black
                     )
                  }
               }
            }
            // This title sits inside the tracked row, while the new details below are outside it,
            // indented by 16dp.
            ElvarixCardTitleSemiBoldText(
               text = stringResource(R.string.order_reschedule_home_service_new_schedule),
               modifier = Modifier.padding(bottom = 12.dp)
            )
         }
      }

      Column(
         modifier = Modifier.padding(
            start = 16.dp,
            bottom = 12.dp
         )
      ) {
         ElvarixBodyContentTextInGray(
            text = stringResource(R.string.order_detail_service_type)
         )
         ElvarixBodyContentText(
            text = stringResource(newServiceType),
            fontSize = 14.sp,
            color = PatientR.color.primary_black
         )
      }
      // Service types are compared by string resource id, so the caller must pass exactly
      // R.string.home_service for a home visit; any other id is treated as a clinic and shows the
      // branch name and address.
      if(newServiceType != R.string.home_service) {
         Column(
            modifier = Modifier.padding(
               start = 16.dp,
               bottom = 12.dp
            )
         ) {
            ElvarixBodyContentTextInGray(
               text = stringResource(R.string.title_elvarix_branch)
            )
            ElvarixBodyContentText(
               text = newPlace,
               fontSize = 14.sp,
               color = PatientR.color.primary_black
            )
            ElvarixBodyContentText(
               text = newAddress,
               fontSize = 14.sp,
               color = PatientR.color.primary_black
            )
         }
      }

      Row(
         verticalAlignment = Alignment.CenterVertically,
         horizontalArrangement = Arrangement.spacedBy(16.dp),
         modifier = Modifier.background(color = Color.Transparent)
            .padding(start = 16.dp)
      ) {
         Column(
            modifier = Modifier.padding(bottom = 12.dp).weight(1f)
         ) {
            ElvarixBodyContentTextInGray(
               text = stringResource(
                  when {
                     // second visit as home service: this column holds only the first sample, the second gets its own
                     isSecondVisit && newServiceType == R.string.home_service -> {
                        R.string.order_reschedule_home_service_label_first_sample
                     }

                     // second visit at a clinic: both samples share one schedule
                     isSecondVisit -> {
                        R.string.order_reschedule_home_service_label_first_and_second_sample
                     }

                     else -> R.string.schedule
                  }
               )
            )
            // Clinic visits show the date only, and home visits show the date with the first
            // visit's time.
            ElvarixBodyContentText(
               text = if(newServiceType == R.string.home_service) newAppointmentWithSchedule1 else newAppointmentDateOnly,
               fontSize = 14.sp,
               color = PatientR.color.primary_black
            )
         }
         // This must match the first branch of the label when-expression above. Otherwise the
         // first column's label and this second column would be out of step.
         if(isSecondVisit && newServiceType == R.string.home_service) {
            Column(
               modifier = Modifier.padding(bottom = 12.dp)
                  .weight(1f)
            ) {
               ElvarixBodyContentTextInGray(
                  text = stringResource(R.string.order_reschedule_home_service_label_second_sample)
               )
               ElvarixBodyContentText(
                  text = newAppointmentWithSchedule2,
                  fontSize = 14.sp,
                  color = PatientR.color.primary_black
               )
            }
         }
      }
   }
}

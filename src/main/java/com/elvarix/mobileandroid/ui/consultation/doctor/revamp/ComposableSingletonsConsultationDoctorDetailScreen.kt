/*
 * Holds composable lambdas for the doctor detail screen as object properties, so callers reuse one
 * instance each instead of creating a new lambda on every recomposition. Most draw shimmer
 * placeholders from rounded boxes, and lambda5 places lambda4's two bars inside a full-width
 * shadowed card.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.shimmer.shimmerBrush
import com.galralin.patient.R

@Suppress("detekt.all")
internal object ComposableSingletonsConsultationDoctorDetailScreen {
  val lambda1: @Composable () -> Unit = { LoadingShimmerDoctorScheduleSection() }

  val lambda2: @Composable () -> Unit = { EmptyTimeSlotView(Modifier.fillMaxSize()) }

  /**
   * Emits ten 25 by 15 dp boxes with no container of its own, so the caller's layout decides how
   * they are arranged.
   */
  val lambda3: @Composable () -> Unit = {
    for (i in 1..10) {
      // Clipping comes before the background, so the shimmer stays inside the 8 dp rounded
      // corners. If the order were reversed, the brush would paint the full rectangle.
      Box(
        modifier =
          Modifier.size(
            width = 25.dp,
            height = 15.dp,
          ).clip(RoundedCornerShape(8.dp))
            .background(brush = shimmerBrush()),
      )
    }
  }

  /**
   * Two placeholder bars, 148 and 67 dp wide and 24 dp tall, inset 16 dp on every side.
   */
  val lambda4: @Composable () -> Unit = {
    Row(
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.Top,
      modifier = Modifier.padding(16.dp),
    ) {
      Box(
        modifier =
          Modifier.size(
            width = 148.dp,
            height = 24.dp,
          ).clip(RoundedCornerShape(8.dp))
            .background(brush = shimmerBrush()),
      )
      Box(
        modifier =
          Modifier.size(
            width = 67.dp,
            height = 24.dp,
          ).clip(RoundedCornerShape(8.dp))
            .background(brush = shimmerBrush()),
      )
    }
  }

  /**
   * lambda4 is read only when this lambda runs, not when the object is built.
   */
  val lambda5: @Composable () -> Unit = {
    Card(
      modifier =
        Modifier
          .fillMaxWidth()
          .shadow(elevation = 16.dp),
      backgroundColor = colorResource(R.color.primary_white),
    ) { lambda4() }
  }
}

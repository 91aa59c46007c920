/*
 * Defines one shared composable lambda that lays out a full-width row: a 128dp image from
 * bg_exercise_rest, a 2dp gap, then a column that stacks the
 * exercise_plan_dashboard_rest_day_title text above the exercise_plan_dashboard_rest_day_for_you
 * text. It takes no parameters and reads only resources, so every caller can invoke the same
 * instance wherever this block is needed.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.diary

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixH4Mobile

internal object ComposableSingletonsExerciseDiaryScreenKt {
  /**
   * Stored as a val so one lambda instance is reused; its output changes only when the resources
   * resolve differently, for example under another locale.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
      Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 23.5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // A null description marks the image as decorative, so accessibility services skip it.
        Image(
            modifier = Modifier.size(128.dp),
            painter = painterResource(R.drawable.bg_exercise_rest),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(2.dp))
        Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          ElvarixBody3MobileRegular(text = stringResource(R.string.exercise_plan_dashboard_rest_day_title))
          ElvarixH4Mobile(text = stringResource(R.string.exercise_plan_dashboard_rest_day_for_you))
        }
      }
  }
}

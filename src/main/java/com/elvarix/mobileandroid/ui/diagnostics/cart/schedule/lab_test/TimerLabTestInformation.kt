package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.ScheduleCountDownInfo

/**
 * Second-visit notice inside ScheduleLabelInfo's bordered surface: the info row without a timer
 * and without its own border.
 */
@Composable
internal fun TimerLabTestInformation() {
    ScheduleCountDownInfo(
        title = stringResource(R.string.schedule_label_second_visit),
        backGroundColor = Color.White,
        timerValue = 0L,
        startIcon = R.drawable.ic_alert_circle,
        onTick = {},
        onTimerFinish = {},
        usedTime = false,
        noBorder = true
    )
}

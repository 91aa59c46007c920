package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.design.timer.ScheduleTimer

// Draws a titled countdown row with a start icon, an optional timer and an optional border.
@Composable
fun ScheduleCountDownInfo(
    modifier: Modifier = Modifier,
    title: String,
    backGroundColor: Color,
    iconModifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    timerModifier: Modifier = Modifier,
    timerValue: Long,
    @DrawableRes startIcon: Int,
    onTick: (Long) -> Unit,
    onTimerFinish: () -> Unit,
    usedTime: Boolean = true,
    noBorder: Boolean = false
) {
    // A null border makes Surface draw no outline; otherwise it draws a 1dp stroke.
    val border = if (noBorder) null else BorderStroke(1.dp, colorResource(id = R.color.schedule_timer_count_down_border_color))
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .background(backGroundColor),
        shape = RoundedCornerShape(8.dp),
        border = border
    ) {
        Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            // The weight of 1f gives this row the width left after the timer is measured, keeping
            // the timer at its wrapped width at the end of the row.
            Row(
                modifier = timerModifier.weight(1f),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = iconModifier,
                    imageVector = ImageVector.vectorResource(id = startIcon),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                ElvarixMediumText(
                    modifier = textModifier,
                    text = title, color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
                    fontSize = 12.sp
                )
            }

            // When usedTime is false no timer is composed, so onTick and onTimerFinish are never
            // called and timerValue is ignored.
            if (usedTime) {
                ScheduleTimer(
                    modifier = timerModifier.wrapContentWidth(),
                    time = timerValue,
                    onTick = onTick,
                    onTimerFinish = { onTimerFinish() }
                )
            }
        }
    }
}

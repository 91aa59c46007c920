/*
 * Shows a one-second countdown as HH:MM:SS text, passing each remaining-millis value to onTick and
 * calling onTimerFinish at the end; the timer runs only while the composable is in composition.
 */
package com.elvarix.mobileandroid.design.timer

import android.os.CountDownTimer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun ScheduleTimer(
    modifier: Modifier = Modifier,
    timeValueInMillis: Long,
    onTick: (Long) -> Unit,
    onTimerFinish: () -> Unit
){
    // Kept across recompositions; it stays empty until the first tick.
    val timeData = remember { mutableStateOf("") }

    val countDownTimer = object : CountDownTimer(timeValueInMillis, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // For example, 3,725,000 ms splits into 1 h, 2 min and 5 s, which shows as "01:02:05".
            millisUntilFinished.toDuration(DurationUnit.MILLISECONDS).toComponents { hours, minutes, seconds, nanoseconds ->
                timeData.value = "%02d:%02d:%02d".format(hours, minutes, seconds)
            }
            onTick.invoke(millisUntilFinished)
        }
        override fun onFinish() {
            onTimerFinish.invoke()
        }
    }

    // The constant key runs this effect once per entry into composition, so a later
    // timeValueInMillis does not restart the countdown.
    DisposableEffect("key") {
        countDownTimer.start()
        onDispose {
            countDownTimer.cancel()
        }
    }

    ElvarixMediumText(modifier = modifier, text = timeData.value, fontSize = 12.sp, color = Color.Black, textAlign = TextAlign.End)
}

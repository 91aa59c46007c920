/*
 * Renders the completion screen for an exercise plan. The completion type in the extra picks a
 * gradient, a title, an illustration and a subtitle, and the extra's counts and targets feed a
 * summary card. While the screen is shown, the status bar is transparent; it is set back to a
 * color resource when the screen leaves composition. The system back gesture and the button both
 * call navigateToDiary, which pops the navigation back stack down to the health plan landing
 * destination.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.complete

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixBody1MobileMedium
import com.elvarix.mobileandroid.design.text.ElvarixH3Mobile
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.component.CardExerciseLog
import com.elvarix.mobileandroid.utils.customNumberFormat
import com.elvarix.mobileandroid.utils.gradientBackground
import com.elvarix.mobileandroid.utils.roundToOneDigit

@Composable
fun ExerciseCompleteScreen(
    navController: NavController,
    extra: ExerciseCompleteExtra,
) {
    val systemUiController = rememberSystemUiController()
    // Read here, during composition, because colorResource is composable and cannot be called
    // inside onDispose; this captured value is the one restored later.
    val defaultStatusBarColor = colorResource(id = com.galralin.patient.R.color.primary_yellow)
    // Runs on every recomposition rather than once, so the bar stays transparent for as long as
    // the screen is composed.
    systemUiController.setStatusBarColor(Color.Transparent)

    // reset statusBar color
    DisposableEffect(Unit) {
        // Fires when the screen leaves composition, for example after navigateToDiary pops it, so
        // the next screen does not inherit the transparent bar.
        onDispose {
            systemUiController.setStatusBarColor(defaultStatusBarColor)
        }
    }

    // Used as an expression, this when must cover every ExerciseCompleteType, so adding a new type
    // will not compile until it has a style branch here.
    val style = when (extra.exerciseCompleteType) {
        ExerciseCompleteType.Full -> ExerciseCompleteStyle(
            colors = listOf(Color(0xFF568BF3), Color(0xFF2DA3F4)),
            title = stringResource(R.string.exercise_plan_completed_full_title),
            drawableResId = R.drawable.illustration_exercise_full,
            description = stringResource(R.string.exercise_plan_completed_full_subtitle)
        )

        ExerciseCompleteType.Partial -> ExerciseCompleteStyle(
            colors = listOf(Color(0xFFE55229), Color(0xFFF09F91)),
            title = stringResource(R.string.exercise_plan_completed_partial_title),
            drawableResId = R.drawable.illustration_exercise_partial,
            description = stringResource(R.string.exercise_plan_completed_partial_subtitle)
        )
    }

    // Replaces the default back behaviour, which would return to the previous back-stack entry, so
    // back and the button both lead to the same place.
    BackHandler {
        navigateToDiary(navController)
    }

    // contentAlignment is TopStart, but both children set align(Center), so each one is centered
    // in the box anyway.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .gradientBackground(style.colors, 45f)
            .systemBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Drawn first, so it sits behind the Column as a backdrop.
        Image(
            painter = painterResource(id = com.galralin.patient.R.drawable.ic_ubp_solid),
            contentDescription = "icon elvarix",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .height(486.dp)
                .align(Alignment.Center)
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ElvarixH3Mobile(
                text = style.title,
                textAlign = TextAlign.Center,
                color = colorResource(id = com.galralin.patient.R.color.primary_white),
            )

            Spacer(modifier = Modifier.height(32.dp))

            Image(
                painter = painterResource(id = style.drawableResId),
                contentDescription = null,
            )

            Spacer(modifier = Modifier.height(32.dp))

            ElvarixBody1MobileMedium(
                text = style.description,
                color = colorResource(id = com.galralin.patient.R.color.primary_white),
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Counts and calories become Double only so they can go through customNumberFormat.
            // Durations are first divided by 60.0, so 90 becomes 1.5. That value is rounded to one
            // digit and then formatted with the "#,##0.#" pattern.
            CardExerciseLog(
                currentExercise = extra.totalExercise.toDouble().customNumberFormat(),
                totalExercise = extra.targetTotalExercise.toDouble().customNumberFormat(),
                currentCalorie = extra.calorieBurned.toDouble().customNumberFormat(),
                totalCalorie = extra.targetCalorieBurned.toDouble().customNumberFormat(),
                currentDuration = (extra.totalDuration / 60.0).roundToOneDigit().customNumberFormat("#,##0.#"),
                totalDuration = (extra.targetTotalDuration / 60.0).roundToOneDigit().customNumberFormat("#,##0.#")
            )

            Spacer(modifier = Modifier.height(24.dp))

            ElvarixRoundedButtonWithColor(
                text = { Text(text = stringResource(R.string.exercise_plan_completed_button)) },
                onClick = {
                    navigateToDiary(navController)
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * With inclusive set to false, popBackStack removes every entry above healthPlanLandingFragment
 * and leaves it on top. If that destination is not on the back stack, the call returns false and
 * nothing is popped.
 */
private fun navigateToDiary(controller: NavController) {
    controller.popBackStack(R.id.healthPlanLandingFragment, false)
}

/*
 * Shows exercise, calorie and duration progress as a card inside a lazy list item. The six counts
 * are captured at construction, and invoke formats each one as text before handing all six to
 * ExerciseLogSection, centred horizontally.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.component.ExerciseLogSection
import com.elvarix.mobileandroid.utils.customNumberFormat
import com.elvarix.mobileandroid.utils.roundToOneDigit

internal class BodySectionItemContent(
	private val currentExercise: Int,
	private val totalExercise: Int,
	private val currentCalorie: Int,
	private val totalCalorie: Int,
	private val currentDuration: Int,
	private val totalDuration: Int,
) {

    @Composable
    operator fun invoke(
    	itemScope: LazyItemScope
    ) {
        Card(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp)
        ) {
            // Counts and calories are widened to Double before formatting. Durations are divided
            // by 60.0 and passed through roundToOneDigit, and the "#,##0.#" pattern allows one
            // fractional digit, so a duration of 90 is shown as 1.5.
            ExerciseLogSection(
            	currentExercise.toDouble().customNumberFormat(),
            	totalExercise.toDouble().customNumberFormat(),
            	currentCalorie.toDouble().customNumberFormat(),
            	totalCalorie.toDouble().customNumberFormat(),
            	roundToOneDigit(currentDuration / 60.0).customNumberFormat("#,##0.#"),
            	roundToOneDigit(totalDuration / 60.0).customNumberFormat("#,##0.#"),
            	Alignment.CenterHorizontally
            )
        }
    }
}

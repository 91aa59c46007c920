/*
 * Draws one section of the exercise summary list. Each section has a title with its type name and
 * estimated duration, one row per exercise, and a divider before the next section. When submission
 * is allowed, tapping a row clears the stored video player preferences, passes the exercise data
 * to onUpdateExercise and opens the detail screen at the tapped position.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity
import com.elvarix.mobileandroid.domain.healthplanv2.exercise.ExerciseExtra
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.component.ExerciseItem
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.component.ExerciseSectionTitle
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail.ExerciseDetailFragmentArgs

class ItemsIndexedItemLambda(
    private val items: List<Any?>,
    private val durationUnit: String,
    private val exerciseData: HealthPlanExerciseEntity,
    private val canSubmit: Boolean,
    private val dirty: Int,
    private val context: Context,
    private val onUpdateExercise: (HealthPlanExerciseEntity) -> Unit,
    private val navController: NavController,
    private val dayNo: Int,
    private val subscriptionId: String
) {

    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // Every entry in items must be a DailyExerciseEntity, and any other type makes this cast
        // throw.
        val dailyExerciseItem = items[index] as HealthPlanExerciseEntity.DailyExerciseEntity
        ExerciseSectionTitle(
            Modifier
                .fillMaxWidth()
                .background(color = Color.White)
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            dailyExerciseItem.typeName,
            estimatedExerciseDuration(durationUnit, dailyExerciseItem.exercises)
        )
        // i is the row's position within this section, while index is the section's position in
        // the list.
        dailyExerciseItem.exercises.forEachIndexed { i, itemData ->
            ExerciseItem(
                Modifier
                    .fillMaxWidth()
                    .background(color = Color.White)
                    .padding(16.dp),
                64.dp,
                16.dp,
                itemData,
                enabled = canSubmit,
                isDetail = false,
                onClicked = {
                    if (canSubmit) {
                        clearPrefVideoPlayer(context = context)
                        // This runs before navigating, so the current exercise data is handed over
                        // before the detail screen opens.
                        onUpdateExercise(exerciseData)
                        // The detail screen receives both positions. For the second exercise in
                        // the first section that is section 0 and exercise 1, flagged as coming
                        // from the summary screen.
                        navController.navigate(
                            R.id.exerciseDetailFragment,
                            ExerciseDetailFragmentArgs(
                                ExerciseExtra(
                                    isFromSummaryScreen = true,
                                    selectedDailyExerciseIndex = index,
                                    selectedExerciseIndex = i,
                                    dayNo = dayNo,
                                    subscriptionId = subscriptionId
                                )
                            ).toBundle()
                        )
                    }
                }
            )
        }
        // The divider is skipped only for the last index of exerciseData.dailyExercises. With
        // three sections, indices 0 and 1 get a divider and index 2 does not.
        if (index != exerciseData.dailyExercises.lastIndex) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White)
                    .padding(horizontal = 16.dp),
                color = colorResource(id = com.galralin.patient.R.color.sys_grey_2),
                thickness = 1.dp
            )
        }
    }
}

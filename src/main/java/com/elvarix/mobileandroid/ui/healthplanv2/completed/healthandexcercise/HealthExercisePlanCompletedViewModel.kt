/*
 * Holds the page index for the plan-completed screen and maps a plan's review outcome and product
 * type to the resource ids its result view uses. currentPage is a StateFlow backed by a private
 * MutableStateFlow, so only updateCurrentPage can change it. getUiPermutation is a pure function:
 * it reads no state and returns a new UiPermutation each call.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity.Subscription.ReviewResultCode
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class HealthExercisePlanCompletedViewModel @Inject constructor() : ViewModel() {

    /**
     * Starts at page 0 until updateCurrentPage is called.
     */
    private val _currentPage = MutableStateFlow(0)
    val currentPage: StateFlow<Int> = _currentPage.asStateFlow()

    /**
     * Replaces the value outright, whatever the previous page was; writing the same number again
     * does not emit to collectors.
     */
    fun updateCurrentPage(currentPage: Int) {
        _currentPage.update { currentPage }
    }

    /**
     * Only MEET_TARGET gets the "good" set; every other ReviewResultCode falls into the "bad" set.
     * Product type only matters in that "bad" branch.
     */
    fun getUiPermutation(reviewOutcome: ReviewResultCode, mealPlanType: Product.Type): UiPermutation {
        val title: Int
        val subTitle: Int
        val backgroundColor: Int
        val drawable: Int
        val lensDrawable: Int

        when (reviewOutcome) {
            ReviewResultCode.MEET_TARGET -> {
                title = R.string.completed_plan_header_good
                subTitle = R.string.completed_plan_subtitle_good
                backgroundColor = com.galralin.patient.R.color.plan_completion_blue
                drawable = com.galralin.patient.R.drawable.ic_plan_good
                lensDrawable = R.drawable.ic_intersection_blue
            }
            else -> {
                title = R.string.completed_plan_header_bad
                subTitle = R.string.completed_plan_subtitle_bad
                backgroundColor = com.galralin.patient.R.color.plan_completion_red
                // Only EXERCISE plans get the exercise-specific image; any other type, such as a
                // meal plan, gets the generic one.
                drawable = if (mealPlanType == Product.Type.EXERCISE) com.galralin.patient.R.drawable.ic_plan_bad_exercise else com.galralin.patient.R.drawable.ic_plan_bad
                lensDrawable = R.drawable.ic_intersection_red
            }
        }

        return UiPermutation(title, subTitle, backgroundColor, drawable, lensDrawable)
    }

    /**
     * All five fields are Android resource ids (string, color or drawable), not resolved values,
     * so the UI must still load them.
     */
    data class UiPermutation(
        val title: Int,
        val subTitle: Int,
        val backgroundColor: Int,
        val drawable: Int,
        val lensDrawable: Int
    )
}

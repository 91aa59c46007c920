/*
 * Maps a plan review result to what the completed-plan screen shows: header and subtitle strings,
 * a background color and an icon. The ViewModel holds no state and has no dependencies, so the
 * same ReviewResultCode always yields an equal UiPermutation.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.completed

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity.Subscription.ReviewResultCode
import javax.inject.Inject

@HiltViewModel
class HealthPlanCompletedViewModel @Inject constructor() : ViewModel() {

    /**
     * Only MEET_TARGET gets the blue, good set; every other ReviewResultCode falls into the else
     * branch and gets the red, bad set.
     */
    fun getUiPermutation(reviewOutcome: ReviewResultCode): UiPermutation {
        return when (reviewOutcome) {
            ReviewResultCode.MEET_TARGET -> {
                UiPermutation(
                    R.string.completed_plan_header_good,
                    R.string.completed_plan_subtitle_good,
                    com.galralin.patient.R.color.plan_completion_blue,
                    com.galralin.patient.R.drawable.ic_plan_good
                )
            }

            else -> {
                UiPermutation(
                    R.string.completed_plan_header_bad,
                    R.string.completed_plan_subtitle_bad,
                    com.galralin.patient.R.color.plan_completion_red,
                    com.galralin.patient.R.drawable.ic_plan_bad
                )
            }
        }
    }

    /**
     * Each field is a resource ID, not a resolved string or color, so the caller must look it up
     * through its own resources.
     */
    data class UiPermutation(
        val title: Int,
        val subTitle: Int,
        val backgroundColor: Int,
        val drawable: Int
    )

}

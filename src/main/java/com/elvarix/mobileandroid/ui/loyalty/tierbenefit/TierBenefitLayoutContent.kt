/*
 * Draws one tier step inside a ConstraintLayout: a circle stepper centred in the parent, with
 * progress bars on its left and right. The left bar is left out for the first item and the right
 * bar for the last. Each bar is tied to the circle by a constraint object remembered per circle
 * reference. The scope's helpers hash is recorded before reset and checked after drawing, and
 * onHelpersChanged runs if it differs.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.elvarix.mobileandroid.ui.general.progressbar.ProgressBarRect
import com.galralin.patient.R

internal class TierBenefitLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val isFirstItem: Boolean,
    private val currentTierIndex: Int,
    private val index: Int,
    private val data: LoyaltyTierBenefitUIEntity,
    private val isLastItem: Boolean,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        // Captured before reset so it can be compared with the helpers built in this pass.
        val contentChanged = scope.helpersHashCode
        // Clears the previous pass's references and helpers before createRefs makes them again.
        scope.reset()
        with(scope) {
            val (circle, rightBar, leftBar) = createRefs()

            Box(
                modifier = Modifier
                    .zIndex(1f)
                    .constrainAs(
                        ref = circle,
                        constrainBlock = ParentEdgesConstraint
                    )
            ) {
                // Unlocked tiers get the yellow gradient, and locked tiers use CircleStepper's
                // defaults.
                if (!data.isLocked)
                    CircleStepper(
                        colorList = listOf(
                            R.color.yellow_gradient_progress_mission_1,
                            R.color.yellow_gradient_progress_mission_3,
                        )
                    )
                else CircleStepper()
            }

            if (!isFirstItem) {
                ProgressBarRect(
                    modifier = Modifier.constrainAs(
                        ref = leftBar,
                        constrainBlock = remember(circle) { PreviousProgressConstraint(circle = circle) }
                    ),
                    height = 4.dp,
                    maxValue = if (currentTierIndex >= index) 1 else data.previousMaximumBalance,
                    currentValue = if (currentTierIndex >= index) 1 else data.previousPointBalance,
                    progressColor = listOf(
                        colorResource(id = R.color.yellow_gradient_progress_mission_2),
                        colorResource(id = R.color.yellow_gradient_progress_mission_1)
                    )
                )
            }

            if (!isLastItem) ProgressBarRect(
                modifier = Modifier.constrainAs(
                    ref = rightBar,
                    constrainBlock = remember(circle) { NextProgressConstraint(circle = circle) }
                ),
                height = 4.dp,
                maxValue = if (currentTierIndex > index) 1 else data.requiredPointBalanceAmount / 2,
                currentValue = if (currentTierIndex > index) 1 else data.currentPointBalance,
                progressColor = listOf(
                    colorResource(id = R.color.yellow_gradient_progress_mission_3),
                    colorResource(id = R.color.yellow_gradient_progress_mission_2)
                )
            )
        }
        // Helpers created in this pass differ from the previous ones, so constraints must be recomputed
        if (scope.helpersHashCode != contentChanged) onHelpersChanged()
    }
}

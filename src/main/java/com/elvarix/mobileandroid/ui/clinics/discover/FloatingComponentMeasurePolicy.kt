/*
 * Lays out a single child at its own size and shifts it upward, so that it floats above its anchor
 * point.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal object FloatingComponentMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Only the first child is measured and any others are ignored; with no children, first()
        // throws.
        val placeable = measurables.first().measure(constraints = constraints)
        // For example, height 200 gives y = 300 / -2 = -150, and height 201 also gives -150
        // because integer division truncates.
        return layout(width = placeable.width, height = placeable.height) {
            // Shift the content upwards by half of its height plus 50 px
            placeable.placeRelative(x = 0, y = ((placeable.height + 100) / -2))
        }
    }
}

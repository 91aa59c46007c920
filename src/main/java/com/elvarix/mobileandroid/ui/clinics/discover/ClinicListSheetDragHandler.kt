/*
 * Turns a vertical drag gesture into a new peek height for the clinic list sheet and passes it to
 * the callback.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private class ClinicListSheetDragHandler(
    private val onChangeSheetPeekHeight: (Dp) -> Unit
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        // Consuming the change stops parent pointer handlers from also acting on this drag.
        change.consume()

        // Dragging down collapses the sheet, dragging up expands it
        when {
            // A drag with zero vertical movement matches neither branch and leaves the height
            // unchanged.
            dragAmount.y > 0 -> onChangeSheetPeekHeight(90.dp)
            dragAmount.y < 0 -> onChangeSheetPeekHeight(330.dp)
        }
    }
}

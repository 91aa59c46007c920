/*
 * Draws a 1dp black line along the bottom edge of the given draw area, and can be passed wherever
 * a (DrawScope) -> Unit is expected.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.diary

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

import com.galralin.patient.R

internal object ExerciseDiaryScreenDividerDrawer: (DrawScope) -> Unit {
  override fun invoke(drawScope: DrawScope) {
    with(drawScope) {
      val lineThickness = 1.dp
      val lineThicknessPx = lineThickness.toPx()
      // The stroke is centred on y: with 2px thickness and 48px height, y is 47, so the line
      // covers 46 to 48 and stays inside the edge.
      val y = size.height - lineThicknessPx / 2
      drawLine(
          color = Color.Black,
          strokeWidth = lineThicknessPx,
          start = Offset(
              x = 0f,
              y = y,
          ),
          end = Offset(
              x = size.width,
              y = y,
          )
      )
    }
  }
}

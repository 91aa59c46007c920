/*
 * Defines one reusable composable that renders a snackbar for a SnackbarData. It draws a padded
 * Snackbar with rounded corners, a dark background and white content. Inside is a row holding a
 * close icon and the snackbar message. Its type, a composable taking SnackbarData, matches the
 * snackbar slot of a SnackbarHost.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsAddMealScreen {
    /**
     * Because the lambda is stored in an object, one instance exists for the app's lifetime and is
     * not rebuilt on each recomposition.
     */
    internal val lambda1 = @Composable { it: SnackbarData ->
        Snackbar(
            modifier = Modifier.padding(16.dp),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = colorResource(id = R.color.color_text_primary_dark),
            contentColor = colorResource(id = com.galralin.patient.R.color.primary_white),
            elevation = dimensionResource(id = com.galralin.patient.R.dimen.margin_0p25)
        ) {
            // Centering vertically lines up the 24dp icon with the middle of the 14sp text line.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With a null contentDescription, accessibility services skip this icon, and it
                // has no click handler.
                Image(
                    modifier = Modifier.size(24.dp),
                    imageVector = ImageVector.vectorResource(R.drawable.ic_rounded_close),
                    contentDescription = null
                )
                // Only it.message is drawn, so any actionLabel in the SnackbarData never appears.
                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier.padding(start = 8.dp),
                    text = it.message,
                    colorId = com.galralin.patient.R.color.primary_white,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

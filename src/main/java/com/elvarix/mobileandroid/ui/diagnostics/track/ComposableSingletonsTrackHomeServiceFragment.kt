/*
 * Holds composable lambdas stored as top-level values so callers can pass ready-made UI content
 * without building new lambdas. The first renders a rounded snackbar from the snackbar data it
 * receives, showing a close icon and the message side by side. The other two each show the default
 * loading dialog.
 */
package com.elvarix.mobileandroid.ui.diagnostics.track

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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

import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.R
import com.galralin.patient.R as PatientR

/**
 * Only the message is read from the snackbar data. The icon and text sit in a row that starts at
 * the left and is centred vertically inside a dark, rounded snackbar.
 */
internal val lambda1: @Composable (androidx.compose.material.SnackbarData) -> Unit
 = { snackbarData: SnackbarData ->
    Snackbar(modifier = Modifier
        .padding(16.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = dimensionResource(id = PatientR.dimen.margin_0p25),
        backgroundColor = colorResource(id = R.color.color_text_primary_dark),
        contentColor = colorResource(id = PatientR.color.primary_white),
        content = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The null content description makes accessibility services skip the icon. It is drawn
            // at a fixed 24dp with no click handler.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_rounded_close),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            // The 8dp start padding keeps the text apart from the icon. Its white colour matches
            // the snackbar's content colour.
            ElvarixBodyTitleTextWithColorAndFont(
                modifier = Modifier.padding(start = 8.dp),
                text = snackbarData.message,
                textColorResource = PatientR.color.primary_white,
                textSize = 14.sp,
                textWeight = FontWeight.Medium
            )
        }
    })
}

/**
 * Takes no arguments and shows ElvarixDialogLoading with its default parameters.
 */
internal val lambda2: @Composable () -> Unit
 = {
    ElvarixDialogLoading()
}

/**
 * Renders exactly the same loading dialog as lambda2.
 */
internal val lambda3: @Composable () -> Unit
 = {
    ElvarixDialogLoading()
}

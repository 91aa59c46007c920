/*
 * Holds ready-made composable lambdas for the chat room screen: a full-width loading indicator, a
 * back-arrow icon, a styled snackbar and a close-button label. Each is a value in an object, so
 * screens can hand the same lambda to slot parameters such as a content area, navigation icon,
 * snackbar host or button content. None of them holds state, and each reads its colours,
 * dimensions and strings from resources when composed.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.ui.plandetails.common.LoadingInProgress
import com.galralin.patient.R as PatientR

object ChatRoomContentViewComposables {

    /**
     * Takes the (PaddingValues) content-slot signature but ignores the padding, so the indicator
     * is laid out without any insets the caller passes.
     */
    val loadingContent: @Composable ((PaddingValues) -> Unit) = { _ ->
        LoadingInProgress(
            Modifier.fillMaxWidth()
        )
    }

    /**
     * Draws only the Material filled back arrow; any click handling belongs to whatever wraps it.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "backIcon"
        )
    }

    /**
     * Composed for each SnackbarData shown: only the data's message changes, while the shape,
     * colours, 16 dp outer padding and margin_0p25 elevation stay fixed here.
     */
    val snackbar: @Composable (SnackbarData) -> Unit = {

        Snackbar(
            modifier = Modifier.padding(16.dp),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = colorResource(id = R.color.color_text_primary_dark),
            contentColor = colorResource(id = PatientR.color.primary_white),
            elevation = dimensionResource(id = PatientR.dimen.margin_0p25),
            content = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The close glyph is drawn at 24 dp, and its null description leaves it out of
                    // accessibility announcements.
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_rounded_close),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                    // The 8 dp start padding separates the message from the glyph, and the Row
                    // centres both vertically.
                    ElvarixBodyTitleTextWithColorAndFont(
                        modifier = Modifier.padding(start = 8.dp),
                        label = it.message,
                        resColor = PatientR.color.primary_white,
                        fontSize = 14.sp,
                        weight = FontWeight.Medium
                    )
                }
            }
        )

    }

    /**
     * Unlike the order-now label, this one keeps the string's own case and uses an even 5 dp
     * padding on every side.
     */
    val closeButtonLabel: @Composable RowScope.() -> Unit = {
        ElvarixButtonText(
            modifier = Modifier.padding(5.dp),
            label = stringResource(id = R.string.title_close)
        )
    }
}

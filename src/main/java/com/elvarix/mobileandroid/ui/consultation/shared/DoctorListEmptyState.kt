/*
 * Shows the screen for a doctor list with no entries: a decorative image above a centered,
 * multi-line hint message, stacked in a column on a gray background. The background is chained
 * after the caller's modifier, so it fills whatever area that modifier gives the column.
 */
package com.elvarix.mobileandroid.ui.consultation.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixTitleWithMultiLineSupport
import com.elvarix.mobileandroid.utils.getTextSp

/**
 * Only the modifier can be customized; the image and text are fixed, and vertical centering only
 * shows when the modifier gives the column spare height.
 */
@Composable
fun DoctorListEmptyState(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.background(colorResource(id = com.galralin.patient.R.color.bg_color_gray)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes accessibility services skip the image, so only the
        // message is announced.
        Image(
            painter = painterResource(id = R.drawable.bg_no_doctors),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The message is capped at three lines with 16 dp side padding, and its color is passed as
        // a resource id rather than a resolved Color.
        ElvarixTitleWithMultiLineSupport(
            text = stringResource(id = R.string.book_consultation_doctor_not_found),
            modifier = Modifier.padding(horizontal = 16.dp).align(Alignment.CenterHorizontally),
            color = R.color.hint_text,
            textSize = getTextSp(dimensionResource(id = com.galralin.patient.R.dimen.text_normal)),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            maxLines = 3,
        )
    }
}

/*
 * Draws a fixed heading and value stating that the consultation type is in-clinic, stacked in a
 * top-left column. The heading comes from a string resource, set in 14sp semibold primary black.
 * The value is read through the supplied Context from the in-clinic type's display text resource.
 */
package com.elvarix.mobileandroid.ui.consultation.booking

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInBlack
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationTypeByLocation

private class ConsultationBookingInClinicLabel(
    private val context: Context
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both rows use 16dp start and end padding so their text lines up. The heading adds
            // 12dp above it, and the value adds 8dp above and 4dp below.
            ElvarixBodyTitleTextWithColorAndFont(
                Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                stringResource(id = R.string.book_consultation_type),
                com.galralin.patient.R.color.primary_black,
                14.sp,
                FontWeight.SemiBold
            )
            // The text is always the in-clinic label, because no type is passed in.
            ElvarixBodyContentTextInBlack(
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 4.dp),
                text = context.getString(ConsultationTypeByLocation.IN_CLINIC.displayText)
            )
        }
    }
}

package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.R

/**
 * Exibe a data da visita domiciliar; com duas visitas ativas e segunda data
 * preenchida, mostra as duas datas com seus rótulos.
 */
@Composable
fun TwoScheduleHomeService(
    scheduleDate: String,
    scheduleDateSecond: String?,
    isTwoVisitEnabled: Boolean
) {
    Row(
        modifier = Modifier
            .padding(top = 4.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the date column all width left after the 24dp icon, so the arrow stays
        // at the row's end however long the dates are.
        Column(modifier = Modifier.weight(1f)) {
            // This guard must stay identical to the one further down. A null or blank second date,
            // or disabled two-visit mode, hides both labels and shows only scheduleDate.
            if (!scheduleDateSecond.isNullOrBlank() && isTwoVisitEnabled) {
                ElvarixMediumText(
                    text = stringResource(R.string.order_reschedule_home_service_label_first_sample),
                    fontSize = 12.sp,
                    color = colorResource(R.color.color_text_primary_dark),
                    fontWeight = FontWeight.SemiBold
                )
            }
            ElvarixMediumText(
                text = scheduleDate,
                fontSize = 12.sp,
                color = colorResource(R.color.color_text_primary_dark),
                fontWeight = FontWeight.Normal
            )
            if (!scheduleDateSecond.isNullOrBlank() && isTwoVisitEnabled) {
                ElvarixMediumText(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(R.string.order_reschedule_home_service_label_second_sample),
                    fontSize = 12.sp,
                    color = colorResource(R.color.color_text_primary_dark),
                    fontWeight = FontWeight.SemiBold
                )
                // The isNullOrBlank check above smart-casts scheduleDateSecond to a non-null
                // String here, so it can be passed as text directly.
                ElvarixMediumText(
                    text = scheduleDateSecond,
                    fontSize = 12.sp,
                    color = colorResource(R.color.color_text_primary_dark),
                    fontWeight = FontWeight.Normal
                )
            }
        }
        // With a null content description, accessibility services treat the arrow as decorative.
        Icon(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterVertically),
            painter = painterResource(R.drawable.ic_arrow),
            contentDescription = null,
            tint = colorResource(com.galralin.patient.R.color.sys_grey_5)
        )
    }
}

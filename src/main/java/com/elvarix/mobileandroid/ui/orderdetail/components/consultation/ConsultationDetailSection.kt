/*
 * Shows a doctor's name and specialty as two stacked lines inside an order-detail section titled
 * by a string resource. The two lines have an 8dp spacer between them.
 */
package com.elvarix.mobileandroid.ui.orderdetail.components.consultation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.orderdetail.components.ItemSectionOrderDetailComponent
import com.galralin.patient.R as PatientR
import com.elvarix.mobileandroid.R

@Composable
fun ConsultationDetail(doctorName: String, doctorSpecialty: String) {
    // Both lines use 14sp normal weight and differ only in colour: black for the name, grey for
    // the specialty. Unlike the complaints section, empty strings are passed straight through, so
    // an empty name renders as empty text with the spacer still present.
    ItemSectionOrderDetailComponent(
        R.string.order_detail_consultation_detail,
        content = {
            ElvarixMediumText(
                text = doctorName,
                fontSize = 14.sp,
                color = colorResource(PatientR.color.primary_black),
                fontWeight = FontWeight.Normal
            )

            Spacer(modifier = Modifier.height(8.dp))

            ElvarixMediumText(
                text = doctorSpecialty,
                fontSize = 14.sp,
                color = colorResource(PatientR.color.sys_grey_5),
                fontWeight = FontWeight.Normal
            )
        }
    )
}

/*
 * Shows the complaint text in an order-detail section. The section is titled by a string resource
 * passed as the first argument to ItemSectionOrderDetailComponent.
 */
package com.elvarix.mobileandroid.ui.orderdetail.components.consultation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.orderdetail.components.ItemSectionOrderDetailComponent
import com.galralin.patient.R as PatientR
import com.elvarix.mobileandroid.R

@Composable
fun ComplaintsSymptompsSection(
    complaintsSymptomps: String
) {
    // An empty complaint string is shown as a single dash so the section never renders blank. The
    // text is 12sp, normal weight, in the patient module's grey colour.
    ItemSectionOrderDetailComponent(
        R.string.consultation_detail_concern_complaint,
        content = {
            ElvarixMediumText(
                text = complaintsSymptomps.ifEmpty { "-" },
                fontSize = 12.sp,
                color = colorResource(PatientR.color.sys_grey_5),
                fontWeight = FontWeight.Normal
            )
        }
    )
}

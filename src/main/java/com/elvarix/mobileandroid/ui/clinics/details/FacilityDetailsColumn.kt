/*
 * Lists a clinic's facilities, each with its name and its opening times, with a divider between
 * entries. When there is no facility list, it shows a centered grey notice instead. Each
 * operational-hours entry pairs a label with a list of time strings. The label is printed only
 * beside the first time, so the following rows line up under it with a blank label.
 */
package com.elvarix.mobileandroid.ui.clinics.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinicDetails

private class FacilityDetailsColumn(
    private val facilities: List<NearestClinicDetails.Facility>?
) {
    @Composable
    operator fun invoke(expanded: Boolean) {
        Column(
            modifier = Modifier.padding(
                top = 16.dp
            ),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Only null shows the notice; an empty list takes the else branch and draws nothing
            // inside the padded column.
            if (facilities == null) {
                ElvarixStandardText(
                    text = stringResource(id = R.string.no_service_available),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 12.sp,
                    lineHeight = 18.sp,
                    color = colorResource(id = com.galralin.patient.R.color.sys_grey_4),
                    textAlign = TextAlign.Center
                )
            } else {
                facilities.forEachIndexed { index, facility ->
                    ElvarixStandardText(
                        text = facility.name,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 18.sp
                    )
                    // For a pair with label "Mon" and times ["08:00", "14:00"], this yields two
                    // rows: "Mon" with "08:00", then an empty label with "14:00".
                    facility.operationalHours.forEach { clinicTime ->
                        clinicTime.second.forEachIndexed { index, timeValue ->
                            InfoRowSection(
                                if (index == 0) clinicTime.first else "",
                                timeValue,
                                12.sp,
                                18.sp,
                                colorResource(id = com.galralin.patient.R.color.primary_black)
                            )
                        }
                    }
                    // The inner lambda's index is out of scope here, so this is the facility
                    // position. With three facilities, dividers follow entries 0 and 1 but not the
                    // last.
                    if (index < facilities.size.dec()) {
                        Divider(modifier = Modifier.padding(top = 4.dp))
                    }
                }
            }
        }
    }
}

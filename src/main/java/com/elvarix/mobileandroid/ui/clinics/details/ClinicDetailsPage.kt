/*
 * Renders one page of the clinic details pager. Page 0 shows the details tab, with the view
 * model's distance converted to a Double and its home-service flag. Every other page shows the
 * facilities, grouped by type.
 */
package com.elvarix.mobileandroid.ui.clinics.details

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinicDetails
import com.elvarix.mobileandroid.ui.clinics.enums.ClinicFacilityType

class ClinicDetailsPage(
    private val details: NearestClinicDetails,
    private val viewModel: ClinicDetailsViewModel,
    private val facilities: Map<ClinicFacilityType, List<NearestClinicDetails.Facility>>
) {
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int): Unit = when (page) {
        // Any index other than 0, including negative ones, falls through to the facilities tab.
        0 -> DetailsTab(details, viewModel.distance.toDouble(), viewModel.isHomeServiceAvailable)
        else -> FacilitiesTab(facilities)
    }

}

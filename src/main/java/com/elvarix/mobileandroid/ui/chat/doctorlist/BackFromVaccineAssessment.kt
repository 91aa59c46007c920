/*
 * Wraps the vaccine-assessment back handling in a no-argument function object, so it can be passed
 * where a () -> Unit callback is expected; invoking it forwards the four stored values unchanged
 * to handleBackButtonFromVaccineAssessment.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

class BackFromVaccineAssessment(
    private val navController: NavController,
    private val isFromTakeAssessment: Boolean?,
    private val vaccine: VaccinationCatalogueItemEntity,
    private val isEligible: Boolean?
) : () -> Unit {
    override fun invoke() {
        handleBackButtonFromVaccineAssessment(
            navController = navController,
            isFromTakeAssessment = isFromTakeAssessment,
            vaccine = vaccine,
            isEligible = isEligible
        )
    }

}

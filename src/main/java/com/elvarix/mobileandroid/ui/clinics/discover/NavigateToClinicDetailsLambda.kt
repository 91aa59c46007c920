/*
 * Navigates to the clinic details destination, packing id, rating and bookmark flag into
 * ClinicDetailsFragmentArgs and passing them as a Bundle.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.clinics.details.ClinicDetailsFragmentArgs

internal class NavigateToClinicDetailsLambda(
    private val navController: NavController,
) : (String, Double?, Boolean) -> Unit {
    override fun invoke(
        id: String,
        rating: Double?,
        isBookmarked: Boolean,
    ) {
        // The rating travels as text: 4.5 becomes "4.5", and a null rating becomes "null" through
        // Kotlin's nullable toString.
        navController.navigate(
            R.id.clinicDetailsFragment,
            ClinicDetailsFragmentArgs(
                id,
                rating.toString(),
                isBookmarked,
            ).toBundle(),
        )
    }
}

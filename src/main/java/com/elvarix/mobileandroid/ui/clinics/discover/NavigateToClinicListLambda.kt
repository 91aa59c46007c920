/*
 * Navigates to the clinic list destination and passes whether the navigation came from search,
 * wrapped as ClinicListFragmentArgs in a Bundle.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.clinics.list.ClinicListFragmentArgs

internal class NavigateToClinicListLambda(
    private val navController: NavController,
) : (Boolean) -> Unit {
    override fun invoke(isFromSearch: Boolean) {
        navController.navigate(
            R.id.clinicListFragment,
            ClinicListFragmentArgs(isFromSearch).toBundle(),
        )
    }
}

/*
 * Navigation callback that opens the lab test reports screen; it ignores the throwable argument
 * and does nothing when the controller is null.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import androidx.navigation.NavController
import com.elvarix.mobileandroid.R

internal class NavigateToLabTestReports(
    private val navController: NavController?
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        navController?.navigate(R.id.labTestReportsFragment)
    }
}

/*
 * Navigation callback that opens the lab test reports destination through the NavController
 * without a bundle.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

import androidx.navigation.NavController
import com.elvarix.mobileandroid.R

class ReportsNavigation(
    private val navController: NavController,
) : (String) -> Unit {
    override fun invoke(orderId: String) {
        navController.navigate(R.id.labTestReportsFragment)
    }
}

/*
 * Navigates back by popping the back stack; does nothing when navController is null.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

import androidx.navigation.NavController

class LabTestReportScreenPopBack(
    private val navController: NavController?,
) : () -> Unit {
    override fun invoke() {
        navController?.popBackStack()
    }
}

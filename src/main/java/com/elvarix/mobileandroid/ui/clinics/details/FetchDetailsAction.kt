/*
 * Wraps the view model's fetchDetails call as a plain no-argument callback.
 */
package com.elvarix.mobileandroid.ui.clinics.details

class FetchDetailsAction(private val viewModel: ClinicDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.fetchDetails()
    }
}

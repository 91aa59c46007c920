/*
 * Forwards each DiscoverClinicsEvent unchanged to the view model's onEvent, so callers can pass
 * event handling around as a plain function.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

internal class ViewModelEventHandler(
    private val viewModel: DiscoverClinicsViewModel,
) : (DiscoverClinicsEvent) -> Unit {
    override fun invoke(event: DiscoverClinicsEvent) {
        viewModel.onEvent(event)
    }
}

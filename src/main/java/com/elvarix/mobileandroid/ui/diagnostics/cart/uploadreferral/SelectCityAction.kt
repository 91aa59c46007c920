package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

import kotlin.Unit

/**
 * City action, set the selected city
 */
internal class SelectCityAction(
    private val viewModel: UploadReferralViewModel
) : Function1<SearchItem, Unit> {
    /**
     * Passes the tapped item unchanged to the view model's city selection.
     */
    override fun invoke(city: SearchItem) = viewModel.selectCity(city)
}

/*
 * Turns a specialty click into viewModel.selectSpecialty, usable wherever a (SearchItem) -> Unit
 * is expected.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

import kotlin.Unit

/**
 *  Specialty action, set the selected specialty
 * */
internal class SelectSpecialtyAction(
    private val viewModel: UploadReferralViewModel
) : Function1<SearchItem, Unit> {
    override fun invoke(specialty: SearchItem) = viewModel.selectSpecialty(specialty)
}

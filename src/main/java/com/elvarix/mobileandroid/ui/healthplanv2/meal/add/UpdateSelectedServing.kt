/*
 * Forwards a chosen serving id straight to the view model's updateSelectedServing.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

internal class UpdateSelectedServing(private val viewModel: AddMealViewModel) : (String) -> Unit {

  override fun invoke(servingId: String) = viewModel.updateSelectedServing(servingId)
}

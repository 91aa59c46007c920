/*
 * Forwards each edited quantity text, unparsed, to the view model's temporary meal.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

class QuantityChanged(private val  viewModel: LogMealViewModel): (String)->Unit {
    override fun invoke(num: String) {
        viewModel.updateTempMealQuantity(num)
    }
}

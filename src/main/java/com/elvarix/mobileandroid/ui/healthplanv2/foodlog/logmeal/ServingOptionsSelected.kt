/*
 * Opens the serving-size picker by handing the current size and its options to the view model for
 * the sheet's parameter content, then switching the sheet type to SelectParameter.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.ServingOptionEntity

class ServingOptionsSelected(private val viewModel: LogMealViewModel, private val bottomSheetType: MutableState<LogMealBottomSheetType>):(String?, List<ServingOptionEntity>)->Unit {
    override fun invoke(servingSize: String?, servingOptions: List<ServingOptionEntity>) {
        viewModel.changeBottomSheetParameterContentToServingSize(servingSize, servingOptions)
        bottomSheetType.value = LogMealBottomSheetType.SelectParameter
    }
}

/*
 * Renders one logged meal as a grey block, with the food name on top and, below it, one localized
 * line built from calories, quantity and measurement.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileMedium
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileRegular
import com.elvarix.mobileandroid.design.utils.formatNumber
import com.elvarix.mobileandroid.domain.healthplanv2.entity.MealsEntity
import com.galralin.patient.R

@Composable
fun MealLogItem(meal: MealsEntity) {
    // The grey background sits on the outer column, so the inner column's 16dp padding stays
    // inside the grey area.
    Column(
        Modifier.background(colorResource(id = R.color.sys_grey_1)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A missing food name shows as an empty line instead of failing.
            ElvarixBody3MobileMedium(text = meal.foodName.orEmpty())
            Spacer(Modifier.height(2.dp))
            // The format string takes three arguments in this order. toInt cuts calories to a
            // whole number, so 245.8 becomes 245, and a null calorie value stays null when it
            // reaches formatNumber.
            ElvarixBody3MobileRegular(
                text = stringResource(
                    com.elvarix.mobileandroid.R.string.health_plan_log_carding_meal_suggestion,
                    meal.calories?.toInt().formatNumber(),
                    "${meal.quantity}",
                    "${meal.measurement}"
                )
            )
        }
    }
}

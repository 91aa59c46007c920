/*
 * Shows an orange banner for the log meal screen. It holds an information icon and red warning
 * text picked by meal type. Colors come from one R class and the icon from the app module's R.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileRegular
import com.elvarix.mobileandroid.ui.healthplanv2.access.enums.MealType
import com.galralin.patient.R

@Composable
internal fun LogMealWarningContent(mealTypeName: String) {
    // The background sits on the Box, so the orange fills the whole banner, including the row's
    // padding.
    Box(
        modifier = Modifier.background(colorResource(id = R.color.bg_orange2)),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth()
        ) {
            // This icon overrides the row's top alignment and is centered vertically. The text
            // stays top-aligned. A null content description leaves the icon unannounced by
            // accessibility services.
            Image(
                painter = painterResource(id = com.elvarix.mobileandroid.R.drawable.ic_information_orange),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterVertically)
            )

            // An empty mealTypeName gives empty text, leaving only the icon. Any other value must
            // exactly match a MealType constant name, because valueOf throws
            // IllegalArgumentException otherwise. The matching constant's warningText supplies the
            // string resource id.
            ElvarixBody3MobileRegular(
                modifier = Modifier.padding(start = 6.dp),
                text = if (mealTypeName.isEmpty()) "" else stringResource(
                    id = MealType.valueOf(mealTypeName).warningText
                ),
                fontSize = 12.sp,
                lineHeight = 18.sp,
                fontWeight = FontWeight.Normal,
                color = colorResource(id = R.color.status_red)
            )
        }
    }
}

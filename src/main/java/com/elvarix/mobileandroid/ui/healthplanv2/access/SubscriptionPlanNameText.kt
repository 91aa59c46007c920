/*
 * Shows the plan name of the first subscription as left- and top-aligned semibold text, capped at
 * two lines. The subscription state is read during composition, so a new value redraws the name.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.galralin.patient.R

internal class SubscriptionPlanNameText(
    private val dataHealthPlanSubscription: State<HealthPlanSubscriptionEntity>
) {

    @Composable
    operator fun invoke() {
        // A null subscription list, an empty list or a null planName each yield null here, and
        // orEmpty then renders an empty string. When several subscriptions exist, only the first
        // one is used.
        val planName = dataHealthPlanSubscription.value.subscription?.firstOrNull()?.planName
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ElvarixStandardText(
                text = planName.orEmpty(),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp,
                color = colorResource(id = R.color.primary_black),
                maxLines = 2
            )
        }
    }
}

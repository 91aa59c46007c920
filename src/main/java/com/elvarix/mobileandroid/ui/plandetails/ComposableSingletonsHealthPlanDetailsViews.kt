/*
 * Builds a plan-details card from nested composable lambdas. lambda-3 draws a white, rounded,
 * elevated Card whose content is lambda-2, a rounded button whose content is lambda-1, the centred
 * uppercase coming-soon label in primary black. lambda-4 is a separate uppercase subscribe label
 * that no other lambda here uses. Each text is uppercased after the string resource is read.
 */
package com.elvarix.mobileandroid.ui.plandetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.galralin.patient.R as PatientR

/**
 * Each value is a stateless composable held once in this object, so callers share the same lambda
 * instances.
 */
internal object `ComposableSingletons$HealthPlanDetailsViewsKt` {
    // Label of the disabled "coming soon" button
    internal val `lambda-1`: @Composable() (RowScope.() -> Unit) = {
        ElvarixButtonText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = PatientR.dimen.margin_2),
                    end = dimensionResource(id = PatientR.dimen.margin_2)
                ),
            text = stringResource(
                id = R.string.my_plan_details_coming_soon
            ).uppercase(),
            color = colorResource(id = PatientR.color.primary_black),
            textAlign = TextAlign.Center
        )
    }

    /**
     * The empty action means a press does nothing, and highlight is false; lambda-1 fills the row
     * scope inside the button.
     */
    internal val `lambda-2`: @Composable() (() -> Unit) = {
        ElvarixRoundedButtonWithColor(
            action = { },
            highlight = false,
            modifier = Modifier.padding(
                dimensionResource(id = PatientR.dimen.margin_2)
            ),
            content = `lambda-1`
        )
    }

    /**
     * Corner radius and elevation come from dimension resources, and wrapContentHeight sizes the
     * card to the button and its margin_2 padding rather than the available height.
     */
    internal val `lambda-3`: @Composable() (() -> Unit) = {
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            shape = RoundedCornerShape(dimensionResource(PatientR.dimen.margin_1p5)),
            backgroundColor = Color.White,
            elevation = dimensionResource(PatientR.dimen.margin_0p5),
            content = `lambda-2`
        )
    }

    // Label of the subscribe button
    internal val `lambda-4`: @Composable() (RowScope.() -> Unit) = {
        ElvarixButtonText(
            modifier = Modifier.padding(
                start = dimensionResource(id = PatientR.dimen.margin_2),
                end = dimensionResource(id = PatientR.dimen.margin_2)
            ),
            text = stringResource(
                id = R.string.action_subscribe
            ).uppercase()
        )
    }
}

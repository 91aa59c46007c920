/*
 * Holds one shared composable lambda for a RowScope that draws the add-buy-plan button label in
 * white. Being a top-level val, the same instance is reused wherever it is passed as button
 * content.
 */
package com.elvarix.mobileandroid.ui.productdetails.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.galralin.patient.R as PatientR

@Suppress("ktlint:standard:function-naming")
internal val `lambda-1`: @Composable RowScope.() -> Unit =
    {
        ElvarixButtonText(
            text = stringResource(R.string.button_add_buy_plan),
            color = colorResource(PatientR.color.primary_white),
        )
    }

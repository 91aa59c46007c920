/*
 * Holds two fixed composable lambdas for the phone-number OTP input screen: one only draws
 * TncAndPpTextVerifyOTP, the other draws a row of the country code string, a 12.dp gap, a 1.dp
 * divider and another 12.dp gap. Neither lambda takes parameters or reads state, so each draws the
 * same content every time it is invoked.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.loginflownew.component.TncAndPpTextVerifyOTP

@Suppress("ktlint:standard:function-naming")
internal val `lambda-1`: @Composable () -> Unit = {
    TncAndPpTextVerifyOTP()
}


/**
 * IntrinsicSize.Min limits the row's height to its tallest child's minimum height, so the
 * divider's fillMaxHeight stretches only as tall as the country code text, not over all available
 * height.
 */
@Suppress("ktlint:standard:function-naming")
internal val `lambda-2`: @Composable () -> Unit = {
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ElvarixMediumText(
            text = stringResource(id = R.string.country_code),
            fontWeight = FontWeight.Normal,
        )
        Spacer(modifier = Modifier.width(12.dp))
        // This is a 1.dp wide vertical line whose color comes from the com.galralin.patient
        // resources, not this module's R.
        Divider(
            color = colorResource(com.galralin.patient.R.color.sys_grey_3),
            modifier = Modifier.fillMaxHeight().width(1.dp),
        )
        Spacer(modifier = Modifier.width(12.dp))
    }
}

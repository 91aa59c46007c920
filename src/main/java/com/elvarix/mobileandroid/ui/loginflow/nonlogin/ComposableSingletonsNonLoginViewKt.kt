/*
 * Holds shared composable content for the sign-in button: the sign-in string is upper-cased and
 * drawn as button text, with equal start and end padding taken from a dimension resource.
 */
package com.elvarix.mobileandroid.ui.loginflow.nonlogin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

/**
 * A single object instance, so the lambda is created once and reused by every caller that
 * references it.
 */
public object ComposableSingletonsNonLoginViewKt {
  // Sign-in button content: upper-cased label with horizontal padding.
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    val text: String = stringResource(R.string.action_sign_in).uppercase()
    ElvarixButtonText(modifier = Modifier.padding(
            start = dimensionResource(com.galralin.patient.R.dimen.margin_5),
            end = dimensionResource(com.galralin.patient.R.dimen.margin_5)),
        text = text)
  }
}

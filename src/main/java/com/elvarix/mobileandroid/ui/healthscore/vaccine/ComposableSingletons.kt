/*
 * Keeps one shared composable lambda for a row scope that draws button text for chatting with a
 * doctor, with a white text colour and small vertical padding; it is held in an object so each use
 * gets the same lambda instance.
 */
package com.elvarix.mobileandroid.ui.healthscore.vaccine

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

object `ComposableSingletons$VaccineResultsPageKt` {
  internal val `lambda-1`: @Composable (RowScope.() -> Unit) =
      @Composable {
        // Only the vertical padding is non-zero (3dp top, 2dp bottom), and the colour comes from
        // another package's resource class.
        ElvarixButtonText(modifier = Modifier.padding(start = 0.0.dp, top = 3.0.dp, end = 0.0.dp,
            bottom = 2.0.dp), text = stringResource(R.string.diagnostics_vaccination_noteligible_chatwithdoctor),
            textColor = colorResource(com.galralin.patient.R.color.primary_white))
      }
}

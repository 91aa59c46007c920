package com.elvarix.mobileandroid.ui.personalization.survey.nonsurvey

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import java.util.Locale

val nonSurveyGoToSurveyButton: @Composable (RowScope.() -> Unit) = @Composable {
      // Locale.ROOT keeps the uppercase label the same on every device locale, for example
      // avoiding the Turkish dotted capital I.
      ElvarixButtonText(
            modifier = Modifier.padding(
                  start = dimensionResource(com.galralin.patient.R.dimen.margin_5),
                  end = dimensionResource(com.galralin.patient.R.dimen.margin_5)
            ),
            text = stringResource(R.string.non_survey_go_to_survey).uppercase(Locale.ROOT)
      )
}

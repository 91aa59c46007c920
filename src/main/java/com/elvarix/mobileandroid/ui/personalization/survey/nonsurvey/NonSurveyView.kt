/*
 * Compose UI for the non-survey prompt. It shows a close row, an illustration at 60% width, a
 * title, a centred gray description and a rounded button, spaced by dimension resources.
 * NonSurveyView holds no state and reports taps only through onClose and onOpenSurvey.
 * nonSurveyGoToSurveyButton is a separate RowScope content lambda that renders the go-to-survey
 * label in upper case, and NonSurveyView itself does not use it.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixBodyTextCenteredGray
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleText
import com.galralin.patient.R as PatientR

/**
 * This is a value rather than a function, so it can be passed straight into a button's content
 * slot. It can only be invoked inside a RowScope.
 */
val nonSurveyGoToSurveyButton: @Composable (RowScope.() -> Unit) = @Composable {
      // The label is upper-cased with Locale.ROOT, so the device locale's casing rules, such as
      // Turkish dotted and dotless i, do not change it.
      ElvarixButtonText(
            modifier = Modifier.padding(
                  start = dimensionResource(com.galralin.patient.R.dimen.margin_5),
                  end = dimensionResource(com.galralin.patient.R.dimen.margin_5)
            ),
            text = stringResource(R.string.non_survey_go_to_survey).uppercase(Locale.ROOT)
      )
}

@Composable
fun NonSurveyView(
    onClose: () -> Unit,
    onOpenSurvey: () -> Unit
) {
    // wrapContentHeight sizes the column to its children, so the sheet is only as tall as its
    // content plus the margin_2 padding.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(dimensionResource(PatientR.dimen.margin_2)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The whole full-width row is clickable, not just the icon, so a tap anywhere across the
        // top closes the sheet. Arrangement.End keeps the icon at the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable { onClose() },
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_close_gray),
                contentDescription = null,
                modifier = Modifier.padding(0.dp, 0.dp)
            )
        }
        Spacer(modifier = Modifier.height(dimensionResource(PatientR.dimen.margin_2)))
        // FillWidth scales the drawable to 60% of the column width and lets its height follow the
        // drawable's aspect ratio.
        Image(
            contentScale = ContentScale.FillWidth,
            painter = painterResource(id = R.drawable.bg_non_survey),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .wrapContentHeight()
        )
        // The spacers use margin_2 below the close row, then margin_2p5 between the later blocks
        // and again after the button.
        Spacer(modifier = Modifier.height(dimensionResource(PatientR.dimen.margin_2p5)))
        ElvarixCardTitleText(
            text = stringResource(id = R.string.non_survey_popup_title)
        )
        Spacer(modifier = Modifier.height(dimensionResource(PatientR.dimen.margin_2p5)))
        ElvarixBodyTextCenteredGray(
            modifier = Modifier.padding(
                start = dimensionResource(PatientR.dimen.margin_2),
                end = dimensionResource(PatientR.dimen.margin_2)
            ),
            body = stringResource(id = R.string.non_survey_popup_description),
        )
        Spacer(modifier = Modifier.height(dimensionResource(PatientR.dimen.margin_2p5)))
        // onClick forwards to onOpenSurvey. The first argument is the button's content slot, here
        // a Text.
        ElvarixRoundedButtonWithColor(
            { Text(text = "Ambil Survey") },
            onClick = { onOpenSurvey() }
        )
        Spacer(modifier = Modifier.height(dimensionResource(PatientR.dimen.margin_2p5)))
    }
}

@Preview
@Composable
fun NonSurveyViewPreview() {
    // Both callbacks are no-ops, so taps in the preview do nothing.
    NonSurveyView({},{})
}

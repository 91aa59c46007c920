/*
 * Draws a tappable card for one lab test result, with a title, a show/hide label and content
 * supplied by the caller. The composable holds no expansion state. The caller passes isExpanded
 * and flips it inside onClick, and the card then redraws with or without its content.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.galralin.patient.R

/**
 * content defaults to an empty lambda, so an expanded card with no content shows only its header
 * row.
 */
@Composable
fun TestResultItem(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
    isExpanded: Boolean,
    content: @Composable () -> Unit = {}
) {

    val shape = RoundedCornerShape(8.dp)
    // The whole card calls onClick, so a tap anywhere on it toggles the item, not only a tap on
    // the label.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 32.dp, end = 16.dp)
            .clickable { onClick() },
        shape = shape,
        backgroundColor = colorResource(R.color.primary_white),
        elevation = 3.dp,
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.corner_3),
                vertical = dimensionResource(id = R.dimen.corner_4)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all the width the label leaves, so a long title wraps
                // and the label stays at its natural size on the right.
                ElvarixMediumText(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = dimensionResource(id = R.dimen.corner_2)),
                    text = title
                )

                // clip comes before clickable so the press ripple stays inside the rounded shape.
                // animateContentSize animates the width change when the label switches between the
                // hide and show strings.
                val textModifier = Modifier
                    .background(Color.Transparent, RoundedCornerShape(8.dp))
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { onClick() }
                    .animateContentSize()

                // The label shows the hide string when expanded and the show string otherwise,
                // converted to upper case. Its clickable handles taps on the label with the same
                // onClick.
                ElvarixMediumText(
                    modifier = textModifier,
                    text = stringResource(
                        if (isExpanded) com.elvarix.mobileandroid.R.string.lab_test_report_detail_hide
                        else com.elvarix.mobileandroid.R.string.lab_test_report_detail_show
                    ).uppercase(),
                    fontSize = 12.sp,
                    color = colorResource(id = R.color.accent_color),
                    fontWeight = FontWeight.SemiBold
                )

            }

            // Content is composed only while the card is expanded. Collapsing it removes the
            // content from composition, so any state remembered inside the content is lost.
            if (isExpanded) {
                content()
            }

        }
    }

}

@Preview(showBackground = true)
@Composable
fun TestResultItemPreview() {
    // The preview is collapsed, so it shows only the header row.
    TestResultItem(title = "Hematologi", onClick = {  }, isExpanded = false)
}

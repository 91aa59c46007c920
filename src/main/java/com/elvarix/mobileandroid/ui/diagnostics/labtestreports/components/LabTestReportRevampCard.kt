/*
 * Draws one lab test report as a tappable card. The card is tinted orange and shows a "new" badge
 * when isNew is set. A Box overlays three things: a text column on the left, the badge at the top
 * right and a chevron at the right edge. Tapping the card or the chevron calls onCardClick, and
 * the download row sends the report's id to the download callback. NewBadgeView is the badge
 * itself, and the two previews draw the badge and the card with sample data.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyTextWithLinkAndIcon
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.testreports.entity.TestReportsResultEntity
import com.elvarix.mobileandroid.utils.toDisplayFormat
import com.galralin.patient.R as PatientR

import java.time.LocalDateTime
import java.util.Locale

/**
 * The caller decides isNew; it is not read from testReportItem. onCardClick defaults to doing
 * nothing, so the card stays clickable even when no handler is given.
 */
@Composable
fun LabTestReportRevampCard(
    testReportItem: TestReportsResultEntity,
    isNew: Boolean,
    onDownloadTestResultLinkClick: (String, String?) -> Unit,
    onCardClick: () -> Unit = {}
) {

    // Unread reports get the orange card background and read ones stay white; the same flag also
    // controls the badge further down.
    val cardBgColor = if (isNew) colorResource(id = PatientR.color.bg_card_orange) else Color.White
    val cardShape = RoundedCornerShape(8.dp)


    Card(
        modifier = Modifier
            .padding(top = 8.dp, bottom = 8.dp)
            .fillMaxWidth()
            .clickable { onCardClick() },
        shape = cardShape,
        backgroundColor = cardBgColor,
        elevation = 3.dp
    ) {
        // The Box lets its children be placed by alignment on top of each other, so the badge and
        // chevron share the row with the text instead of pushing it aside.
        Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The column takes 88% of the padded width, which leaves a strip on the right where
            // the badge and chevron sit.
            Column(
                modifier = Modifier.align(Alignment.TopStart).fillMaxWidth(0.88f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ElvarixBodyContentText(value = testReportItem.labNumber)
                ElvarixBodyContentText(value = testReportItem.doctorName)
                ElvarixBodyContentText(value = testReportItem.clinicName)
                ElvarixBodyContentText(
                    value = stringResource(
                        id = R.string.lab_test_item_result_date,
                        testReportItem.createdAt.toDisplayFormat("dd MMM yyyy")
                    )
                )
                // The blue tag appears only for health-plan reports; its label is uppercased with
                // the device locale and cut to one line with an ellipsis.
                if (testReportItem.isHealthPlan)  {
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(colorResource(id = PatientR.color.bg_blue))
                            .padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        ElvarixStandardText(
                            text = stringResource(id = R.string.lab_test_report_result_health_plan).uppercase(java.util.Locale.getDefault()),
                            fontSize = 10.sp,
                            lineHeight = 16.sp,
                            color = colorResource(id = PatientR.color.primary_blue),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
                // Uppercasing with Locale.ROOT keeps the label's casing the same on every device
                // language.
                ElvarixCardBodyTextWithLinkAndIcon(
                    modifier = Modifier.padding(top = 12.dp),
                    icon = R.drawable.ic_download,
                    text = stringResource(id = R.string.lab_test_report_download).uppercase(Locale.ROOT),
                    onClick = {
                        onDownloadTestResultLinkClick(testReportItem.reportId, null)
                    }
                )
            }

            // The badge is aligned to the top right of the Box, so it sits inside the padding
            // beside the top of the text column.
            if (isNew) {
                NewBadgeView(
                    modifier = Modifier.align(Alignment.TopEnd)
                )
            }

            // The chevron has no content description, so accessibility services skip it. Its own
            // clickable calls the same onCardClick as the card.
            Image(
                painter = painterResource(id = R.drawable.ic_baseline_chevron_right_24),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable { onCardClick() }
            )
        }
    }
}

/**
 * The caller passes a modifier to place the badge; the badge has a flat yellow background with no
 * elevation.
 */
@Composable
fun NewBadgeView(modifier: Modifier = Modifier) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        backgroundColor = colorResource(
            PatientR.color.primary_yellow
        ),
        elevation = 0.dp,
    ) {
        ElvarixStandardText(
            text = "new".uppercase(),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Color.White,
            fontWeight = FontWeight.W700,
            fontSize = 10.sp,
            lineHeight = 16.sp
        )
    }
}


@Preview
@Composable
fun NewBadgeViewPreview() {
    NewBadgeView()
}

@Preview
@Composable
fun LabTestReportRevampCardPreview() {
    // The sample report is created with isNew set to true, so the preview shows the orange
    // background and the badge; the download callback does nothing.
    LabTestReportRevampCard(
        testReportItem = TestReportsResultEntity(
            "123123",
            LocalDateTime.now(),
            "labNumber",
            "ELVARIX BANTEN",
            "test1.pdf",
            "dr. Jane Doe",
            true
        ),
        isNew = true,
        onDownloadTestResultLinkClick = { _, _ ->

        }
    )

}

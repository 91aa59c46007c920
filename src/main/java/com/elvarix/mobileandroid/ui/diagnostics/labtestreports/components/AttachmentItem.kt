/*
 * Draws one attachment as a single row: its title taking the leftover width, then either a small
 * spinner or the formatted size, then a tappable download label. The composable holds no state of
 * its own; the caller supplies the attachment and the onClick lambda, and only the download label
 * invokes that lambda. Whether the spinner or the size text shows depends only on whether
 * sizeFormatted is empty. A preview renders one sample attachment with a no-op click.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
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
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportAttachmentEntity
import com.elvarix.mobileandroid.R
import com.galralin.patient.R as PatientR

/**
 * The modifier applies to the outer Row only, so the inner items keep their own fixed styling
 * whatever the caller passes.
 */
@Composable
fun AttachmentItem(
    attachment: TestReportAttachmentEntity,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // weight(1f) gives the title all the width the trailing items leave, so a long title
        // shrinks rather than pushing them off the row.
        ElvarixMediumText(
            text = attachment.title,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            modifier = Modifier
                .weight(1f)
                .padding(end = dimensionResource(id = PatientR.dimen.corner_2)),
        )
        // An empty size means the attachment is still being prepared
        if (attachment.sizeFormatted.isEmpty()) {
            // The size is fixed at 24dp and the end padding is taken out of that box, so the
            // spinner itself draws smaller than 24dp.
            CircularProgressIndicator(
                Modifier
                    .size(24.dp)
                    .padding(end = dimensionResource(id = PatientR.dimen.corner_2)),
                colorResource(id = PatientR.color.primary_black),
                strokeWidth = 2.dp,
            )
        } else {
            ElvarixMediumText(
                text = attachment.sizeFormatted,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                modifier = Modifier
                    .padding(end = dimensionResource(id = PatientR.dimen.corner_2)),
            )
        }
        // The transparent background and the clip share one 8dp shape, and clip comes before
        // clickable, so the click ripple stays inside the rounded corners.
        ElvarixMediumText(
            text = stringResource(R.string.lab_test_report_detail_download),
            fontSize = 12.sp,
            color = colorResource(id = PatientR.color.accent_color),
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier
                .background(
                    color = Color.Transparent,
                    shape = RoundedCornerShape(8.dp),
                )
                .clip(RoundedCornerShape(8.dp))
                .clickable { onClick() },
        )
    }
}

@Preview
@Composable
fun AttachmentItemPreview() {
    AttachmentItem(
        attachment = TestReportAttachmentEntity("Attachment 1", "", "100 MB"),
        onClick = {},
    )
}

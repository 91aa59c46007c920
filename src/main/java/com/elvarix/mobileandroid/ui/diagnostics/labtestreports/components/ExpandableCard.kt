/*
 * Renders a lab-report item as a Compose card whose title row opens or closes extra content.
 * ExpandableCard picks the layout from the item's contentSide, and the private CardContent draws
 * the card itself. Neither function stores any state: the expanded flag is read from the item, and
 * both the card and its button only call onClick, so the caller must flip that flag and recompose.
 * Extra content appears either inside the card, under the title, or below the card.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail.LabTestReportItem
import com.galralin.patient.R

/**
 * The outer Column animates its size, so content added or removed on expansion resizes smoothly
 * rather than jumping.
 */
@Composable
fun ExpandableCard(
    modifier: Modifier = Modifier,
    data: LabTestReportItem,
    onClick: () -> Unit = {},
    contentInsideCard: @Composable (LabTestReportItem) -> Unit = {},
    contentOutsideCard: @Composable (LabTestReportItem) -> Unit = {},
    contentNoExpandCard: @Composable (LabTestReportItem) -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // NO_EXPAND skips the card entirely and shows only contentNoExpandCard. Every other
        // contentSide value draws the card.
        when (data.contentSide) {
            ExpandableCardContent.NO_EXPAND -> contentNoExpandCard(data)
            else -> {
                CardContent(
                    item = data,
                    onClick = onClick,
                    contentInsideCard = contentInsideCard
                )
                // Inside-card content is handled in CardContent, so this branch adds content only
                // for OUTSIDE, and only while expanded.
                if (data.expanded && data.contentSide == ExpandableCardContent.OUTSIDE)
                    contentOutsideCard(data)
            }
        }
    }
}

@Composable
private fun CardContent(
    item: LabTestReportItem,
    onClick: () -> Unit = {},
    contentInsideCard: @Composable (LabTestReportItem) -> Unit = {},
) {
    // The angle animates toward 180 when expanded and toward 0 when collapsed, so the button turns
    // over between the two states.
    val arrowRotationFloat by animateFloatAsState(targetValue = if (item.expanded) 180f else 0f)
    // The padding comes before clickable, so the 16dp sides and the 4dp top and 6dp bottom margins
    // lie outside the tappable area.
    Card(
        shape = RoundedCornerShape(8.dp),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp
            )
            .padding(
                top = 4.dp,
                bottom = 6.dp
            )
            .clickable { onClick.invoke() },
        backgroundColor = colorResource(id = R.color.primary_white),
        elevation = 3.dp
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.margin_15dp),
                    vertical = dimensionResource(R.dimen.margin_2p25)
                )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ElvarixMediumText(
                    text = stringResource(id = item.title),
                    modifier = Modifier
                        .padding(
                            end = dimensionResource(R.dimen.corner_2)
                        )
                        .weight(1f)
                )
                // The button shares the card's onClick, and its rotation follows the animated
                // angle.
                IconButton(
                    onClick = onClick,
                    modifier = Modifier
                        .size(24.dp)
                        .rotate(arrowRotationFloat)
                ) {}
            }
            // The item must be both expanded and INSIDE. An OUTSIDE item never draws content here.
            if (item.expanded && item.contentSide == ExpandableCardContent.INSIDE) {
                contentInsideCard.invoke(item)
            }
        }
    }
}

/**
 * Uses OUTSIDE with expanded set to false, so the preview shows only the titled card with no extra
 * content.
 */
@Preview(showBackground = true)
@Composable
fun ExpandableCardPreview() {
    ExpandableCard(
        data = LabTestReportItem(
            1,
            com.elvarix.mobileandroid.R.string.app_name,
            ExpandableCardContent.OUTSIDE,
            false
        )
    )
}

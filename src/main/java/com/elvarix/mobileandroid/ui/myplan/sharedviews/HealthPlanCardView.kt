/*
 * Renders a tappable health plan summary card in Jetpack Compose and the helper composables that
 * draw its parts. The card splits a row 30/70 between a cropped image and a text column. The
 * column stacks an optional best-seller label, a title of at most two lines, and a row with the
 * duration and, when present, a divider and the subscription text. Tapping the card passes itemId
 * to onClickListener. Each helper draws one piece with sizes, colors and font weights taken from
 * dimension and color resources.
 */
package com.elvarix.mobileandroid.ui.myplan.sharedviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.label.ElvarixLabelView
import com.elvarix.mobileandroid.design.text.ElvarixTitleWithMultiLineSupport
import com.elvarix.mobileandroid.utils.getTextSp
import com.elvarix.mobileandroid.utils.UiImage
import com.galralin.patient.R as PatientR

/**
 * Health Plan Card Composable
 */
@Composable
fun HealthPlanCardView(
    itemId: String,
    image: UiImage,
    title: String,
    duration: String,
    subscription: String,
    bestSeller: String,
    onClickListener: (String) -> Unit
) {
    // Padding comes before clickable in the modifier chain, so the outer margin is not part of the
    // tap target; only the area inside the margin reports itemId.
    Card(
        shape = RoundedCornerShape(dimensionResource(PatientR.dimen.margin_1p5)),
        backgroundColor = Color.White,
        elevation = dimensionResource(R.dimen.my_plan_card_elevation),
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(PatientR.dimen.margin_2),
                vertical = dimensionResource(PatientR.dimen.margin_1)
            )
            .fillMaxWidth()
            .clickable(onClick = { onClickListener(itemId) })
    ) {
        // IntrinsicSize.Max sets the row height to the largest maximum intrinsic height of its
        // children, so the image and the text column are measured against one shared row height.
        Row(modifier = Modifier.height(IntrinsicSize.Max)) {
            HealthPlanCardImage(
                image.asPainter(),
                Modifier
                    .weight(.3f)
                    .height(dimensionResource(PatientR.dimen.detail_title_card_height))
            )
            Column(
                modifier = Modifier
                    .weight(.7f)
                    .padding(dimensionResource(PatientR.dimen.margin_1p5))
            ) {
                // An empty bestSeller string leaves the label out entirely, so the title moves up
                // to the top of the column.
                if (bestSeller.isNotEmpty()) {
                    HealthPlanCardBestSeller(bestSeller)
                }
                HealthPlanCardHeader(
                    title,
                    Modifier
                        .padding(vertical = dimensionResource(PatientR.dimen.margin_1))
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    HealthPlanCardContent(duration)
                    // With an empty subscription, only the duration is shown and no divider is
                    // drawn, so the divider always sits between two texts.
                    if (subscription.isNotEmpty()) {
                        HealthPlanCardVerticalDivider()
                        HealthPlanCardContent(subscription)
                    }
                }
            }
        }
    }
}

/**
 * Fills every optional slot with sample text so the preview shows the label, divider and
 * subscription together.
 */
@Preview
@Composable
fun HealthPlanCardViewPreview() {
    HealthPlanCardView(
            "1abc2def3ghi",
            UiImage.DrawableResource(R.drawable.ic_test_placeholder),
            "Healthy Heart lifestyle Plan",
            "12 Weeks",
            "242 ENROLLED",
            "BEST SELLER",
            {}
    )
}

@Composable
fun HealthPlanCardImage(painter: Painter, modifier: Modifier) {
    // Crop scales the painter to fill the given bounds and trims the overflow around the centre,
    // so images of any shape fill the fixed-height slot.
    Image(
        painter = painter,
        contentDescription = "",
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop
    )
}

@Composable
fun HealthPlanCardBestSeller(text: String) {
    // The factory runs once to create the label view, while update runs again on recomposition.
    // The text is set in both so that later changes to text reach the existing view. The type is
    // set only at creation.
    AndroidView(
        modifier = Modifier.wrapContentSize(),
        factory = {
            ElvarixLabelView(it).apply {
                setText(text)
                type = 0
            }
        },
        update = {
            it.setText(text)
        }
    )
}

@Composable
fun HealthPlanCardHeader(text: String, modifier: Modifier) {
    // maxLines = 2 caps long plan titles so the card height stays bounded.
    ElvarixTitleWithMultiLineSupport(
        text = text,
        modifier = modifier,
        color = R.color.my_plan_icon_title,
        fontSize = dimensionResource(PatientR.dimen.text_normal).getTextSp(),
        fontWeight = FontWeight.SemiBold,
        maxLines = 2
    )
}

@Composable
fun HealthPlanCardContent(text: String) {
    ElvarixTitleWithMultiLineSupport(
        text = text,
        color = R.color.my_plan_icon_title,
        fontSize = dimensionResource(PatientR.dimen.text_small).getTextSp(),
        fontWeight = FontWeight.Medium
    )
}

/**
 * Matches HealthPlanCardContent in size and color but uses a bold weight.
 */
@Composable
fun HealthPlanCardFooter(text: String) {
    ElvarixTitleWithMultiLineSupport(
        text = text,
        modifier = Modifier,
        color = R.color.my_plan_icon_title,
        fontSize = dimensionResource(PatientR.dimen.text_small).getTextSp(),
        fontWeight = FontWeight.Bold
    )
}

@Composable
fun HealthPlanCardVerticalDivider() {
    // An explicit width and height, taken from the divider dimension resources, make the Divider
    // draw as a short vertical bar between the two texts instead of its default full-width
    // horizontal line.
    Divider(
        modifier = Modifier
            .padding(horizontal = dimensionResource(PatientR.dimen.margin_1))
            .width(dimensionResource(R.dimen.my_plan_card_vertical_item_divider_width))
            .height(dimensionResource(R.dimen.my_plan_card_vertical_item_divider_height)),
        color = colorResource(R.color.my_plan_vertical_divider)
    )
}

/*
 * Renders a home-screen section with a title over wellness cards laid out two per row, each card
 * built from an ExploreWellnessCard's background image, description and button text.
 * ExploreWellnessGridView works out one tile height from the screen width and passes it, with a
 * half-width modifier, to ExploreWellnessCardView for every card. The card view adds its own
 * padding and sends both tile taps and button taps to the card's onClick. A preview shows one card
 * built from drawable and string resources.
 */
package com.elvarix.mobileandroid.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.flowlayout.FlowRow
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleSemiBoldText
import com.elvarix.mobileandroid.ui.home.model.ExploreWellnessCard
import com.elvarix.mobileandroid.utils.UiImage

@Composable
fun ExploreWellnessGridView(wellnessCards: List<ExploreWellnessCard>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ElvarixCardTitleSemiBoldText(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            text = stringResource(id = R.string.home_wellness_section_title),
        )

        // Tile height is half the screen width minus 16dp: a 360dp screen gives (360 - 16) / 2 =
        // 172dp. The 16dp matches the FlowRow's 8dp padding on each side, so tiles start out as
        // tall as they are wide.
        val gridHeight = (LocalConfiguration.current.screenWidthDp.dp - 16.dp) / 2

        FlowRow(
            modifier = Modifier.padding(horizontal = 8.dp),
        ) {
            // fillMaxWidth(0.5f) takes half of the FlowRow's padded width, so two tiles fill each
            // row and FlowRow wraps the rest. An empty list leaves only the title.
            wellnessCards.forEach {
                ExploreWellnessCardView(
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .height(gridHeight),
                    card = it,
                )
            }
        }
    }
}

@Composable
fun ExploreWellnessCardView(modifier: Modifier = Modifier, card: ExploreWellnessCard) {
    Card(
        modifier = modifier.padding(horizontal = 8.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = colorResource(id = com.galralin.patient.R.color.bg_wellness_card)
    ) {
        Column(
            modifier = Modifier
                .paint(
                    painter = card.bgImage.asPainter(),
                    contentScale = ContentScale.FillBounds,
                )
                .clickable {
                    card.onClick()
                },
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            ElvarixBodyTitleTextWithColorAndFont(
                modifier = Modifier.padding(8.dp),
                text = card.description,
                textColorId = com.galralin.patient.R.color.primary_white,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )

            ElvarixRoundedButtonWithColor(
                modifier = Modifier.padding(8.dp),
                onClick = card.onClick,
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    hoveredElevation = 0.dp,
                    focusedElevation = 0.dp,
                ),
                content = {
                    ElvarixButtonText(
                        text = card.buttonText,
                        color = colorResource(id = com.galralin.patient.R.color.primary_white)
                    )
                }
            )
        }
    }
}

@Preview
@Composable
fun ExploreWellnessCardViewPreview() {
    // No size modifier is passed, so the preview card is sized only by its own content rather than
    // by the grid's tile dimensions.
    ExploreWellnessCardView(
        card = ExploreWellnessCard(
            bgImage = UiImage.DrawableResource(imageDrawable = R.drawable.bg_wellness_health_shop),
            description = stringResource(id = R.string.home_wellness_health_shop_card_description),
            buttonText = stringResource(id = R.string.home_wellness_health_shop_card_button)
        )
    )
}

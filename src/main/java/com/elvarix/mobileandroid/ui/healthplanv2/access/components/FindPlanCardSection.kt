/*
 * Draws a tappable promotional card with a horizontal gradient background, a title and button on
 * the left, and two images pinned to the bottom-right corner. Tapping the card or the button calls
 * the same onHealthPlanClick callback. The Box layers its children in order, so the images paint
 * over the text row.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.utils.rippleClickable
import com.galralin.patient.R

/**
 * Both titles are nullable, and each is passed through orEmpty, so null and "" render the same.
 * The default callback does nothing.
 */
@Composable
fun FindPlanCardSection(
    modifier: Modifier = Modifier,
    titleBanner: String? = "",
    titleButtonBanner: String? = "",
    onHealthPlanClick: () -> Unit = {},
) {
    // rippleClickable makes the whole card surface trigger onHealthPlanClick, not just the button.
    Card(
        shape = RoundedCornerShape(8.dp),
        modifier = modifier.rippleClickable {
            onHealthPlanClick()
        },
    ) {
        // Later children of this Box draw on top of earlier ones. The row comes first, then the
        // background image, then the woman image, so a long title can sit underneath the images.
        Box(
            modifier = Modifier
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            colorResource(id = R.color.gradient_light_find_plan),
                            colorResource(id = R.color.gradient_dark_find_plan),
                        ),
                    ),
                ),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // With the spacer's weight of 0.2, the column takes 1/1.2 of the row width. On a
                // 360dp card that is about 300dp for the column and about 60dp of empty space.
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // maxLines = 3 limits the title's height so it cannot push the button far
                    // down.
                    ElvarixStandardText(
                        text = titleBanner.orEmpty(),
                        modifier = Modifier.padding(bottom = 16.dp),
                        fontWeight = FontWeight.SemiBold,
                        textColor = colorResource(id = R.color.primary_white),
                        maxLines = 3,
                    )
                    // The second lambda forwards to onHealthPlanClick, so the button and the card
                    // share one action.
                    ElvarixRoundedButtonWithColor(
                        {
                            ElvarixButtonText(
                                text = titleButtonBanner.orEmpty(),
                            )
                        },
                        { onHealthPlanClick() },
                    )
                }
                Spacer(modifier = Modifier.weight(0.2f))
            }
            // The 60dp start padding keeps this image from reaching into the card's left edge.
            Box(
                modifier = Modifier
                    .padding(start = 60.dp)
                    .align(Alignment.BottomEnd),
            ) {
                // A null contentDescription marks the image as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(id = com.elvarix.mobileandroid.R.drawable.image_bg_find_plan),
                    contentDescription = null,
                )
            }
            // This image has no padding and is drawn last, so it sits over the background image at
            // the same corner.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd),
            ) {
                Image(
                    painter = painterResource(id = com.elvarix.mobileandroid.R.drawable.image_find_plan_women),
                    contentDescription = null,
                    modifier = Modifier,
                )
            }
        }
    }
}

/**
 * Uses sample text and leaves the click callback at its no-op default.
 */
@Preview(showBackground = true)
@Composable
fun FindPlanCardComponentPreview() {
    FindPlanCardSection(
        titleBanner = "Ready to indulge in a life-changing " +
            "journey? Click to join the feast of better health now!",
        titleButtonBanner = "FIND PLAN",
    )
}

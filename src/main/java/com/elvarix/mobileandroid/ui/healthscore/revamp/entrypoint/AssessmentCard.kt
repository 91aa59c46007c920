/*
 * Compose building blocks for health-assessment result cards: a clickable rounded card that stacks
 * a header slot above a content slot, a coloured header strip, an icon-and-title row, a
 * description block with an optional outlined button, and horizontally scrolling recommendation
 * tiles. Recommendation data moves as Triple(id, painter, label). The lab-test and health-shop
 * composables build these lists and AssessmentRecoSection lays them out in a LazyRow. Each
 * AssessmentRecoItem then reports only the first element, the id, back through onItemClick.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixContentSmallText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.healthscorev2.entity.HealthAssessmentResultEntity

/**
 * The caller's modifier is extended with fillMaxWidth and clickable, so the whole card surface
 * takes taps even when onClick is left as the default no-op. The header is emitted before the
 * content, so it sits at the top of the Column.
 */
@Composable
fun AssessmentCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    elevation: Dp = 5.dp,
    header: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Card(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        elevation = elevation,
    ) {
        // Only bottom padding is applied, so the header strip stays flush with the card's top and
        // side edges.
        Column(
            modifier =
                Modifier.padding(
                    bottom = 12.dp,
                ),
        ) {
            header()
            content()
        }
    }
}

@Composable
fun AssessmentCardHeader(
    backgroundColorRes: Int,
    title: String,
    subtitle: String,
) {
    // The background is applied before the padding, so the colour fills the full width including
    // the 12dp horizontal and 4dp vertical inset around the text.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(backgroundColorRes),
                )
                .padding(
                    horizontal = 12.dp,
                    vertical = 4.dp,
                )
                .clip(
                    RoundedCornerShape(
                        topStart = 8.dp,
                        topEnd = 8.dp,
                    ),
                ),
    ) {
        // The title is pinned to the start and the subtitle to the end of the same Box, and both
        // are limited to one line, so the strip keeps a single-line height.
        ElvarixMediumText(
            modifier =
                Modifier.align(
                    alignment = Alignment.CenterStart,
                ),
            text = title,
            color = colorResource(com.galralin.patient.R.color.primary_white),
            textSize = 12.sp,
            maxLines = 1,
        )
        // The subtitle repeats the strip's background colour, so where a long title runs under it
        // the subtitle covers that text instead of overlapping it.
        ElvarixMediumText(
            modifier =
                Modifier
                    .align(
                        alignment = Alignment.CenterEnd,
                    )
                    .background(
                        color = colorResource(backgroundColorRes),
                    ),
            text = subtitle,
            color = colorResource(com.galralin.patient.R.color.primary_white),
            textSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
    }
}

/**
 * The default modifier carries the padding. Any modifier a caller passes replaces it entirely, so
 * the caller must supply its own padding.
 */
@Composable
fun AssessmentCardTitle(
    modifier: Modifier = Modifier.padding(
        start = 12.dp,
        top = 8.dp,
        end = 12.dp,
    ),
    iconDrawable: Int,
    iconSize: Dp = 22.dp,
    title: String,
    horizontalSpacing: Dp = 10.dp,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null contentDescription the icon is treated as decorative and skipped by
        // accessibility services.
        Image(
            painter = painterResource(iconDrawable),
            contentDescription = null,
            modifier =
                Modifier.size(
                    iconSize,
                ),
        )
        // The title wraps to at most two lines and then ends with an ellipsis.
        ElvarixBodyTitleText(
            text = title,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Preview
@Composable
fun AssessmentCardContentDescriptionWithButtonPreview() {
    // The description is empty while buttonText is non-blank, so the preview shows the title row
    // and the outlined button.
    AssessmentCardContentDescriptionWithButton(Modifier.padding(horizontal = 16.dp),
        iconDrawable = R.drawable.ic_heart,
        title = "kenapa",
        titleModifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp),
        descriptionText = "",
        buttonText = "okok"
        )
}

/**
 * The title row and the Column are emitted as siblings with no wrapper, so their arrangement
 * depends on the caller's layout; inside AssessmentCard's Column they stack vertically.
 * titleModifier styles only the title, and modifier styles only the description column. The
 * default iconSize of 19.2dp overrides AssessmentCardTitle's 22dp default.
 */
@Composable
fun AssessmentCardContentDescriptionWithButton(
    modifier: Modifier = Modifier.padding(
        horizontal = 12.dp,
    ),
    iconDrawable: Int,
    iconSize: Dp = 19.2.dp,
    title: String,
    titleModifier: Modifier = Modifier.padding(
        start = 12.dp,
        top = 8.dp,
        end = 12.dp,
    ),
    descriptionText: String,
    descriptionMaxLines: Int = 4,
    titleHorizontalSpacing: Dp = 10.dp,
    buttonText: String? = null,
    onButtonClick: () -> Unit = {},
) {
    AssessmentCardTitle(
        modifier = titleModifier,
        iconDrawable = iconDrawable,
        iconSize = iconSize,
        title = title,
        horizontalSpacing = titleHorizontalSpacing
    )
    // spacedBy(12.dp) adds the gap only between children, so when the button is hidden no trailing
    // space is left below the description.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        ElvarixBodyContentText(
            text = descriptionText,
            colorRes = R.color.color_text_primary_dark,
            maxLines = descriptionMaxLines
        )
        // A null, empty or whitespace-only buttonText hides the button. Passing the check
        // smart-casts buttonText to a non-null String for the call below.
        if (!buttonText.isNullOrBlank()) {
            ElvarixRoundedButtonWithOutline(
                text = buttonText,
                textSize = 12.sp,
                onClick = onButtonClick
            )
        }
    }
}

@Composable
fun AssessmentCardContentHealthShopReco(onItemClick: (itemId: String) -> Unit) {
    // Builds a single fixed tile on a transparent background with a 43dp image. The first element
    // of the Triple is what onItemClick receives when the tile is tapped.
    AssessmentRecoSection(
        listOf(
            Triple(
                "",
                painterResource(R.drawable.ic_labtest),
                "Wellnes Basic Panel",
            ),
        ),
        onItemClick,
        com.galralin.patient.R.color.bg_transparent,
        43.dp,
    )
}

@Composable
fun AssessmentCardContentLabTestReco(
    iconDrawable: Int,
    items: List<HealthAssessmentResultEntity.RecommendedTest>,
    onItemClick: (itemId: String) -> Unit,
) {
    // The 4dp padding on all sides adds to the title row's own default padding.
    Column(
        modifier =
            Modifier.padding(
                4.dp,
            ),
    ) {
        // painterResource is composable. It can be called here because map is an inline function,
        // so the lambda runs directly in this composition. Every entity gets the same lab-test
        // icon, paired with its id and name.
        val listOfRecommendation =
            items.map {
                Triple(
                    it.id,
                    painterResource(R.drawable.ic_labtest),
                    it.name,
                )
            }

        // A Spacer with only top padding produces a 2dp vertical gap.
        Spacer(modifier = Modifier.padding(top = 2.dp))
        AssessmentCardTitle(
            iconDrawable = iconDrawable,
            title = stringResource(R.string.assessment_result_lab_test_recommendations),
        )
        Spacer(modifier = Modifier.padding(top = 8.dp))
        AssessmentRecoSection(
            items = listOfRecommendation,
            onItemClick = onItemClick,
            backgroundColorRes = com.galralin.patient.R.color.bg_labtest_reco_card,
            imageSize = 32.dp,
        )
    }
}

@Composable
fun AssessmentRecoSection(
    items: List<Triple<String, Painter, String>>,
    onItemClick: (String) -> Unit,
    backgroundColorRes: Int,
    imageSize: Dp,
) {
    // contentPadding insets the first and last tiles by 12dp but still lets tiles scroll under the
    // edges. rememberLazyListState keeps the scroll position across recompositions.
    LazyRow(
        state = rememberLazyListState(),
        contentPadding =
            PaddingValues(
                horizontal = 12.dp,
            ),
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // No key is given, so items are tracked by position. Each tile's click is wrapped to pass
        // back only item.first.
        items(
            items,
        ) { item ->
            AssessmentRecoItem(
                backgroundColorRes = backgroundColorRes,
                imagePainter = item.second,
                imageSize = imageSize,
                text = item.third,
                onItemClick = { onItemClick(item.first) },
            )
        }
    }
}

@Composable
fun AssessmentRecoItem(
    backgroundColorRes: Int,
    imagePainter: Painter,
    imageSize: Dp,
    text: String,
    onItemClick: () -> Unit,
) {
    // Tiles have a fixed 79dp width and 110dp height. The 59dp image area leaves 51dp below it,
    // and after 8dp top and bottom padding about 35dp remains for the label.
    Card(
        modifier =
            Modifier
                .width(79.dp)
                .clickable(
                    onClick = onItemClick,
                ),
        shape = RoundedCornerShape(8.dp),
    ) {
        Column(
            modifier =
                Modifier
                    .height(110.dp),
        ) {
            // The image is centred in a 59dp band filled with backgroundColorRes. The same band
            // height is used whatever imageSize is, for example 32dp for lab tests and 43dp for
            // the shop tile.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(
                            59.dp,
                        )
                        .background(
                            color = colorResource(backgroundColorRes),
                        ),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = imagePainter,
                    contentDescription = null,
                    modifier =
                        Modifier.size(
                            imageSize,
                        ),
                )
            }
            // The label is capped at two lines to fit the space left under the image band.
            ElvarixContentSmallText(
                modifier =
                    Modifier
                        .padding(
                            horizontal = 12.dp,
                            vertical = 8.dp,
                        ),
                text = text,
                color = colorResource(R.color.color_text_primary_dark),
                maxLines = 2,
            )
        }
    }
}

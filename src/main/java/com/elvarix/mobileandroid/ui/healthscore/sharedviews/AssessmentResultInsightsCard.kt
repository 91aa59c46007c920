/*
 * Renders a horizontally scrolling row of equal-height cards: an optional summary card for the
 * survey result, then one card per insight. Each card measures its inner row after layout and
 * reports that height plus 60dp through a callback. InsightsSection keeps the largest value
 * reported in shared state and passes it back as the height of the strip and of every card, so all
 * cards grow to match the tallest. GetCardInsightItem supplies the common frame with click
 * handling, icon and spacing, and HighlightedTextDescription colours chosen substrings of the
 * result description.
 */
package com.elvarix.mobileandroid.ui.healthscore.sharedviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.ui.healthscore.model.result.InsightsUi
import com.elvarix.mobileandroid.ui.healthscore.model.result.SurveyResultUi
import com.galralin.patient.R

@Composable
fun InsightsSection(
    list: List<InsightsUi>?,
    assessmentIconUrl: String = "",
    result: SurveyResultUi? = null,
    onItemClick: (() -> Unit)? = null
) {
    // A null or empty list renders nothing at all, even when a result is supplied.
    if (!list.isNullOrEmpty()) {
        // Starts at 100dp and is only ever raised. The strip and every card read this value, so
        // raising it recomposes them all at the new height.
        var cardHeight = remember { mutableStateOf(100.dp) }
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(cardHeight.value)
            .horizontalScroll(rememberScrollState())
            .padding(start = 15.dp), horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // The summary card is placed first and appears only when result is non-null.
            result?.let { DescriptionCardItem(it, assessmentIconUrl, cardHeight.value, remember(cardHeight) {
                { newHeight: Dp ->
                    if (cardHeight.value < newHeight) {
                        cardHeight.value = newHeight
                    }
                }
            }, onItemClick) }
            list.forEach {
                // The lambda is remembered against the shared state object, so each card keeps the
                // same setter across recompositions.
                InsightItem(it, cardHeight.value, remember(cardHeight) {
                    { newHeight: Dp ->
                        if (cardHeight.value < newHeight) {
                            cardHeight.value = newHeight
                        }
                    }
                }, onItemClick)
            }
            // The trailing gap matches the 15dp start padding, so the last card does not sit
            // against the edge.
            Spacer(modifier = Modifier.width(15.dp))
        }
    }
}

@Composable
private fun InsightItem(insight: InsightsUi, height: Dp, setSize: (Dp) -> Unit, onItemClick: (() -> Unit)? = null) {
    // Insight cards use the insight's own icon and the default insight background.
    GetCardInsightItem(height, insight.icon, onItemClick, setSize, color = colorResource(id = R.color.bg_heart_survey_results_insight)) {
        Text(
            text = buildAnnotatedString {
                // The title is bold and the subtitle plain, joined by a space. An empty subtitle
                // therefore leaves a trailing space.
                withStyle(style = SpanStyle(fontWeight = FontWeight.SemiBold)) {
                    append(insight.title)
                }
                append(" ${insight.subtitle}")
            },
            fontSize = 14.sp)
    }
}

@Composable
private fun DescriptionCardItem(result: SurveyResultUi, assessmentIconUrl: String, height: Dp, setSize: (Dp) -> Unit, onItemClick: (() -> Unit)? = null) {
    // The summary card uses the assessment icon URL and its own background colour.
    GetCardInsightItem(height, assessmentIconUrl, onItemClick, setSize, color = colorResource(id = R.color.bg_heart_survey_results)) {
        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            ElvarixBodyTitleTextWithColorAndFont(
                modifier = Modifier,
                text = result.riskTitle,
                colorRes = R.color.title_heart_survey_results,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            // Passing Modifier and TextAlign.Start replaces the default 24dp padding and centring.
            HighlightedTextDescription(result, Modifier, TextAlign.Start)
        }
    }
}

@Composable
fun GetCardInsightItem(
    height: Dp,
    iconUrl: String?,
    onItemClick: (() -> Unit)? = null,
    setSize: (Dp) -> Unit,
    color: Color = colorResource(id = R.color.bg_heart_survey_results_insight),
    content: @Composable () -> Unit
) {
    // With a null onItemClick the card is still clickable, but a tap does nothing.
    val callback: () -> Unit = remember(onItemClick) { { onItemClick?.invoke() } }
    // The width is fixed at 298dp. Padding comes after height, so the 10dp vertical inset falls
    // inside the shared height.
    Card(
        modifier = Modifier
            .clickable(onClick = callback)
            .width(298.dp)
            .height(height)
            .padding(horizontal = 5.dp, vertical = 10.dp),
        shape = RoundedCornerShape(13.dp),
        backgroundColor = color
    ) {
        val density = LocalDensity.current
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 15.dp)
                .wrapContentHeight()
                .onGloballyPositioned(remember(density, setSize) {
                    { layoutCoordinates: LayoutCoordinates ->
                        setSize(with(density) { layoutCoordinates.size.height.toDp() } + 60.dp)
                    }
                }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            val context = LocalContext.current
            // The placeholder drawable is shown while the icon loads and again if loading fails.
            val iconPainter = rememberAsyncImagePainter(
                ImageRequest.Builder(context)
                    .data(data = iconUrl)
                    .placeholder(com.elvarix.mobileandroid.R.drawable.bg_placeholder_health_score)
                    .error(com.elvarix.mobileandroid.R.drawable.bg_placeholder_health_score)
                    .build()
            )

            // The icon is decorative with no content description, fixed at 54dp and scaled to fit.
            Image(painter = iconPainter, contentDescription = null, modifier = Modifier.size(54.dp),
                contentScale = ContentScale.Fit)

            Spacer(modifier = Modifier.width(15.dp))

            content()
        }
    }
}

@Composable
fun HighlightedTextDescription(
    result: SurveyResultUi,
    modifier: Modifier = Modifier.padding(horizontal = 24.dp),
    textAlign: TextAlign = TextAlign.Center,
    style: TextStyle = TextStyle(
        color = colorResource(id = R.color.primary_white),
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = poppinsFamily
    )
) {
    val fullText = result.formattedDescriptionText
    val highlightParts = result.descriptionPartsToHighlight

    val annotatedString = buildAnnotatedString {
        append(fullText)

        // Only the first occurrence of each pattern is styled, and patterns not found are skipped.
        // For "Your risk is low, low" with pattern "low", only indices 13 to 16 are coloured.
        highlightParts.forEach { pattern ->
            val startIndex = fullText.indexOf(pattern)
            if (startIndex != -1) {
                val endIndex = startIndex + pattern.length
                addStyle(
                    style = SpanStyle(color = Color(0xFFFED843)),
                    start = startIndex,
                    end = endIndex
                )
            }
        }
    }

    // By default the text is white, 12sp, medium-weight Poppins, centred and padded 24dp
    // horizontally.
    Text(
        text = annotatedString,
        modifier = modifier,
        textAlign = textAlign,
        style = style
    )
}

/*
 * Renders a title followed by a wrapping row of toggleable tags, backed by a caller-owned map from
 * label to selected flag. MultiSelectionTag lays out one TagView per map entry, and each tag's
 * click writes the flipped flag back into that same map. TagView holds no selection state of its
 * own. It animates its colors toward whatever isSelected it receives and reports taps through
 * onClickTag.
 */
package com.elvarix.mobileandroid.ui.healthscore.sharedviews

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.google.accompanist.flowlayout.FlowRow
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.poppinsFamily

/**
 * Title and tag row are emitted as siblings, so the caller's layout decides how they stack; tags
 * appear in the map's own iteration order.
 */
@Composable
fun MultiSelectionTag(
    titleDescription: String,
    tags: MutableMap<String, Boolean>
) {
    TextDescriptionTitle(text = titleDescription)
    FlowRow(modifier = Modifier.padding(
        start = dimensionResource(id = R.dimen.health_score_margin_start),
        top = dimensionResource(id = R.dimen.health_score_multi_tag_elements_margin_top),
        end = dimensionResource(id = R.dimen.health_score_margin_end),

    )) {
        // The click lambda re-reads the map instead of using entry.value, so it flips whatever is
        // stored at tap time.
        tags.entries.forEach { entry ->
            TagView(
                entry.key,
                entry.value,
                onClickTag = {
                    // Flips the stored selection; a missing key ends up unselected
                    tags[entry.key] = tags[entry.key] == false
                }
            )
        }
    }
}

@Composable
fun TagView(
    text: String,
    isSelected: Boolean,
    onClickTag: (Boolean) -> Unit
) {
    // animateColorAsState keeps the previous color across recompositions and animates toward the
    // new target, so a toggle fades rather than jumps.
    val backColor by
        animateColorAsState(if (isSelected) colorResource(id = R.color.health_score_multi_tag_bg_selected) else colorResource(
            id = R.color.health_score_multi_tag_bg_unselected
        ))
    val textColor by
        animateColorAsState(if (isSelected) colorResource(id = R.color.health_score_multi_tag_text_selected) else colorResource(
            id = R.color.health_score_multi_tag_text_unselected
        ))
    // One radius feeds clip, background and border, so all three trace the same rounded outline.
    val cornerRadius = dimensionResource(id = R.dimen.health_score_multi_tag_element_border_radius)
    // Modifier order matters here: the outer padding precedes clip, background and clickable, so
    // it acts as a margin, and only the inner pill is colored and tappable.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(
                start = dimensionResource(id = R.dimen.health_score_multi_tag_element_margin_horizontal),
                top = dimensionResource(id = R.dimen.health_score_multi_tag_element_margin_vertical),
                end = dimensionResource(id = R.dimen.health_score_multi_tag_element_margin_horizontal),
                bottom = dimensionResource(id = R.dimen.health_score_multi_tag_element_margin_vertical)
            )
            .clip(RoundedCornerShape(cornerRadius))
            .background(backColor,
                RoundedCornerShape(cornerRadius)
            )
            .border(
                border = BorderStroke(
                    dimensionResource(id = R.dimen.health_score_multi_tag_element_border),
                    color = colorResource(
                        id = R.color.health_score_multi_tag_border
                    )
                ),
                shape = RoundedCornerShape(cornerRadius)
            )
            .clickable {
                // Passes the state the tag was drawn with; MultiSelectionTag's callback ignores
                // this argument and reads the map instead.
                onClickTag(isSelected)
            },
        contentAlignment = Alignment.Center
    ) {
        // Inner padding spaces the label from the pill edge, and textColor animates alongside
        // backColor.
        Text(
            text = text,
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    start = dimensionResource(id = R.dimen.health_score_multi_tag_element_text_margin_horizontal),
                    top = dimensionResource(id = R.dimen.health_score_multi_tag_element_text_margin_vertical),
                    end = dimensionResource(id = R.dimen.health_score_multi_tag_element_text_margin_horizontal),
                    bottom = dimensionResource(id = R.dimen.health_score_multi_tag_element_text_margin_vertical)
                ),
            style = TextStyle(
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = poppinsFamily,
                textAlign = TextAlign.Center,
            )
        )
    }
}

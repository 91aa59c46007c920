/*
 * Small building blocks of the plan details screen: a cropped header image, a tinted tag label, a
 * duration line, the question prompt and a check-marked list that folds after a set count. None of
 * them loads data; callers pass in text, URLs, counts and click handlers. Apart from the image
 * painter that Coil remembers, only the list holds state of its own, its expanded flag. Dimensions
 * and colours come from the imported R. Strings and the check icon come from
 * com.elvarix.mobileandroid.R, written out in full.
 */
package com.elvarix.mobileandroid.ui.plandetails.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleBoldText
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.ui.plandetails.type.TimeCountType
import com.elvarix.mobileandroid.utils.noRippleClickable
import com.galralin.patient.R

/**
 * Full-width header image of the plan; the title card is drawn over its lower part.
 */
@Composable
fun HeroImage(imageUrl: String?) {
    // Width fills the parent while height is a fixed dimension, so Crop scales the picture to
    // cover that box and cuts off what overflows; a null contentDescription marks the image as
    // decorative for accessibility.
    Image(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.hero_image_height)),
        painter = rememberAsyncImagePainter(imageUrl),
        contentDescription = null,
        contentScale = ContentScale.Crop
    )
}

/**
 * A small label on a tinted background, e.g. the best-seller tag.
 */
@Composable
fun TagComposable(label: String, color: Color, background: Color) {
    // Background comes before padding in the modifier chain, so the rounded tint also covers the
    // padding and the label sits inset inside it; in the other order only the text bounds would be
    // tinted.
    Text(
        modifier = Modifier
            .background(color = background, shape = RoundedCornerShape(dimensionResource(id = R.dimen.margin_0p5)))
            .padding(horizontal = dimensionResource(id = R.dimen.margin_1), vertical = dimensionResource(id = R.dimen.margin_0p5)),
        text = label,
        color = color,
        fontFamily = poppinsFamily,
        fontSize = 10.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * A duration such as "12 weeks"; nothing is shown without a count.
 */
@Composable
fun TimeCount(count: Int?, timeCountType: TimeCountType) {
    // A null count makes the composable emit nothing at all, not even an empty text.
    if (count == null) return
    // The count goes in as a string argument to the unit's format resource; for example, 12 with
    // Week fills health_plan_weeks_count with "12".
    ElvarixBodyTitleText(text = stringResource(id = timeCountType.formatResId, count.toString()))
}

/**
 * The "got a question?" prompt; a click opens the chat bot.
 */
@Composable
fun GotQuestion(onClick: () -> Unit) {
    // The click modifier comes after the horizontal padding, so it acts on the padded-in area and
    // not on the side margins.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.margin_2))
            .noRippleClickable { onClick() }
    ) {
        ElvarixCardTitleBoldText(text = stringResource(id = com.elvarix.mobileandroid.R.string.health_plan_details_got_question_title))
        ElvarixBodyContentText(text = stringResource(id = com.elvarix.mobileandroid.R.string.health_plan_details_got_question_description))
    }
}

/**
 * Shows the first [max] items with a check icon; the rest appear after "show more".
 */
@Composable
fun ExpandableListTextIconTrailing(listItem: List<String?>, max: Int) {
    // The flag is held with remember, so it lasts only while this list stays in composition and
    // starts collapsed again when the list is recreated.
    var isExpanded by remember { mutableStateOf(false) }
    // take returns the whole list when max is at least the size and throws for a negative max;
    // five items with max 3 show three rows while collapsed.
    val shownItems = if (isExpanded) listItem else listItem.take(max)
    Column {
        shownItems.forEach {
            // A null entry is drawn as an empty row rather than skipped, so the row count matches
            // the list.
            TextIconTrailing(description = it.orEmpty(), iconResId = com.elvarix.mobileandroid.R.drawable.ic_check_circle)
        }
        // The toggle appears only when something is hidden: five items with max 3 show "show
        // more", then "show less" after a tap, while three items with max 3 get no toggle at all.
        if (listItem.size > max) {
            Text(
                modifier = Modifier.noRippleClickable { isExpanded = !isExpanded },
                text = stringResource(
                    id = if (isExpanded) com.elvarix.mobileandroid.R.string.doctor_detail_show_less
                    else com.elvarix.mobileandroid.R.string.doctor_detail_show_more
                ),
                color = colorResource(id = R.color.accent_color),
                fontFamily = poppinsFamily,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

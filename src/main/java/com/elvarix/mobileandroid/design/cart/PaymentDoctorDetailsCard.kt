/*
 * Renders a white, elevated, rounded card showing the parameters' name and type, a divider, and
 * then one label and value block for each entry in the parameters' item list. Each entry is a pair
 * of nullable strings: the first becomes a small grey label and the second a black value of up to
 * five lines. The caller chooses the divider color as a resource ID. Every entry is followed by a
 * divider, and all of them use that color except the one after the final entry.
 */
package com.elvarix.mobileandroid.design.cart

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.cart.model.PaymentDoctorDetailsParams
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixTitleWithMultiLineSupport

/**
 * dividerColor must be a color resource ID because it is resolved with colorResource. The modifier
 * applies only to the card, not to the inner column.
 */
@Composable
fun PaymentDoctorDetailsCard(
    modifier: Modifier = Modifier,
    parameters: PaymentDoctorDetailsParams,
    @ColorRes dividerColor: Int
) {

    // Two white fills are set: a modifier background from the primary_white resource and the
    // card's own backgroundColor of Color.White. Corner radius and elevation come from dimension
    // resources.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.primary_white)),
        shape = RoundedCornerShape(dimensionResource(R.dimen.margin_1)),
        backgroundColor = Color.White,
        elevation =  dimensionResource(id = R.dimen.margin_0p5),
    ) {
        // Padding is chained, so content is inset by margin_1p75 on each side and margin_0p5 at
        // top and bottom. Children stack from the top, aligned to the start.
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.margin_1p75))
                .padding(vertical = dimensionResource(R.dimen.margin_0p5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Every row here gets margin_0p5 vertical padding, so neighbouring rows sit twice that
            // distance apart.
            ElvarixBodyTitleText(
                modifier = Modifier.padding(vertical = dimensionResource(R.dimen.margin_0p5)),
                title = parameters.name
            )

            // The type line shares the grey, normal-weight, 12 sp style used by each entry label
            // below.
            ElvarixBodyTitleTextWithColorAndFont(
                modifier = Modifier.padding(vertical = dimensionResource(R.dimen.margin_0p5)),
                title = parameters.type,
                colorId = R.color.sys_grey_5,
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp
            )

            // The header divider always uses the caller's color, even when the item list is empty
            // and nothing follows it.
            Divider(
                modifier = Modifier.padding(vertical = dimensionResource(R.dimen.margin_0p5)),
                color = colorResource(id = dividerColor),
                thickness = 0.5f.dp
            )

            // A null in either half of a pair renders as an empty string instead of being skipped,
            // so its padded row still takes space. With three items, indices 0 and 1 get colored
            // dividers and index 2, the lastIndex, gets the white one.
            parameters.items.forEachIndexed { index, item ->
                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier.padding(vertical = dimensionResource(R.dimen.margin_0p5)),
                    title = item.first ?: "",
                    colorId = R.color.sys_grey_5,
                    fontWeight = FontWeight.Normal,
                    fontSize = 12.sp
                )

                // Values are drawn in primary_black and may span up to five lines through the
                // component's maxLines parameter.
                ElvarixTitleWithMultiLineSupport(
                    modifier = Modifier
                        .padding(vertical = dimensionResource(R.dimen.margin_0p5)),
                    text = item.second ?: "",
                    textColorId = R.color.primary_black,
                    maxLines = 5,
                )

                // The last item's divider blends into the card background
                Divider(
                    modifier = Modifier.padding(vertical = dimensionResource(R.dimen.margin_0p5)),
                    color = if (index != parameters.items.lastIndex) colorResource(id = dividerColor)
                    else colorResource(id = R.color.primary_white),
                    thickness = 0.5f.dp
                )
            }

        }
    }
}

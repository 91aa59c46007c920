/*
 * Renders one vaccine row for an order screen: a left text block naming the vaccine, its brand and
 * dose count, and a right-aligned price column. VaccineInfoSection builds every string from
 * resources and hands the left block's text to InfoSection, which only lays out three lines.
 * Prices arrive as Int and are formatted with toCurrency inside the test_price string. Whether the
 * original price appears depends on a comparison, not on nullability.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentStrikeText
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.utils.toCurrency

@Composable
fun VaccineInfoSection(
    name: String,
    brand: String,
    numOfDoses: Int,
    originalPrice: Int,
    actualPrice: Int,
) {
    // Bottom alignment lines up the lower edges of the left block and the price column, so the
    // prices sit low in the row rather than beside the title.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        // The description joins the brand and a pluralized dose phrase through the dot-separated
        // template. numOfDoses is passed twice, once to choose the plural form and once as its
        // format argument, so 1 and 50 can get different wording. This block takes 73% of the row
        // width.
        InfoSection(
            title = stringResource(R.string.my_orders_vaccination),
            subtitle = name,
            description = stringResource(
                R.string.my_orders_text_with_dot_separated,
                brand,
                pluralStringResource(
                    R.plurals.diagnostics_vaccination_details_doses,
                    numOfDoses,
                    numOfDoses
                )
            ),
            modifier = Modifier.fillMaxWidth(0.73f)
        )

        // Inside a Row, fillMaxWidth takes only the width the left block left over, about 27%, and
        // End alignment pushes both prices to the right edge.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.End
        ) {
            ElvarixStandardText(
                text = stringResource(R.string.test_price, actualPrice.toCurrency()),
                fontWeight = FontWeight.SemiBold,
                lineHeight = 20.sp
            )
            // The original price is shown struck through only when it exceeds the actual price
            originalPrice.takeIf { it > actualPrice }?.let {
                ElvarixBodyContentStrikeText(
                    text = stringResource(
                        R.string.test_price,
                        it.toCurrency()
                    )
                )
            }
        }
    }
}

/**
 * Title and subtitle each stay on one line and end in an ellipsis when too long. The description
 * may use two lines in smaller grey type.
 */
@Composable
fun InfoSection(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    description: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ElvarixStandardText(
            text = title,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        ElvarixStandardText(
            text = subtitle,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        ElvarixStandardText(
            text = description,
            fontSize = 12.sp,
            lineHeight = 18.sp,
            maxLines = 2,
            color = colorResource(com.galralin.patient.R.color.sys_grey_5),
        )
    }
}

/**
 * Long names and an original price above the actual one (13500000 > 11000000) let the preview show
 * truncation, wrapping and the struck-through price together.
 */
@Preview
@Composable
fun VaccineInfoPreview() {
    Column(
        modifier = Modifier.background(Color.White)
    ) {
        VaccineInfoSection(
            name = "Influenza fdsafda fdsafdsaf",
            brand = "Vaxgrip Garda Nusantara Raya fda",
            numOfDoses = 50,
            originalPrice = 13500000,
            actualPrice = 11000000
        )
    }
}

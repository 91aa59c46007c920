/*
 * Draws a fixed-size, tappable card for one diagnostic test or panel listing entry. From top to
 * bottom it shows an icon banner, a two-line title, an optional included-test count, the
 * discounted price, then either the struck-through original price or a blank spacer, and finally
 * an add-to-cart button. The card only reads the entity and reports taps upward through two
 * callbacks, so cart state and navigation stay with the caller. A preview function builds a sample
 * entity so the card can be rendered in the IDE.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentStrikeText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.design.text.ElvarixMediumTextWithBlankLine
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.ui.cart.ItemListCartButton
import com.elvarix.mobileandroid.utils.toCurrency
import com.galralin.patient.R as PatientR

import java.math.BigDecimal

/**
 * Has no state of its own; tapping anywhere on the card sends only the id, while the cart button
 * sends the id, the type's string value and the title.
 */
@Composable
fun CardDiagnosticComponent(
    data: TestAndPanelListingEntity,
    onAddToCartClick: (id: String, type: String, name: String) -> Unit,
    onItemClick: (id: String) -> Unit,
) {
    // The card has a fixed size of 174 by 310 dp, so every row below must fit inside it; this is
    // why the title is capped at two lines and the other text rows at one.
    Card(
        modifier = Modifier
            .width(174.dp)
            .height(310.dp)
            .clickable { onItemClick(data.id) },
        shape = RoundedCornerShape(8.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(88.dp)
                    .background(color = colorResource(id = PatientR.color.bg_labtest_reco_card)),
                contentAlignment = Alignment.Center,
            ) {
                // Padding is applied after size, so the image keeps its 56 dp box but draws in the
                // lower 48 dp of it.
                Image(
                    painter = painterResource(id = R.drawable.ic_labtest),
                    contentDescription = null,
                    modifier = Modifier
                        .size(56.dp)
                        .padding(top = 8.dp)
                )
            }
            // Titles longer than two lines are cut off with an ellipsis.
            ElvarixMediumTextWithBlankLine(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 12.dp),
                text = data.title,
                fontSize = 12.sp,
                textColor = colorResource(id = R.color.color_text_primary_dark),
                fontWeight = FontWeight.Normal,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )

            val includedTest = when {
                // panelIncludedTestCount must be non-null here, because the !! throws otherwise.
                // Any count of zero or below gives an empty string; for example, 0 gives "" while
                // 12 fills the format string with "12".
                data.panelIncludedTestCount!! > 0 -> {
                    stringResource(
                        id = R.string.diagnostics_item_test_include,
                        (data.panelIncludedTestCount).toString()
                    )
                }

                else -> {
                    ""
                }
            }

            // This text is composed whether or not includedTest is empty, so the price row below
            // it sits at the same offset on every card.
            ElvarixMediumText(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .padding(horizontal = 12.dp),
                text = includedTest,
                fontSize = 12.sp,
                textColor = colorResource(id = PatientR.color.sys_grey_4),
                fontWeight = FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            // The discounted price is shown on every card, formatted by toCurrency and placed into
            // the currency string.
            ElvarixMediumText(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 12.dp),
                text = stringResource(
                    id = R.string.diagnostics_card_currency,
                    data.discountedPrice.toCurrency()
                ),
                fontSize = 12.sp,
                textColor = colorResource(id = PatientR.color.accent_color),
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
            )

            // The original price is struck through only when discountPercent is above zero, which
            // signals an actual discount.
            if (data.discountPercent > 0) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .padding(top = 4.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    ElvarixBodyContentStrikeText(
                        modifier = Modifier
                            .padding(end = 4.dp),
                        text = stringResource(
                            id = R.string.diagnostics_card_currency,
                            data.originalPrice.toCurrency()
                        ),
                    )
                }
            } else {
                // Takes the place of the struck-through row on cards without a discount, keeping
                // the cart button lower down. The inner top padding does not add height, so the
                // spacer stays 18 dp tall.
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(18.dp)
                        .padding(top = 4.dp)
                )
            }

            // inCart is passed straight through from the entity, so the button's look follows
            // whatever the caller supplies.
            ItemListCartButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 16.dp),
                inCart = data.inCart,
            ) {
                onAddToCartClick(data.id, data.type.value, data.title)
            }
        }
    }
}

/**
 * The constructor arguments are positional, so they must match the order of
 * TestAndPanelListingEntity's parameters.
 */
@Preview(showBackground = true)
@Composable
fun CardDiagnosticComponentPreview() {
    CardDiagnosticComponent(
        data = TestAndPanelListingEntity(
            "id",
            TestAndPanelListingEntity.TestType.SINGLE,
            "Men's Premium Wellness Panel (RoCR)",
            BigDecimal(100000),
            BigDecimal(10000),
            "image_url",
            12,
            "001"
        ),
        onAddToCartClick = { _, _, _ -> },
        onItemClick = {},
    )
}

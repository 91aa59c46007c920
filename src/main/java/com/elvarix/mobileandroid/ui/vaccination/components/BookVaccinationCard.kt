/*
 * Renders one vaccination item as a white rounded card with three bands: the name with its current
 * price, then a subtitle with an optional struck-through original price, then either a divider
 * followed by dosage lines or a transparent divider that only adds space. The caller passes in
 * every value, and the card keeps no state of its own, reading only string and color resources.
 */
package com.elvarix.mobileandroid.ui.vaccination.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.layout.RowWithSpaceInBetween
import com.elvarix.mobileandroid.design.layout.TableCell
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentStrikeText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.utils.toCurrency

import java.math.BigDecimal

/**
 * itemDosage has no default, so every caller must pass a list, and an empty one selects the
 * transparent-divider branch below.
 */
@Composable
fun BookVaccinationCard(
    modifier: Modifier = Modifier,
    itemName: String = "",
    itemActualPrice: BigDecimal = BigDecimal.ZERO,
    itemSubtitle: String = "",
    itemOriginalPrice: BigDecimal = BigDecimal.ZERO,
    itemDosage: List<String>
) {
    val shape = RoundedCornerShape(8.dp)
    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = Color.White,
        elevation = 3.dp
    ) {
        // No bottom padding is set here, so the space under the card's content comes from the last
        // dosage row's padding or from the transparent divider.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 18.dp, end = 18.5.dp, top = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            RowWithSpaceInBetween {
                // The weight gives the name all width left over after the price cell, so the price
                // stays at the row's end.
                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 8.dp), text = itemName,
                    textColorRes = com.galralin.patient.R.color.primary_black,
                    fontSize = 14.sp, fontWeight = FontWeight.SemiBold
                )
                // Both prices go through toCurrency and the same test_price string, so the current
                // and original prices share one format.
                TableCell(
                    text = stringResource(
                        id = R.string.test_price,
                        itemActualPrice.toCurrency()
                    ),
                    textColorRes = com.galralin.patient.R.color.primary_black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            RowWithSpaceInBetween {
                TableCell(
                    text = itemSubtitle,
                    textColorRes = com.galralin.patient.R.color.sys_grey_5,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
                // The weighted spacer pushes the struck-through price, when present, to the row's
                // end.
                Spacer(modifier = Modifier.weight(1f))
                // Prices are compared by numeric value, ignoring scale, so 90600 and 90600.00 count
                // as equal and no struck-through original price is shown. It is hidden whenever
                // both values are numerically equal, including the default ZERO for both.
                if (itemOriginalPrice.compareTo(itemActualPrice) != 0) {
                    ElvarixBodyContentStrikeText(
                        modifier = Modifier.padding(top = 8.dp, end = 4.dp),
                        text = stringResource(
                            id = R.string.test_price,
                            itemOriginalPrice.toCurrency()
                        )
                    )
                }
            }
            // This checks the raw list, so a list holding only empty strings still draws the
            // divider but no dosage rows.
            if (itemDosage.isNotEmpty()) {
                Divider(
                    modifier = Modifier.padding(top = 8.dp),
                    color = colorResource(id = R.color.color_test_recommended_quantity),
                    thickness = 0.5.dp,
                    startIndent = 0.dp
                )
                // Empty entries are dropped before rendering, so listOf("3 doses", "") yields a
                // single row.
                val filterItemDosage = itemDosage.filter { it.isNotEmpty() }
                filterItemDosage.forEach {
                    // Each dosage row carries 8dp bottom padding, which also sets the gap below
                    // the last row.
                    RowWithSpaceInBetween(modifier = Modifier.padding(bottom = 8.dp)) {
                        TableCell(
                            text = it,
                            textColorRes = com.galralin.patient.R.color.sys_grey_5,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                    }
                }
            } else {
                // With no dosage lines, this invisible divider keeps a 10dp gap at the bottom of
                // the card.
                Divider(
                    modifier = Modifier.padding(bottom = 10.dp),
                    color = Color.Transparent,
                    thickness = 0.5.dp,
                    startIndent = 0.dp
                )
            }
        }
    }
}

@Preview
@Composable
fun BookVaccinationCardPreview() {
    // Both prices are 90600, so the preview shows no struck-through price, and the single dosage
    // entry draws the visible divider and one row.
    BookVaccinationCard(
        modifier = Modifier.padding(top = 8.dp),
        itemName = "HPV",
        itemActualPrice = BigDecimal(90600),
        itemSubtitle = "Gardasil",
        itemOriginalPrice = BigDecimal(90600),
        itemDosage = listOf("3 doses")
    )
}

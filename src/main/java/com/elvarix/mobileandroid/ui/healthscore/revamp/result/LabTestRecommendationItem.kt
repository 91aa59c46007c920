/*
 * Renders one recommended lab test as a fixed-size, tappable card. The card shows an icon banner,
 * a title kept at two lines, an optional count of included tests, and the price to pay. When a
 * discount applies, the undiscounted price is also shown, struck through. A cart button is pinned
 * to the bottom of the card. The card holds no state of its own: it reads everything from the
 * given LabTestItem and reports taps through two callbacks, one for the whole card and one that
 * passes the item's id, type and title.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.result

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentStrikeText
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixContentSmallText
import com.elvarix.mobileandroid.domain.labtest.model.LabTestItem
import com.elvarix.mobileandroid.ui.cart.ItemListCartButton
import com.elvarix.mobileandroid.utils.toCurrency

/**
 * The add-to-cart callback receives its three strings in the order id, type, title, so callers
 * must read them in that same order.
 */
@Composable
fun LabTestRecommendationItem(
    data: LabTestItem,
    onItemClick: () -> Unit,
    onAddToCartClick: (String, String, String) -> Unit
) {
    // The clickable modifier comes after the fixed 152 by 275 dp size, so the whole card area
    // opens the item, except where the cart button handles its own taps.
    Card(
        modifier = Modifier
            .width(152.dp)
            .height(275.dp).clickable { onItemClick() },
        shape = RoundedCornerShape(8.dp),
        elevation = 5.dp
    ) {
        // The outer Box lets the cart button sit on top of the column and align to the bottom on
        // its own. Its position therefore stays the same whether or not the struck-through price
        // row appears.
        Box(contentAlignment = Alignment.TopStart) {
            Column {
                // This is a fixed-height banner that centers the icon above the text.
                Box(
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .width(152.dp)
                        .height(88.dp)
                        .background(colorResource(com.galralin.patient.R.color.bg_labtest_reco_card)),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon is decorative, so a null content description keeps screen readers
                    // from announcing it.
                    Image(
                        painter = painterResource(id = R.drawable.ic_labtest),
                        contentDescription = null,
                        modifier = Modifier.size(56.dp)
                    )
                }
                // Single-line titles get a trailing newline so every card keeps a two-line title height
                ElvarixContentSmallText(
                    text = data.title + if(data.title.lines().size == 1) "\n" else "",
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                    maxLines = 2,
                    color = colorResource(id = R.color.color_text_primary_dark),
                    fontSize =  12.sp
                )
               // A missing test count is treated as zero, and a count of zero leaves the label
               // text empty.
               val quantity = data.quantityTest ?: 0
               ElvarixContentSmallText(
                    text = if (quantity > 0)
                        stringResource(
                            R.string.test_included,
                            quantity
                        ) else "",
                    modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                    color = colorResource(id = com.galralin.patient.R.color.sys_grey_4),
                    maxLines = 1,
                    fontSize =  12.sp,
                )
                // The payable price depends on discountPercent. For example, with discountPercent
                // 20, discountPrice 80000 and originalPrice 100000, the card shows 80000 here and
                // 100000 struck through below. If the chosen price is null, the string template
                // gets an empty string.
                val price = if (data.discountPercent > 0) {
                    data.discountPrice?.toCurrency() ?: ""
                } else {
                    data.originalPrice?.toCurrency() ?: ""
                }
                ElvarixBodyContentTextInSemiBold(
                    text = stringResource(R.string.test_price, price),
                    color = com.galralin.patient.R.color.accent_color,
                    modifier = Modifier.padding(horizontal = 12.dp),
                )
                // This checks the same condition as the price choice above, so a struck-through
                // original price appears only when the discounted price is the one shown.
                if (data.discountPercent > 0){
                    Row(modifier = Modifier.padding(horizontal = 12.dp)) {
                        ElvarixBodyContentStrikeText(
                            text = stringResource(R.string.test_price, data.originalPrice?.toCurrency() ?: "")
                        )
                    }
                }
            }

            // The inCart flag from the item sets the button's state. The tap forwards this item's
            // identifiers instead of opening the card.
            ItemListCartButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 12.dp, vertical = 16.dp),
                inCart = data.inCart,
                textSize = 12.sp,
                letterSpacing = 0.5.sp,
                onAddToCartClick = { onAddToCartClick(data.id, data.type, data.title) }
            )
        }
    }
}

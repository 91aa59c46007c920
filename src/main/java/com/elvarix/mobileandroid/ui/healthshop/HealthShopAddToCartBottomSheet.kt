/*
 * Renders the confirmation content shown after a product is added to the cart, as one full-width,
 * horizontally centred column. An optional drag-handle strip comes first, then a fixed heading,
 * then a card with the product's image, name and price when a product is given, and finally two
 * full-width actions. The composable keeps no state and reads only its parameters and resources.
 * Both buttons hand control back through the caller's lambdas, so opening the cart or dismissing
 * the sheet is up to the host.
 */
package com.elvarix.mobileandroid.ui.healthshop

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.utils.toCurrency

@Composable
fun HealthShopAddToCartBottomSheet(
    product: Product?,
    showTopArea: Boolean = false,
    onClickOpenCart: () -> Unit,
    onCloseClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // showTopArea defaults to false, so the handle appears only when the caller asks for it;
        // the outer 32dp box reserves that height so the heading starts below the handle.
        if (showTopArea) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(32.dp)
            ) {
                // Draws the handle as a 106 by 4 dp bar, 8dp from the top. RoundedCornerShape(100)
                // is a percentage, so both ends are fully round. The empty content lambda is there
                // because only the background is drawn.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 8.dp)
                        .background(
                            colorResource(id = com.galralin.patient.R.color.sys_grey_2),
                            RoundedCornerShape(100)
                        )
                        .size(106.dp, 4.dp)
                ) {}
            }
        }
        ElvarixMediumText(
            text = stringResource(R.string.health_shop_success_add_to_cart),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
        // With a null product the whole card is skipped and the heading is followed directly by
        // the buttons. Inside the lambda, product can be used directly because a function
        // parameter smart-casts to non-null.
        product?.let {
            Card(
                modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(8.dp),
                backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_white)
            ) {
                Row {
                    Box {
                        // Both placeholder and error use the same drawable, so a loading, missing
                        // or failing imageUrl all show the placeholder. ContentScale.Fit keeps the
                        // whole image inside the 98 by 74 dp box over a white background, and the
                        // null contentDescription leaves it unlabelled for accessibility.
                        AsyncImage(
                            model = product.imageUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
                                .size(98.dp, 74.dp)
                                .clip(shape = RoundedCornerShape(13.dp))
                                .background(colorResource(id = com.galralin.patient.R.color.primary_white)),
                            placeholder = painterResource(id = R.drawable.ic_product_placeholder),
                            error = painterResource(id = R.drawable.ic_product_placeholder),
                            contentScale = ContentScale.Fit
                        )
                    }
                    // weight(1f) gives the text column all the width left after the image slot,
                    // which takes 98dp plus 24dp of horizontal padding, 122dp in total.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(top = 16.dp, end = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The fixed 39dp height together with maxLines = 2 keeps the price row at
                        // the same vertical position whether the name wraps to one line or two.
                        ElvarixMediumText(
                            modifier = Modifier.height(39.dp),
                            text = product.name,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            maxLines = 2
                        )
                        Row(
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The price is first formatted by toCurrency and then passed as the
                            // format argument of the string resource, so the surrounding text and
                            // layout come from the resource.
                            ElvarixMediumText(
                                modifier = Modifier,
                                text = stringResource(
                                    id = R.string.my_orders_total_payment_value,
                                    product.price.toCurrency()
                                ),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,
                                color = colorResource(id = com.galralin.patient.R.color.accent_color)
                            )
                        }
                    }
                }
            }
        }
        // This is the primary action; it fills the width, has 16dp of padding on every side, and
        // simply forwards the click to onClickOpenCart.
        ElvarixRoundedButtonWithColor(
            text = {
                ElvarixMediumText(
                    text = stringResource(id = R.string.health_shop_check_cart_action),
                    fontSize = 14.sp,
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold
                )
            },
            onClick = onClickOpenCart,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )
        // The secondary action is pill-shaped with a transparent background and a black border
        // whose width comes from a dimension resource. Its 24dp bottom padding is the sheet's
        // bottom margin, and a click forwards to onCloseClick.
        OutlinedButton(
            onClick = onCloseClick, modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(100),
            border = BorderStroke(
                dimensionResource(id = R.dimen.my_plan_chip_border_width),
                colorResource(id = com.galralin.patient.R.color.primary_black)
            ),
            colors = ButtonDefaults.outlinedButtonColors(backgroundColor = colorResource(id = com.galralin.patient.R.color.bg_transparent)),
        ) {
            ElvarixMediumText(
                text = stringResource(id = R.string.cancel),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

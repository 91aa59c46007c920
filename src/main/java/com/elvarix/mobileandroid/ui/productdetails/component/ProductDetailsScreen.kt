/*
 * Builds the product details screen in Compose: a banner with a backdrop, a summary card, a list
 * of inclusions that can be expanded, and a bottom sheet with the price and a cart button.
 * ProductDetailsContent is the frame, and its content slot is placed 56 dp up so that it overlaps
 * the banner. Inclusions keeps its own expanded or collapsed state in a remembered MutableState.
 * AddToCartSheet has two overloads. One decides the struck-through price from discountPercent and
 * takes points as a String. The other compares the two prices and takes points as an Int.
 */
package com.elvarix.mobileandroid.ui.productdetails.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices.PHONE
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentStrikeText
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInBlack
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyText
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyTextWithLink
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleSemiBoldText
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleText
import com.elvarix.mobileandroid.design.text.ElvarixContentSmallText
import com.elvarix.mobileandroid.utils.toCurrency
import com.galralin.patient.R.color as elvarixColor
import java.math.BigDecimal

@Composable
fun ProductDetailsContent(
    content: @Composable () -> Unit
) {
    // Both colour stops sit at 1.0, so the brush draws a hard edge instead of a blend. With the
    // default clamp tiling, the first 500 px from the top are yellow and everything below is grey.
    val brush = Brush.linearGradient(
        colorStops = *arrayOf(
            1.0f to colorResource(id = elvarixColor.primary_yellow),
            1.0f to colorResource(id = elvarixColor.sys_grey_1)
        ),
        start = Offset(0.0f, 0.0f),
        end = Offset(0.0f, 500.0f),
    )
    // The padding comes before drawBehind, so the gradient is drawn only in the area left after
    // the padding, and the bottom 64 dp stays unpainted. Swapping the two modifiers would paint
    // the full height.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 64.dp)
            .drawBehind {
                drawRect(brush)
            },
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The background modifier comes before the top padding, so the yellow fills all 232 dp
            // while the picture is drawn 6 dp lower.
            Image(
                painter = painterResource(id = R.drawable.illustration_lab_test_details_banner),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(232.dp)
                    .background(color = colorResource(id = elvarixColor.primary_yellow))
                    .padding(top = 6.dp)
            )
            // The negative offset moves the content without changing its measured place. With the
            // 232 dp banner, the content starts drawing at 176 dp, so a card placed first overlaps
            // the bottom of the banner.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .offset(y = (-56).dp)
            ) {
                content()
            }
        }
    }
}

/**
 * Shows a rounded, raised card with the title. The test-count line appears only for a positive
 * numberOfTests, which is passed as the format argument. The home-service row appears only when
 * homeServiceAvailable is true.
 */
@Composable
fun ProductDetailsCard(
    title: String,
    numberOfTests: Int,
    homeServiceAvailable: Boolean
) {
    val cardShape = RoundedCornerShape(16.dp)
    val cardBackground = colorResource(id = elvarixColor.primary_white)
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = cardShape,
        backgroundColor = cardBackground,
        elevation = 3.dp
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            ElvarixCardTitleText(text = title)
            // A count of zero or below hides the line entirely, so the resource never formats 0.
            if (numberOfTests > 0) {
                ElvarixCardBodyText(text = stringResource(id = R.string.test_included, numberOfTests))
            }
            if (homeServiceAvailable) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .wrapContentHeight()
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_home_check),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 4.dp)
                    )
                    ElvarixBodyContentTextInBlack(
                        modifier = Modifier.padding(start = 4.dp, top = 8.dp),
                        text = stringResource(id = R.string.home_service_available)
                    )
                }
            }
        }
    }
}

/**
 * Lists the inclusions with check icons. The title resource depends on isIncludedPanelTest. The
 * expanded flag is remembered without a key, so it survives recomposition, and it also stays as it
 * is when a new list is passed in.
 */
@Composable
fun Inclusions(
    inclusions: List<String>,
    isIncludedPanelTest: Boolean = false
) {
    // Seven items is the threshold. For example, a list of 6 never gets a toggle link, while a
    // list of 7 shows 6 items and a link.
    val showViewMore = inclusions.size >= 7
    val isInclusionExpanded = remember {
        mutableStateOf(false)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(id = elvarixColor.primary_white))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        ElvarixBodyTitleText(
            text = stringResource(
                id = if (isIncludedPanelTest) {
                    R.string.includes_label
                } else {
                    R.string.includes_lab_test_label
                }
            )
        )

        // Long lists show only the first six items until expanded
        if (showViewMore && isInclusionExpanded.value.not()) {
            inclusions.take(6).forEach { inclusion ->
                InclusionItem(inclusion = inclusion)
            }
        } else if (showViewMore.not()) {
            // Short lists are always shown in full. The expanded flag can only change through the
            // link, which is never shown for them, so this branch and the expanded branch below
            // never both render.
            inclusions.forEach { inclusion ->
                InclusionItem(inclusion = inclusion)
            }
        }

        // The expanded branch renders the whole list. For example, with 10 items, tapping show
        // more changes the view from 6 rows to all 10 rows.
        if (isInclusionExpanded.value) {
            inclusions.forEach { inclusion ->
                InclusionItem(inclusion = inclusion)
            }
        }

        // The link text follows the current state, and each tap flips the flag, which recomposes
        // the lists above.
        if (showViewMore) {
            ElvarixCardBodyTextWithLink(
                text = stringResource(
                    id = if (isInclusionExpanded.value.not()) {
                        R.string.special_offer_show_more
                    } else {
                        R.string.special_offer_show_less
                    }
                ), onClick = {
                    isInclusionExpanded.value = !isInclusionExpanded.value
                })
        }
    }
}

@Composable
private fun InclusionItem(inclusion: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(id = R.drawable.ic_check_circle),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        ElvarixBodyContentText(
            text = inclusion,
            color = elvarixColor.primary_black,
            modifier = Modifier
                .padding(start = 8.dp)
        )
    }
}

/**
 * This overload shows the strike-through original price when discountPercent is positive, whatever
 * the two prices are. Its button reads go to cart, with cartItemAmount as the format argument,
 * while isInCart is true, and add to cart otherwise.
 */
@Composable
fun AddToCartSheet(
    originalPrice: BigDecimal,
    actualPrice: BigDecimal,
    discountPercent: Int,
    isInCart: Boolean,
    totalPrice: BigDecimal,
    cartItemAmount: Int,
    earnPoint: String? = "",
    onCartClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(16.dp),
        backgroundColor = colorResource(id = elvarixColor.primary_white)
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(verticalArrangement = Arrangement.SpaceEvenly) {
                // When the item is in the cart, only the cart total is shown. The actual price,
                // the tax note and any discount line are shown only when it is not in the cart.
                if (isInCart) {
                    ElvarixContentSmallText(
                        text = stringResource(id = R.string.total_price),
                        fontSize = 12.sp
                    )
                    ElvarixCardTitleSemiBoldText(
                        text = stringResource(id = R.string.test_price, totalPrice.toCurrency())
                    )
                } else {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ElvarixCardTitleSemiBoldText(
                            text = stringResource(
                                id = R.string.test_price,
                                actualPrice.toCurrency()
                            ),
                            modifier = Modifier.padding(end = 4.dp)
                        )
                        ElvarixContentSmallText(text = stringResource(id = R.string.payment_details_exclude_tax))
                    }
                    // Only the sign of discountPercent matters here. The number itself is never
                    // displayed.
                    if (discountPercent > 0) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ElvarixBodyContentStrikeText(
                                text = stringResource(
                                    id = R.string.test_price,
                                    originalPrice.toCurrency()
                                ),
                                modifier = Modifier.padding(end = 4.dp)
                            )
                        }
                    }
                }
                // isNullOrEmpty skips both a null and the default empty string. Its contract also
                // lets earnPoint be passed on as a non-null String.
                if (!earnPoint.isNullOrEmpty()) {
                    EarnPointProductDetailComponent(earnPoint = earnPoint)
                }
            }
            // All four button elevations are set to zero, so the button draws no shadow of its own
            // inside the card, which already has a 16 dp shadow.
            ElvarixRoundedButtonWithColor(
                content = {
                    ElvarixCardTitleSemiBoldText(
                        text = if (isInCart) {
                            stringResource(id = R.string.go_to_cart, cartItemAmount)
                        } else {
                            stringResource(id = R.string.add_to_cart)
                        }
                    )
                },
                onClick = onCartClick,
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    focusedElevation = 0.dp,
                    hoveredElevation = 0.dp
                )
            )
        }
    }
}

/**
 * This overload shows the struck-through price by comparing the prices, shows points from an Int,
 * and its button always reads add to cart. It is chosen over the other overload by its parameter
 * types: no discountPercent, and an Int earnPoint.
 */
@Composable
fun AddToCartSheet(
    originalPrice: BigDecimal,
    actualPrice: BigDecimal,
    isInCart: Boolean,
    totalPrice: BigDecimal,
    cartItemAmount: Int,
    earnPoint: Int,
    onCartClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(16.dp),
        backgroundColor = colorResource(id = elvarixColor.primary_white)
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(verticalArrangement = Arrangement.SpaceEvenly) {
                if (isInCart) {
                    ElvarixContentSmallText(
                        text = stringResource(id = R.string.total_price),
                        fontSize = 12.sp
                    )
                    ElvarixCardTitleSemiBoldText(
                        text = stringResource(id = R.string.test_price, totalPrice.toCurrency())
                    )
                } else {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ElvarixCardTitleSemiBoldText(
                            text = stringResource(
                                id = R.string.test_price,
                                actualPrice.toCurrency()
                            ),
                            modifier = Modifier.padding(end = 4.dp)
                        )
                        ElvarixContentSmallText(text = stringResource(id = R.string.payment_details_exclude_tax))
                    }
                    // BigDecimal's > uses compareTo, so scale does not matter. For example, 3000
                    // against 2500 shows the struck price, while 2500.00 against 2500 does not.
                    if (originalPrice > actualPrice) {
                        ElvarixBodyContentStrikeText(
                            text = stringResource(
                                id = R.string.test_price, originalPrice.toCurrency()
                            ),
                            modifier = Modifier.padding(end = 4.dp)
                        )
                    }
                }
                // Zero hides the points row. Any other value, negative included, is shown through
                // its decimal string.
                if (earnPoint != 0) {
                    EarnPointProductDetailComponent(earnPoint = earnPoint.toString())
                }
            }
            ElvarixRoundedButtonWithColor(
                content = {
                    ElvarixCardTitleSemiBoldText(text = stringResource(id = R.string.add_to_cart))
                },
                onClick = onCartClick,
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    focusedElevation = 0.dp,
                    hoveredElevation = 0.dp
                )
            )
        }
    }
}

/**
 * The preview uses the overload with discountPercent because it passes a String earnPoint.
 * isInCart is true, so it renders the total of 0 and a go-to-cart label, and the discount line is
 * not drawn.
 */
@Preview(device = PHONE)
@PreviewFontScale
@Composable
@Preview(showBackground = true)
fun AddToCartSheetPreview() {
    AddToCartSheet(
        originalPrice = "3000".toBigDecimal(),
        actualPrice = "2500".toBigDecimal(),
        discountPercent = 15,
        isInCart = true,
        totalPrice = BigDecimal(0),
        cartItemAmount = 0,
        earnPoint = "25000",
        onCartClick = {}
    )
}

/**
 * The preview resolves to the Int-points overload. isInCart is true, so the total branch renders
 * and the price comparison is never reached, while the 25 points row is shown.
 */
@Preview(device = PHONE)
@PreviewFontScale
@Composable
@Preview(showBackground = true)
fun AddToCartSheetWithoutDiscountPreview() {
    AddToCartSheet(
        originalPrice = "3000".toBigDecimal(),
        actualPrice = "2500".toBigDecimal(),
        isInCart = true,
        totalPrice = "2500".toBigDecimal(),
        cartItemAmount = 0,
        earnPoint = 25,
        onCartClick = {}
    )
}

/**
 * With two items, below the threshold of seven, both are listed and no link appears. The true flag
 * selects the includes_label title.
 */
@Composable
@Preview(showBackground = true)
fun InclusionsPreview() {
    Inclusions(listOf("test", "fsafda"), true)
}

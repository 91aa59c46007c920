/*
 * Renders a horizontally scrolling catalog of health-plan product cards grouped under a category
 * heading. HealthPlanCatalogSection picks a background and a title prefix and passes the
 * category's products to HealthPlanCatalogComponent. That component lays out one
 * HealthPlanCatalogComponentItem per product in a LazyRow. Each card builds its type tag, service
 * summary and price block from a single ProductEntity, using HealthPlanCatalogContentItem for its
 * icon-and-text rows. The only value that flows back out is a product code, passed to the optional
 * view-detail callback when a card's button is pressed.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixBody4MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixH6Mobile
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.healthplanv2.entity.IncludedServiceTestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ProductByCategoryEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ProductEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product.Type
import com.elvarix.mobileandroid.utils.toCurrency
import com.galralin.patient.R as PatientR
import java.math.BigDecimal

/**
 * Wraps one category in a full-width section; bgColor is only used when isForCDM is true,
 * otherwise the fixed gradient below is drawn and bgColor is ignored.
 */
@Composable
fun HealthPlanCatalogSection(
    data: ProductByCategoryEntity,
    isForCDM: Boolean = false,
    bgColor: Color = colorResource(id = PatientR.color.primary_white),
    onViewDetailClick: ((String) -> Unit)? = null
) {
    val localDensity = LocalDensity.current
    // The gradient end point is computed in pixels, so the diagonal covers the same 400 dp on any
    // screen; at density 2.0 this gives 800 px.
    val maxSize =
        with(localDensity) {
            400.dp.toPx()
        }

    // Three colors spread evenly from (0,0) to (maxSize,maxSize), so the first half of the
    // diagonal stays white; past the end point Compose's default clamp mode holds the last color.
    val sectionBg = Brush.linearGradient(
        listOf(
            Color.White, Color.White, Color(0xFFFEC696)
        ), start = Offset(0f, 0f), end = Offset(maxSize, maxSize)
    )

    Column(
        modifier = (
            if (isForCDM) {
                Modifier.background(bgColor)
            } else {
                Modifier.background(sectionBg)
            }
        )
            .fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // The title gets a different emoji prefix depending on isForCDM, then a space and the
        // category name; the product list is passed through unchanged.
        HealthPlanCatalogComponent(
            title = (if (isForCDM) "🩸" else "🏆") + " " + data.categoryName,
            items = data.products,
            onViewDetailClick = onViewDetailClick
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Draws the heading and a horizontally scrolling row of cards; an empty items list leaves only the
 * heading and the 10 dp spacer.
 */
@Composable
fun HealthPlanCatalogComponent(
    title: String,
    items: List<ProductEntity>,
    onViewDetailClick: ((String) -> Unit)? = null,
) {
    Column {
        ElvarixH6Mobile(
            text = title,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        Spacer(modifier = Modifier.height(10.dp))

        // Content padding insets the first and last card by 16 dp to line up with the heading, and
        // spacedBy puts 16 dp only between cards.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The item count comes from the list parameter, which has the same name as the
            // LazyListScope items function; the Int overload is called, so cards are keyed by
            // position only.
            items(items.size) { index ->
                HealthPlanCatalogComponentItem(items[index], onViewDetailClick)
            }
        }
    }
}

/**
 * Builds one fixed-size product card; a null onViewDetailClick still renders the button, but
 * pressing it does nothing.
 */
@Composable
fun HealthPlanCatalogComponentItem(
    data: ProductEntity,
    onViewDetailClick: ((String) -> Unit)? = null
) {
    // Tag colors and tag text are chosen by different checks: EXERCISE gets blue colors and the
    // exercise title, MEAL gets green colors and the default title, and any other type gets green
    // colors with the exercise title.
    val typeFontColor =
        if (data.type == Type.EXERCISE) PatientR.color.primary_blue else PatientR.color.status_green
    val typeBackgroundColor =
        if (data.type == Type.EXERCISE) PatientR.color.bg_blue else PatientR.color.bg_green
    val typeTitle = if (data.type == Type.MEAL) {
        stringResource(
            R.string.health_plan_detail_tag_title
        )
    } else {
        stringResource(
            R.string.health_plan_detail_tag_title_exercise
        )
    }

    val cornerRadius = 8.dp
    // The fixed 301 by 380 dp size keeps every card in the row the same size whatever its name
    // length or service list.
    Card(
        modifier = Modifier
            .width(301.dp)
            .height(380.dp),
        shape = RoundedCornerShape(cornerRadius),
        elevation = 4.dp
    ) {
        Column {
            // Coil loads the image asynchronously and shows the same placeholder drawable while
            // loading and on failure; aspectRatio(3f) makes the height a third of the width, about
            // 100 dp on this card.
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(data.imageUrl)
                        .placeholder(
                            R.drawable.ic_test_placeholder
                        )
                        .error(
                            R.drawable.ic_test_placeholder
                        ).build()
                ),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(3f),
                contentScale = ContentScale.Crop
            )

            Column(
                modifier = Modifier
                    .padding(16.dp)
            ) {
                // The service type is stored as a String, so it is compared with the enum's name;
                // entries of the same type are summed, for example two consultation entries with
                // counts 2 and 3 give 5, and entries of any other type are ignored.
                val consultation =
                    data.includedServiceTest.filter { it.type == IncludedServiceTestEntity.Type.CONSULTATION.name }
                        .sumOf { it.count }

                val labTests =
                    data.includedServiceTest.filter { it.type == IncludedServiceTestEntity.Type.LAB_TEST.name }
                        .sumOf { it.count }

                // Without any services the row stays in place but is fully transparent
                val labAlpha =
                    if (consultation == 0 && labTests == 0) 0f else 1f

                // Picks the text variant from the two totals: with 0 consultations and 2 lab tests
                // only the lab count is shown, with 5 and 0 only the consultation count, and with
                // 5 and 2 both. When both are 0 the last branch still runs with (0, 0), but
                // labAlpha hides that row.
                val servicesContentText: String = run {
                    if (consultation == 0 && labTests != 0) {
                        stringResource(
                            R.string.health_plan_catalog_card_services_count_no_consultation,
                            labTests
                        )
                    } else if (consultation != 0 && labTests == 0) {
                        stringResource(
                            R.string.health_plan_catalog_card_services_count_no_lab_test,
                            consultation
                        )
                    } else {
                        stringResource(
                            R.string.health_plan_catalog_card_services_count,
                            consultation,
                            labTests
                        )
                    }
                }

                // Padding before clip adds the 8 dp gap below the tag outside the rounded
                // background; the second padding is the inner space around the tag text.
                Box(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(colorResource(typeBackgroundColor))
                        .padding(
                            start = 8.dp,
                            top = 4.dp,
                            end = 8.dp,
                            bottom = 4.dp
                        )
                ) {
                    ElvarixStandardText(
                        text = typeTitle,
                        fontSize = 10.sp,
                        color = colorResource(typeFontColor)
                    )
                }

                ElvarixStandardText(
                    text = data.name,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                // fillMaxHeight takes the height left in the fixed-height card and
                // Arrangement.Bottom pushes its contents down, so the detail rows and price block
                // sit at the bottom whether the name fills one line or two.
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    Column(
                        modifier = Modifier.padding(vertical = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Duration is inserted as the format argument of the duration string
                        // resource; its unit comes from that resource, not from this code.
                        HealthPlanCatalogContentItem(
                            icon = R.drawable.ic_health_plan_item_time,
                            text = stringResource(
                                R.string.health_plan_catalog_card_duration,
                                data.duration
                            )
                        )
                        HealthPlanCatalogContentItem(
                            icon = R.drawable.ic_health_plan_item_health,
                            text = data.info
                        )
                        // Alpha rather than removing the row keeps its height in the layout, so
                        // cards with and without services line up their price rows.
                        HealthPlanCatalogContentItem(
                            modifier = Modifier
                                .alpha(labAlpha),
                            icon = R.drawable.ic_health_plan_item_book,
                            text = servicesContentText
                        )
                    }

                    // The divider's vertical padding comes from a shared dimension resource rather
                    // than a literal dp value.
                    Divider(
                        modifier = Modifier.padding(
                            vertical = dimensionResource(
                                PatientR.dimen.margin_0p5
                            )
                        ),
                        color = colorResource(id = R.color.color_health_score_mcq_border_unchecked),
                        thickness = 1.dp
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The formatted actual price is inserted into the currency format string;
                        // the original price is formatted the same way below.
                        val actualPriceText = data.actualPrice.toCurrency()
                        Column {
                            ElvarixBody3MobileSemiBold(
                                text = stringResource(
                                    R.string.payment_details_currency_rupiah,
                                    actualPriceText
                                ),
                                color = colorResource(
                                    id = PatientR.color.accent_color
                                ),
                            )
                            // The struck-through original price is shown only when it is strictly
                            // greater than the actual price. With 1,800,000 against 1,050,000 both
                            // lines appear; with an original of zero or equal prices only the
                            // actual price is shown.
                            if (data.originalPrice > data.actualPrice) {
                                ElvarixBody3MobileSemiBold(
                                    text = stringResource(
                                        R.string.payment_details_currency_rupiah,
                                        data.originalPrice.toCurrency()
                                    ),
                                    color = colorResource(
                                        id = PatientR.color.sys_grey_5,
                                    ),
                                    textDecoration = TextDecoration.LineThrough,
                                    fontWeight = FontWeight(400)
                                )
                            }
                        }

                        // The click forwards the product's code, not the whole entity, so callers
                        // look up details by that code.
                        Button(
                            modifier = Modifier,
                            onClick = {
                                onViewDetailClick?.invoke(data.code)
                            },
                            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = PatientR.color.primary_black)),
                            shape = RoundedCornerShape(25.dp),
                        ) {
                            ElvarixStandardText(
                                text = stringResource(id = R.string.health_plan_catalog_card_button),
                                color = colorResource(id = PatientR.color.primary_white),
                                fontWeight = FontWeight.W600,
                                modifier = Modifier.padding(vertical = 8.dp, horizontal = 4.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders one icon-and-text line cut to a single line with an ellipsis; the modifier applies to
 * the whole row, which is how the service row's alpha reaches both icon and text.
 */
@Composable
fun HealthPlanCatalogContentItem(
    modifier: Modifier = Modifier,
    icon: Int,
    text: String
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(8.dp))
        ElvarixBody4MobileRegular(
            text = text,
            color = colorResource(id = PatientR.color.normal_text),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Preview with a long name to check the two-line ellipsis, both service types to hit the combined
 * services text, and a discounted price so the struck-through original appears.
 */
@Preview(showBackground = true)
@Composable
fun HealthPlanListItemPreview() {
    HealthPlanCatalogComponentItem(
        ProductEntity(
            code = "123",
            type = Type.MEAL,
            name = "Lorem Ipsum Dolor Sir Amet Name bla bla bsdf hmm coba biar 3 baris ya sedikit lagi",
            categoryName = "Lorem Ipsum Dolor Sir Amet Category Name",
            imageUrl = "https://picsum.photos/200/300",
            duration = 12,
            info = "Lorem Ipsum Info",
            includedServiceTest = listOf(
                IncludedServiceTestEntity(
                    type = IncludedServiceTestEntity.Type.CONSULTATION.name,
                    subtype = "",
                    count = 5
                ),
                IncludedServiceTestEntity(
                    type = IncludedServiceTestEntity.Type.LAB_TEST.name,
                    subtype = "",
                    count = 2
                )
            ),
            originalPrice = BigDecimal(1_800_000),
            discountedPrice = BigDecimal(0),
            actualPrice = BigDecimal(1_050_000)
        )
    )
}

/**
 * Same data as the first preview with a short name and no info argument, showing how the card
 * renders when info is left to its default.
 */
@Preview(showBackground = true)
@Composable
fun HealthPlanListItemEmptyInfoPreview() {
    HealthPlanCatalogComponentItem(
        ProductEntity(
            code = "123",
            type = Type.MEAL,
            name = "Lorem Ipsum Dolor Sir Amet Name",
            categoryName = "Lorem Ipsum Dolor Sir Amet Category Name",
            imageUrl = "https://picsum.photos/200/300",
            duration = 12,
            includedServiceTest = listOf(
                IncludedServiceTestEntity(
                    type = IncludedServiceTestEntity.Type.CONSULTATION.name,
                    subtype = "",
                    count = 5
                ),
                IncludedServiceTestEntity(
                    type = IncludedServiceTestEntity.Type.LAB_TEST.name,
                    subtype = "",
                    count = 2
                )
            ),
            originalPrice = BigDecimal(1_800_000),
            discountedPrice = BigDecimal(0),
            actualPrice = BigDecimal(1_050_000)
        )
    )
}

/**
 * Original price is zero, which is not greater than the actual price, so only the single actual
 * price line is drawn.
 */
@Preview(showBackground = true)
@Composable
fun HealthPlanListItemSinglePricePreview() {
    HealthPlanCatalogComponentItem(
        ProductEntity(
            code = "123",
            type = Type.MEAL,
            name = "Lorem Ipsum Dolor Sir Amet Name",
            categoryName = "Lorem Ipsum Dolor Sir Amet Category Name",
            imageUrl = "https://picsum.photos/200/300",
            duration = 12,
            includedServiceTest = listOf(
                IncludedServiceTestEntity(
                    type = IncludedServiceTestEntity.Type.CONSULTATION.name,
                    subtype = "",
                    count = 5
                ),
                IncludedServiceTestEntity(
                    type = IncludedServiceTestEntity.Type.LAB_TEST.name,
                    subtype = "",
                    count = 2
                )
            ),
            originalPrice = BigDecimal.ZERO,
            discountedPrice = BigDecimal(0),
            actualPrice = BigDecimal(1_050_000)
        )
    )
}

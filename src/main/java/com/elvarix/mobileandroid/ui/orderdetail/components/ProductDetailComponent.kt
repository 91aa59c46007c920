/*
 * Builds the product-detail section of an order detail screen for three kinds of order: lab tests,
 * health shop purchases and vaccinations. Every section ends up inside
 * ItemSectionOrderDetailComponent, either directly for lab tests, under the preparation title, or
 * through ProductListComponent, under the product-detail title. Lab test rows keep their own
 * expanded state, which drives both a rotating chevron and an animated, numbered list of
 * preparation steps. Health shop rows load a thumbnail with Coil and show the quantity, and
 * vaccination shows one product with its brand and dose count. Line totals are a unit price
 * multiplied by a quantity and then formatted with toCurrency.
 */
package com.elvarix.mobileandroid.ui.orderdetail.components

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthShopOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.utils.toCurrency
import java.math.BigDecimal
import com.galralin.patient.R as PatientR

@Composable
fun LabTestProductListComponent(
    products: List<LabTestOrderDetailEntity.OrderItem>
) {
    // Only the item at index 0 is passed isExpanded = true, so the first test opens with its
    // preparations showing and the rest start collapsed.
    ItemSectionOrderDetailComponent(
        title = R.string.order_detail_product_detail_preparation,
        content = {
        products.forEachIndexed { index, item ->
            LabTestProductListItem(
                data = item,
                isExpanded = index == 0,
            )

            // The spacer goes only between items, never after the last one. With a single item,
            // lastIndex is 0, so no spacer is added, and an empty list leaves the section with
            // just its title.
            if (index < products.lastIndex) {
                Spacer(Modifier.height(12.dp))
            }
        }
    })
}

/**
 * Draws one lab test as a header row (name, line total, optional chevron) followed by a
 * collapsible block listing its preparation steps.
 */
@Composable
fun LabTestProductListItem(
    data: LabTestOrderDetailEntity.OrderItem,
    isExpanded: Boolean,
) {
    // remember has no key, so isExpanded only seeds the first value. If the caller later passes a
    // different isExpanded, this item does not reset while it stays in composition, and toggling
    // is local to the item.
    var expand by remember { mutableStateOf(isExpanded) }

    val chevronTransition = updateTransition(expand)
    // Rotating the chevron to -180 degrees when expanded turns the down arrow to point up, and 0
    // restores it. The transition animates between the two angles whenever expand flips.
    val rotation by chevronTransition.animateFloat(label = "rotate icon") { state ->
        when (state) {
            true -> -180f
            false -> 0f
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (data.preparations.isNotEmpty()) {
                    // The row is clickable only when there are preparations, so items with nothing
                    // to show get no click handling or ripple.
                    Modifier.clickable {
                        expand = !expand
                    }
                } else {
                    Modifier
                }
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ElvarixMediumText(
            modifier = Modifier
                .weight(1f),
            text = data.name,
            fontWeight = FontWeight.Normal,
            maxLines = 2
        )

        // The total uses priceOriginal, not priceActual or priceDiscount, times quantity. For
        // example, 123 × 2 gives 246 before currency formatting.
        ElvarixMediumText(
            text = stringResource(
                R.string.my_orders_total_payment_value,
                data.priceOriginal
                    .multiply(data.quantity.toBigDecimal())
                    .toCurrency()
            ),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.End
        )

        // The chevron appears under the same condition as the click handler, so the arrow is shown
        // exactly when the row can toggle.
        if (data.preparations.isNotEmpty()) {
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .rotate(rotation)
                    .align(Alignment.CenterVertically),
                imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_down),
                contentDescription = null,
            )
        }
    }

    // Enter and exit both take 300 ms. The block grows from its top edge while fading in from 0.3
    // alpha, and shrinks back to the top while fading out to fully transparent.
    AnimatedVisibility(
        visible = expand,
        enter = expandVertically(
            expandFrom = Alignment.Top,
            animationSpec = tween(300),
        ) + fadeIn(
            animationSpec = tween(300),
            initialAlpha = 0.3f,
        ),
        exit = shrinkVertically(
            shrinkTowards = Alignment.Top,
            animationSpec = tween(300),
        ) + fadeOut(
            animationSpec = tween(300),
            targetAlpha = 0.0f,
        ),
    ) {
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
        ) {
            // Step numbers come from each step's position in the list (index + 1), not from a
            // separate counter.
            data.preparations.forEachIndexed { index, step ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // A step equal to "-" is drawn without its number label, as plain text. It
                    // still occupies an index, so in ["-", "Fast"] the second step is labelled
                    // "2.".
                    if (step != "-") {
                        // A fixed 20 dp width keeps the step text aligned across rows whose labels
                        // have different widths.
                        ElvarixBodyContentText(
                            modifier = Modifier.width(20.dp),
                            text = "${index.plus(1)}.",
                            fontSize = 14.sp
                        )
                    }

                    ElvarixBodyContentText(
                        text = step,
                        fontSize = 14.sp,
                    )
                }
            }
        }
    }
}

/**
 * Lists health shop items under the product-detail title. The caller-supplied context is used only
 * to build Coil image requests.
 */
@Composable
fun HealthShopProductListComponent(
    context: Context,
    products: List<HealthShopOrderDetailEntity.OrderItem>
) {
    ProductListComponent {
        products.forEachIndexed { index, item ->

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The same placeholder drawable is shown while loading and on failure. The image
                // is cropped to fill a 40 dp square.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(item.image)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp),
                    placeholder = painterResource(R.drawable.ic_product_placeholder),
                    error = painterResource(R.drawable.ic_product_placeholder),
                    contentScale = ContentScale.Crop
                )

                // weight(1f) gives the name and quantity column all leftover width, so the price
                // on the right keeps its natural size.
                Column(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    ElvarixMediumText(
                        modifier = Modifier.fillMaxWidth(),
                        text = item.name,
                        fontWeight = FontWeight.Normal
                    )

                    ElvarixMediumText(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(
                            R.string.my_orders_health_shop_qty_value,
                            item.qty
                        ),
                        fontSize = 12.sp,
                        color = colorResource(PatientR.color.sys_grey_5),
                        fontWeight = FontWeight.Normal
                    )
                }

                // The line total is the unit price times qty. For example, 6904 × 2 gives 13808
                // before formatting.
                ElvarixMediumText(
                    text = stringResource(
                        R.string.my_orders_total_payment_value,
                        item.price
                            .multiply(item.qty.toBigDecimal())
                            .toCurrency()
                    ),
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.End
                )
            }

            // Same between-items spacing rule as the lab test list: nothing is added after the
            // last row.
            if (index < products.lastIndex) {
                Spacer(Modifier.height(12.dp))
            }
        }
    }
}

/**
 * Shows a single vaccination product. Unlike the other lists, the amount is shown as given, not
 * multiplied by a quantity or by numOfDoses.
 */
@Composable
fun VaccinationProductListComponent(
    name: String,
    originalAmount: BigDecimal,
    brand: String,
    numOfDoses: Int
) {
    ProductListComponent {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ElvarixMediumText(
                modifier = Modifier.weight(1f),
                text = name,
                fontWeight = FontWeight.Normal
            )

            ElvarixMediumText(
                text = stringResource(
                    R.string.my_orders_total_payment_value,
                    originalAmount.toCurrency()
                ),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.End
            )
        }

        ElvarixMediumText(
            text = brand,
            color = colorResource(PatientR.color.sys_grey_5),
            fontWeight = FontWeight.Normal
        )

        // numOfDoses is passed both to choose the string and as its format argument. Values above
        // 1 (for example 3) use the plural resource, while 1, 0 or negative values use the
        // singular one.
        ElvarixMediumText(
            text = stringResource(
                if (numOfDoses > 1) {
                    R.string.order_detail_vaccination_doses
                } else {
                    R.string.order_detail_vaccination_dose
                }, numOfDoses
            ),
            fontWeight = FontWeight.Normal
        )
    }
}

/**
 * Wraps caller content in the shared section with the product-detail title. Its ColumnScope
 * receiver lets callers place rows and texts directly in the section's column.
 */
@Composable
fun ProductListComponent(content: @Composable ColumnScope.() -> Unit) {
    ItemSectionOrderDetailComponent(
        title = R.string.order_detail_product_detail,
        content = content
    )
}

@Preview
@Composable
fun LabTestProductListComponentPreview() {
    // The three sample items cover each preparation case: two numbered steps, a lone "-" step
    // shown without a number, and an empty list, which gives a row with no chevron or click.
    LabTestProductListComponent(
        listOf(
            LabTestOrderDetailEntity.OrderItem(
                itemId = "ceteros",
                name = "Epstein-Barr Virus Viral Capsid Antigen (VCA) Antibody (IgA)",
                priceActual = BigDecimal("1232312"),
                priceDiscount = BigDecimal("1213123"),
                priceOriginal = BigDecimal("2323322"),
                quantity = 1,
                panelIncludedTestCount = 2,
                preparations = listOf("adasdasd", "asdadasdddd")
            ),
            LabTestOrderDetailEntity.OrderItem(
                itemId = "ceteros",
                name = "Emerson Haley 1",
                priceActual = BigDecimal("123"),
                priceDiscount = BigDecimal("123"),
                priceOriginal = BigDecimal("123"),
                quantity = 1,
                panelIncludedTestCount = 2,
                preparations = listOf("-")
            ),
            LabTestOrderDetailEntity.OrderItem(
                itemId = "ceteros",
                name = "Emerson Haley",
                priceActual = BigDecimal("123"),
                priceDiscount = BigDecimal("123"),
                priceOriginal = BigDecimal("123"),
                quantity = 1,
                panelIncludedTestCount = 2,
                preparations = listOf()
            ),
        )
    )
}

@Preview
@Composable
fun HealthShopProductListComponentPreview() {
    val context = LocalContext.current
    // Quantities 2, 3 and 1 exercise the price × qty totals and the spacing rule, with no spacer
    // after the third row.
    HealthShopProductListComponent(
        context,
        listOf(
            HealthShopOrderDetailEntity.OrderItem(
                id = 5930,
                image = "Ricardo Ross",
                name = "possit",
                qty = 2,
                price = BigDecimal("6904")
            ),
            HealthShopOrderDetailEntity.OrderItem(
                id = 5930,
                image = "Ricardo Ross",
                name = "possit",
                qty = 3,
                price = BigDecimal("6904")
            ),
            HealthShopOrderDetailEntity.OrderItem(
                id = 5930,
                image = "Ricardo Ross",
                name = "possit",
                qty = 1,
                price = BigDecimal("6904")
            )
        )
    )
}

@Preview
@Composable
fun VaccinationProductListComponentPreview() {
    // numOfDoses = 3 exercises the plural dose string.
    VaccinationProductListComponent(
        name = "Vaksinnnn",
        originalAmount = BigDecimal("3668345"),
        brand = "ini brandasdasd",
        numOfDoses = 3,
    )
}

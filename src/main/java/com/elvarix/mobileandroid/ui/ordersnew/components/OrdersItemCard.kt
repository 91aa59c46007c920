/*
 * Builds the Compose cards that list orders of different categories: health plan, lab test, health
 * shop, vaccination and consultation. OrdersItemCard is a clickable rounded card that stacks three
 * slots, header then content then footer. The category Header wrappers pass a fixed icon, title
 * and category to the private Header. The Content wrappers place category-specific rows inside the
 * shared private Content column, and each one puts a TotalPaymentSection at the right. LabFooter
 * is an optional action row for the footer slot, and the preview functions assemble sample cards
 * from fixed values.
 */
package com.elvarix.mobileandroid.ui.ordersnew.components

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthshop.OrderHealthShopEntity
import com.elvarix.mobileandroid.ui.general.orderstatus.model.deliveryTypeToLabTestServiceTypeOrderStatusDetail
import com.elvarix.mobileandroid.ui.ordersnew.model.ConsultationType
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersStatus
import com.elvarix.mobileandroid.utils.BorderPosition
import com.elvarix.mobileandroid.utils.border
import com.elvarix.mobileandroid.utils.parseDateTimeIndonesia
import com.elvarix.mobileandroid.utils.toCurrency
import com.elvarix.mobileandroid.utils.toDisplayFormat
import com.elvarix.mobileandroid.utils.utcToLocalDeviceTz
import java.math.BigDecimal
import java.util.Date

/**
 * Draws the three slots top to bottom in one Column. Callers that pass no footer get a card with
 * only a header and a body, because the footer defaults to an empty lambda.
 */
@Composable
fun OrdersItemCard(
    onItemCardClick: () -> Unit,
    header: @Composable ColumnScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    footer: @Composable ColumnScope.() -> Unit = {}
) {
    // The clip comes before clickable so the touch ripple stays inside the 8dp rounded corners.
    // The same shape is also given to Card so its own surface and elevation match.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onItemCardClick),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = colorResource(R.color.primary_white)
    ) {
        Column {
            header()
            content()
            footer()
        }
    }
}

/**
 * Each Header wrapper fixes the icon, title string and OrdersCategory for one order category, so
 * callers pass only the order id and status.
 */
@Composable
fun HeaderHealthPlan(
    id: String,
    status: OrdersStatus,
) = Header(
    icon = R.drawable.ic_program,
    title = R.string.my_orders_health_plan,
    id = id,
    category = OrdersCategory.HEALTH_PLAN,
    status = status
)

/**
 * The LAB_TEST category makes Header skip the order-id line. The id passed here is not rendered,
 * and ContentLab shows the id in the body instead.
 */
@Composable
fun HeaderLabTest(
    id: String,
    status: OrdersStatus
) = Header(
    icon = R.drawable.ic_lab_orange,
    title = R.string.my_orders_lab_test,
    id = id,
    category = OrdersCategory.LAB_TEST,
    status = status
)

@Composable
fun HeaderHealthShop(
    id: String,
    status: OrdersStatus
) = Header(
    icon = R.drawable.ic_shopping_bag_orange,
    title = R.string.my_orders_health_shop,
    id = id,
    category = OrdersCategory.HEALTH_SHOP,
    status = status
)

@Composable
fun HeaderVaccination(
    id: String,
    status: OrdersStatus
) = Header(
    icon = R.drawable.ic_syringe_orange,
    title = R.string.my_orders_vaccination,
    id = id,
    category = OrdersCategory.VACCINATION,
    status = status
)

@Composable
fun HeaderConsultation(
    id: String,
    status: OrdersStatus
) = Header(
    icon = R.drawable.ic_stethoscope_orange,
    title = R.string.my_orders_consultation,
    id = id,
    category = OrdersCategory.CONSULTATION,
    status = status
)

/**
 * Shared header row: category icon on the left, title column in the middle and status chip on the
 * right. A 1dp grey bottom border separates it from the content.
 */
@Composable
private fun Header(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    id: String,
    category: OrdersCategory,
    status: OrdersStatus,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(width = 1.dp, location = BorderPosition.Bottom, color = colorResource(R.color.sys_grey_2)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Icon(
            modifier = Modifier
                .padding(
                    top = 8.dp,
                    bottom = 8.dp,
                    start = 16.dp
                )
                .size(24.dp),
            painter = painterResource(icon),
            contentDescription = null,
            tint = colorResource(R.color.accent_color),
        )
        // weight(1f) gives the text column all the width the icon and chip leave over. This keeps
        // the chip pinned to the end, and maxLines = 1 keeps long titles from pushing it.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp)
        ) {
            // Lab-test headers have only the title line, so the extra 3dp top padding shifts that
            // single line down toward the centre of the row.
            ElvarixMediumText(
                modifier = if (category == OrdersCategory.LAB_TEST) Modifier.padding(top = 3.dp) else Modifier,
                text = stringResource(title),
                fontWeight = FontWeight.SemiBold,
                maxLines = 1
            )
            // Every category except LAB_TEST shows a second line with the id formatted into
            // my_orders_order_id.
            if (category != OrdersCategory.LAB_TEST)
                ElvarixMediumText(
                    text = stringResource(R.string.my_orders_order_id, id),
                    fontSize = 12.sp,
                    textColor = colorResource(R.color.sys_grey_5),
                    maxLines = 1
                )
        }
        // The chip's label resource, text colour and background all come from the OrdersStatus
        // value. Its 16dp end padding mirrors the icon's 16dp start padding.
        ChipStatus(
            title = stringResource(status.title),
            color = status.color,
            backgroundColor = status.backgroundColor,
            modifier = Modifier.padding(
                end = 16.dp,
                top = 8.dp,
                bottom = 8.dp
            )
        )
    }
}

/**
 * Every Content wrapper routes its body through here, so all card bodies share the white
 * background and 16dp side and bottom padding. The lambda runs in ColumnScope, so the rows and
 * spacers it emits stack vertically.
 */
@Composable
private fun Content(
    dynamicContent: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.primary_white))
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 8.dp,
                bottom = 16.dp
            )
    ) { dynamicContent() }
}

/**
 * Footer action row with a top border. Its clickable sits inside the card's clickable, so taps on
 * the footer are handled by onClick here and do not reach the card's onItemCardClick.
 */
@Composable
fun LabFooter(
    @DrawableRes icon: Int,
    @StringRes buttonText: Int,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .border(width = 1.dp, location = BorderPosition.Top, color = colorResource(R.color.sys_grey_2))
            .clickable(onClick = onClick),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // The 2dp bottom padding lifts the icon slightly relative to the button text beside
            // it.
            Icon(
                modifier = Modifier.padding(end = 4.dp, bottom = 2.dp),
                painter = painterResource(icon),
                contentDescription = null,
                tint = colorResource(R.color.accent_color),
            )
            ElvarixButtonText(
                text = stringResource(buttonText),
                color = colorResource(R.color.accent_color),
                fontSize = 14.sp,
            )
        }
    }
}

/**
 * Lab body: the first row holds the labelled order id on the left and the total on the right.
 * Below it, the purchase date and service type are joined on one line.
 */
@Composable
fun ContentLab(
    id: String,
    deliveryType: String,
    finalPrice: BigDecimal,
    purchaseDate: Date?
) = Content {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The id column takes the remaining width so TotalPaymentSection keeps its natural width
        // at the end.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            ElvarixMediumText(
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                textColor = colorResource(R.color.sys_grey_5),
                text = stringResource(R.string.order_detail_order_id),
                maxLines = 1,
            )
            ElvarixMediumText(
                text = id,
                maxLines = 1,
            )
        }
        TotalPaymentSection(value = finalPrice)
    }
    Spacer(modifier = Modifier.height(8.dp))
    // Formats purchaseDate with the "dd MMM yyyy" pattern and supplies the dash string as the
    // default, since purchaseDate is nullable. deliveryType is mapped by
    // deliveryTypeToLabTestServiceTypeOrderStatusDetail to a text resource. Both strings then fill
    // the two arguments of my_orders_text_with_dot_separated.
    ElvarixMediumText(
        text = stringResource(
            R.string.my_orders_text_with_dot_separated,
            purchaseDate.toDisplayFormat(
                pattern = "dd MMM yyyy",
                default = stringResource(R.string.dash)
            ),
            stringResource(deliveryType.deliveryTypeToLabTestServiceTypeOrderStatusDetail().textResId),
        ),
        fontSize = 12.sp,
        textColor = colorResource(R.color.sys_grey_5),
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Health-shop body shows only the first product, with its image, name and quantity. If the order
 * has more products, a "+N more" line is added. The context parameter is needed only to build the
 * Coil ImageRequest.
 */
@Composable
fun ContentHealthShop(
    context: Context,
    totalPrice: BigDecimal,
    products: List<OrderHealthShopEntity.OrderItem>
) {
    // firstOrNull keeps an empty product list from throwing. In that case the name falls back to
    // an empty string, the quantity to 0, and the image data to null.
    val firstItem = products.firstOrNull()
    Content {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Loads the first product's image at 40dp, cropped to fill the square. The placeholder
            // drawable is shown while loading and is also used as the error image.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(firstItem?.image)
                    .crossfade(true)
                    .build(),
                placeholder = painterResource(R.drawable.ic_product_placeholder),
                error = painterResource(R.drawable.ic_product_placeholder),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(40.dp)
            )
            Column(
                modifier = Modifier.weight(1f)
            ) {
                ElvarixMediumText(
                    text = firstItem?.name ?: "",
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier.fillMaxWidth()
                )
                ElvarixMediumText(
                    text = stringResource(
                        R.string.my_orders_health_shop_qty_value,
                        firstItem?.qty ?: 0
                    ),
                    fontSize = 12.sp,
                    textColor = colorResource(R.color.sys_grey_5),
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // The 2dp top padding nudges the total down slightly against the product text.
            TotalPaymentSection(
                modifier = Modifier.padding(top = 2.dp),
                value = totalPrice
            )
        }
        // The extra line appears only when there are at least two products, and it counts the ones
        // not shown. For example, 3 products give 3 - 1 = 2 in my_orders_health_shop_plus_more.
        if (products.size > 1) {
            Spacer(modifier = Modifier.height(8.dp))
            ElvarixMediumText(
                text = stringResource(
                    R.string.my_orders_health_shop_plus_more,
                    products.size - 1
                ),
                fontSize = 12.sp,
                textColor = colorResource(R.color.sys_grey_5),
                fontWeight = FontWeight.Normal,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Vaccination body: vaccine name and price on the first row, then a dose-progress line, then the
 * formatted appointment time.
 */
@Composable
fun ContentVaccination(
    vaccineName: String,
    price: BigDecimal,
    doseAmount: Int,
    doseTaken: Int,
    appointmentDate: String
) = Content {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The 8dp top padding lowers the name so it lines up beside the amount rather than the
        // small "total" label above it. maxLines = 1 keeps long names on one line.
        ElvarixMediumText(
            text = vaccineName,
            modifier = Modifier
                .weight(1f)
                .padding(top = 8.dp),
            maxLines = 1
        )
        TotalPaymentSection(
            value = price,
        )
    }
    Spacer(modifier = Modifier.height(8.dp))
    // Arguments go in the order doseTaken then doseAmount. The preview values 3 and 4 therefore
    // fill the format's first and second placeholders with 3 and 4.
    ElvarixMediumText(
        text = stringResource(
            R.string.my_orders_vaccination_dose,
            doseTaken,
            doseAmount
        ),
        fontSize = 12.sp,
        textColor = colorResource(R.color.sys_grey_5),
        fontWeight = FontWeight.Normal,
        modifier = Modifier.fillMaxWidth()
    )
    Spacer(modifier = Modifier.height(8.dp))
    // The raw appointmentDate string is handed to parseDateTimeIndonesia with a day, month, year
    // and time output pattern. The caller's string must be in a form that helper accepts.
    ElvarixMediumText(
        text = appointmentDate.parseDateTimeIndonesia("d MMM yyyy \u2022 HH:mm"),
        fontSize = 12.sp,
        textColor = colorResource(R.color.sys_grey_5),
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Consultation body: doctor name and speciality in a weighted column beside the total, then one
 * line joining the order time with the consultation type.
 */
@Composable
fun ContentConsultation(
    doctorName: String,
    doctorSpeciality: String,
    totalAmount: BigDecimal,
    orderDate: String,
    consultationType: ConsultationType
) = Content {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(top = 8.dp)
        ) {
            ElvarixMediumText(
                text = doctorName,
                maxLines = 1,
            )
            ElvarixMediumText(
                text = doctorSpeciality,
                textColor = colorResource(R.color.sys_grey_5),
                fontWeight = FontWeight.Normal,
                maxLines = 1,
            )
        }
        TotalPaymentSection(
            modifier = Modifier.padding(top = 2.dp),
            value = totalAmount,
        )
    }
    Spacer(modifier = Modifier.height(8.dp))
    // orderDate must match "yyyy-MM-dd'T'HH:mm:ss'Z'", which is UTC. utcToLocalDeviceTz converts
    // it to the device time zone before formatting, and consultationType.textResId supplies the
    // second half of the line.
    ElvarixMediumText(
        text = stringResource(
            R.string.my_orders_text_with_dot_separated,
            orderDate.utcToLocalDeviceTz(
                inputPattern = "yyyy-MM-dd'T'HH:mm:ss'Z'",
                outputPattern = "d MMM yyyy \u2022 HH:mm"
            ),
            stringResource(consultationType.textResId),
        ),
        fontSize = 12.sp,
        textColor = colorResource(R.color.sys_grey_5),
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Health-plan body: plan name and plan type beside the total, then the order date joined with the
 * plan length in weeks.
 */
@Composable
fun ContentHealthPlan(
    planName: String,
    type: Product.Type,
    durationInWeek: Int,
    totalAmount: BigDecimal,
    orderDate: String,
) = Content {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(top = 8.dp)
        ) {
            ElvarixMediumText(
                text = planName,
                maxLines = 1,
            )
            // MEAL and EXERCISE get their own labels. UNKNOWN and any other Product.Type value
            // fall back to the default type string.
            ElvarixMediumText(
                text = when (type) {
                    Product.Type.MEAL -> stringResource(R.string.order_detail_health_plan_type_meal)
                    Product.Type.EXERCISE -> stringResource(R.string.order_detail_health_plan_type_exercise)
                    Product.Type.UNKNOWN -> stringResource(R.string.order_detail_health_plan_type_default)
                    else -> stringResource(R.string.order_detail_health_plan_type_default)
                },
                textColor = colorResource(R.color.sys_grey_5),
                fontWeight = FontWeight.Normal,
                maxLines = 1,
            )
        }
        TotalPaymentSection(
            modifier = Modifier.padding(top = 2.dp),
            value = totalAmount,
        )
    }
    Spacer(modifier = Modifier.height(8.dp))
    // Unlike the vaccination and consultation bodies, orderDate is inserted exactly as given,
    // without parsing. durationInWeek is formatted through health_plan_weeks_count.
    ElvarixMediumText(
        text = stringResource(
            R.string.my_orders_text_with_dot_separated,
            orderDate,
            stringResource(R.string.health_plan_weeks_count, durationInWeek)
        ),
        fontSize = 12.sp,
        textColor = colorResource(R.color.sys_grey_5),
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Right-aligned block with a small grey "total" label above the bold amount. Callers pass a
 * modifier only to add padding, such as the 2dp top offset.
 */
@Composable
fun TotalPaymentSection(
    modifier: Modifier = Modifier,
    value: BigDecimal,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        ElvarixMediumText(
            text = stringResource(R.string.payment_details_total_only),
            fontSize = 10.sp,
            textColor = colorResource(R.color.sys_grey_5),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.End,
        )
        // toCurrency formats the BigDecimal, and the result becomes the argument of
        // my_orders_total_payment_value.
        ElvarixMediumText(
            text = stringResource(
                R.string.my_orders_total_payment_value,
                value.toCurrency()
            ),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.End
        )
    }
}

// region Preview
@Composable
fun OrdersItemCardLabPreview() = OrdersItemCard(
    onItemCardClick = {},
    header = {
        HeaderLabTest(id = "#MDL214098", status = OrdersStatus.WaitingForPayment)
    },
    content = {
        ContentLab(
            id = "LAB120398",
            deliveryType = "GOSEND",
            finalPrice = 3213354.toBigDecimal(),
            purchaseDate = Date()
        )
    },
    footer = {
        LabFooter(
            icon = R.drawable.ic_payment,
            buttonText = R.string.my_orders_complete_payment,
            onClick = {}
        )
    }
)

/**
 * LocalContext.current supplies the Context that ContentHealthShop needs to build its image
 * request. The single product keeps the "+N more" line hidden.
 */
@Composable
fun OrdersItemCardHealthShopPreview() = OrdersItemCard(
    onItemCardClick = {},
    header = {
        HeaderHealthShop(
            id = "#MDHS1219093",
            status = OrdersStatus.Paid
        )
    },
    content = {
        ContentHealthShop(
            LocalContext.current,
            totalPrice = 10000000.toBigDecimal(),
            products = listOf(OrderHealthShopEntity.OrderItem(
                image = "https://images.example/product.png",
                name = "Nando Maxx Step 3 Susu Formula Anak 1 - 3 Tahun Rasa Vanila, Madu Vitamin Mineral DHA FOS Halal 06",
                price = 1024,
                qty = 997
            ))
        )
    }
)

@Composable
fun OrdersItemCardVaccinationPreview() = OrdersItemCard(
    onItemCardClick = {},
    header = {
        HeaderVaccination(id = "#MDHS1219093", status = OrdersStatus.Paid)
    },
    content = {
        ContentVaccination(
            vaccineName = "AWAWAWADADA",
            price = 100000.toBigDecimal(),
            doseAmount = 4,
            doseTaken = 3,
            appointmentDate = "2023-08-15T08:00:00.000+07:00"
        )
    }
)

/**
 * This orderDate follows the UTC input pattern that ContentConsultation hands to
 * utcToLocalDeviceTz.
 */
@Composable
fun OrdersItemCardConsultationPreview() = OrdersItemCard(
    onItemCardClick = {},
    header = {
        HeaderConsultation(
            id = "#MDHS1219093",
            status = OrdersStatus.Paid
        )
    },
    content = {
        ContentConsultation(
            doctorName = "Sample Physician",
            doctorSpeciality = "Gaas NK",
            orderDate = "2023-12-06T06:38:47Z",
            consultationType = ConsultationType.Online,
            totalAmount = 10000000.toBigDecimal(),
        )
    }
)

/**
 * This orderDate is already in display form, because ContentHealthPlan shows it unchanged.
 */
@Composable
fun OrdersItemCardHealthPlanPreview() = OrdersItemCard(
    onItemCardClick = {},
    header = {
        HeaderHealthPlan(id = "#MDHS1219093", status = OrdersStatus.Paid)
    },
    content = {
        ContentHealthPlan(
            durationInWeek = 1,
            orderDate = "27 Nov 2023",
            planName = "Kenali Dan Kendalikan Kanker Serviks",
            type = Product.Type.MEAL,
            totalAmount = 10000000.toBigDecimal()
        )
    }
)
// endregion

/*
 * Builds a vertically scrolling description panel from one Product: an image band, a badge, the
 * product name, a run of title-and-body rows, and a return policy section.
 * ProductDetailItemDescription passes each Product field to DetailItem, which resolves the title
 * resource and prints the value underneath. ReturnPolicy loads a string array resource and hands
 * it to ReturnPolicyConditions, which draws one ticked row per entry. The preview function feeds a
 * hand-built Product through the same path.
 */
package com.elvarix.mobileandroid.ui.healthshop.productdetail.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.utils.replaceIfNull
import java.math.BigDecimal

/**
 * The opt-in is needed because LocalOverscrollConfiguration is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProductDetailItemDescription(product: Product) {
    // Providing null for the overscroll configuration turns off the overscroll effect for
    // everything composed inside this block.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // rememberScrollState keeps the scroll offset across recompositions. The colored
        // background shows wherever the inner columns leave uncovered space.
        Column(
            modifier = Modifier
                .background(colorResource(id = com.galralin.patient.R.color.color_bg_add_to_cart))
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
        ) {
            // This inner column paints its own white background, so the image band stands apart
            // from the outer background color. Its padding is 22dp on top and 38dp on the bottom.
            Column(
                modifier = Modifier
                    .background(colorResource(id = com.galralin.patient.R.color.primary_white))
                    .padding(0.dp, 22.dp, 0.dp, 38.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The same placeholder drawable is used while loading and on error, so a failed
                // load looks the same as one still in progress. ContentScale.Fit scales the whole
                // image to fit inside the full-width, 180dp-high box.
                AsyncImage(
                    model = product.imageUrl,
                    contentDescription = null,
                    placeholder = painterResource(id = com.elvarix.mobileandroid.R.drawable.ic_product_placeholder),
                    error = painterResource(id = com.elvarix.mobileandroid.R.drawable.ic_product_placeholder),
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(180.dp)
                )
            }
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The badge is drawn for every product, because no Product field is read here. Its
                // green fill is clipped to 2dp rounded corners.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(2.dp))
                        .background(Color(0xFF51A24B)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The bottom padding is 2dp while the other sides use 3dp, so the text sits
                    // slightly lower inside the badge.
                    ElvarixMediumText(
                        text = stringResource(id = com.elvarix.mobileandroid.R.string.product_detail_stock_available),
                        fontSize = 10.sp,
                        color = Color.White,
                        modifier = Modifier.padding(
                            start = 3.dp,
                            top = 3.dp,
                            end = 3.dp,
                            bottom = 2.dp
                        )
                    )
                }
                ElvarixBodyTitleText(
                    text = product.name,
                    fontSize = 16.sp,
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 8.dp)
                )
                // Each DetailItem adds 12dp above and below itself, so consecutive rows end up
                // 24dp apart.
                DetailItem(com.elvarix.mobileandroid.R.string.product_detail_composition, product.composition)
                DetailItem(com.elvarix.mobileandroid.R.string.product_detail_indication, product.indication)
                DetailItem(com.elvarix.mobileandroid.R.string.product_detail_category, product.category)
                // When subCategory is null, the whole row is left out. The rows below instead fall
                // back to an empty string and keep their title.
                product.subCategory?.let {
                    DetailItem(com.elvarix.mobileandroid.R.string.product_detail_sub_category, it)
                }
                DetailItem(com.elvarix.mobileandroid.R.string.product_detail_dosage, product.dosage)
                DetailItem(com.elvarix.mobileandroid.R.string.product_detail_side_effects, product.sideEffects)
                // With an empty fallback, the title still renders and is followed by an empty body
                // text.
                DetailItem(com.elvarix.mobileandroid.R.string.product_detail_form_of_product, product.unit ?: "")
                DetailItem(com.elvarix.mobileandroid.R.string.product_detail_packaging_of_product, product.packaging ?: "")
                DetailItem(com.elvarix.mobileandroid.R.string.product_detail_medicine_categorization, product.drugClassification ?: "")
                // Unlike its neighbours, this field goes through replaceIfNull with "-" rather
                // than an elvis fallback to an empty string.
                DetailItem(com.elvarix.mobileandroid.R.string.product_detail_distribution_number, product.distributionPermitNumber.replaceIfNull("-"))
                DetailItem(com.elvarix.mobileandroid.R.string.product_detail_usage_direction, product.serve ?: "")
                ReturnPolicy()
                // The Spacer's bottom padding adds 100dp of empty height after the return policy,
                // at the end of the scrolling content.
                Spacer(Modifier.padding(bottom = 100.dp))
            }
        }
    }
}

/**
 * Resolves titleRes as a string resource during composition and shows description verbatim beneath
 * it. An empty description still takes up one body text slot.
 */
@Composable
fun DetailItem(titleRes: Int, description: String) {
    Column(modifier = Modifier.padding(top = 12.dp, bottom = 12.dp),
    verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        ElvarixBodyTitleText(text = stringResource(id = titleRes))
        // Padding of 2dp on every side gives the Spacer a height of 4dp between title and body.
        Spacer(Modifier.padding(2.dp))
        ElvarixBodyContentText(
            text = description,
        )
    }
}

/**
 * Stacks a title, an intro paragraph and the list of conditions, with 16dp of top padding that
 * separates it from the last detail row.
 */
@Composable
fun ReturnPolicy() {
    Column(
        modifier = Modifier
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ElvarixBodyTitleText(
            text = stringResource(id = com.elvarix.mobileandroid.R.string.return_and_refund_policy),
            modifier = Modifier.padding(bottom = 8.dp)
        )
        ElvarixBodyContentText(
            text = stringResource(id = com.elvarix.mobileandroid.R.string.request_refund_options)
        )
        
        // The array is read during composition, so it follows the current resource configuration,
        // for example the locale.
        val listOfRefundConditions: Array<String> = stringArrayResource(id = com.elvarix.mobileandroid.R.array.refund_and_return_conditions)
        
        ReturnPolicyConditions(listOfRefundConditions)
    }
}

@Composable
fun ReturnPolicyConditions(listOfRefundConditions: Array<String>) {
    // One Row is emitted per string, in array order, and an empty array emits nothing. The
    // function has no container of its own, so the rows stack only because the caller is a Column.
    for (i in listOfRefundConditions) {
        Row(
            modifier = Modifier.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The 1dp top padding nudges the tick down so it lines up with the first line of text.
            // The 8dp end padding separates it from the text.
            Image(
                painter = painterResource(id = com.elvarix.mobileandroid.R.drawable.ic_white_tick_blue_bg),
                contentDescription = "tick",
                modifier = Modifier
                    .padding(
                        top = 1.dp,
                        end = 8.dp
                    )
            )
            ElvarixBodyContentText(
                text = i,
            )
        }
    }
}

@Composable
@Preview
fun PreviewProductDetailDescription() {
    // The arguments are positional, so they must follow the Product constructor's parameter order.
    // Building the BigDecimal from the string "2.0" gives exactly 2.0 with scale 1, avoiding a
    // binary floating-point expansion.
    ProductDetailItemDescription(
        Product(
            "Sistem Gastrointestinal & Hepatobilier",
            "lansoprazole 30 mg",
            "url",
            BigDecimal(2.0.toString()),
            200, 10,
            "\"1 x sehari 1 tablet Ulkus duodenum dan ulkus esofagitis : 1 x sehari selama 4 minggu\\\\r\\\\n\"",
            "\"1 x sehari 1 tablet Ulkus duodenum dan ulkus esofagitis : 1 x sehari selama 4 minggu\\\\r\\\\n\"",
            "COMPRAZ 30MG CAP", "None", "19306",
            "sakit kepala, diare, nyeri abdomen, dispepsia, mual muntah",
            0, "", "", "", "", "")
    )
}

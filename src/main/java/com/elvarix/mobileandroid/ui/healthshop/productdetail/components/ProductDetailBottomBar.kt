/*
 * Renders a product detail screen's bottom bar as a full-width elevated card. The left side shows
 * the product price formatted as currency, a taxes note and, when given, an earn-points line; the
 * right side shows a quantity control. The quantity callback is handed through unchanged as that
 * control's onQuantityChange, so its Boolean result goes to that component. A preview builds a
 * sample product to show the bar.
 */
package com.elvarix.mobileandroid.ui.healthshop.productdetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleSemiBoldText
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.ui.healthshop.model.HealthShopProductUiModel
import com.elvarix.mobileandroid.ui.productdetails.component.EarnPointProductDetailComponent
import com.elvarix.mobileandroid.utils.toCurrency
import java.math.BigDecimal

/**
 * Price comes from uiModel.product.price; earnPoint defaults to an empty string, which hides the
 * points row.
 */
@Composable
fun ProductDetailBottomBar(
    onClick: (itemId: Int) -> Boolean,
    earnPoint: String? = "",
    uiModel: HealthShopProductUiModel
) {
    Card(modifier = Modifier
        .fillMaxWidth(),
        backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_white),
        elevation = 16.dp
    ){
        // SpaceBetween pushes the price column to the start and the quantity control to the end of
        // the row.
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ){
                    ElvarixCardTitleSemiBoldText(
                        modifier = Modifier.padding(top = 2.dp, end  = 4.dp),
                        text = stringResource(id = R.string.test_price, uiModel.product.price.toCurrency())
                    )
                    ElvarixBodyContentText(text = stringResource(id = R.string.product_detail_taxes), fontSize = 10.sp, colorResource = com.galralin.patient.R.color.sys_grey_4)
                }

                // isNullOrEmpty covers both null and the empty default, so "25000" shows the
                // points component while "" or null hides it; the check also smart-casts earnPoint
                // to non-null for the call below.
                if (!earnPoint.isNullOrEmpty()) {
                    EarnPointProductDetailComponent(earnPoint = earnPoint)
                }
            }

            // Padding comes before height in the chain, so the control's 40dp of content sits
            // inside 16dp on each side, giving a 72dp vertical footprint.
            ProductDetailItemAmount(
                uiModel = uiModel,
                onQuantityChange = onClick,
                modifier = Modifier
                    .padding(16.dp)
                    .height(40.dp)
            )
        }
    }
}


@Preview
@Composable
fun PreviewProductDetailBottomBar() {

    // Sample product values exist only for the preview render.
    val product = Product(
        id = "19306",
        name = "COMPRAZ 30MG CAP",
        imageUrl = "url",
        price = 200.0.toBigDecimal(),
        maxQuantity = 200,
        quantityMultiplier = 10,
        composition = "lansoprazole 30 mg",
        dosage = "\"1 x sehari 1 tablet Ulkus duodenum dan ulkus esofagitis : 1 x sehari selama 4 minggu\\\\r\\\\n\"",
        indication = "\"1 x sehari 1 tablet Ulkus duodenum dan ulkus esofagitis : 1 x sehari selama 4 minggu\\\\r\\\\n\"",
        sideEffects = "sakit kepala, diare, nyeri abdomen, dispepsia, mual muntah",
        category = "Sistem Gastrointestinal & Hepatobilier",
        subCategory = "None",
        prescription = 0,
        unit = "",
        packaging = "",
        distributionPermitNumber = "",
        drugClassification = "",
        serve = ""
    )
    // The second argument is named in its own position, so the positional uiModel after it still
    // compiles.
    ProductDetailBottomBar(
        {
            // The preview callback accepts every quantity change by always returning true.
            true
        },
        earnPoint = "25000",
        HealthShopProductUiModel(product)
    )
}

/*
 * Renders one health shop product card with its image, name, price and a cart button. The card
 * chooses its button from the UI model's shared quantity state: a value of zero shows an add
 * button, and any other value shows an "added" button that does nothing when tapped. The add
 * button asks the onQuantityChange callback to accept a new quantity and writes it into the state
 * only when the callback agrees, which recomposes the card into its in-cart look. Two previews
 * show the card in each state.
 */
package com.elvarix.mobileandroid.ui.healthshop.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.BorderStroke
import coil.compose.AsyncImage
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.design.text.ElvarixMediumTextWithBlankLine
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.ui.healthshop.model.HealthShopProductUiModel
import com.elvarix.mobileandroid.utils.toCurrency
import com.galralin.patient.R as PatientR
import java.math.BigDecimal

/**
 * Tapping anywhere on the card passes the domain product to onClickProduct. Quantity changes go
 * through onQuantityChange instead, which returns whether the requested quantity is accepted.
 * imageModifier applies only to the image, so a caller can size the image apart from the card.
 */
@Composable
fun HealthShopItemComponent(
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    uiModel: HealthShopProductUiModel,
    onClickProduct: (Product) -> Unit,
    onQuantityChange: (Int) -> Boolean
) {
    // The product is read once and shared by the click handler, image, name and price below.
    val product = uiModel.product
    Card(
        modifier = modifier
            .clickable { onClickProduct(product) }
            .background(colorResource(PatientR.color.primary_white))
            .border(0.dp, Color.Transparent, RoundedCornerShape(16.dp)),
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The image has no content description. The same placeholder drawable covers both
                // loading and failure, so an unloadable URL such as the previews' "url" still
                // shows the placeholder.
                AsyncImage(
                    product.imageUrl, null,
                    modifier = imageModifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .clip(RoundedCornerShape(13.dp))
                        .background(colorResource(PatientR.color.primary_white)),
                    placeholder = painterResource(id = R.drawable.ic_product_placeholder),
                    error = painterResource(id = R.drawable.ic_product_placeholder),
                    contentScale = ContentScale.Fit,
                )

                // The product name is capped at two lines and ends with an ellipsis when it is
                // longer.
                ElvarixMediumTextWithBlankLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .padding(top = 8.dp),
                    text = product.name,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // The price is formatted by toCurrency and inserted into the test_price string
                // resource, in accent colour with a two-line limit.
                ElvarixMediumText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .padding(top = 4.dp),
                    text = stringResource(R.string.test_price, product.price.toCurrency()),
                    fontSize = 12.sp,
                    color = colorResource(PatientR.color.accent_color),
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 2
                )
                // Reading quantityState.value here ties this composable to that state, so the
                // write in AddToCartButton recomposes the card and swaps the buttons. Only exactly
                // zero shows the add button; any other value, even a negative one, shows the
                // in-cart button.
                when {
                    uiModel.quantityState.value == 0 -> AddToCartButton(onQuantityChange, uiModel)

                    else -> InCartButton()
                }
            }
        }
    )
}

/**
 * The UI model parameter is named product, and its own product field holds the quantity
 * multiplier.
 */
@Composable
fun AddToCartButton(
    onQuantityChange: (Int) -> Boolean,
    product: HealthShopProductUiModel
) {
    OutlinedButton(
        onClick = {
            val newQuantity =
                product.quantityState.value + product.product.quantityMultiplier
            if (onQuantityChange(newQuantity)) {
                product.quantityState.value = newQuantity
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp, horizontal = 12.dp),
        shape = RoundedCornerShape(100),
        border = BorderStroke(
            dimensionResource(R.dimen.my_plan_chip_border_width),
            colorResource(PatientR.color.primary_black)
        ),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = colorResource(PatientR.color.bg_transparent)),
        content = { HtmlText(stringResource(R.string.add_to_cart)) },
    )
}

/**
 * The click handler is empty, so this button only shows that the item is in the cart. It has a
 * light green fill and border, and its label is uppercased.
 */
@Composable
fun InCartButton() {
    OutlinedButton(
        onClick = { },
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp, horizontal = 8.dp),
        shape = RoundedCornerShape(100),
        border = BorderStroke(
            dimensionResource(R.dimen.my_plan_chip_border_width),
            colorResource(PatientR.color.bg_green_light)
        ),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = colorResource(PatientR.color.bg_green_light)),
        content = { HtmlText(stringResource(R.string.added_to_cart).uppercase()) }
    )
}

@Preview
@Composable
fun HealthShopItemComponentPreview() {
    // The values are passed by position into Product. No quantity state is supplied, so this
    // preview shows whatever the model's default quantity gives.
    val sampleProduct = Product(
        "Sistem Gastrointestinal & Hepatobilier",
        "lansoprazole 30 mg",
        "url",
        BigDecimal(2.0.toString()),
        200,
        10,
        "\"1 x sehari 1 tablet Ulkus duodenum dan ulkus esofagitis : 1 x sehari selama 4 minggu\\\\r\\\\n\"",
        "\"1 x sehari 1 tablet Ulkus duodenum dan ulkus esofagitis : 1 x sehari selama 4 minggu\\\\r\\\\n\"",
        "COMPRAZ 30MG CAP",
        "None",
        "19306",
        "sakit kepala, diare, nyeri abdomen, dispepsia, mual muntah",
        0,
        "",
        "",
        "",
        "",
        "",
    )
    // The callback always accepts, so tapping the add button in an interactive preview switches
    // the card to its in-cart button.
    HealthShopItemComponent(
        uiModel = HealthShopProductUiModel(sampleProduct),
        onClickProduct = {},
        onQuantityChange = { true },
    )
}

@Preview
@Composable
fun HealthShopItemComponentPreviewAddedToCart() {
    val sampleProduct = Product(
        "Sistem Gastrointestinal & Hepatobilier",
        "lansoprazole 30 mg",
        "url",
        BigDecimal(2.0.toString()),
        200,
        10,
        "\"1 x sehari 1 tablet Ulkus duodenum dan ulkus esofagitis : 1 x sehari selama 4 minggu\\\\r\\\\n\"",
        "\"1 x sehari 1 tablet Ulkus duodenum dan ulkus esofagitis : 1 x sehari selama 4 minggu\\\\r\\\\n\"",
        "COMPRAZ 30MG CAP",
        "None",
        "19306",
        "sakit kepala, diare, nyeri abdomen, dispepsia, mual muntah",
        0,
        "",
        "",
        "",
        "",
        "",
    )
    // Passing mutableStateOf(1) makes the quantity nonzero, so this preview renders the in-cart
    // button at once.
    HealthShopItemComponent(
        uiModel = HealthShopProductUiModel(
            sampleProduct,
            mutableStateOf(1)
        ),
        onClickProduct = {},
        onQuantityChange = { true },
    )
}

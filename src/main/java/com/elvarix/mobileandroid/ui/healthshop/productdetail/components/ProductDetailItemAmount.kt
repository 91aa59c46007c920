/*
 * Renders a product's cart quantity control. While the UI model's quantity is zero it shows an
 * add-to-cart button; otherwise it shows a minus button, the current count and a plus button.
 * Every control changes quantityState on the shared HealthShopProductUiModel in steps of the
 * product's quantityMultiplier and reports the new value through onQuantityChange. A saveable
 * enabled flag, owned by ProductDetailItemAmount and passed to both step buttons, lets the plus
 * button turn itself off near maxQuantity and lets the minus button turn it back on. The add
 * button writes the quantity only when the callback returns true, while the step buttons write it
 * first and then call back.
 */
package com.elvarix.mobileandroid.ui.healthshop.productdetail.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.ui.healthshop.model.HealthShopProductUiModel
import com.galralin.patient.R

import java.math.BigDecimal

/**
 * Chooses between the add button and the stepper by reading quantityState on each composition;
 * buttonStyle only affects the add button.
 */
@Composable
fun ProductDetailItemAmount(
    uiModel: HealthShopProductUiModel,
    onQuantityChange: (Int) -> Boolean,
    modifier: Modifier,
    buttonStyle: ButtonStyle = ButtonStyle.SOLID
) {
    // Whether the quantity can still be increased
    val enabled = rememberSaveable {
        // The flag is held above the branch, so it keeps its value when the quantity drops to zero
        // and the stepper is replaced by the add button, and rememberSaveable restores it across a
        // saved-state round trip such as a configuration change.
        mutableStateOf(true)
    }

    // Zero is the only value that shows the add button; any non-zero value shows the stepper.
    if (uiModel.quantityState.value == 0) {
        AddToCartButton(onQuantityChange, uiModel, modifier, buttonStyle)
    } else {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Row(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both step buttons receive the same enabled state, so a decrease can re-enable an
                // increase button that has turned itself off.
                DecreaseQuantity(onQuantityChange, uiModel, enabled)
                // The value is read during composition, so the number shown is the quantity at the
                // latest composition.
                QuantityText(initialQuantity = uiModel.quantityState.value)
                IncreaseQuantity(onQuantityChange, uiModel, enabled)
            }
        }
    }
}

/**
 * Shows the count centred in at least 24dp of width with 8dp of padding on each side, so the
 * stepper keeps a minimum width even for one-digit numbers.
 */
@Composable
fun QuantityText(initialQuantity: Int) {
    Text(
        text = initialQuantity.toString(),
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .defaultMinSize(minWidth = 24.dp),
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = colorResource(id = R.color.primary_black),
            fontSize = 18.sp,
            fontFamily = poppinsFamily
        )
    )
}

/**
 * Its enabled parameter drives the IconButton, so once it is set false the button stays disabled
 * until DecreaseQuantity sets it true again.
 */
@Composable
fun IncreaseQuantity(
    onQuantityChange: (Int) -> Boolean,
    product: HealthShopProductUiModel,
    enabled: MutableState<Boolean>
) {
    Box(
        modifier = Modifier
            .size(26.dp)
            .background(Color(224, 224, 224), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The limit is checked before and after the step. With quantity 20, multiplier 10 and
        // maxQuantity 30, a click raises the quantity to 30 and then disables the button, because
        // 40 would exceed 30. If the step would already pass the limit, the first check only
        // disables the button and leaves the quantity unchanged, but the callback is still
        // invoked.
        IconButton(onClick = {
            if (product.quantityState.value + product.product.quantityMultiplier > product.product.maxQuantity) {
                enabled.value = false
            } else {
                product.quantityState.value += product.product.quantityMultiplier
                if (product.quantityState.value + product.product.quantityMultiplier > product.product.maxQuantity) {
                    enabled.value = false
                }
            }
            onQuantityChange(product.quantityState.value)
        }, enabled = enabled.value) {
            Image(
                modifier = Modifier.padding(4.dp),
                painter = painterResource(id = R.drawable.ic_baseline_add_24),
                contentDescription = "add"
            )
        }
    }
}

/**
 * The minus IconButton is always enabled; it lowers the quantity only while it is above zero and
 * then reports the resulting value through onQuantityChange.
 */
@Composable
fun DecreaseQuantity(
    onQuantityChange: (Int) -> Boolean,
    product: HealthShopProductUiModel,
    enabled: MutableState<Boolean>
) {
    Box(
        modifier = Modifier
            .size(26.dp)
            .background(Color(224, 224, 224), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        IconButton(onClick = {
            if (product.quantityState.value > 0) {
                product.quantityState.value -= product.product.quantityMultiplier
                // After any decrease the plus button is re-enabled whatever the new value, so it
                // is checked against maxQuantity again on its next click.
                enabled.value = true
            }
            onQuantityChange(product.quantityState.value)
        }, enabled = true) {
            Image(
                modifier = Modifier
                    .padding(4.dp),
                painter = painterResource(id = R.drawable.ic_baseline_minus_24),
                contentDescription = "minus"
            )
        }
    }
}

/**
 * Proposes quantityState plus one multiplier step, which is 0 + quantityMultiplier when reached
 * from ProductDetailItemAmount, and writes it to quantityState only when onQuantityChange returns
 * true, so the caller can refuse the add.
 */
@Composable
fun AddToCartButton(
    onQuantityChange: (Int) -> Boolean,
    product: HealthShopProductUiModel,
    modifier: Modifier,
    buttonStyle: ButtonStyle
) {
    // OUTLINE and SOLID share the same click logic and differ only in shape, border, colours and
    // padding; the else branch draws nothing.
    when (buttonStyle) {
        ButtonStyle.OUTLINE -> {
            OutlinedButton(
                onClick = {
                    val value = product.quantityState.value + product.product.quantityMultiplier
                    if (onQuantityChange(value)) {
                        product.quantityState.value = value
                    }
                },
                modifier = modifier,
                shape = RoundedCornerShape(50),
                border = BorderStroke(1.dp, colorResource(id = R.color.primary_black)),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = colorResource(id = R.color.primary_black)
                ),
                contentPadding = PaddingValues(horizontal = 14.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.add_to_cart),
                    style = MaterialTheme.typography.button.copy(textAlign = TextAlign.Center)
                )
            }
        }
        ButtonStyle.SOLID -> {
            Button(
                onClick = {
                    val value = product.quantityState.value + product.product.quantityMultiplier
                    if (onQuantityChange(value)) {
                        product.quantityState.value = value
                    }
                },
                modifier = modifier,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_25)),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.primary_black))
            ) {
                Text(text = stringResource(id = R.string.add_to_cart))
            }
        }
        else -> {}
    }
}

/**
 * Previews the add button in OUTLINE style with a callback that always returns true, so every add
 * is committed to quantityState.
 */
@Preview(showSystemUi = true)
@Composable
fun PreviewItemAmount() {
    // Building the BigDecimal from the string form keeps the exact decimal 2.0 instead of the
    // binary expansion of the double.
    val bigDecimal = BigDecimal(2.0.toString())
    val product = Product(
        "Sistem Gastrointestinal & Hepatobilier",
        "lansoprazole 30 mg",
        "url",
        bigDecimal,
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
        ""
    )
    // The UI model is built from the Product alone, so quantityState takes its default value.
    val uiState = HealthShopProductUiModel(product = product)
    ProductDetailItemAmount(
        uiModel = uiState,
        onQuantityChange = {true },
        modifier = Modifier
            .padding(16.dp)
            .defaultMinSize(minHeight = 40.dp),
        buttonStyle = ButtonStyle.OUTLINE
    )
}

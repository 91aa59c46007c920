/*
 * Renders one vaccination catalogue entry as a tappable card: an optional tinted thumbnail strip
 * on the left, then name, brand, dose count and price on the right. When the actual and original
 * prices differ, the original is also shown struck through. A tap only reports the entry's id
 * through the callback, so the caller decides what happens next. An extension maps the same card
 * model to a catalogue item entity, and two composables render the card with and without a price
 * difference.
 */
package com.elvarix.mobileandroid.ui.vaccination.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentStrikeText
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInBold
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixContentSmallText
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.utils.toCurrency
import com.elvarix.mobileandroid.utils.UiImage

import java.math.BigDecimal

/**
 * Stateless. Everything shown comes from the model, and the click lambda receives only the model's
 * id, never the whole model.
 */
@Composable
fun VaccinationCard(
    vaccination: VaccinationCardModel,
    handleOnClick: (String) -> Unit,
) {
    // The clickable modifier sits on the card itself, so a tap anywhere on the card, including the
    // thumbnail and price row, fires handleOnClick.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { handleOnClick(vaccination.id) },
        shape = RoundedCornerShape(12.dp),
        backgroundColor = Color.White,
        elevation = 6.dp,
        content = {
            Row(modifier = Modifier.height(IntrinsicSize.Max)) {
                // If the model has no image, or the image yields no painter, the whole 80 dp
                // thumbnail column is left out and the text box takes the full row width.
                val painter = vaccination.image?.asPainter()
                if (painter != null) {
                    // fillMaxHeight works here because the enclosing row is sized to its
                    // children's max intrinsic height, so the tinted strip stretches to match the
                    // text column's height.
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(80.dp)
                            .background(
                                color = colorResource(id = R.color.vaccine_thumbnail_bg)
                            ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // FillWidth scales the image to the 60 dp width and keeps its aspect
                        // ratio, so a tall image can be cropped vertically.
                        Image(
                            painter = painter,
                            contentDescription = "",
                            modifier = Modifier
                                .height(60.dp)
                                .width(60.dp),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.FillWidth
                        )
                    }
                }

                // It is the only weighted child of the row, so it takes all width left after the
                // optional thumbnail; the 0.7 value itself has no effect.
                Box(modifier = Modifier.weight(0.7f)) {
                    // The padding dimension is read from com.galralin.patient.R, not from the R
                    // class used for the other resources.
                    Column(modifier = Modifier
                        .padding(dimensionResource(id = com.galralin.patient.R.dimen.margin_1p5))
                    ) {
                        ElvarixBodyTitleText(text = vaccination.name)
                        ElvarixContentSmallText(text = vaccination.brand)
                        // doses is passed twice: once as the count that picks the plural form and
                        // once as the format argument. For example, 3 selects the form for 3 and
                        // fills in the number 3.
                        ElvarixContentSmallText(
                            text = pluralStringResource(
                                id = R.plurals.diagnostics_vaccination_details_doses,
                                count = vaccination.doses,
                                vaccination.doses
                            )
                        )
                        // Takes any spare column height so the price row sits below it; with no
                        // spare height it adds nothing.
                        Spacer(modifier = Modifier.weight(1f))
                        Row(modifier = Modifier.padding(top = 25.dp)) {
                            // The test_price template is filled with the currency-formatted actual
                            // price; the struck-through price below is built the same way from the
                            // original price.
                            val price = String.format(
                                stringResource(id = R.string.test_price),
                                vaccination.actualPrice.toCurrency()
                            )
                            ElvarixBodyContentTextInBold(text = price)
                            // compareTo ignores scale, so 990000 and 990000.00 count as equal
                            // and no struck-through price equal to the bold one is shown.
                            if (vaccination.actualPrice.compareTo(vaccination.originalPrice) != 0) {
                                // In the discount composable below, 780000 vs 990000 compares
                                // unequal, so this branch runs and shows 990000 struck through
                                // next to the bold 780000.
                                val strikePrice = String.format(
                                    stringResource(id = R.string.test_price),
                                    vaccination.originalPrice.toCurrency()
                                )
                                ElvarixBodyContentStrikeText(modifier = Modifier.padding(start = 16.dp),
                                    text = strikePrice
                                )
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * A null serviceId becomes an empty string. BigDecimal.toInt drops any fractional part, so
 * 990000.75 maps to 990000, and values outside the Int range keep only their low-order bits.
 */
fun VaccinationCardModel.toCatalogueItemEntity(): VaccinationCatalogueItemEntity {
    return VaccinationCatalogueItemEntity(
        vaccineId = id,
        brand = brand,
        numOfDoses = doses,
        name = name,
        serviceId = serviceId ?: "",
        originalAmount = originalPrice.toInt(),
        actualAmount = actualPrice.toInt()
    )
}

/**
 * The prices differ, so the card shows both the bold actual price and the struck-through original.
 */
@Composable
fun VaccinationCardPreviewWithDiscount() {
    VaccinationCard(
        vaccination = VaccinationCardModel(
            id = "vaccinationBusinessIdFromAdminApp",
            name = "Vaccination Name",
            brand = "Brand",
            doses = 3,
            actualPrice = BigDecimal(780000),
            originalPrice = BigDecimal(990000),
            image = UiImage.DrawableResource(R.drawable.ic_test_placeholder)
        ),
        handleOnClick = {}
    )
}

@Composable
fun VaccinationCardPreviewWithNoDiscount() {
    // Equal prices mean compareTo returns 0, so only the bold price is rendered.
    VaccinationCard(
        vaccination = VaccinationCardModel(
            id = "vaccinationBusinessIdFromAdminApp",
            name = "Vaccination Name",
            brand = "Brand",
            doses = 3,
            actualPrice = BigDecimal(990000),
            originalPrice = BigDecimal(990000),
            image = UiImage.DrawableResource(R.drawable.ic_test_placeholder)
        ),
        handleOnClick = {}
    )
}

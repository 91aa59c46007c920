/*
 * Compose building blocks for a health-shop screen: a row of two product cards built from a pair
 * of content entries, plus a toolbar with back and search buttons. CdmHealthShopPairCard puts two
 * CdmHealthShopItemCard calls side by side. Each card shows the first item of its entry, loads
 * that item's image with Coil, and reports the item id as a string through onClick. ImageView
 * draws the cropped, full-width picture for both the loaded and the not-loaded states, and the
 * previews render the pair card with no data and the toolbar with a sample title.
 */
package com.elvarix.mobileandroid.ui.cdm.healthshop

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileMedium
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileRegular
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.ContentEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.ItemEntity
import kotlin.Pair

@Composable
fun CdmHealthShopPairCard(pair: Pair<ContentEntity, ContentEntity?>?, onClick: (String) -> Unit) {
    Row(
        Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Both cards reuse this modifier, so weight(1f) gives each card half the row width. A lone
        // card therefore keeps the same width as a card in a full pair.
        val cardModifier = Modifier
            .padding(8.dp)
            .weight(1f)
        // When the pair or its first entry is null, the card is still drawn and still clickable,
        // using a default ItemEntity.
        CdmHealthShopItemCard(cardModifier, pair?.first, onClick = onClick)
        // Second card stays in the layout but is invisible when there is no second entry
        CdmHealthShopItemCard(
            cardModifier.alpha(if (pair?.second == null) 0f else 1f),
            entity = pair?.second,
            onClick = { if (pair?.second != null) onClick(it) }
        )
    }
}

@Composable
fun CdmHealthShopItemCard(modifier: Modifier = Modifier, entity: ContentEntity?, onClick: (String) -> Unit) {
    // Only the first item of the entry is shown. A null entity, null items or an empty list all
    // fall back to a default ItemEntity.
    val item = entity?.items?.firstOrNull() ?: ItemEntity()
    Card(
        modifier = modifier.clickable {
            onClick(item.id.toString())
        },
        shape = RoundedCornerShape(8.dp),
        elevation = 2.dp,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Size.ORIGINAL asks Coil for the full-resolution image. The same placeholder drawable
            // covers both loading and failure.
            val painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(item.imageUrl)
                    .size(Size.ORIGINAL) // Tentukan ukuran gambar
                    .placeholder(R.drawable.ic_product_placeholder) // Gambar placeholder selama loading
                    .error(R.drawable.ic_product_placeholder) // Gambar untuk error
                    .build()
            )

            // Both branches give the image area the same total height. Success draws 16 + 122 + 16
            // = 154 dp (default height plus padding on each side), and loading or error draws 138
            // + 16 = 154 dp. This keeps the card from changing size when the state changes.
            if (painter.state is AsyncImagePainter.State.Success) {
                ImageView(
                    paddingValues = PaddingValues(16.dp), painter = painter
                )
            } else {
                ImageView(height = 138.dp, painter = painter)
                Spacer(Modifier.height(16.dp))
            }

            val name = item.name
            // The fixed 40 dp height with two lines at most keeps neighbouring cards aligned
            // whatever the name length. A null name shows as empty text.
            ElvarixBody3MobileRegular(
                modifier = Modifier
                    .padding(bottom = 16.dp, start = 16.dp, end = 16.dp)
                    .fillMaxWidth()
                    .height(40.dp),
                name ?: "",
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

@Composable
fun ImageView(height: Dp = 122.dp, paddingValues: PaddingValues = PaddingValues(0.dp), painter: Painter) {
    // ContentScale.Crop fills the given width and height, cutting off any part of the image that
    // does not fit.
    Image(
        painter = painter,
        contentDescription = "",
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxWidth()
            .height(height),
        contentScale = ContentScale.Crop,
    )
}

@Preview
@Composable
fun CdmHealthShopCardPreview() {
    // A null pair previews the fallback path, where both cards are built from default items and
    // the second card is invisible.
    CdmHealthShopPairCard(pair = null, onClick = {})
}

@Composable
fun CdmToolbar(title: String, toolbarColor: Color, onBackClick: () -> Unit, onSearchClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(toolbarColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically){
        IconButton(
            onClick = {
                onBackClick()
            }
        ) {
            // Color.Unspecified leaves the drawable's own colours untinted.
            Icon(
                painter = painterResource(id = R.drawable.ic_back_blue),
                contentDescription = "Back Icon",
                tint = Color.Unspecified,
            )
        }
        // The weighted title takes all remaining space, which pushes the search button to the far
        // end of the row.
        ElvarixBody2MobileMedium(
            Modifier.weight(1f),
            title
        )
        IconButton(
            onClick = {
                onSearchClick()
            }
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_search_dark),
                contentDescription = "Search Icon",
                tint = Color.Unspecified,
            )
        }
    }
}

@Preview
@Composable
fun CdmToolbarPreview() {
    // The colour comes from the R class of a different package than the one imported at the top.
    CdmToolbar("This is Title", colorResource(id = com.galralin.patient.R.color.primary_yellow) , {}, {})
}

/*
 * Renders a health shop category tile: a 60 dp image above a centered two-line title on a white
 * rounded card, and reports taps to the caller. The image comes from a remote URL when one is
 * passed, otherwise from a drawable resource, and both go through Coil's AsyncImage. The component
 * keeps no state of its own, and what a tap does is left entirely to onClickCategory. A preview
 * function renders one tile with a local drawable.
 */
package com.elvarix.mobileandroid.ui.healthshop.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.utils.rippleClickable

@Composable
fun HealthShopCategoryComponent(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int = R.drawable.ic_default_health_shop_category,
    imageUrl: String? = null,
    title: UiText,
    onClickCategory: () -> Unit,
) {
    // Colors come from the com.galralin.patient R class, while drawables come from the app's own R
    // class.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colorResource(com.galralin.patient.R.color.primary_white)
            )
            .clip(RoundedCornerShape(8.dp))
            .rippleClickable {
                onClickCategory()
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The column fills the tile width and centers its children horizontally, so the image and
        // the title sit on the same center axis.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Remote image when a URL is given, otherwise the local drawable
            val imageSource = imageUrl ?: imageRes
            // While loading, and when the source fails to load, the default category drawable
            // fills the 60 dp slot.
            AsyncImage(
                model = imageSource,
                contentDescription = "item category",
                modifier = Modifier.size(60.dp),
                placeholder = painterResource(id = R.drawable.ic_default_health_shop_category),
                error = painterResource(id = R.drawable.ic_default_health_shop_category),
                contentScale = ContentScale.FillBounds
            )
            Spacer(modifier = Modifier.height(8.dp))
            ElvarixMediumText(
                text = title.asString(),
                fontSize = 12.sp,
                textColor = colorResource(id = com.galralin.patient.R.color.primary_black),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lines = 2
            )
        }
    }
}

@Preview
@Composable
fun HealthShopCategoryComponentPreview() {
    // No imageUrl is passed, so imageSource falls back to imageRes and AsyncImage loads
    // ic_more_orange_circle.
    HealthShopCategoryComponent(
        title = UiText.DynamicString("Other Categories"),
        imageRes = R.drawable.ic_more_orange_circle,
        onClickCategory = {}
    )
}

/*
 * Shows the cart's empty state: a full-width illustration above a centered message, both taken
 * from app resources. A preview function places that state under a top bar on a full-screen
 * colored background so it can be seen in the IDE. EmptyCart takes no parameters and holds no
 * state, so callers position it only through their own layout.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleCenteredText
import com.elvarix.mobileandroid.design.toolbar.TopBar

@Composable
fun EmptyCart() {
    // Width is filled but height is not, so the column takes only the height its two children
    // need, starting 40dp below the top edge its parent gives it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null description marks the image as decorative, so accessibility services skip it and
        // rely on the text below.
        Image(
            imageVector = ImageVector.vectorResource(id = com.elvarix.mobileandroid.R.drawable.ic_cart_empty),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
        ElvarixBodyTitleCenteredText(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            text = stringResource(com.elvarix.mobileandroid.R.string.cart_empty)
        )
    }
}

@Preview
@Composable
fun EmptyCartPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = com.galralin.patient.R.color.color_bg_add_to_cart)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back action does nothing because a preview has no navigation.
        TopBar(
            title = "Cart",
            onBackClick = {}
        )

        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //empty state
            EmptyCart()
        }
    }
}

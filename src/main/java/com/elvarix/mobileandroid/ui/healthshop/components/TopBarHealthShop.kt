/*
 * Draws a 56dp top bar for a health shop screen whose white background, shadow and search button
 * fade together with backgroundAlpha, while the title and cart button stay fully opaque. A
 * ConstraintLayout stacks an empty background Surface and a content Row, both pinned to all four
 * parent edges, so the Row sits over the Surface. The cart button switches to a badged variant
 * when showCartBadgeIcon is true.
 */
package com.elvarix.mobileandroid.ui.healthshop.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.myplan.sharedviews.TopBarIconButton
import com.elvarix.mobileandroid.ui.myplan.sharedviews.TopBarIconButtonWithBadge
import com.galralin.patient.R

/**
 * backgroundAlpha is applied as a layer alpha, so it works within 0 to 1: at 0 the background,
 * shadow and search icon are invisible, and at 1 they are fully shown.
 */
@Composable
fun TopBarHealthShop(
    title: UiText,
    backgroundAlpha: Float,
    showCartBadgeIcon: Boolean,
    cartBadgeCount: Int,
    onClickSearchIcon: () -> Unit = {},
    onClickCartIcon: () -> Unit = {}
) {
    ConstraintLayout(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
    ) {
        // There is one reference for each stacked child, and both are linked to the same parent
        // edges.
        val (topBarSurface, topBarTitle) = createRefs()

        // The Surface has no content and serves only as the fading background layer. Its elevation
        // scales with the same alpha, so 0.5 gives half the default top app bar shadow and 0 gives
        // none.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    alpha = backgroundAlpha
                }
                .constrainAs(topBarSurface) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            color = colorResource(R.color.primary_white),
            elevation = AppBarDefaults.TopAppBarElevation * backgroundAlpha
        ) {}

        // The Row is declared after the Surface, so it is drawn on top of it.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.constrainAs(topBarTitle) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        ) {
            // weight(1f) gives the title all the width the icons leave, which pushes both buttons
            // to the end.
            ElvarixMediumText(
                text = title.asString(),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp)
            )
            // The alpha is applied through graphicsLayer, which leaves layout untouched, so the
            // hidden button still takes up space and the cart icon never shifts.
            IconButton(
                onClick = {
                    // The search icon only reacts while it is visible
                    if (backgroundAlpha > 0f) onClickSearchIcon()
                },
                modifier = Modifier.graphicsLayer {
                    alpha = backgroundAlpha
                }
            ) {
                Icon(
                    imageVector = Icons.Default.Search,
                    tint = colorResource(R.color.primary_500),
                    contentDescription = null
                )
            }
            // cartBadgeCount is read only in this branch. Both variants use the same drawable and
            // callback.
            if (showCartBadgeIcon) {
                TopBarIconButtonWithBadge(
                    icon = R.drawable.ic_cart,
                    badgeCount = cartBadgeCount,
                    onClickIcon = onClickCartIcon
                )
            } else {
                TopBarIconButton(
                    icon = R.drawable.ic_cart,
                    onClickIcon = onClickCartIcon
                )
            }
        }

    }
}

/**
 * The preview shows the fully opaque state with a badge count of 9.
 */
@Preview
@Composable
fun TopBarHealthShopPreview() {
    TopBarHealthShop(
        title = UiText.DynamicString("Health Shop"),
        backgroundAlpha = 1.0f,
        showCartBadgeIcon = true,
        cartBadgeCount = 9
    )
}

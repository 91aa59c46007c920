/*
 * Draws the fixed-height top bar of the health shop product list: a white full-size background
 * with a centered row holding a back button, a middle section and a cart button. The middle
 * section and the cart button each switch on one input: `keyword` decides between title plus
 * search icon and a search bar, and `cartBadgeCount` decides between a badged and a plain cart
 * button. The bar keeps no state of its own and sends every click out through the three callbacks.
 * The two previews cover both branches of each switch.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.healthshop.components.SearchBarClickable
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.myplan.sharedviews.TopBarIconButton
import com.elvarix.mobileandroid.ui.myplan.sharedviews.TopBarIconButtonWithBadge
import com.galralin.patient.R

@Composable
fun TopBarHealthShopProductList(
    title: UiText,
    keyword: String,
    cartBadgeCount: Int,
    onClickNavigateIcon: () -> Unit,
    onClickSearchIcon: (String) -> Unit,
    onClickCartIcon: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
    ) {
        // Both references are pinned to all four parent edges, so the surface stretches behind the
        // whole bar and the row is centered over it; the row is declared later and so draws on
        // top.
        val (surface, textTitle) = createRefs()

        Surface(
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(surface) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            color = colorResource(id = R.color.primary_white)
        ) {}

        Row(
            modifier = Modifier
                .constrainAs(textTitle) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = { onClickNavigateIcon() }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = stringResource(R.string.content_description_back),
                    tint = colorResource(id = R.color.primary_medium_jungle_green)
                )
            }

            // With an active keyword the title is replaced by a clickable search bar
            if (keyword.isNotEmpty()) {
                // A click hands the current keyword back to the callback, so the preview with
                // "asd" would call `onClickSearchIcon("asd")`.
                SearchBarClickable(
                    modifier = Modifier.weight(1f),
                    text = keyword
                ) { onClickSearchIcon(keyword) }
            } else {
                // The weight lets the title take the width left over after the back and cart
                // buttons, so the icons stay at the row's edges.
                ElvarixMediumText(
                    modifier = Modifier.weight(1f),
                    text = title.asString()
                )

                // In this branch the keyword is empty, so the search icon always calls
                // `onClickSearchIcon` with an empty string.
                IconButton(
                    onClick = { onClickSearchIcon(keyword) }
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_search),
                        contentDescription = stringResource(R.string.content_description_search),
                        tint = colorResource(id = R.color.primary_medium_jungle_green)
                    )
                }
            }

            // Only a strictly positive count shows the badge; zero or any negative value falls
            // back to the plain cart button, while 9 shows a badge with 9.
            if (cartBadgeCount > 0) {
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
 * Renders the default branches: empty keyword shows the title and search icon, and a zero count
 * shows the cart without a badge.
 */
@Composable
@Preview
fun TopBarHealthShopPreview() {
    TopBarHealthShopProductList(
        title = UiText.DynamicString("Health Shop"),
        keyword = "",
        cartBadgeCount = 0,
        onClickNavigateIcon = {},
        onClickSearchIcon = {},
        onClickCartIcon = {}
    )
}

/**
 * Renders the other branches: a non-empty keyword shows the search bar, and a count of 9 shows the
 * badged cart.
 */
@Composable
@Preview
fun TopBarHealthShopSearchPreview() {
    TopBarHealthShopProductList(
        title = UiText.DynamicString("Health Shop"),
        keyword = "asd",
        cartBadgeCount = 9,
        onClickNavigateIcon = {},
        onClickSearchIcon = {},
        onClickCartIcon = {}
    )
}

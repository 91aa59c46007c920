package com.elvarix.mobileandroid.design.toolbar

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.R

/**
 * [TopBar] with a back button and a title only. [backButtonColor] tints the back icon and title;
 * the back button calls [onBackButtonClick], [onBackClick] or [onIconLeftShopClick], whichever is given.
 * The bar has no action icon, so [actionIconPadding] has nothing to pad.
 */
@Composable
fun TopBar_Id_Pb_0(
    title: String? = null,
    titleText: String? = null,
    @ColorRes backgroundColor: Int = R.color.primary_white,
    @ColorRes backButtonColor: Int = R.color.primary_black,
    onBackButtonClick: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    onIconLeftShopClick: (() -> Unit)? = null,
    elevation: Dp = 0.dp,
    actionIconPadding: Dp = 0.dp,
) {
    TopBar(
        title = title ?: titleText,
        backgroundColor = backgroundColor,
        contentColor = backButtonColor,
        onBackClick = onBackButtonClick ?: onBackClick ?: onIconLeftShopClick ?: {},
        elevation = elevation,
    )
}

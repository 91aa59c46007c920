/*
 * Holds the two composable contents of a health shop item's outlined button: the "add to cart"
 * label and the in-cart state with a check image. Both are RowScope lambdas, so they must be
 * invoked inside a Row-based slot, which is what lets each child call
 * align(Alignment.CenterVertically). Strings and drawables come from the app's R, and colors come
 * from PatientR.
 */
package com.elvarix.mobileandroid.ui.healthshop.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.galralin.patient.R as PatientR

/**
 * Because these are vals of an object, each lambda is built once and the same instance is reused
 * by every caller. In the in-cart content, height(24.dp) comes before padding(4.dp), so the check
 * image draws within 24 - 4 - 4 = 16dp of height.
 */
object HealthShopItemComponentSingletons {

  // Content of the "add to cart" outlined button
  internal val addToCartButtonContent: @Composable RowScope.() -> Unit = {
    ElvarixBodyContentText(
      modifier = Modifier.align(Alignment.CenterVertically),
      text = stringResource(R.string.health_shop_add_to_cart),
      fontSize = 12.sp,
      textColor = PatientR.color.primary_black,
      fontWeight = FontWeight.SemiBold,
    )
  }

  // Content of the outlined button once the item is in the cart
  internal val inCartButtonContent: @Composable RowScope.() -> Unit = {
    Image(
      painterResource(R.drawable.ic_check_green_2), "in cart checklist", Modifier
        .align(Alignment.CenterVertically)
        .height(24.dp)
        .padding(4.dp)
    )

    ElvarixBodyContentText(
      modifier = Modifier.align(Alignment.CenterVertically),
      text = stringResource(R.string.health_shop_in_cart),
      fontSize = 12.sp,
      textColor = PatientR.color.status_green,
      fontWeight = FontWeight.SemiBold,
    )
  }
}

/*
 * Holds four fixed composable lambdas for the product amount controls: plus and minus icons at 14
 * dp, and two add-to-cart labels. Each is a val on an object, so every caller gets the same lambda
 * instance rather than a fresh one.
 */
package com.elvarix.mobileandroid.ui.healthshop.productdetail.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import java.util.Locale

internal object `ComposableSingletons$ProductDetailItemAmountKt` {
  /**
   * Plus icon, whose contentDescription "add" is plain text rather than a string resource.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Rounded.Add,
        contentDescription = "add",
        modifier = Modifier.size(14.dp)
    )
  }

  /**
   * The minus icon comes from a drawable, since it is not taken from the built-in Icons.Rounded
   * set.
   */
  internal val lambda_2: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_minus),
        contentDescription = "delete",
        modifier = Modifier.size(14.dp)
    )
  }

  internal val lambda_3: @Composable RowScope.() -> Unit = {
    ElvarixBodyContentTextInSemiBold(
        Modifier.wrapContentWidth().wrapContentHeight().padding(0.dp),
        stringResource(R.string.health_shop_add_to_cart).uppercase(Locale.ROOT)
    )
  }

  /**
   * Uses a different string resource and ElvarixButtonText, unlike lambda_3, with the same
   * locale-independent uppercasing.
   */
  internal val lambda_4: @Composable RowScope.() -> Unit = {
    ElvarixButtonText(
        text = stringResource(R.string.add_to_cart).uppercase(Locale.ROOT)
    )
  }
}

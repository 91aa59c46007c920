/*
 * Keeps prebuilt composable lambdas for the cart screen so the same instances are reused across
 * recompositions. Each one is wrapped by composableLambdaInstance with a fixed integer key. The
 * first draws a button label inside a RowScope, and the other two draw 14 dp icons with no content
 * description.
 */
package com.elvarix.mobileandroid.ui.healthshop.cart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

// Shared cart screen content: place-order button label and quantity stepper icons
internal val lambda_1 = composableLambdaInstance(621595550, false, @Composable { _: RowScope ->

                ElvarixButtonText(text = stringResource(id = R.string.health_shop_cart_place_order))

        })

/**
 * The minus icon comes from an app vector drawable. Its null contentDescription means
 * accessibility services do not announce the icon by itself.
 */
internal val lambda_2 = composableLambdaInstance(-194239928, false, @Composable {

                Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_minus), contentDescription = null, modifier = Modifier.size(14.dp))

        })

/**
 * The plus icon comes from the Material rounded set rather than app resources. It uses the same 14
 * dp size, so both stepper icons match.
 */
internal val lambda_3 = composableLambdaInstance(-684000688, false, @Composable {

                Icon(imageVector = Icons.Rounded.Add, contentDescription = null, modifier = Modifier.size(14.dp))

        })

/*
 * Keeps two prebuilt composable lambdas, each drawing one filled Material icon: a back arrow or a
 * search icon.
 */
package com.elvarix.mobileandroid.ui.cdm.healthshop

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable

object ComposableSingletonsCdmHealthShopServiceComponentKt {
    internal val lambda_1: @Composable () -> Unit = @androidx.compose.runtime.Composable {
        // Passing null as the content description gives screen readers no label for this icon.
        Icon(Icons.Filled.ArrowBack, null)
    }

    internal val lambda_2: @Composable () -> Unit = @androidx.compose.runtime.Composable {
        Icon(Icons.Filled.Search, null)
    }
}

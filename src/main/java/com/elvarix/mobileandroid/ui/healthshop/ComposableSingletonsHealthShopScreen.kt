/*
 * Defines stored composable lambdas for the health shop screen: two empty ones, an error view,
 * shimmer loading rows, a section header and a spacer. The receiver type decides where each fits:
 * LazyItemScope for lazy list items, ColumnScope for column content. Being top-level values, each
 * is a single shared instance.
 */
package com.elvarix.mobileandroid.ui.healthshop

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixHeaderText

/**
 * Both empty lambdas emit no UI when invoked.
 */
internal val lambda1: @Composable () -> Unit = {}
internal val lambda2: @Composable () -> Unit = {}
/**
 * Shows Error() as a whole lazy list item.
 */
internal val lambda3: @Composable LazyItemScope.() -> Unit = {
    Error()
}
/**
 * Renders the same shimmer row as lambda7, but for a Column content slot.
 */
internal val lambda4: @Composable ColumnScope.() -> Unit = {
    ShimmerLazyRow()
}
/**
 * Full-width white header with 18dp side padding and 24dp top padding; lambda6 renders the
 * identical header with the same string.
 */
internal val lambda5: @Composable LazyItemScope.() -> Unit = {
    ElvarixHeaderText(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = com.galralin.patient.R.color.primary_white))
            .padding(
                start = 18.dp,
                end = 18.dp,
                top = 24.dp
            ),
        text = stringResource(id = R.string.health_shop_you_might_also),
        fontSize = 16.sp
    )
}
internal val lambda6: @Composable LazyItemScope.() -> Unit = {
    ElvarixHeaderText(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = com.galralin.patient.R.color.primary_white))
            .padding(
                start = 18.dp,
                end = 18.dp,
                top = 24.dp
            ),
        text = stringResource(id = R.string.health_shop_you_might_also),
        fontSize = 16.sp
    )
}
internal val lambda7: @Composable LazyItemScope.() -> Unit = {
    ShimmerLazyRow()
}
/**
 * Padding on an otherwise empty Spacer gives it 16dp of height, adding a vertical gap as a list
 * item.
 */
internal val lambda8: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(top = 16.dp))
}

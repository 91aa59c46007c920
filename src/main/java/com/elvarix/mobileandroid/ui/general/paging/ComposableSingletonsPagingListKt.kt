/*
 * Holds three composable lambdas stored once as object fields so the same instances are reused: a
 * full-size LoadingIndicator for a lazy list item, an empty composable, and row content showing
 * the try_again text.
 */
package com.elvarix.mobileandroid.ui.general.paging

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator

object ComposableSingletonsPagingListKt {
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        LoadingIndicator(modifier = Modifier.fillMaxSize())
    }

    internal val lambda_2: @Composable () -> Unit = {}

    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.try_again))
    }
}

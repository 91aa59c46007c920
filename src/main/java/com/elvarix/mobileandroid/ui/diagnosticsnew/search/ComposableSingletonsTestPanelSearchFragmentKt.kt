/*
 * Holds three composable lambdas with a LazyItemScope receiver, for use as items of a lazy list: a
 * centered 16sp title read from a string resource, a 16dp spacer and a 24dp spacer. They are
 * mutable internal properties of one singleton object, so every reader gets the same lambda unless
 * someone reassigns it.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleCenteredText

object ComposableSingletonsTestPanelSearchFragmentKt {
    // Header item for the recent searches list
    internal var lambda_1: @Composable LazyItemScope.() -> Unit = {
        ElvarixBodyTitleCenteredText(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.search_health_shop_recent_search),
            fontSize = 16.sp,
        )
    }
    internal var lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }
    internal var lambda_3: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(24.dp))
    }
}

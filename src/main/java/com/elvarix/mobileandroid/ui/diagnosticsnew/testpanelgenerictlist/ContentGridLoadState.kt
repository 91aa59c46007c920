/*
 * Shows the state of appending the next page as a grid item: an error becomes a toast, loading
 * shows a spinner that fills the cell, and the not-loading state shows nothing.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.toast

@Composable
internal fun LazyGridItemScope.ContentGridLoadState(
    data: LazyPagingItems<TestAndPanelListingEntity>,
    context: Context
) {
    when (val state: LoadState = data.loadState.append) {
        is LoadState.Error -> {
            // Keyed on the error state, so the toast runs once for each new error rather than on
            // every recomposition; a null message shows no toast.
            LaunchedEffect(state) {
                state.error.localizedMessage?.toast(context)
            }
        }

        is LoadState.Loading -> {
            LoadingIndicator(
                modifier = Modifier.fillMaxSize(),
            )
        }
        is LoadState.NotLoading -> Unit
    }
}

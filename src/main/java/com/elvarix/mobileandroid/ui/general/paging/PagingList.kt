/*
 * Shows a paged list in Compose, and picks what to draw from the refresh load state of
 * LazyPagingItems. While the first load runs it shows shimmer placeholders. If that load fails or
 * returns nothing, it shows caller-supplied error or empty content. Otherwise it shows the loaded
 * rows, followed by one footer row: a spinner, a retry view or an append error with a retry
 * button. The retry buttons call data.retry(), which changes the load states that these branches
 * read, so the view recomposes into a new branch.
 */
package com.elvarix.mobileandroid.ui.general.paging

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.general.ErrorView

/**
 * The branches are checked in order, so a refresh that is Loading shows placeholders even when
 * items are already loaded. Item count only decides between list and empty content once refresh is
 * NotLoading.
 */
@Composable
fun <T : Any> PagingList(
    modifier: Modifier = Modifier,
    data: LazyPagingItems<T>,
    lazyListState: LazyListState,
    contentPadding: PaddingValues = PaddingValues(),
    shimmerHeight: Dp,
    errorContent: @Composable () -> Unit,
    emptyContent: @Composable () -> Unit,
    content: @Composable (T) -> Unit,
) = when {
    data.loadState.refresh is LoadState.Loading -> PagingListLoading(
        state = lazyListState,
        shimmerHeight = shimmerHeight,
        values = contentPadding
    )

    data.loadState.refresh is LoadState.Error -> errorContent()
    // Example: if refresh is NotLoading with 5 items, the list is shown; with 0 items,
    // emptyContent is shown.
    data.itemCount != 0 && data.loadState.refresh is LoadState.NotLoading -> PagingListNotEmpty(
        modifier = modifier,
        state = lazyListState,
        contentPadding = contentPadding,
        data = data,
        content = content
    )

    data.itemCount == 0 && data.loadState.refresh is LoadState.NotLoading -> emptyContent()

    else -> {}
}

@Composable
private fun PagingListLoading(
    state: LazyListState,
    shimmerHeight: Dp,
    values: PaddingValues = PaddingValues()
) {
    // It uses the same LazyListState as the loaded list, so both views share one scroll position.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(values),
        state = state
    ) {
        // Fixed number of shimmer placeholders while the first page loads
        items(20) {
            // Modifier.padding() with no arguments adds no padding; spacing comes from
            // CommonItemPlaceholder's own vertical padding.
            CommonItemPlaceholder(
                modifier = Modifier.padding(),
                height = shimmerHeight,
                shape = MaterialTheme.shapes.medium
            )
        }
    }
}

@Composable
private fun PagingListEmpty(emptyString: String) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = emptyString,
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1
        )
    }
}

@Composable
private fun <T : Any> PagingListNotEmpty(
    modifier: Modifier = Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    data: LazyPagingItems<T>,
    content: @Composable (T) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding
    ) {
        // Reading data[index] tells the paging library which position is being shown, and that
        // lets it load further pages as the user scrolls.
        items(
            count = data.itemCount,
            key = data.itemKey(),
            contentType = data.itemContentType()
        ) { index ->
            val item = data[index]
            // A position that has not loaded yet gives null, and nothing is drawn for it.
            item?.let { content(it) }
        }
        when {
            data.loadState.append is LoadState.Loading -> {
                item {
                    LoadingIndicator(modifier = Modifier.fillMaxSize())
                }
            }

            data.loadState.refresh is LoadState.Error -> {
                item {
                    ErrorView {
                        data.retry()
                    }
                }
            }

            data.loadState.append is LoadState.Error -> {
                item {
                    val error = (data.loadState.append as LoadState.Error).error
                    // If the error has a null or empty message, the generic error string resource
                    // is shown instead.
                    CommonPagingAppendError(
                        message = if (error.message.isNullOrEmpty()) stringResource(R.string.payment_option_error)
                        else error.message.toString()
                    ) {
                        data.retry()
                    }
                }
            }
        }
    }
}

@Composable
fun CommonItemPlaceholder(
    modifier: Modifier = Modifier,
    height: Dp,
    shape: Shape
) {
    // Height is set before the vertical padding, so the padding sits inside it. Example: a
    // shimmerHeight of 80dp gives a 72dp shimmer block with 4dp gaps above and below. The
    // placeholder is always visible, and the Card has no content.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .padding(vertical = 4.dp)
            .placeholder(
                visible = true,
                color = colorResource(id = com.galralin.patient.R.color.shimmer_gradient_1),
                shape = shape,
                highlight = PlaceholderHighlight.shimmer(
                    highlightColor = colorResource(id = com.galralin.patient.R.color.shimmer_gradient_2),
                )
            )
    ) {}
}

@Composable
fun CommonPagingAppendError(message: String, retry: () -> Unit) {
    // The message and button are stacked and centred across the full width, so the footer spans
    // the list.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = message,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle2
        )
        // The button only calls the lambda it is given; in PagingListNotEmpty that lambda is
        // data.retry().
        Button(onClick = { retry() }) {
            Text(text = stringResource(R.string.retry))
        }
    }
}

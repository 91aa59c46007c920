/*
 * Renders the footer under the paged clinic list based on the append load state. It shows a
 * full-width loading indicator while the next page loads, shows a toast with the error message
 * when appending fails, and shows nothing otherwise.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinic
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.toast

private class ClinicListSheetAppendState(
    private val clinics: LazyPagingItems<NearestClinic>,
    private val context: Context
) {
    @Composable
    fun LazyItemScope.Footer() =
        when (val state = clinics.loadState.append) {
            is LoadState.Error -> LaunchedEffect(state) {
                state.error.localizedMessage?.let {
                    it.toast(context)
                }
            }
            LoadState.Loading -> LoadingIndicator(modifier = Modifier.fillMaxWidth())
            else -> Unit
        }
}

/*
 * Draws the paged clinic at a given list index as a card. Tapping it passes the clinic's id,
 * distance and home-service flag to the detail navigation callback.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinic
import com.elvarix.mobileandroid.ui.clinics.component.ClinicItemCard

private class ClinicListSheetPagedItems(
    private val clinics: LazyPagingItems<NearestClinic>,
    private val onNavigateToDetail: (String, Double, Boolean) -> Unit
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        // Indexing into LazyPagingItems also tells the pager that this position was accessed,
        // which can trigger loading more pages.
        val clinic = clinics[index]
        // A null entry is a placeholder that has not loaded yet, so nothing is drawn for it.
        if (clinic != null) {
            ClinicItemCard(
                data = clinic,
                onClick = {
                    onNavigateToDetail(
                        clinic.clinicId,
                        clinic.distance,
                        clinic.isAvailableHomeServiceClinic
                    )
                }
            )
        }
    }
}

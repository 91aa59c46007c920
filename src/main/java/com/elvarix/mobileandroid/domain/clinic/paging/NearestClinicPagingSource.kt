/*
 * Loads nearest clinics page by page for the Paging library, using zero-based page numbers as keys
 * and the same search parameters on every request. load fetches one page from the repository,
 * works out neighbouring keys from totalPages, and turns any exception into an error result.
 * getRefreshKey picks the page to reload around the position the user was viewing.
 */
package com.elvarix.mobileandroid.domain.clinic.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elvarix.mobileandroid.domain.clinic.ClinicRepository
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinic
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinics
import com.elvarix.mobileandroid.domain.clinic.usecase.NearestClinicsParameter

class NearestClinicPagingSource(
    private val clinicRepository: ClinicRepository,
    private val parameter: NearestClinicsParameter,
) : PagingSource<Int, NearestClinic>() {

    override fun getRefreshKey(state: PagingState<Int, NearestClinic>): Int? {
        // Recovers the anchor page's own number: prevKey 2 means page 3, or with no prevKey,
        // nextKey 1 means page 0. Returns null when no position is known yet.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NearestClinic> {
        return try {
            // Pages are zero-based
            val page = params.key ?: 0

            val nearestClinics: NearestClinics = clinicRepository.getNearestClinics(
                parameter.longitude,
                parameter.latitude,
                page,
                parameter.keyword,
                parameter.radius
            )

            // With totalPages 3, lastPage is 2, so page 2 gets no nextKey and paging stops there.
            val lastPage = nearestClinics.totalPages.minus(1)
            if (nearestClinics.clinics.isNotEmpty()) {
                LoadResult.Page(
                    data = nearestClinics.clinics,
                    prevKey = if (page > 0) page.minus(1) else null,
                    nextKey = if (page < lastPage) page.plus(1) else null
                )
            } else {
                // An empty result ends paging in both directions, whatever totalPages reports.
                LoadResult.Page(data = emptyList(), prevKey = null, nextKey = null)
            }
        } catch (e: Exception) {
            // A repository failure becomes an error result, so the Paging UI can show it and retry
            // instead of crashing.
            LoadResult.Error(e)
        }
    }
}

/*
 * Supplies consultants to the Paging library as a single page. Each load asks the repository for
 * either online consultants or in-clinic consultants at the given location, for one date. It uses
 * the requested page number and a fixed size of 10. Every returned page carries no previous or
 * next key, so Paging never asks for more after the first load.
 */
package com.elvarix.mobileandroid.domain.consultation.pagging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elvarix.mobileandroid.domain.clinic.model.Location
import com.elvarix.mobileandroid.domain.consultation.ConsultationRepository
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultantEntity
import java.util.Date

class ConsultationListDataSource(
    private val consultationRepository: ConsultationRepository,
    private val isOnline: Boolean,
    private val consultationDate: Date,
    private val location: Location,
) : PagingSource<Int, ConsultantEntity>() {

    companion object {
        const val DEFAULT_START_PAGE = 1
        const val DEFAULT_PAGE_SIZE = 10
        const val DEFAULT_PAGINATION_SUPPORTED = false
    }

    /**
     * Because load never sets prevKey or nextKey, both branches find null here and a refresh
     * restarts from DEFAULT_START_PAGE.
     */
    override fun getRefreshKey(state: PagingState<Int, ConsultantEntity>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val closestPage = state.closestPageToPosition(anchorPosition)
            when {
                closestPage?.prevKey != null -> {
                    closestPage.prevKey!! - 1
                }
                closestPage?.nextKey != null -> {
                    closestPage.nextKey!! + 1
                }
                else -> {
                    null
                }
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ConsultantEntity> {
        return try {
            // Start refresh at DEFAULT_START_PAGE if load was requested at null position.
            val currentPage = params.key ?: DEFAULT_START_PAGE

            // isOnline picks the repository call; location is used only by the in-clinic query.
            val values = if (isOnline) {
                consultationRepository.getOnlineConsultants(consultationDate, currentPage, DEFAULT_PAGE_SIZE)
            } else {
                consultationRepository.getInClinicConsultants(consultationDate, location, currentPage, DEFAULT_PAGE_SIZE)
            }

            // Both branches build a page with null keys, so an empty result shows as an empty list
            // rather than an error, and loading stops either way.
            if (values.isNotEmpty()) {
                LoadResult.Page(values, null, null)
            } else {
                LoadResult.Page(listOf(), null, null)
            }
        } catch (exception: Exception) {
            // Any exception thrown by the repository calls becomes an error result for Paging to
            // report instead of propagating out of load.
            LoadResult.Error(exception)
        }
    }
}

/*
 * Loads the health shop catalogue page by page for the selected category and exposes it as rows of
 * two cards. getCdmHealthShop requests currentPage from the use case. On success it moves
 * currentPage past the returned page and appends rows to contentList; on failure it reopens the
 * page guard. setCategory only changes the name used by later requests. resetContentList cancels
 * the running load, clears the list and paging state, then loads page 0 again.
 */
package com.elvarix.mobileandroid.ui.cdm.healthshop

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.cdm.usecase.GetCdmHealthShopUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CdmHealthShopViewModel @Inject constructor(
    private val getCdmHealthShopUseCase: GetCdmHealthShopUseCase
) : ViewModel() {

    private var totalPages: Int = 0
    private var currentPage: Int = 0
    /**
     * Starts at -1, meaning no page requested yet; keeping the last requested page stops a
     * repeated call from fetching the same page twice.
     */
    private var previousPage = -1
    private var loadJob: Job? = null

    private val _contentList: MutableStateFlow<List<CdmHealthShopViewType>> =
        MutableStateFlow(mutableListOf())
    val contentList: StateFlow<List<CdmHealthShopViewType>> = _contentList.asStateFlow()

    /**
     * Starts true, so loading holds before the first result arrives.
     */
    var isLoading: MutableState<Boolean> = mutableStateOf(true)
    /**
     * True until the first successful page, and set back to true by resetContentList.
     */
    var isFirstHit: MutableState<Boolean> = mutableStateOf(true)
    var param: MutableState<GetCdmHealthShopUseCase.Param> = mutableStateOf(GetCdmHealthShopUseCase.Param())
    /**
     * Holds a Category name and starts at NUTRITION, not ALL.
     */
    var category: MutableState<String> = mutableStateOf("NUTRITION")

    fun getCdmHealthShop() {
        // On a fresh start both counters are 0, so the first call passes. Example: after page 0 of
        // 3 succeeds, currentPage is 1 and previousPage is 0, so the next call loads page 1. A
        // second call while that is in flight sees previousPage equal to currentPage and does
        // nothing.
        if (previousPage != currentPage && currentPage <= totalPages) {
            previousPage = currentPage
            loadJob = viewModelScope.launch {
                getCdmHealthShopUseCase(GetCdmHealthShopUseCase.Param(currentPage, categoryId = category.value))
                .collect { result ->
                    when (result) {
                        is UseCaseResult.Loading -> {
                            isLoading.value = true
                        }

                        is UseCaseResult.Success -> {
                            isLoading.value = false
                            isFirstHit.value = false

                            val resultData = result.data.data
                            // Missing paging data counts as page 0 of 0, which sets currentPage to
                            // 1 and blocks further loads because 1 > 0.
                            val page = resultData.pageable?.pageNumber ?: 0
                            val pageTotal = resultData.totalPages ?: 0

                            currentPage = page.plus(1)
                            totalPages = pageTotal

                            // Appends to a copy and assigns it, so collectors get a new list while
                            // rows from earlier pages stay in front.
                            val items = _contentList.value.toMutableList()
                            if (!resultData.content.isNullOrEmpty()) {
                                // Group the items in pairs, one pair per row
                                for (i in 0 until resultData.content.count() step 2) {
                                    // Example: 5 items give rows (0,1) and (2,3); at i = 4 there
                                    // is no partner, so no row is added here.
                                    if (i + 1 < resultData.content.count()) {
                                        items.add(
                                            CdmHealthShopViewType(
                                                type = Type.HEALTH_SHOP_CARD,
                                                item = Pair(resultData.content[i], resultData.content[i + 1])
                                            )
                                        )
                                    }
                                }
                                // The odd last item, item 4 in that example, gets a row of its own
                                // with null as its partner.
                                if (resultData.content.count() % 2 != 0) {
                                    val last = resultData.content.last()
                                    items.add(
                                        CdmHealthShopViewType(
                                            type = Type.HEALTH_SHOP_CARD,
                                            item = Pair(last, null)
                                        )
                                    )
                                }
                            }
                            _contentList.value = items
                        }

                        // A failed page ends the loading and reopens the guard, so reaching the
                        // bottom again asks for it once more.
                        else -> {
                            isLoading.value = false
                            previousPage = -1
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the enum's name, which the next request sends as categoryId.
     */
    fun setCategory(category: Category) {
        this.category.value = category.name
    }

    fun resetContentList() {
        // Stops the old collection so a late result for the previous category can't append to the
        // cleared list.
        loadJob?.cancel()
        isFirstHit.value = true
        _contentList.value = mutableListOf()
        currentPage = 0
        // Putting previousPage back to -1 and totalPages to 0 lets the guard pass for page 0
        // again.
        previousPage = -1
        totalPages = 0
        getCdmHealthShop()
    }
}

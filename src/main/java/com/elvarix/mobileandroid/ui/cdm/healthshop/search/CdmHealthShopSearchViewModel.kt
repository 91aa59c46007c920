/*
 * Loads health shop content one page at a time through the use case and builds up the results in a
 * list that the screen observes. The request uses the current category and keyword.
 * getCdmHealthShop only requests a page that has not already been requested and that lies within
 * the known page count. Each success sets the next page from the page number the server returns.
 * resetContentList cancels any load in progress, clears the list and paging state, and starts
 * again from page 0.
 */
package com.elvarix.mobileandroid.ui.cdm.healthshop.search

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.ContentEntity
import com.elvarix.mobileandroid.domain.cdm.usecase.GetCdmHealthShopUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.ui.cdm.healthshop.Category
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class CdmHealthShopSearchViewModel @Inject constructor(private val getCdmHealthShopUseCase: GetCdmHealthShopUseCase) :
    ViewModel() {
    private val _contentList = MutableStateFlow<MutableList<ContentEntity>>(arrayListOf())
    val contentList: StateFlow<MutableList<ContentEntity>> = _contentList.asStateFlow()

    /**
     * Starts true, so the screen shows loading before the first result comes back.
     */
    var isLoading: MutableState<Boolean> = mutableStateOf(true)
    /**
     * A value of -1 means no page is pending, so the next call passes the guard; 0 would block the
     * first request for page 0.
     */
    private var previousPage = -1
    private var currentPage = 0
    private var totalPages = 0
    private var loadJob: Job? = null

    var param = mutableStateOf(GetCdmHealthShopUseCase.Param())
    var category = mutableStateOf("NUTRITION")
    var keyword = mutableStateOf("")
    fun getCdmHealthShop() {
        // Skip when this page was already requested or lies past the last page
        if (previousPage != currentPage && currentPage <= totalPages) {
            previousPage = currentPage
            loadJob = viewModelScope.launch {
                getCdmHealthShopUseCase.invoke(GetCdmHealthShopUseCase.Param(
                    page = currentPage,
                    categoryId = category.value,
                    search = keyword.value,
                )).collect { result ->
                    when (result) {
                        is UseCaseResult.Loading -> {
                            isLoading.value = true
                        }

                        is UseCaseResult.Success -> {
                            isLoading.value = false
                            val currentEntity = result.data.data
                            // The next page comes from the server's page number, not from a local
                            // counter. For example, pageNumber 2 gives 3, and a missing pageable
                            // gives 1.
                            currentPage = (currentEntity.pageable?.pageNumber ?: 0) + 1
                            totalPages = currentEntity.totalPages ?: 0
                            if (!currentEntity.content.isNullOrEmpty()) {
                                // Appends to a new list so successive pages accumulate and observers are notified.
                                _contentList.value = (_contentList.value + currentEntity.content).toMutableList()
                            }
                        }

                        else -> {
                            // Clearing previousPage lets the same page be requested again after a
                            // failure.
                            isLoading.value = false
                            previousPage = -1
                        }
                    }
                }
            }
        }
    }

    fun setCategory(category: Category) {
        this.category.value = category.name
    }

    fun resetContentList(keyword: String = "") {
        // Cancelling stops a late result from the old query from being appended to the cleared
        // list.
        loadJob?.cancel()
        _contentList.value = arrayListOf()
        currentPage = 0
        previousPage = -1
        totalPages = 0
        this.keyword.value = keyword
        getCdmHealthShop()
    }
}

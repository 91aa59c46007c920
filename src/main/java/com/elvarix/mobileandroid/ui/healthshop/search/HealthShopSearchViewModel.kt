/*
 * Keeps the search screen's state and its list of recent search keywords. init loads the saved
 * keywords and publishes them twice: as a Success state in the SavedStateHandle and in the keyword
 * flow. applySearch and removeRecentSearchKeyword then edit only the in-memory list and persist
 * each new list through the update use case in a background coroutine. uiState is not touched by
 * these edits, so it keeps the list loaded by init.
 */
package com.elvarix.mobileandroid.ui.healthshop.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.healthshop.search.usecase.GetRecentSearchKeywordUseCase
import com.elvarix.mobileandroid.domain.healthshop.search.usecase.UpdateRecentSearchKeywordUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HealthShopSearchViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getRecentSearchKeywordUseCase: GetRecentSearchKeywordUseCase,
    private val updateRecentSearchKeywordUseCase: UpdateRecentSearchKeywordUseCase
) : ViewModel() {
    /**
     * Read from SavedStateHandle under STATE, so it survives process recreation; it stays Init
     * until init writes Success.
     */
    val uiState: StateFlow<HealthShopSearchState> = savedStateHandle.getStateFlow(
        STATE, HealthShopSearchState.Init
    )

    private val _recentSearchKeywords: MutableStateFlow<List<String>> =
        MutableStateFlow(emptyList())
    val recentSearchKeywords: StateFlow<List<String>> = _recentSearchKeywords

    fun init() {
        viewModelScope.launch {
            // When data is null the list falls back to empty, so this path always ends in Success,
            // never Empty or Error.
            val result = getRecentSearchKeywordUseCase(Unit).data ?: emptyList()
            savedStateHandle[STATE] = HealthShopSearchState.Success(result)
            _recentSearchKeywords.value = result
        }
    }

    /**
     * Moves the trimmed keyword to the front and drops its earlier copy, so each keyword appears
     * once; e.g. [b, a] plus " a " gives [a, b].
     */
    fun applySearch(inputtedKeyword: String) {
        val trimmedKeyword = inputtedKeyword.trim()
        val newRecentSearchKeywords: MutableList<String> =
            recentSearchKeywords.value.toMutableList()
        if (newRecentSearchKeywords.contains(trimmedKeyword)) {
            newRecentSearchKeywords.remove(trimmedKeyword)
        }
        newRecentSearchKeywords.add(0, trimmedKeyword)

        // Keep only the 7 most recent keywords
        _recentSearchKeywords.value = newRecentSearchKeywords.take(7).toMutableList()

        // The list is saved after the take, so the stored list never holds more than seven
        // entries.
        saveRecentSearchKeyword(_recentSearchKeywords.value)
    }

    fun removeRecentSearchKeyword(keyword: String) {
        val newRecentSearchKeywords = recentSearchKeywords.value.toMutableList()
        // remove deletes only the first match; the list is republished and saved even when the
        // keyword was absent.
        if (newRecentSearchKeywords.contains(keyword)) {
            newRecentSearchKeywords.remove(keyword)
        }
        _recentSearchKeywords.value = newRecentSearchKeywords
        saveRecentSearchKeyword(_recentSearchKeywords.value)
    }

    private fun saveRecentSearchKeyword(recentSearchKeywords: List<String>) {
        viewModelScope.launch {
            updateRecentSearchKeywordUseCase(recentSearchKeywords)
        }
    }

    companion object {
        private const val STATE = "STATE"
    }

}

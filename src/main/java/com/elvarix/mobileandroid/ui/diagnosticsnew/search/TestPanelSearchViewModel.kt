/*
 * Holds the test-and-panel search screen's data: a saved screen state, recent search keywords,
 * popular tests and a show-all toggle. init loads the stored keywords once, marks the state
 * Success, and then collects the popular-test flow until it ends. The three keyword-editing
 * methods each edit a copy of the in-memory list, publish it, and persist it in a coroutine that
 * is not awaited. Later edits therefore build on the in-memory list, not on storage.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetRecentSearchKeywordTestAndPanelUseCase
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetSegmentedPopularTestUseCase
import com.elvarix.mobileandroid.domain.testandpanel.usecase.UpdateRecentSearchKeywordTestAndPanelUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TestPanelSearchViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getSegmentedPopularTestUseCase: GetSegmentedPopularTestUseCase,
    private val getRecentSearchKeywordUseCase: GetRecentSearchKeywordTestAndPanelUseCase,
    private val updateRecentSearchKeywordUseCase: UpdateRecentSearchKeywordTestAndPanelUseCase,
): ViewModel() {
    companion object {
        private const val STATE = "STATE"
    }

    /**
     * Backed by SavedStateHandle under STATE, so the last state set by init is restored after
     * process recreation. The cast widens Init so the flow's type is the sealed interface.
     */
    val uiState: StateFlow<TestPanelSearchState> = savedStateHandle.getStateFlow(
        STATE, TestPanelSearchState.Init as TestPanelSearchState
    )

    /**
     * Starts true and flips to false only on an Error or Success emission from the popular-test
     * flow.
     */
    private val _loadingPopularTest = MutableStateFlow(true)
    val loadingPopularTest = _loadingPopularTest.asStateFlow()

    private val _popularTest = MutableStateFlow<List<TestAndPanelListingEntity>>(emptyList())
    val popularTest = _popularTest.asStateFlow()

    private val _recentSearchKeywords = MutableStateFlow<List<String>>(emptyList())
    val recentSearchKeywords = _recentSearchKeywords.asStateFlow()

    private val _showAllRecentSearch = MutableStateFlow(false)
    val showAllRecentSearch = _showAllRecentSearch.asStateFlow()

    fun init() {
        viewModelScope.launch {
            getRecentSearchKeywordUseCase.invoke(Unit).let { result ->
                val data = result.data ?: emptyList()
                // Success is set even when the result has no data, in which case it carries an
                // empty list.
                savedStateHandle[STATE] = TestPanelSearchState.Success(data)
                _recentSearchKeywords.value = data
            }

            // Collecting suspends this coroutine until the flow completes. Loading and Complete
            // emissions change nothing.
            getSegmentedPopularTestUseCase.invoke(Unit).collect { result ->
                when (result) {
                    UseCaseResult.Loading, UseCaseResult.Complete -> Unit
                    is UseCaseResult.Error -> {
                        _loadingPopularTest.value = false
                    }
                    is UseCaseResult.Success -> {
                        _loadingPopularTest.value = false
                        _popularTest.value = result.data
                    }
                }
            }
        }
    }

    fun applySearch(inputtedKeyword: String) {
        val trimmedInputtedKeyword = inputtedKeyword.trim()
        // Copied so the list currently held by the StateFlow is never mutated in place.
        val recentSearchedKeywords = recentSearchKeywords.value.toMutableList()

        // Move an existing keyword to the front instead of storing it twice
        val alreadyExistInKeywordList = recentSearchedKeywords.contains(trimmedInputtedKeyword)
        if (alreadyExistInKeywordList) {
            recentSearchedKeywords.remove(trimmedInputtedKeyword)
        }
        recentSearchedKeywords.add(0, trimmedInputtedKeyword)

        // Example: with 10 keywords, adding a new one gives 11, and the oldest (last) is dropped,
        // so at most 10 are kept. Reaching exactly 3 resets show-all to false.
        when {
            recentSearchedKeywords.size > 10 -> {
                recentSearchedKeywords.removeLast()
            }
            recentSearchedKeywords.size == 3 -> {
                updateShowAllRecentSearch(false)
            }
        }

        _recentSearchKeywords.value = recentSearchedKeywords
        saveRecentSearchKeyword(recentSearchedKeywords)
    }
    /**
     * Removes the first matching entry. An unknown keyword leaves the list unchanged but still
     * republishes and persists it.
     */
    fun removeRecentSearchKeyword(keyword: String) {
        val recentSearchedKeywords = recentSearchKeywords.value.toMutableList()
        val existInKeywordList = recentSearchedKeywords.contains(keyword)
        if (existInKeywordList) {
            recentSearchedKeywords.remove(keyword)
        }
        _recentSearchKeywords.value = recentSearchedKeywords
        saveRecentSearchKeyword(recentSearchedKeywords)
    }

    fun clearAllRecentSearchKeyword() {
        _recentSearchKeywords.value = listOf()
        saveRecentSearchKeyword(listOf())
        updateShowAllRecentSearch(false)
    }

    /**
     * Launches without awaiting. The caller does not wait for the write, and its result is
     * ignored.
     */
    private fun saveRecentSearchKeyword(recentSearchKeywords: List<String>) {
        viewModelScope.launch {
            updateRecentSearchKeywordUseCase.invoke(recentSearchKeywords)
        }
    }

    fun updateShowAllRecentSearch(newValue: Boolean) {
        _showAllRecentSearch.update { newValue }
    }
}

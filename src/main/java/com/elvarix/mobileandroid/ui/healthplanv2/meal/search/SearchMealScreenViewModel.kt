/*
 * Backs a meal search screen: it loads recommended and logged meals by ID, runs a debounced, paged
 * keyword search, and tracks which meals the user has picked. Screen state lives in one StateFlow
 * of SearchMealScreenUiState, while paged search results stream through a separate flow that is
 * rebuilt whenever the list of selection events grows. saveArgsData has to run first, because the
 * ID lookup and the search both read meal IDs from the stored extra. addMeal and removeMeal edit
 * the plain lists in the UI state and also record an event, so paged items show the same
 * selection. Navigation requests go out as one-off events.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.healthplanv2.entity.MealsEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.usecase.SearchByIdsHealthPlanMealUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.meal.usecase.SearchHealthPlanMealUseCase
import com.elvarix.mobileandroid.ui.healthplanv2.meal.model.SearchMealSelectedEvents
import com.elvarix.mobileandroid.utils.replaceIfNull
import com.elvarix.mobileandroid.utils.thousandFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SearchMealScreenViewModel @Inject constructor(
    private val searchHealthPlanMealUseCase: SearchHealthPlanMealUseCase,
    private val searchByIdsHealthPlanMealUseCase: SearchByIdsHealthPlanMealUseCase
) :
    ViewModel() {

    /**
     * Holds the current debounced search, so each new call to searchMeal can cancel the pending or
     * running one before it starts another.
     */
    private var searchMealJob: Job? = null

    private val _uiState = MutableStateFlow(SearchMealScreenUiState())
    val uiState: StateFlow<SearchMealScreenUiState> = _uiState

    private val _navigationEvent = MutableSharedFlow<NavigationEvent>()
    val navigationEvent: SharedFlow<NavigationEvent> = _navigationEvent.asSharedFlow()

    private val _searchMeal = MutableStateFlow<PagingData<MealEntity>>(PagingData.empty())
    val searchMeal: StateFlow<PagingData<MealEntity>> = _searchMeal.asStateFlow()

    /**
     * Every select and unselect event in order, replayed over each page of search results. It is
     * never cleared, so it grows with each addMeal and removeMeal.
     */
    private val _searchMealSelectedEvents =
        MutableStateFlow<List<SearchMealSelectedEvents>>(listOf())

    fun saveArgsData(extra: SearchMealExtra) {
        _uiState.update {
            it.copy(
                extra = extra
            )
        }
    }

    fun getRecommendedAndLoggedMeal() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isLoadingRecommendedMeals = true,
                    isRecommendedMealError = false
                )
            }
            // Null or blank foodIds are dropped, so only real IDs are sent to the lookup.
            val recommendedHealthPlanIds =
                _uiState.value.extra?.recommendedMeals.orEmpty().map { it.foodId.orEmpty() }
                    .filter { it.isNotBlank() }
            val loggedHealthPlanIds =
                _uiState.value.extra?.loggedMeals.orEmpty().map { it.foodId.orEmpty() }
                    .filter { it.isNotBlank() }

            // Plain concatenation: an ID that is both recommended and logged appears twice in the
            // request.
            val combinedIds = recommendedHealthPlanIds + loggedHealthPlanIds

            searchByIdsHealthPlanMealUseCase(
                SearchByIdsHealthPlanMealUseCase.SearchMealByIdsParams(
                    combinedIds
                )
            ).collect { searchByIdsResult ->
                when (searchByIdsResult) {
                    is UseCaseResult.Error -> {
                        _uiState.update {
                            it.copy(
                                isLoadingRecommendedMeals = false,
                                isRecommendedMealError = true,
                                recommendedMeal = listOf(),
                                loggedMeal = listOf()
                            )
                        }
                    }

                    is UseCaseResult.Success -> {
                        val searchByIdsData = searchByIdsResult.data

                        val recommendedMealWithNutrients: MutableList<MealEntity> = mutableListOf()
                        val loggedMealWithNutrients: MutableList<MealEntity> = mutableListOf()
                        // Each returned meal whose referenceId is among the logged IDs goes to the
                        // logged list, and every other meal goes to the recommended list. For
                        // example, recommended [a, b] and logged [b] give recommended [a] and
                        // logged [b].
                        searchByIdsData.data.forEach {
                            if (!loggedHealthPlanIds.contains(it.referenceId)) {
                                recommendedMealWithNutrients.add(
                                    constructMealWithNutrients(
                                        it,
                                        _uiState.value.extra?.recommendedMeals.orEmpty()
                                            .find { item -> item.foodId == it.referenceId }
                                    )
                                )
                            } else {
                                if (loggedHealthPlanIds.contains(it.referenceId)) {
                                    loggedMealWithNutrients.add(
                                        constructMealWithNutrients(
                                            it,
                                            _uiState.value.extra?.loggedMeals.orEmpty()
                                                .find { item -> item.foodId == it.referenceId }
                                        )
                                    )
                                }
                            }
                        }
                        // The payload's own isSuccess flag decides the outcome, so a Success
                        // result whose payload reports failure still clears both lists and shows
                        // the error state.
                        if (searchByIdsData.isSuccess) {
                            _uiState.update {
                                it.copy(
                                    isLoadingRecommendedMeals = false,
                                    isRecommendedMealError = false,
                                    recommendedMeal = recommendedMealWithNutrients,
                                    loggedMeal = loggedMealWithNutrients
                                )
                            }
                        } else {
                            _uiState.update {
                                it.copy(
                                    isLoadingRecommendedMeals = false,
                                    isRecommendedMealError = true,
                                    recommendedMeal = listOf(),
                                    loggedMeal = listOf()
                                )
                            }
                        }
                    }
                    // Loading and Complete leave state alone, because the loading flag was already
                    // set before the call.
                    UseCaseResult.Complete -> {}
                    UseCaseResult.Loading -> {}
                }
            }
        }
    }

    fun searchMeal(keyword: String) {
        searchMealJob?.cancel()
        // The untrimmed length is checked here, so "ab " passes and is then searched as "ab".
        // Shorter keywords clear the results without a request. The job was cancelled just above,
        // so a stale search cannot overwrite this cleared state.
        if (keyword.length < 3) {
            _uiState.update {
                it.copy(
                    isSearchingMeal = false,
                    isSearchMealError = false,
                    searchKeyword = keyword,
                    mealFound = listOf()
                )
            }
        } else {
            // Calling searchMeal again within the 300 ms delay cancels this job, so only the last
            // keystroke in a burst reaches the use case.
            searchMealJob = viewModelScope.launch {
                // Debounce typing before searching
                delay(300)
                _uiState.update {
                    it.copy(
                        isSearchingMeal = true,
                        isSearchMealError = false,
                        searchKeyword = keyword.trim(),
                        mealFound = listOf()
                    )
                }
                // The keyword is read back from state, so the trimmed value is the one sent.
                // Logged meal IDs go along with the same blank-ID filtering as the lookup.
                val result = searchHealthPlanMealUseCase.invoke(
                    SearchHealthPlanMealUseCase.SearchMealParams(
                        loggedMeals = _uiState.value.extra?.loggedMeals.orEmpty().map { it.foodId.orEmpty() }
                            .filter {
                                it.isNotBlank()
                            },
                        keyword = _uiState.value.searchKeyword
                    )
                )
                // cachedIn(this) ties the paging cache to this job, so cancelling it for a new
                // keyword drops the old cache. combine re-emits each time the event list changes,
                // and fold applies events oldest first, so the last event for a meal wins. For
                // example, SELECTED(x) then UNSELECTED(x) leaves x unselected. If data is null,
                // nothing is collected and the previous pages stay shown.
                result.data?.cachedIn(this)?.combine(_searchMealSelectedEvents) {
                        response, modifiers ->
                    modifiers.fold(response) { paging, event -> paging.applyEvents(event) }
                }?.collect { data -> _searchMeal.update { data } }
            }
        }
    }

    /**
     * Assigning a new list, rather than editing in place, makes the StateFlow emit, which makes
     * the combine above reapply all events.
     */
    private fun onViewEvent(searchMealSelectedEvents: SearchMealSelectedEvents) {
        _searchMealSelectedEvents.value = _searchMealSelectedEvents.value + searchMealSelectedEvents
    }

    /**
     * Only items whose referenceId matches the event's meal are copied with the new flag. All
     * other items pass through unchanged.
     */
    private fun PagingData<MealEntity>.applyEvents(searchMealSelectedEvents: SearchMealSelectedEvents) = when (searchMealSelectedEvents) {
        is SearchMealSelectedEvents.SELECTED -> map {
            if (searchMealSelectedEvents.mealEntity.referenceId == it.referenceId) {
                it.copy(
                    isSelected = true
                )
            } else {
                it
            }
        }
        is SearchMealSelectedEvents.UNSELECTED -> map {
            if (searchMealSelectedEvents.mealEntity.referenceId == it.referenceId) {
                it.copy(
                    isSelected = false
                )
            } else {
                it
            }
        }
    }

    /**
     * A blank keyword means the screen is showing the default lists, so those are reloaded.
     * Otherwise the search is rerun, including its debounce and minimum-length check.
     */
    fun retryFetchData() {
        if (_uiState.value.searchKeyword.isBlank()) {
            getRecommendedAndLoggedMeal()
        } else {
            searchMeal(_uiState.value.searchKeyword)
        }
    }

    /**
     * The shared flow has no replay, so this event reaches only collectors already subscribed when
     * it is emitted.
     */
    fun submitMeal() {
        viewModelScope.launch {
            _navigationEvent.emit(NavigationEvent.ADD_MEAL)
        }
    }

    fun navigateToChatNutritionist() {
        viewModelScope.launch {
            _navigationEvent.emit(NavigationEvent.CHAT_NUTRITIONIST)
        }
    }

    /**
     * No duplicate check is made: adding the same meal twice stores two entries in selectedMeal.
     * The same referenceId is marked selected in both the search results and the recommended list,
     * and the recorded event updates the paged results.
     */
    fun addMeal(meal: MealEntity) {
        _uiState.update { state ->
            onViewEvent(SearchMealSelectedEvents.SELECTED(meal))
            state.copy(
                selectedMeal = state.selectedMeal + meal.copy(
                    isSelected = true
                ),
                mealFound = state.mealFound.map {
                    if (it.referenceId == meal.referenceId) {
                        it.copy(isSelected = true)
                    } else {
                        it
                    }
                },
                recommendedMeal = state.recommendedMeal.map {
                    if (it.referenceId == meal.referenceId) {
                        it.copy(isSelected = true)
                    } else {
                        it
                    }
                }
            )
        }
    }

    /**
     * The filter drops every entry with this referenceId, so duplicates added earlier are all
     * removed at once.
     */
    fun removeMeal(meal: MealEntity) {
        _uiState.update { state ->
            onViewEvent(SearchMealSelectedEvents.UNSELECTED(meal))
            state.copy(
                selectedMeal = state.selectedMeal.filter { it.referenceId != meal.referenceId },
                mealFound = state.mealFound.map {
                    if (it.referenceId == meal.referenceId) {
                        it.copy(isSelected = false)
                    } else {
                        it
                    }
                },
                recommendedMeal = state.recommendedMeal.map {
                    if (it.referenceId == meal.referenceId) {
                        it.copy(isSelected = false)
                    } else {
                        it
                    }
                }
            )
        }
    }

    /**
     * Marks the serving whose servingId matches the given entry as selected. It sets that entry's
     * quantity as the selected quantity on every serving, and scales the selected serving's
     * nutrient amounts by the quantity, rounded and formatted. For example, an amount of 12.5 with
     * quantity 2 gives thousandFormatter(25). The meal-level isSelected is taken from
     * selectedMeal, so meals picked earlier stay marked when the lists reload.
     */
    private fun constructMealWithNutrients(
        item: MealEntity,
        loggedMeal: MealsEntity?
    ) = item.copy(
        servingOptions = item.servingOptions.map { serve ->
            val isSelected = serve.servingId == loggedMeal?.servingId.orEmpty()
            serve.copy(
                isSelected = isSelected,
                selectedServingQuantity = loggedMeal?.quantity.replaceIfNull().toString(),
                nutrients = serve.nutrients.map { nutrient ->
                    if (isSelected) {
                        nutrient.copy(
                            amountDisplay = thousandFormatter(
                                (nutrient.amount *
                                        loggedMeal?.quantity.replaceIfNull()).roundToInt()
                            )
                        )
                    } else {
                        nutrient
                    }
                }
            )
        },
        isSelected = _uiState.value.selectedMeal.map { it.referenceId }
            .contains(item.referenceId)
    )
}

/*
 * Shows two paged lists, single tests and panels, for one page type taken from navigation
 * arguments, and marks each listed item as in the cart or not. Construction resolves the page type
 * and sends one first event through onEvent. Habit and risk-area pages load category chips first,
 * and a later OnSetSelectedCategory event loads both lists for the chosen name. Each list has its
 * own job field, so a new load cancels only the earlier load of that same list. Cart data comes
 * from the parent cart view model, and every new page emission or cart refresh rewrites the inCart
 * flag on both lists.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.cart.usecase.AddCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.DeleteCartItemUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.ValidateAddToCartUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.habits.usecase.GetHabitsUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.CheckPatientIdUseCase
import com.elvarix.mobileandroid.domain.riskareas.usecase.GetRiskAreasUseCase
import com.elvarix.mobileandroid.domain.testandpanel.entity.GetTestAndPanelUseCaseParams
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetTestAndPanelRecommendedUseCase
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetTestAndPanelSearchUseCase
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetTestAndPanelUseCase
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.ui.cart.CartWithValidationViewModel
import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.model.CategoryTestPanel
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.utils.UiImage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt injects this view model; the seven cart-related dependencies are not kept here and are only
 * handed to the CartWithValidationViewModel constructor.
 */
@HiltViewModel
class TestPanelGenericListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getRiskAreasUseCase: GetRiskAreasUseCase,
    private val getHabitsUseCase: GetHabitsUseCase,
    private val getTestAndPanelUseCase: GetTestAndPanelUseCase,
    private val getTestAndPanelSearchUseCase: GetTestAndPanelSearchUseCase,
    private val getTestAndPanelRecommendedUseCase: GetTestAndPanelRecommendedUseCase,
    getCartUseCase: GetCartUseCase,
    addCartUseCase: AddCartUseCase,
    deleteCartItemUseCase: DeleteCartItemUseCase,
    validateAddToCartUseCase: ValidateAddToCartUseCase,
    checkPatientIdUseCase: CheckPatientIdUseCase,
    userCheckHelper: UserCheckHelper,
    moEngageEventHandler: EngageEventHandler
) : CartWithValidationViewModel(
    getCartUseCase,
    addCartUseCase,
    deleteCartItemUseCase,
    validateAddToCartUseCase,
    checkPatientIdUseCase,
    userCheckHelper,
    moEngageEventHandler
) {
    /**
     * A missing navigation argument becomes an empty string, so title and searchKeyword are never
     * null; searchKeyword is sent as the keyword of both search requests.
     */
    val title = savedStateHandle.get<String>("title") ?: ""
    val searchKeyword = savedStateHandle.get<String>("searchKeyword") ?: ""
    /**
     * Names the category to preselect; only its letters are compared, ignoring case, so
     * "Sleep-Quality" is matched as "SleepQuality".
     */
    private val parameter = savedStateHandle.get<String>("parameter") ?: ""

    /**
     * This getter runs again on every read. It tries the enum stored under testPanelGenericEnum,
     * then the pageType string through findByDeeplinkId, and falls back to SEARCH. A missing or
     * unknown deeplink id therefore opens the search page.
     */
    val pageType: TestPanelGenericListEnum
        get() = savedStateHandle.get<TestPanelGenericListEnum>("testPanelGenericEnum")
            ?: TestPanelGenericListEnum.findByDeeplinkId(
                savedStateHandle.get<String>("pageType") ?: ""
            ) ?: TestPanelGenericListEnum.SEARCH

    /**
     * Holds the category chips and the chosen chip, published read-only through state.
     */
    private val _state: MutableStateFlow<TestPanelGenericState> =
        MutableStateFlow(TestPanelGenericState())
    val state: StateFlow<TestPanelGenericState> =
        _state.asStateFlow()

    /**
     * Builds the leading "all" chip; risk-area pages get the risk-area label, and every other page
     * type gets the habit label.
     */
    private fun getDefaultCategory(): CategoryTestPanel {
        return if (pageType == TestPanelGenericListEnum.RISK_AREA)
            CategoryTestPanel.all(R.string.diagnostic_all_risk_area)
        else CategoryTestPanel.all(R.string.diagnostic_all_habit)
    }

    /**
     * Starts as empty PagingData so collectors get a value before the first request returns; each
     * emission from getTest, getTestRecommended or getTestSearch replaces it whole.
     */
    private val _testData: MutableStateFlow<PagingData<TestAndPanelListingEntity>> = MutableStateFlow(
        PagingData.empty()
    )
    val testData = _testData.asStateFlow()

    /**
     * Same role for panels, fed by getPanel, getPanelRecommended and getPanelSearch.
     */
    private val _panelData: MutableStateFlow<PagingData<TestAndPanelListingEntity>> = MutableStateFlow(
        PagingData.empty()
    )
    val panelData = _panelData.asStateFlow()

    /**
     * Handles of the running collections; each loader cancels the previous job before it launches,
     * so at most one source feeds each list. The test job and the panel job are independent of
     * each other.
     */
    private var fetchDataTestJob: Job? = null
    private var fetchDataPanelJob: Job? = null

    /**
     * Runs once. Habit and risk-area pages only load categories here, and their lists wait for
     * OnSetSelectedCategory; recommendation, popular and search pages load both lists at once. Any
     * other enum value does nothing.
     */
    init {
        when (pageType) {
            TestPanelGenericListEnum.HABIT -> onEvent(TestPanelGenericEvent.OnFetchHabit)
            TestPanelGenericListEnum.RISK_AREA -> onEvent(TestPanelGenericEvent.OnFetchRiskAreas)
            TestPanelGenericListEnum.RECOMMENDATION -> onEvent(TestPanelGenericEvent.OnFetchTestAndPanelRecommended)
            TestPanelGenericListEnum.POPULAR -> onEvent(TestPanelGenericEvent.OnFetchTestAndPanelPopular)
            TestPanelGenericListEnum.SEARCH -> onEvent(TestPanelGenericEvent.OnFetchTestAndPanelSearch)
            else -> {}
        }
    }

    fun onEvent(event: TestPanelGenericEvent) {
        when (event) {
            is TestPanelGenericEvent.OnFetchHabit -> getHabitCategory()
            is TestPanelGenericEvent.OnFetchRiskAreas -> getRiskAreaCategory()
            is TestPanelGenericEvent.OnFetchTestAndPanelHabit -> {
                // Tests and panels for a habit use the same habitName and differ only in type; the
                // two loads run at the same time in separate jobs.
                getTest(
                    GetTestAndPanelUseCaseParams(
                        type = TestAndPanelListingEntity.TestType.SINGLE,
                        habitName = event.habitName,

                    )
                )
                getPanel(
                    GetTestAndPanelUseCaseParams(
                        type = TestAndPanelListingEntity.TestType.PANEL,
                        habitName = event.habitName,
                    )
                )
            }

            is TestPanelGenericEvent.OnFetchTestAndPanelRiskArea -> {
                getTest(
                    GetTestAndPanelUseCaseParams(
                        type = TestAndPanelListingEntity.TestType.SINGLE,
                        riskAreaName = event.riskAreaName
                    )
                )
                getPanel(
                    GetTestAndPanelUseCaseParams(
                        type = TestAndPanelListingEntity.TestType.PANEL,
                        riskAreaName = event.riskAreaName
                    )
                )
            }

            is TestPanelGenericEvent.OnFetchTestAndPanelRecommended -> {
                // Both loads share one coroutine. getTestRecommended returns as soon as it has
                // launched its own job, so the 3000 ms delay does not wait for test data. It only
                // postpones the panel request. If the scope is cancelled during the delay, panels
                // are never requested.
                viewModelScope.launch {
                    getTestRecommended(
                        GetTestAndPanelUseCaseParams(
                            type = TestAndPanelListingEntity.TestType.SINGLE
                        )
                    )
                    delay(3000)
                    getPanelRecommended(
                        GetTestAndPanelUseCaseParams(
                            type = TestAndPanelListingEntity.TestType.PANEL
                        )
                    )
                }
            }

            is TestPanelGenericEvent.OnFetchTestAndPanelPopular -> {
                // The popular page filters both types by the fixed tag "Popular".
                getTest(
                    GetTestAndPanelUseCaseParams(
                        type = TestAndPanelListingEntity.TestType.SINGLE,
                        tags = "Popular"
                    )
                )
                getPanel(
                    GetTestAndPanelUseCaseParams(
                        type = TestAndPanelListingEntity.TestType.PANEL,
                        tags = "Popular"
                    )
                )
            }

            is TestPanelGenericEvent.OnFetchTestAndPanelSearch -> {
                // cdmCategory is read from the fragment's companion here, and getTestSearch copies
                // the same value in again.
                getTestSearch(
                    GetTestAndPanelUseCaseParams(
                        type = TestAndPanelListingEntity.TestType.SINGLE,
                        keyword = searchKeyword,
                        cdmCategory = TestPanelGenericListFragment.cdmCategory
                    )
                )
                getPanelSearch(
                    GetTestAndPanelUseCaseParams(
                        type = TestAndPanelListingEntity.TestType.PANEL,
                        keyword = searchKeyword,
                        cdmCategory = TestPanelGenericListFragment.cdmCategory
                    )
                )
            }

            is TestPanelGenericEvent.OnSetCategory -> {
                // Only records the chosen chip and loads nothing; the lists change only through
                // OnSetSelectedCategory.
                _state.update { it.copy(selectedCategory = event.selectedCategory) }
            }

            is TestPanelGenericEvent.OnSetSelectedCategory -> fetchBasedOnCategory(event.name)
        }
    }

    /**
     * Collects the risk-area flow for as long as it emits. Each success rebuilds the whole chip
     * list, and any other result leaves state unchanged.
     */
    private fun getRiskAreaCategory() {
        viewModelScope.launch {
            getRiskAreasUseCase.invoke(Unit)
                .collect { result ->
                    if (result is UseCaseResult.Success) {
                        // The "all" chip always comes first, followed by one chip per risk area in
                        // the order the use case returns them. A null image becomes an empty
                        // string, with ic_note_lab_result passed as the second image argument.
                        val categoryList = mutableListOf<CategoryTestPanel>()
                        categoryList.add(getDefaultCategory())
                        categoryList.addAll(result.data.map {
                            CategoryTestPanel(
                                icon = UiImage.DynamicImage(
                                    it.image.orEmpty(),
                                    R.drawable.ic_note_lab_result
                                ),
                                title = UiText.DynamicString(it.name),
                                deeplinkTitle = it.name.filter { it.isLetter() }
                            )
                        }.toList())
                        // Preselects the first chip whose letters-only deeplinkTitle equals the
                        // letters of parameter. If none match, selectedCategory becomes null,
                        // which clears an earlier selection.
                        val selectedCategory = categoryList.firstOrNull {
                            it.deeplinkTitle.equals(
                                parameter.filter { it.isLetter() },
                                ignoreCase = true
                            )
                        }
                        // Chips and selection are replaced in one update, so observers never see a
                        // new list paired with an old selection.
                        _state.update { it.copy(categories = categoryList, selectedCategory = selectedCategory) }
                    }
                }
        }
    }

    /**
     * Same steps as getRiskAreaCategory, fed by the habits use case.
     */
    private fun getHabitCategory() {
        viewModelScope.launch {
            getHabitsUseCase.invoke(Unit)
                .collect { result ->
                    if (result is UseCaseResult.Success) {
                        val categoryList = mutableListOf<CategoryTestPanel>()
                        categoryList.add(getDefaultCategory())
                        categoryList.addAll(result.data.map {
                            CategoryTestPanel(
                                icon = UiImage.DynamicImage(
                                    it.image.orEmpty(),
                                    R.drawable.ic_note_lab_result
                                ),
                                title = UiText.DynamicString(it.name),
                                deeplinkTitle = it.name.filter { it.isLetter() }
                            )
                        }.toList())
                        // Same letters-only, case-insensitive match against parameter as for risk
                        // areas.
                        val selectedCategory = categoryList.firstOrNull {
                            it.deeplinkTitle.equals(
                                parameter.filter { it.isLetter() },
                                ignoreCase = true
                            )
                        }
                        _state.update { it.copy(categories = categoryList, selectedCategory = selectedCategory) }
                    }
                }
        }
    }

    /**
     * Only habit and risk-area pages react to a category pick. A null categoryName is passed on
     * unchanged as habitName or riskAreaName.
     */
    private fun fetchBasedOnCategory(categoryName: String?) {
        when (pageType) {
            TestPanelGenericListEnum.HABIT -> onEvent(TestPanelGenericEvent.OnFetchTestAndPanelHabit(categoryName))
            TestPanelGenericListEnum.RISK_AREA -> onEvent(TestPanelGenericEvent.OnFetchTestAndPanelRiskArea(categoryName))
            else -> {}
        }
    }

    /**
     * Cancels the running test load first, so results for an older category cannot overwrite newer
     * ones.
     */
    private fun getTest(param: GetTestAndPanelUseCaseParams) {
        fetchDataTestJob?.cancel()
        fetchDataTestJob = viewModelScope.launch {
            getTestAndPanelUseCase.invoke(param)
                .run {
                    // When data is null the coroutine ends and _testData keeps its previous value.
                    // cachedIn(this@launch) ties the paging cache to this job, so cancelling
                    // fetchDataTestJob also drops the cache.
                    data?.let { dataTest ->
                        dataTest
                            .cachedIn(this@launch)
                            .collect { pagingData ->
                                _testData.value = pagingData
                                // Each new PagingData gets its inCart flags right away from the
                                // current cart.
                                updateItemsIdInCart()
                            }
                    }
                }
        }
    }

    /**
     * Mirrors getTest for panels, using fetchDataPanelJob and _panelData.
     */
    private fun getPanel(param: GetTestAndPanelUseCaseParams) {
        fetchDataPanelJob?.cancel()
        fetchDataPanelJob = viewModelScope.launch {
            getTestAndPanelUseCase.invoke(param)
                .run {
                    data?.let { dataPanel ->
                        dataPanel
                            .cachedIn(this@launch)
                            .collect { pagingData ->
                                _panelData.value = pagingData
                                updateItemsIdInCart()
                            }
                    }
                }
        }
    }

    /**
     * Shares fetchDataTestJob with getTest and getTestSearch, so a recommended load cancels a
     * regular or search load of tests, and each of those cancels it.
     */
    private fun getTestRecommended(param: GetTestAndPanelUseCaseParams) {
        fetchDataTestJob?.cancel()
        fetchDataTestJob = viewModelScope.launch {
            getTestAndPanelRecommendedUseCase.invoke(param)
                .run {
                    data?.let { dataTest ->
                        dataTest
                            .cachedIn(this@launch)
                            .collect { pagingData ->
                                _testData.value = pagingData
                                updateItemsIdInCart()
                            }
                    }
                }
        }
    }

    /**
     * Panel counterpart of getTestRecommended; it shares fetchDataPanelJob with the other panel
     * loaders.
     */
    private fun getPanelRecommended(param: GetTestAndPanelUseCaseParams) {
        fetchDataPanelJob?.cancel()
        fetchDataPanelJob = viewModelScope.launch {
            getTestAndPanelRecommendedUseCase.invoke(param)
                .run {
                    data?.let { dataPanel ->
                        dataPanel
                            .cachedIn(this@launch)
                            .collect { pagingData ->
                                _panelData.value = pagingData
                                updateItemsIdInCart()
                            }
                    }
                }
        }
    }

    private fun getTestSearch(param: GetTestAndPanelUseCaseParams) {
        // Overwrites whatever cdmCategory the caller set with the fragment's value at the moment
        // of the call.
        val mParams = param.copy(cdmCategory = TestPanelGenericListFragment.cdmCategory)
        fetchDataTestJob?.cancel()
        fetchDataTestJob = viewModelScope.launch {
            getTestAndPanelSearchUseCase.invoke(mParams)
                .run {
                    data?.let { dataTest ->
                        dataTest
                            .cachedIn(this@launch)
                            .collect { pagingData ->
                                _testData.value = pagingData
                                updateItemsIdInCart()
                            }
                    }
                }
        }
    }

    /**
     * Panel counterpart of getTestSearch, with the same cdmCategory override.
     */
    private fun getPanelSearch(param: GetTestAndPanelUseCaseParams) {
        val mParams = param.copy(cdmCategory = TestPanelGenericListFragment.cdmCategory)
        fetchDataPanelJob?.cancel()
        fetchDataPanelJob = viewModelScope.launch {
            getTestAndPanelSearchUseCase.invoke(mParams)
                .run {
                    data?.let { dataPanel ->
                        dataPanel
                            .cachedIn(this@launch)
                            .collect { pagingData ->
                                _panelData.value = pagingData
                                updateItemsIdInCart()
                            }
                    }
                }
        }
    }

    /**
     * Lets the parent handle the cart first, then re-flags both lists, so items added or removed
     * elsewhere show the right state.
     */
    override fun onSuccessGetCartItems(data: CartItemInfo) {
        super.onSuccessGetCartItems(data)
        updateItemsIdInCart()
    }

    /**
     * Matches item ids against the parent's cartState. Every item gets inCart set explicitly, so
     * removing an item clears its flag. For example, with cart ids [5, 9], item 9 becomes true and
     * item 7 becomes false. PagingData.map applies the change to pages as they load, and each call
     * wraps the data in one more mapping.
     */
    private fun updateItemsIdInCart() {
        val cartItems = cartState.value.cartItems
        val itemsId = cartItems.map { it.id }
        _testData.update { pagingData ->
            pagingData.map {
                if (itemsId.contains(it.id)) it.copy(inCart = true) else it.copy(inCart = false)
            }
        }
        // Same re-flagging for the panel list, using the same id snapshot taken above.
        _panelData.update { pagingData ->
            pagingData.map {
                if (itemsId.contains(it.id)) it.copy(inCart = true) else it.copy(inCart = false)
            }
        }
    }
}

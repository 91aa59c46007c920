/*
 * Backs the new diagnostics screen. On creation it loads recommended tests, popular tests, the
 * risk-area menu and the habit menu in separate coroutines, and exposes each as a read-only
 * StateFlow of Loading, Error or Success. When a menu loads, its entries become chip filters, the
 * first chip is selected, and that chip's tests are fetched into a separate item-list state. Later
 * chip taps go through the public select methods, which run that fetch again. Each successful list
 * load, and each cart load handled by the CartWithValidationViewModel base, ends in a pass that
 * marks every listed test inCart when its id is in the cart, so the flags are correct whichever
 * load finishes last.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.cart.usecase.AddCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.DeleteCartItemUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.ValidateAddToCartUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.model.ElvarixConnectingException
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.habits.entity.HabitsEntity
import com.elvarix.mobileandroid.domain.habits.usecase.GetHabitsUseCase
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.CheckPatientIdUseCase
import com.elvarix.mobileandroid.domain.register.usecase.RegisterGuestUseCase
import com.elvarix.mobileandroid.domain.riskareas.entity.RiskAreaEntity
import com.elvarix.mobileandroid.domain.riskareas.usecase.GetRiskAreasUseCase
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetSegmentedPopularTestUseCase
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetTestAndPanelByHabitUseCase
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetTestAndPanelByRecommendedUseCase
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetTestAndPanelByRiskAreaUseCase
import com.elvarix.mobileandroid.engage.DiagnosticsSearch
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.ui.cart.CartWithValidationState
import com.elvarix.mobileandroid.ui.cart.CartWithValidationViewModel
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The cart use cases and the helper are passed straight to CartWithValidationViewModel.
 * moEngageEventHandler is both passed there and kept here to emit search events when a chip is
 * selected.
 */
@HiltViewModel
class DiagnosticsNewViewModel @Inject constructor(
    private val getTestAndPanelByRecommendedUseCase: GetTestAndPanelByRecommendedUseCase,
    private val getSegmentedPopularTestUseCase: GetSegmentedPopularTestUseCase,
    private val getRiskAreasUseCase: GetRiskAreasUseCase,
    private val getHabitsUseCase: GetHabitsUseCase,
    private val getTestAndPanelByRiskAreaUseCase: GetTestAndPanelByRiskAreaUseCase,
    private val getTestAndPanelByHabitUseCase: GetTestAndPanelByHabitUseCase,
    private val moEngageEventHandler: EngageEventHandler,
    private val registerGuestUseCase: RegisterGuestUseCase,
    private val checkUserLoggedInUseCase: CheckUserLoggedInUseCase,
    getCartUseCase: GetCartUseCase,
    addCartUseCase: AddCartUseCase,
    deleteCartItemUseCase: DeleteCartItemUseCase,
    validateAddToCartUseCase: ValidateAddToCartUseCase,
    checkPatientIdUseCase: CheckPatientIdUseCase,
    userCheckHelper: UserCheckHelper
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
     * Starts at Loading so the screen shows a loading state before the first emission.
     * fetchRecommended can also move it to ErrorNotLogin, a state the other flows do not have.
     */
    private val _recommendedTestState =
        MutableStateFlow<DiagnosticsRecommendedUiState>(DiagnosticsRecommendedUiState.Loading)
    val recommendedTestState = _recommendedTestState.asStateFlow()

    private val _popularTestState =
        MutableStateFlow<DiagnosticsPopularUiState>(DiagnosticsPopularUiState.Loading)
    val popularTestState = _popularTestState.asStateFlow()

    /**
     * The menu states are generic over the entity type and carry the raw menu list. The chips the
     * user taps are built separately in riskAreaFilters and habitFilters.
     */
    private val _riskAreaMenuState =
        MutableStateFlow<DiagnosticsUiState<RiskAreaEntity>>(DiagnosticsUiState.Loading)
    val riskAreaMenuState = _riskAreaMenuState.asStateFlow()

    /**
     * Holds the tests for the currently selected risk-area chip. It stays Loading if the risk-area
     * menu loads empty, because no chip is then selected and no fetch starts.
     */
    private val _riskAreaItemListState =
        MutableStateFlow<DiagnosticsItemUiState>(DiagnosticsItemUiState.Loading)
    val riskAreaItemListState = _riskAreaItemListState.asStateFlow()

    private val _habitMenuState =
        MutableStateFlow<DiagnosticsUiState<HabitsEntity>>(DiagnosticsUiState.Loading)
    val habitMenuState = _habitMenuState.asStateFlow()

    private val _habitItemListState =
        MutableStateFlow<DiagnosticsItemUiState>(DiagnosticsItemUiState.Loading)
    val habitItemListState = _habitItemListState.asStateFlow()

    /**
     * These are Compose snapshot lists, so chip rows recompose when an element is replaced.
     * Selection is changed by writing copies with isSelected flipped, never by mutating entries in
     * place. Both start empty and are filled only by a successful menu load.
     */
    val riskAreaFilters: SnapshotStateList<ChipFilterModel> = mutableStateListOf<ChipFilterModel>()
    val habitFilters: SnapshotStateList<ChipFilterModel> = mutableStateListOf<ChipFilterModel>()

    /**
     * Overrides the base class flag with true for this screen.
     */
    override val isCheckPersonalizationSurvey = true

    /**
     * Handles to the item-list collections for the latest risk-area and habit selections. They are
     * kept so the next selection can cancel the old one.
     */
    private var riskAreaItemJob: Job? = null
    private var habitItemJob: Job? = null

    /**
     * All four loads are launched together, so their results can arrive in any order. Each writes
     * only its own state, and the cart flags are reconciled after every success.
     */
    init {
        fetchRecommended()
        fetchPopular()
        fetchRiskAreaMenu()
        fetchHabitMenu()
    }

    /**
     * Public so the screen can retry. Each call starts a new collection of the use case flow
     * without cancelling an earlier one.
     */
    fun fetchRecommended() {
        viewModelScope.launch {
            getTestAndPanelByRecommendedUseCase.invoke(Unit).collect { result ->
                when (result) {
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Error -> {
                        // An exception that is neither ElvarixHttpException nor
                        // ElvarixConnectingException matches no branch and leaves the state as it
                        // was.
                        when (val error = result.exception) {
                            is ElvarixHttpException -> {
                                when (error.errorCode) {
                                    // Both 404 and 400 map to ErrorNotLogin. For example, a 400
                                    // response shows the not-logged-in state, while a 500 falls to
                                    // the generic Error.
                                    404 -> {
                                        _recommendedTestState.value =
                                            DiagnosticsRecommendedUiState.ErrorNotLogin
                                    }

                                    400 -> {
                                        _recommendedTestState.value =
                                            DiagnosticsRecommendedUiState.ErrorNotLogin
                                    }

                                    else -> {
                                        _recommendedTestState.value =
                                            DiagnosticsRecommendedUiState.Error
                                    }
                                }
                            }

                            is ElvarixConnectingException -> {
                                _recommendedTestState.value = DiagnosticsRecommendedUiState.Error
                            }
                        }
                    }

                    UseCaseResult.Loading -> {
                        _recommendedTestState.update {
                            DiagnosticsRecommendedUiState.Loading
                        }
                    }

                    is UseCaseResult.Success -> {
                        // Stores the raw list first. updateItemsIdInCart then reads it back and
                        // replaces it with a copy carrying inCart flags from the current cart.
                        _recommendedTestState.value =
                            DiagnosticsRecommendedUiState.Success(result.data)
                        updateItemsIdInCart()
                    }
                }
            }
        }
    }

    fun fetchPopular() {
        viewModelScope.launch {
            // Any error, whatever its type, maps to the single Error state here, unlike
            // fetchRecommended.
            getSegmentedPopularTestUseCase(Unit).collect { result ->
                when (result) {
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Error -> {
                        _popularTestState.update {
                            DiagnosticsPopularUiState.Error
                        }
                    }

                    UseCaseResult.Loading -> {
                        _popularTestState.update {
                            DiagnosticsPopularUiState.Loading
                        }
                    }

                    is UseCaseResult.Success -> {
                        _popularTestState.value = DiagnosticsPopularUiState.Success(result.data)
                        updateItemsIdInCart()
                    }
                }
            }
        }
    }

    fun fetchRiskAreaMenu() {
        viewModelScope.launch {
            getRiskAreasUseCase.invoke(Unit).collect { result ->
                when (result) {
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Error -> {
                        _riskAreaMenuState.update {
                            DiagnosticsUiState.Error
                        }
                    }

                    UseCaseResult.Loading -> {
                        _riskAreaMenuState.update {
                            DiagnosticsUiState.Loading
                        }
                    }

                    is UseCaseResult.Success -> {
                        // The menu state is set before the chips are rebuilt.
                        // setSelectedRiskAreaFilterDefault then selects the first chip and starts
                        // its item fetch, so every reload resets the selection to the first risk
                        // area.
                        _riskAreaMenuState.update {
                            DiagnosticsUiState.Success(result.data)
                        }
                        updateRiskAreaFilters(result.data)
                        setSelectedRiskAreaFilterDefault()
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the chips from scratch, using the entity name as both key and label. Duplicate
     * names give duplicate chips.
     */
    private fun updateRiskAreaFilters(riskArea: List<RiskAreaEntity>) {
        riskAreaFilters.clear()
        riskAreaFilters.addAll(riskArea.map {
            ChipFilterModel(key = it.name, name = it.name)
        })
    }

    /**
     * Every call, including the automatic default selection after the menu loads, emits a
     * DiagnosticsSearch event naming the risk area before fetching.
     */
    private fun getRiskTestAndPanel(name: String) {
        moEngageEventHandler.emitEvent(
            DiagnosticsSearch(
                riskArea = name,
            )
        )
        // Each call cancels the previous collection, so only the latest chip's result writes into
        // the item-list state.
        riskAreaItemJob?.cancel()
        riskAreaItemJob = viewModelScope.launch {
            // A Loading emission from this flow replaces whatever list was shown for the
            // previously selected chip.
            getTestAndPanelByRiskAreaUseCase.invoke(name).collect { result ->
                when (result) {
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Error -> {
                        _riskAreaItemListState.update {
                            DiagnosticsItemUiState.Error
                        }
                    }

                    UseCaseResult.Loading -> {
                        _riskAreaItemListState.update {
                            DiagnosticsItemUiState.Loading
                        }
                    }

                    is UseCaseResult.Success -> {
                        _riskAreaItemListState.update {
                            DiagnosticsItemUiState.Success(result.data)
                        }
                        updateItemsIdInCart()
                    }
                }
            }
        }
    }

    /**
     * Does nothing on an empty menu. Otherwise it clears every selection, marks index 0 and
     * fetches its tests. For example, chips [Heart, Liver] become [Heart selected, Liver
     * unselected], and Heart is fetched.
     */
    private fun setSelectedRiskAreaFilterDefault() {
        if (riskAreaFilters.isNotEmpty()) {
            riskAreaFilters.forEachIndexed { index, chipFilterModel ->
                riskAreaFilters[index] = chipFilterModel.copy(isSelected = false)
            }
            riskAreaFilters[0] = riskAreaFilters[0].copy(isSelected = true)
            getRiskTestAndPanel(riskAreaFilters[0].name)
        }
    }

    fun setSelectedRiskAreaFilter(selected: ChipFilterModel) {
        // The first pass replaces each selected chip with an unselected copy through the list
        // iterator, so no two chips stay selected.
        val iterator = riskAreaFilters.listIterator()
        while (iterator.hasNext()) {
            val it = iterator.next()
            if (it.isSelected) iterator.set(it.copy(isSelected = false))
        }
        // Looks the chip up by data-class equality with its isSelected cleared. A chip passed in
        // already marked selected therefore still matches the entry the first pass just
        // unselected. If there is no match, nothing is left selected.
        val filterIndex = riskAreaFilters.indexOf(selected.copy(isSelected = false))
        if (filterIndex != -1) {
            if (!riskAreaFilters[filterIndex].isSelected) {
                riskAreaFilters[filterIndex] = selected.copy(isSelected = true)
            }
        }
        // The fetch and its search event run whether or not the chip was found in the list.
        getRiskTestAndPanel(selected.name)
    }

    /**
     * Follows the same flow as fetchRiskAreaMenu. A successful load rebuilds habitFilters, selects
     * the first habit and fetches its item list.
     */
    fun fetchHabitMenu() {
        viewModelScope.launch {
            getHabitsUseCase.invoke(Unit).collect { result ->
                when (result) {
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Error -> {
                        _habitMenuState.update {
                            DiagnosticsUiState.Error
                        }
                    }

                    UseCaseResult.Loading -> {
                        _habitMenuState.update {
                            DiagnosticsUiState.Loading
                        }
                    }

                    is UseCaseResult.Success -> {
                        _habitMenuState.update {
                            DiagnosticsUiState.Success(result.data)
                        }
                        updateHabitFilters(result.data)
                        setSelectedHabitDefault()
                    }
                }
            }
        }
    }

    private fun updateHabitFilters(habit: List<HabitsEntity>) {
        habitFilters.clear()
        // Habits that share a sequence value collapse to the first one in list order. For example,
        // sequences 1, 1, 2 give two chips. The habit name serves as both key and label.
        habitFilters.addAll(habit.distinctBy { it.sequence }.map {
            ChipFilterModel(key = it.name, name = it.name)
        })
    }

    /**
     * Emits a DiagnosticsSearch event with the habit set. Then, as with risk areas, it cancels the
     * previous habit collection before launching the new one.
     */
    private fun getHabitTestAndPanel(name: String) {
        moEngageEventHandler.emitEvent(
            DiagnosticsSearch(
                habit = name,
            )
        )
        habitItemJob?.cancel()
        habitItemJob = viewModelScope.launch {
            getTestAndPanelByHabitUseCase.invoke(name).collect { result ->
                when (result) {
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Error -> {
                        _habitItemListState.update {
                            DiagnosticsItemUiState.Error
                        }
                    }

                    UseCaseResult.Loading -> {
                        _habitItemListState.update {
                            DiagnosticsItemUiState.Loading
                        }
                    }

                    is UseCaseResult.Success -> {
                        _habitItemListState.update {
                            DiagnosticsItemUiState.Success(result.data)
                        }
                        updateItemsIdInCart()
                    }
                }
            }
        }
    }

    /**
     * Follows the same rule as the risk-area default. It does nothing on an empty list; otherwise
     * it selects the first chip and fetches its tests.
     */
    private fun setSelectedHabitDefault() {
        if (habitFilters.isNotEmpty()) {
            habitFilters.forEachIndexed { index, chipFilterModel ->
                habitFilters[index] = chipFilterModel.copy(isSelected = false)
            }
            habitFilters[0] = habitFilters[0].copy(isSelected = true)
            getHabitTestAndPanel(habitFilters[0].name)
        }
    }

    /**
     * Mirrors setSelectedRiskAreaFilter, but on the habit chips and the habit item list.
     */
    fun setSelectedHabitFilter(selected: ChipFilterModel) {
        val iterator = habitFilters.listIterator()
        while (iterator.hasNext()) {
            val it = iterator.next()
            if (it.isSelected) iterator.set(it.copy(isSelected = false))
        }
        val filterIndex = habitFilters.indexOf(selected.copy(isSelected = false))
        if (filterIndex != -1) {
            if (!habitFilters[filterIndex].isSelected) {
                habitFilters[filterIndex] = selected.copy(isSelected = true)
            }
        }
        getHabitTestAndPanel(selected.name)
    }

    /**
     * Base handling runs first, so cartState already holds the new items when the in-cart flags
     * are recomputed.
     */
    override fun onSuccessGetCartItems(data: CartItemInfo) {
        super.onSuccessGetCartItems(data)
        updateItemsIdInCart()
    }

    // Re-marks the in-cart flag on every loaded test list using the current cart contents
    private fun updateItemsIdInCart() {
        // Cart ids are read once and applied to all four lists. For example, cart ids [A] over
        // items [A, B] mark A in cart and B not.
        val cartState = this.cartState.value as CartWithValidationState
        val cartItemIds = cartState.cartItems.map {
            it.id
        }
        val currentRecommendedItems = recommendedTestState.value
        // Only Success states are rewritten. Loading and Error states are left alone, and a null
        // data payload is skipped.
        if (currentRecommendedItems is DiagnosticsRecommendedUiState.Success) {
            val data = currentRecommendedItems.data
            data?.let { items ->
                _recommendedTestState.update {
                    DiagnosticsRecommendedUiState.Success(mapInCart(items, cartItemIds))
                }
            }
        }
        val currentPopularItems = popularTestState.value
        if (currentPopularItems is DiagnosticsPopularUiState.Success) {
            val data = currentPopularItems.data
            data?.let { items ->
                _popularTestState.update {
                    DiagnosticsPopularUiState.Success(mapInCart(items, cartItemIds))
                }
            }
        }
        // Item-list payloads hold two lists, singleTests and panelTests. Both are remapped, and
        // the rest of the entity is kept through copy.
        val currentHabitItems = habitItemListState.value
        if (currentHabitItems is DiagnosticsItemUiState.Success) {
            val data = currentHabitItems.data
            data?.let {
                _habitItemListState.update {
                    DiagnosticsItemUiState.Success(
                        data.copy(
                            singleTests = mapInCart(data.singleTests, cartItemIds),
                            panelTests = mapInCart(data.panelTests, cartItemIds)
                        )
                    )
                }
            }
        }
        val currentRiskAreaItems = riskAreaItemListState.value
        if (currentRiskAreaItems is DiagnosticsItemUiState.Success) {
            val data = currentRiskAreaItems.data
            data?.let {
                _riskAreaItemListState.update {
                    DiagnosticsItemUiState.Success(
                        data.copy(
                            singleTests = mapInCart(data.singleTests, cartItemIds),
                            panelTests = mapInCart(data.panelTests, cartItemIds)
                        )
                    )
                }
            }
        }
    }

    /**
     * Sets inCart in both directions, so an item removed from the cart is cleared rather than left
     * marked. Each lookup scans the id list, so cost grows with the number of items times the cart
     * size.
     */
    private fun mapInCart(
        items: List<TestAndPanelListingEntity>,
        cartItemIds: List<String>
    ): List<TestAndPanelListingEntity> {
        return items.map {
            if (cartItemIds.contains(it.id)) {
                it.copy(inCart = true)
            } else {
                it.copy(inCart = false)
            }
        }
    }
}

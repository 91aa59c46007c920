/*
 * Drives the recommended-tests screen: it loads the recommended categories and searches tests and
 * panels by category, keyword and type, and it keeps a local copy of the cart so it can mark
 * results and validate additions. Each use case returns a flow that is collected in
 * viewModelScope, and its emissions are turned into TestRecommendedUiState values on uiState.
 * Search parameters are remembered between calls, so a later call with null arguments reuses them.
 * Every cart response goes through handleListCartResponse, which refreshes the cached cart, the
 * badge count and any shown result list. Adding to the cart starts in validateAddItemToCart; a
 * Replace result is confirmed through replaceItemInCart, which deletes the listed items and then
 * adds the remembered item.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.cart.entity.CartItemEntity
import com.elvarix.mobileandroid.domain.cart.entity.CartValidationStatus
import com.elvarix.mobileandroid.domain.cart.model.CartItemInputRequest
import com.elvarix.mobileandroid.domain.cart.model.ValidateCartParameter
import com.elvarix.mobileandroid.domain.cart.usecase.AddCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.DeleteCartItemUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.ValidateAddToCartUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.profile.usecase.CheckPatientIdUseCase
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetRecommendedCategoryUseCase
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetTestAndPanelByCategoryUseCase
import com.elvarix.mobileandroid.engage.DiagnosticsSearch
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model.TestRecommendedResultItem
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model.mapEntityToView
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.home.UserCheckViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TestRecommendedViewModel @Inject constructor(
    private val getTestAndPanelByCategoryUseCase: GetTestAndPanelByCategoryUseCase,
    private val getRecommendedCategoryUseCase: GetRecommendedCategoryUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val addCartUseCase: AddCartUseCase,
    private val deleteCartItemUseCase: DeleteCartItemUseCase,
    private val validateAddToCartUseCase: ValidateAddToCartUseCase,
    private val checkPatientIdUseCase: CheckPatientIdUseCase,
    private val moEngageEventHandler: EngageEventHandler,
    userCheckHelper: UserCheckHelper
) : UserCheckViewModel(userCheckHelper) {
    /**
     * Starts in LoadingTabs, so the screen shows tab loading until the first category emission
     * arrives.
     */
    private val _uiState = MutableStateFlow<TestRecommendedUiState>(TestRecommendedUiState.LoadingTabs)
    val uiState: StateFlow<TestRecommendedUiState> = _uiState

    // search and filter params
    private var activeType: TestAndPanelListingEntity.TestType? = null
    /**
     * Remembered search filters, where null means no filter. They are written only after each
     * search emission and read when a call passes null.
     */
    private var activeKeyword: String? = null
    private var activeCategory: String? = null

    /**
     * Always equals activeCartList.size, because only handleListCartResponse sets it.
     */
    private val _cartIndicatorCount = MutableStateFlow(0)
    val cartIndicatorCount: StateFlow<Int> = _cartIndicatorCount

    /**
     * Valid is the resting value. Any other value stays published until resetCartValidationStatus
     * is called.
     */
    private val _cartValidationStatus = MutableStateFlow<CartValidationStatus>(CartValidationStatus.Valid)
    val cartValidationStatus = _cartValidationStatus.asStateFlow()

    private var activeSingleResults: List<TestRecommendedResultItem> = listOf()
    private var activePanelResults: List<TestRecommendedResultItem> = listOf()
    private var activeCartList = listOf<CartItemEntity>()
    /**
     * Holds the ids of activeCartList. These are copied into every SuccessList so the list can
     * mark items already in the cart.
     */
    private var activeCartIdList: List<String> = listOf()
    private var isUsingReferralCode = false

    /**
     * Holds the running search so that a new search can cancel it, and only the latest search then
     * writes uiState.
     */
    private var searchJob: Job? = null
    /**
     * Set when validation returns Replace, and read later by replaceItemInCart once every delete
     * has succeeded.
     */
    private var selectedItemIdToCart: TestRecommendedResultItem? = null

    fun getRecommendedCategories() {
        viewModelScope.launch {
            getRecommendedCategoryUseCase.invoke("en").collect {
                // An emission without data sets Error. When that emission is Loading, the next
                // check overwrites Error with LoadingTabs in the same pass.
                if (it.getData() == null) {
                    _uiState.value = TestRecommendedUiState.Error(
                        Exception("Unable to connect to network")
                    )
                }
                if (it is UseCaseResult.Loading) {
                    _uiState.value = TestRecommendedUiState.LoadingTabs
                }
                it.getData()?.let { response ->
                    _uiState.value = TestRecommendedUiState.SuccessCategories(
                        response
                    )
                }
            }
        }
    }

    fun getTestsAndPanels(
        keyword: String? = null,
        category: String? = null
    ) {
        // Cancelling before launching keeps a slower earlier search from overwriting newer
        // results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val finalCategory = finalCategoryParam(category)
            val finalKeyword = finalKeywordParam(keyword)
            // Logs the raw arguments, with empty strings for null, not the resolved values sent to
            // the use case.
            moEngageEventHandler.emitEvent(DiagnosticsSearch(keyword = keyword?:"", category = category?:""))
            getTestAndPanelByCategoryUseCase.invoke(
                GetTestAndPanelByCategoryUseCase.Parameters(
                    categoryId = finalCategory,
                    keyword = finalKeyword,
                    type = activeType
                )
            ).collect {
                when (it) {
                    // Complete changes no state, but execution still reaches the parameter update
                    // below.
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Loading -> {
                        _uiState.value = TestRecommendedUiState.LoadingResult
                    }
                    is UseCaseResult.Success -> {
                        activeSingleResults = it.data.singleTests.mapEntityToView()
                        activePanelResults = it.data.panelTests.mapEntityToView()

                        _uiState.value = TestRecommendedUiState.SuccessList(
                            results = when (activeType) {
                                TestAndPanelListingEntity.TestType.SINGLE -> activeSingleResults
                                TestAndPanelListingEntity.TestType.PANEL -> activePanelResults
                                else -> activeSingleResults + activePanelResults
                            },
                            type = activeType,
                            activeCartIdList = activeCartIdList
                        )
                    }
                    is UseCaseResult.Error -> {
                        _uiState.value = TestRecommendedUiState.Error(
                            Exception("Unable to connect to network")
                        )
                    }
                }
                // These are stored after every emission, including errors, so a failed search
                // still becomes the default for the next null-argument call.
                activeCategory = finalCategory
                activeKeyword = finalKeyword
            }
        }
    }

    fun validateAddItemToCart(testRecommendedResultItem: TestRecommendedResultItem) {
        viewModelScope.launch {
            // Validation uses the cached activeCartList. That list stays empty until getCartInfo
            // or an add succeeds.
            validateAddToCartUseCase.invoke(
                ValidateCartParameter(
                    itemsToAdd = listOf(testRecommendedResultItem.elvarixId),
                    type = testRecommendedResultItem.testType,
                    cartItems = activeCartList
                )
            ).collect {
                when (it) {
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Error -> {}
                    is UseCaseResult.Loading -> {}
                    is UseCaseResult.Success -> {
                        // Valid adds the item at once, while Replace only remembers it and waits
                        // for replaceItemInCart. The status is published in both cases, and any
                        // other status is only published.
                        if (it.data == CartValidationStatus.Valid) {
                            addItemToCart(testRecommendedResultItem)
                        } else if (it.data is CartValidationStatus.Replace) {
                            selectedItemIdToCart = testRecommendedResultItem
                        }
                        _cartValidationStatus.value = it.data
                    }
                }
            }
        }
    }

    private fun addItemToCart(testRecommendedResultItem: TestRecommendedResultItem) {
        viewModelScope.launch {
            addCartUseCase.invoke(
                CartItemInputRequest(
                    id = testRecommendedResultItem.elvarixId,
                    type = testRecommendedResultItem.testType
                )
            ).collect {
                when (it) {
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Error -> {}
                    is UseCaseResult.Loading -> {}
                    is UseCaseResult.Success -> {
                        // The add response carries the whole cart, so the cache is replaced
                        // instead of appending one item.
                        handleListCartResponse(
                            it.data.cartItems,
                            it.data.isUsingReferralCode
                        )
                    }
                }
            }
        }
    }

    fun replaceItemInCart() {
        // Does nothing unless the published status is Replace, and its cartItems are the ones to
        // delete.
        val toDeleteList = (cartValidationStatus.value as? CartValidationStatus.Replace)?.cartItems
        if (toDeleteList != null) {
            // Resets before deleting, so the replace prompt is not shown again while the deletes
            // run.
            resetCartValidationStatus()
            // Each collect suspends until its flow ends, so the deletes run one after another. The
            // item is added only when every delete succeeds: with two items and one failure, the
            // count stays at 1 and nothing is added.
            var deleteSuccessCount = 0
            viewModelScope.launch {
                toDeleteList.forEach {
                    deleteCartItemUseCase.invoke(it).collect { response ->
                        if (response is UseCaseResult.Success) {
                            deleteSuccessCount++
                            if (deleteSuccessCount == toDeleteList.size) {
                                selectedItemIdToCart?.let {
                                    addItemToCart(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun getCartInfo() {
        viewModelScope.launch {
            // Only Success is handled. Loading and errors leave the cached cart as it is.
            getCartUseCase.invoke(Unit).collect {
                if (it is UseCaseResult.Success) {
                    handleListCartResponse(
                        it.data.cartItems,
                        it.data.isUsingReferralCode
                    )
                }
            }
        }
    }

    fun resetCartValidationStatus() {
        _cartValidationStatus.value = CartValidationStatus.Valid
    }

    /**
     * Keeps all cart-derived state in step. When a result list is showing, it is re-emitted as a
     * copy with the new ids so the in-cart marks update; other UI states are left alone.
     */
    private fun handleListCartResponse(cartList: List<CartItemEntity>, isUsingReferralCode: Boolean) {
        activeCartList = cartList
        activeCartIdList = cartList.map { it.id }
        this.isUsingReferralCode = isUsingReferralCode
        _cartIndicatorCount.value = activeCartList.size

        (uiState.value as? TestRecommendedUiState.SuccessList)?.let {
            _uiState.value = it.copy(activeCartIdList = activeCartIdList)
        }
    }

    fun verifyIfHasPatientId(): Boolean {
        return checkPatientIdUseCase.verifyIfHasPatientId()
    }

    /**
     * A null argument keeps the remembered category, and "all" clears it. For example, ("all") →
     * null, then (null) → null, then ("x") → "x".
     */
    private fun finalCategoryParam(categoryParam: String?): String? = when {
        categoryParam == null -> activeCategory
        categoryParam == "all" -> null
        else -> categoryParam
    }

    /**
     * A null argument keeps the remembered keyword, and "" clears it. For example, ("blood") →
     * "blood", then (null) → "blood", then ("") → null.
     */
    private fun finalKeywordParam(keyword: String?): String? = when {
        keyword == null -> activeKeyword
        keyword == "" -> null
        else -> keyword
    }

    /**
     * Only stores the type. It takes effect on the next getTestsAndPanels call and does not re-run
     * the current search.
     */
    fun updateActiveType(type: TestAndPanelListingEntity.TestType? = null) {
        activeType = type
    }

    /**
     * Resets the filters and cached results only. It does not cancel searchJob or change uiState
     * or the cart.
     */
    fun clearFilterStates() {
        activeType = null
        activeCategory = null
        activeKeyword = null
        activePanelResults = listOf()
        activeSingleResults = listOf()
    }

    /**
     * Answers from the last cart response, not from a fresh cart query.
     */
    fun verifyIfItemIsInCart(testRecommendedResultItem: TestRecommendedResultItem): Boolean {
        return activeCartIdList.contains(testRecommendedResultItem.elvarixId)
    }

    /**
     * Reflects the last cart response, and stays false until one arrives.
     */
    fun verifyIfCartUsingDoctorReferral() = isUsingReferralCode
}

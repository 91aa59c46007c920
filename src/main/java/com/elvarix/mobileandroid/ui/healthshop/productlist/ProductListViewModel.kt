/*
 * Loads a pageable list of non-prescription health shop products for one screen, with the source
 * picked by a list kind read from the saved navigation arguments. The sources are a keyword and
 * category search, recommended product ids resolved into details ten at a time, or recent
 * purchases. getProductList blocks a repeated request for the same page, launches the matching use
 * case and hands each product batch to updateData, which fills the Success state and advances the
 * page counter. In the ALL list, selecting any assessment in the filter summary switches the
 * source to recommendations, and saveFilterSummary resets paging before reloading. Cart state and
 * cart actions come from the base view model, and completed survey codes are fetched once when the
 * view model is created.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthAssessmentSurveyProgressesUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.AddOrUpdateCartItemUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.CalculateCartTotalUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetAllHealthShopCartItemsUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetCartItemCountUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetCartQuantityForItemUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.RemoveCartItemUseCase
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetProductDetailsByIdsUseCase
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetProductsWithoutPrescriptionsUseCase
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetRecentPurchaseProductsUseCase
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetRecommendedProductIdsUseCase
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.Request
import com.elvarix.mobileandroid.ui.healthshop.BaseHealthShopViewModel
import com.elvarix.mobileandroid.ui.healthshop.model.HealthShopAssessment
import com.elvarix.mobileandroid.ui.healthshop.model.HealthShopFilterSummaryModel
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Only the product, recommendation, recent purchase and survey use cases are kept here; the cart
 * use cases and the user check helper are passed straight to the base view model.
 */
@HiltViewModel
class ProductListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val productListUseCase: GetProductsWithoutPrescriptionsUseCase,
    private val recommendedUseCase: GetRecommendedProductIdsUseCase,
    private val getProductDetailsByIdsUseCase: GetProductDetailsByIdsUseCase,
    private val recentPurchaseUseCase: GetRecentPurchaseProductsUseCase,
    private val healthAssessmentSurveyProgressesUseCase: GetHealthAssessmentSurveyProgressesUseCase,
    addOrUpdateCartItemUseCase: AddOrUpdateCartItemUseCase,
    removeCartItemUseCase: RemoveCartItemUseCase,
    getAllHealthShopCartItemsUseCase: GetAllHealthShopCartItemsUseCase,
    calculateCartTotalUseCase: CalculateCartTotalUseCase,
    getCartQuantityForItemUseCase: GetCartQuantityForItemUseCase,
    getCartItemCountUseCase: GetCartItemCountUseCase,
    userCheckHelper: UserCheckHelper,
) : BaseHealthShopViewModel(
    getCartQuantityForItemUseCase,
    addOrUpdateCartItemUseCase,
    removeCartItemUseCase,
    calculateCartTotalUseCase,
    getAllHealthShopCartItemsUseCase,
    getCartItemCountUseCase,
    userCheckHelper,
) {

    /**
     * Navigation arguments are read once at construction, and missing values fall back to an empty
     * string, false or ALL, so an empty keyword and category go into the search request unchanged.
     */
    val title = savedStateHandle.get<String>("title") ?: ""
    val keyword = savedStateHandle.get<String>("keyword") ?: ""
    val category = savedStateHandle.get<String>("category") ?: ""
    val useFilter = savedStateHandle.get<Boolean>("useFilter") ?: false
    /**
     * Fixed for the life of the view model; it picks the branch in getProductList and decides
     * whether updateData removes duplicate products.
     */
    private val productListEnum = savedStateHandle.get<ProductListEnum>("productListEnum") ?: ProductListEnum.ALL

    /**
     * updateData appends only while the state is Success, so a Loading or Error emitted between
     * batches makes the next batch start a new list.
     */
    private val _uiState: MutableStateFlow<ProductListUiState> = MutableStateFlow(ProductListUiState.Initial)
    val uiState: StateFlow<ProductListUiState> = _uiState.asStateFlow()

    private val _filterSummary = MutableStateFlow(HealthShopFilterSummaryModel())
    val filterSummary = _filterSummary.asStateFlow()

    private val _paginationEndReached = MutableStateFlow(false)
    val paginationEndReached = _paginationEndReached.asStateFlow()

    /**
     * Set to true only when a recommendation slice comes out empty and never reset in this class.
     */
    private val _itemEndReached = MutableStateFlow(false)
    val itemEndReached = _itemEndReached.asStateFlow()

    /**
     * Holds the uppercased codes of surveys with status COMPLETED, and stays empty if the fetch
     * does not succeed.
     */
    private val _completedSurveys = MutableStateFlow(emptyList<String>())
    val completedSurveys = _completedSurveys.asStateFlow()

    /**
     * Replaced on each successful recommendation fetch and read in slices of ten, indexed by
     * currPage.
     */
    var recommendedProductIds = emptyList<String>()
    /**
     * currPage counts the batches applied by updateData, while prevPage records the last page
     * requested; -1 lets the very first request through.
     */
    private var currPage = 0
    private var prevPage = -1

    private val _bottomSheetType = MutableStateFlow("")
    val bottomSheetType = _bottomSheetType.asStateFlow()

    fun setBottomSheetType(bottomSheetType: String) {
        _bottomSheetType.value = bottomSheetType
    }

    /**
     * Survey progress is fetched once per view model, separately from the product list.
     */
    init {
        getHealthScoreStatus()
    }

    private fun getHealthScoreStatus() {
        viewModelScope.launch {
            // Any result other than Success leaves completedSurveys unchanged.
            when (val res = healthAssessmentSurveyProgressesUseCase(Unit)) {
                is UseCaseResult.Success -> {
                    _completedSurveys.value =
                        res.data.filter { it.status == "COMPLETED" }
                            .mapNotNull { it.code?.uppercase() }
                }

                else -> {

                }
            }
        }
    }

    /**
     * Resetting to 0 and -1 lets the page guard in getProductList pass again, but uiState is not
     * cleared, so a fresh list depends on a Loading emission moving the state off Success first.
     */
    fun saveFilterSummary(data: HealthShopFilterSummaryModel, needRefresh: Boolean = true) {
        _filterSummary.value = data
        if (needRefresh) {
            currPage = 0
            prevPage = -1
            getProductList()
        }
    }

    /**
     * Example: with currPage 0 and prevPage -1 the call proceeds and sets prevPage to 0, a second
     * call before the batch arrives sees 0 == 0 and returns, and once updateData raises currPage
     * to 1 the next call proceeds.
     */
    fun getProductList(isPagination: Boolean = false) {
        if (prevPage == currPage) {
            return
        }
        prevPage = currPage

        viewModelScope.launch {
            when (productListEnum) {
                ProductListEnum.ALL -> {
                    // In the ALL list, a single selected assessment is enough to route loading
                    // through recommendations instead of the search.
                    val isFilterUsed = _filterSummary.value.assessments.any { it.isSelected }
                    if (isFilterUsed) {
                        if (!isPagination) getRecommendationProductIdsList()
                        else getRecommendationItemList(true)
                    } else {
                        // The page parameter is 1-based and sent as a string, so currPage 0
                        // requests "1". During pagination, Loading and Error are ignored so the
                        // list already shown stays visible.
                        productListUseCase(Request(keyword, category, (currPage + 1).toString())).collect {
                            when (it) {
                                is UseCaseResult.Success -> updateData(it.data)
                                is UseCaseResult.Loading -> if (!isPagination) _uiState.value = ProductListUiState.Loading
                                is UseCaseResult.Error -> if (!isPagination) _uiState.value = ProductListUiState.Error
                                else -> {}
                            }
                        }
                    }
                }
                ProductListEnum.RECOMMENDATION -> {
                    if (!isPagination) getRecommendationProductIdsList()
                    else getRecommendationItemList(true)
                }
                // No page is passed here, and unlike the other branches, Error replaces the state
                // even during pagination.
                ProductListEnum.RECENT_PURCHASE -> {
                    recentPurchaseUseCase(Unit).collect {
                        when (it) {
                            is UseCaseResult.Success -> updateData(it.data)
                            is UseCaseResult.Loading -> if (!isPagination) _uiState.value = ProductListUiState.Loading
                            is UseCaseResult.Error -> _uiState.value = ProductListUiState.Error
                            else -> {}
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    private fun getRecommendationProductIdsList() {
        viewModelScope.launch {
            // If no assessment is selected, every HealthShopAssessment name is requested; if two
            // are selected, only those two keys are sent.
            val uppercaseAssessmentKeys = _filterSummary.value.assessments.filter { it.isSelected }.map { it.key.uppercase() }
            val assessmentKeys = uppercaseAssessmentKeys.ifEmpty { HealthShopAssessment.values().map { it.name.uppercase() } }
            recommendedUseCase(assessmentKeys).collect {
                when (it) {
                    is UseCaseResult.Success -> {
                        // The id list comes from productIds when nothing is selected and from
                        // haResultSource otherwise; an empty list publishes an empty Success
                        // without fetching any details.
                        recommendedProductIds = if (uppercaseAssessmentKeys.isEmpty()) it.data.productIds else it.data.haResultSource
                        if(recommendedProductIds.isEmpty()){
                            _uiState.value = ProductListUiState.Success(emptyList())
                        }else {
                            // The first slice is requested as a non-pagination load, so its
                            // Loading and Error states are shown.
                            getRecommendationItemList(false)
                        }
                    }
                    is UseCaseResult.Loading -> _uiState.value = ProductListUiState.Loading
                    is UseCaseResult.Error -> _uiState.value = ProductListUiState.Error
                    else -> {}
                }
            }
        }
    }

    private fun getRecommendationItemList(isPagination: Boolean) {
        // Example: currPage 2 drops 20 ids and takes the next 10. An empty slice sends no request,
        // and because prevPage already equals currPage, later getProductList calls return early.
        val reqPage = recommendedProductIds.drop(currPage * 10).take(10)
        if(reqPage.isEmpty()) {
            _itemEndReached.value = true
            return
        }
        viewModelScope.launch {
            getProductDetailsByIdsUseCase(reqPage).collect {
                when (it) {
                    is UseCaseResult.Success -> updateData(it.data)
                    is UseCaseResult.Loading -> if (!isPagination) _uiState.value = ProductListUiState.Loading
                    is UseCaseResult.Error -> if (!isPagination) _uiState.value = ProductListUiState.Error
                    else -> {}
                }
            }
        }
    }

    /**
     * Applies one batch, either by appending it to the current Success list or by starting a new
     * one, then advances the page counter.
     */
    private fun updateData(data: List<Product>) {
        var dataList = emptyList<Product>()
        if (_uiState.value is ProductListUiState.Success) {
            _uiState.update {
                val currentData = it as ProductListUiState.Success
                dataList = currentData.data + data
                // Only the RECOMMENDATION kind is de-duplicated, keeping the first product with
                // each id; the ALL list is not de-duplicated even when its filter routes it
                // through recommendations.
                if(productListEnum == ProductListEnum.RECOMMENDATION){ // Drop duplicate products by id
                    dataList = dataList.distinctBy { it.id }
                }
                currentData.copy(dataList)
            }
        } else {
            dataList = if (productListEnum == ProductListEnum.RECOMMENDATION) data.distinctBy { it.id } else data
            _uiState.value = ProductListUiState.Success(dataList)
        }
        // For the search, the end is flagged once the total reaches 30, for example after three
        // batches of ten; for RECOMMENDATION, the total is compared with the size of the latest
        // batch.
        _paginationEndReached.value = dataList.size >= (if(productListEnum == ProductListEnum.RECOMMENDATION) data.size else 30)
        // currPage advances for every batch, including an empty one.
        currPage++
    }

    val cartItems: StateFlow<Map<Product, Int>> = _cartItems.asStateFlow()

    /**
     * Matches by product id rather than by map key equality, so a Product that differs in other
     * fields still finds its quantity; an absent product returns 0.
     */
    fun getItemQuantityFromCart(product: Product): Int = cartItems.value.entries.find { it.key.id == product.id }?.value ?: 0
}

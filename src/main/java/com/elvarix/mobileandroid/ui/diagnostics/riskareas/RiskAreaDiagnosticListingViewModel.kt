/*
 * Loads the tests and panels for one risk area or habit, maps them into header and card rows, and
 * joins them with the current cart in a single screen state. A lookup by business id first makes
 * sure there is a logged-in or guest user, resolves the id to a category, then runs the same
 * lookup by name. Listing and cart results are cached in private fields, and every Success state
 * is rebuilt from both caches. Adding a test first validates it against the cached cart. A Replace
 * verdict parks the item until replaceItemInCart deletes the conflicting entries and adds it.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas

import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.testandpanel.entity.SingleListAndPanelList
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.model.RiskAreaItem
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.model.RiskAreaMainPanelItem
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.model.RiskAreaMainTestItem
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.model.RiskAreaPanelHeaderItem
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.panel.model.RiskAreaPanelItem
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.test.model.RiskAreaTestItem
import com.galralin.patient.R
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEvent
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.domain.cart.entity.CartItemEntity
import com.elvarix.mobileandroid.domain.cart.entity.CartValidationStatus
import com.elvarix.mobileandroid.domain.cart.model.CartItemInputRequest
import com.elvarix.mobileandroid.domain.cart.model.ValidateCartParameter
import com.elvarix.mobileandroid.domain.cart.usecase.AddCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.DeleteCartItemUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.ValidateAddToCartUseCase
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.CheckPatientIdUseCase
import com.elvarix.mobileandroid.domain.register.RegisterGuestUseCase
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetTestAndPanelByBusinessIdUseCase
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetTestAndPanelByHabitUseCase
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetTestAndPanelByRiskAreaUseCase
import com.elvarix.mobileandroid.engage.DiagnosticsSearch
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.ProductAddedToCart
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.home.UserCheckViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Maps [UseCaseResult.Success] (success) generic type to [List] of [RiskAreaItem]
 */
internal fun UseCaseResult.Success<SingleListAndPanelList>.toAdapterList(
    entityName : String
) : List<RiskAreaItem> {
    // The local list shadows the receiver's data property, so the source lists are read through
    // this.data. Row ids count up from 1 across all sections. With both sections present, the
    // panel header is 1, the panels row is 2, the single header is 3 and the tests row is 4. With
    // only single tests, they are 1 and 2.
    val data : MutableList<RiskAreaItem> = mutableListOf()

    // add panel items
    var startIndex = 1
    // An empty section adds neither its header nor its row, so two empty lists give an empty
    // result.
    if (this.data.panelTests.isNotEmpty()) {
        // add header
        data.add(
            RiskAreaPanelHeaderItem(
                id = startIndex++,
                category = entityName,
                type = TestAndPanelListingEntity.TestType.PANEL
            )
        )

        // add items
        data.add(
            RiskAreaMainPanelItem(
                id = startIndex++,
                panels = this.data.panelTests.toRiskAreaPanelItemList()
            )
        )
    }

    // add single test items
    if (this.data.singleTests.isNotEmpty()) {
        // add header
        data.add(
            RiskAreaPanelHeaderItem(
                id = startIndex++,
                category = entityName,
                type = TestAndPanelListingEntity.TestType.SINGLE
            )
        )
        // add items
        data.add(
            RiskAreaMainTestItem(
                id = startIndex++,
                testItems = this.data.singleTests.toRiskAreaTestItemList()
            )
        )
    }

    // The row order is always panel header, panels, single header, tests, with absent sections
    // skipped.
    return data
}

/**
 * Maps a list of [TestAndPanelListingEntity] to a list of [RiskAreaPanelItem]
 */
private fun List<TestAndPanelListingEntity>.toRiskAreaPanelItemList(): List<RiskAreaPanelItem> {
    // The position in the list becomes the item id and also picks the background color.
    return this.mapIndexed { index, panelEntity ->
        panelEntity.toRiskAreaPanelItem(index)
    }
}

/**
 * Maps a single [TestAndPanelListingEntity] to a single [RiskAreaPanelItem]
 */
private fun TestAndPanelListingEntity.toRiskAreaPanelItem(
    index: Int
): RiskAreaPanelItem {
    // A null image URL becomes an empty string and a null test count becomes 0. The color cycles
    // through the four backgroundColors entries by index modulo 4. For example, index 5 gives 5 %
    // 4 = 1, which is bg_blue_panel.
    return RiskAreaPanelItem(
        id = index,
        testId = id,
        title = title,
        urlImage = imageUrl ?: "",
        price = discountedPrice,
        strikeThroughPrice = originalPrice,
        percentage = discountPercent,
        quantityTest = panelIncludedTestCount ?: 0,
        color = backgroundColors[index % backgroundColors.size],
        testType = type,
        elvarixId = elvarixId
    )
}

/**
 * Maps a list of [TestAndPanelListingEntity] to a list of [RiskAreaTestItem]
 */
private fun List<TestAndPanelListingEntity>.toRiskAreaTestItemList(): List<RiskAreaTestItem> {
    return this.mapIndexed { index, testEntity ->
        testEntity.toRiskAreaTestItem(index)
    }
}

/**
 * Maps a single [TestAndPanelListingEntity] to a single [RiskAreaTestItem]
 */
private fun TestAndPanelListingEntity.toRiskAreaTestItem(
    index: Int
): RiskAreaTestItem {
    // Test cards get no background color. Like panels, they take the list index as id and use the
    // same null defaults for image URL and test count.
    return RiskAreaTestItem(
        type = 2,
        id = index,
        testId = id,
        title = title,
        urlImage = imageUrl ?: "",
        price = discountedPrice,
        strikeThroughPrice = originalPrice,
        percentage = discountPercent,
        quantityTest = panelIncludedTestCount ?: 0,
        elvarixId = elvarixId
    )
}

/**
 * List of background colors for panel items to cycle through. Used to give each panel item a
 * different background color.
 */
private val backgroundColors: List<Int> = listOf(
    R.color.bg_green,
    R.color.bg_blue_panel,
    R.color.bg_orange,
    R.color.bg_beige
)

/**
 * Receives the use cases by constructor injection. The screen reads uiState, itemCountInBadge and
 * cartValidationStatus and calls the public actions.
 */
@HiltViewModel
class RiskAreaDiagnosticListingViewModel @Inject constructor(
    private val getTestAndPanelByRiskAreaUseCase: GetTestAndPanelByRiskAreaUseCase,
    private val getTestAndPanelByHabitUseCase: GetTestAndPanelByHabitUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val addCartUseCase: AddCartUseCase,
    internal val deleteCartItemUseCase: DeleteCartItemUseCase,
    private val validateAddToCartUseCase: ValidateAddToCartUseCase,
    private val checkPatientIdUseCase: CheckPatientIdUseCase,
    private val getTestAndPanelByBusinessIdUseCase: GetTestAndPanelByBusinessIdUseCase,
    userCheckHelper: UserCheckHelper,
    private val checkUserLoggedInUseCase: CheckUserLoggedInUseCase,
    private val moEngageEventHandler: EngageEventHandler,
    private val registerGuestUseCase: RegisterGuestUseCase
) : UserCheckViewModel(userCheckHelper) {

    // Filled in by field injection after the constructor has run, so it must not be used during
    // construction.
    @Inject
    lateinit var appsFlyerEventHandler: AppsFlyerEventHandler

    // Mirrors the referral flag from the latest cart response. It is copied into each Success
    // state.
    private var isUsingReferralCode: Boolean = false

    // The test that is waiting for the user to confirm a Replace verdict. replaceItemInCart adds
    // it once the conflicting items are gone.
    internal var selectedItemIdToCart: RiskAreaTestItem? = null

    // Starts as Loading. A filter that matches neither key leaves it there.
    internal val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    private val _itemCountInBadge: MutableStateFlow<Int> = MutableStateFlow(0)
    val itemCountInBadge: StateFlow<Int> = _itemCountInBadge

    // Starts as Valid and is set back to Valid by resetCartValidationStatus and at the start of
    // replaceItemInCart.
    internal val _cartValidationStatus =
        MutableStateFlow<CartValidationStatus>(CartValidationStatus.Valid)
    val cartValidationStatus: StateFlow<CartValidationStatus> = _cartValidationStatus.asStateFlow()

    // Caches of the latest listing and cart. Both processResultData and handleListCartResponse
    // build Success from all of them, so neither update drops the other's data.
    private var activeRiskAreaItem: List<RiskAreaItem> = listOf()
    private var activeCartIdList: List<String> = listOf()
    private var activeCartList: List<CartItemEntity> = listOf()
    private var activeEntityName: String = ""

    // Only the exact strings "risk-area" and "habit" start a lookup. Any other filter does
    // nothing.
    fun getTestAndPanel(filter: String, name: String) {
        viewModelScope.launch {
            if (filter == "risk-area") {
                getRiskTestAndPanel(name)
            } else if (filter == "habit") {
                getHabitTestAndPanel(name)
            }
        }
    }

    // The login check finishes before the lookup. Any result other than true, including null,
    // leads to guest registration.
    fun getTestAndPanelByBusinessId(filter: String, businessId: String) {
        viewModelScope.launch {
            // Users that are not logged in are registered as guests first
            val data = checkUserLoggedInUseCase(Unit).getData()
            if (data != true) {
                registerGuestUseCase.invoke(Unit)
            }

            if (filter == "risk-area") {
                getRiskTestAndPanelByBusinessId(businessId)
            } else if (filter == "habit") {
                getHabitTestAndPanelByBusinessId(businessId)
            }
        }
    }

    // The use case takes the plural resource name "risk-areas". A Success only supplies the
    // category name, and the name-based lookup then sets its own Loading and Success states. A
    // Success with null data changes nothing.
    private fun getRiskTestAndPanelByBusinessId(businessId: String) {
        viewModelScope.launch {
            getTestAndPanelByBusinessIdUseCase.invoke(
                GetTestAndPanelByBusinessIdUseCase.SearchParam(
                    "risk-areas",
                    businessId
                )
            ).collect {
                when (it) {
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Error -> {
                        _uiState.value = UiState.Error(it.exception)
                    }

                    is UseCaseResult.Success -> {
                        it.data?.let { category -> getRiskTestAndPanel(category.name) }
                    }

                    is UseCaseResult.Loading -> {
                        _uiState.value = UiState.Loading
                    }
                }
            }
        }
    }

    // Same flow as the risk-area variant, using the "habits" resource and the habit lookup.
    private fun getHabitTestAndPanelByBusinessId(businessId: String) {
        viewModelScope.launch {
            getTestAndPanelByBusinessIdUseCase.invoke(
                GetTestAndPanelByBusinessIdUseCase.SearchParam(
                    "habits",
                    businessId
                )
            ).collect {
                when (it) {
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Error -> {
                        _uiState.value = UiState.Error(it.exception)
                    }

                    is UseCaseResult.Success -> {
                        it.data?.let { category -> getHabitTestAndPanel(category.name) }
                    }

                    is UseCaseResult.Loading -> {
                        _uiState.value = UiState.Loading
                    }
                }
            }
        }
    }

    // The search event is sent on every call, including calls made after a business-id lookup. The
    // name becomes the section header category.
    internal fun getRiskTestAndPanel(name: String) {
        moEngageEventHandler.emitEvent(
            DiagnosticsSearch(
                riskArea = name
            )
        )
        viewModelScope.launch {
            getTestAndPanelByRiskAreaUseCase.invoke(name).collect {
                processResultData(it, name)
            }

        }

    }

    internal fun getHabitTestAndPanel(name: String) {
        moEngageEventHandler.emitEvent(
            DiagnosticsSearch(
                habit = name
            )
        )
        viewModelScope.launch {
            getTestAndPanelByHabitUseCase.invoke(name).collect {
                processResultData(it, name)
            }
        }
    }

    // Only the new item's id is validated, as a SINGLE test, against activeCartList. That list is
    // empty until getCartInfo or an add has returned. A Valid verdict starts the add at once, and
    // a Replace verdict parks the item. Every verdict, including other kinds, is published, while
    // non-success results are ignored.
    fun validateAddItemToCart(riskAreaTestItem: RiskAreaTestItem) {
        viewModelScope.launch {
            validateAddToCartUseCase.invoke(
                ValidateCartParameter(
                    itemsToAdd = listOf(riskAreaTestItem.elvarixId),
                    type = TestAndPanelListingEntity.TestType.SINGLE.value,
                    cartItems = activeCartList,
                )
            ).collect {
                if (it is UseCaseResult.Success) {
                    if (it.data == CartValidationStatus.Valid) {
                        addItemToCart(riskAreaTestItem)
                    } else if (it.data is CartValidationStatus.Replace) {
                        selectedItemIdToCart = riskAreaTestItem
                    }
                    _cartValidationStatus.value = it.data
                }
            }
        }
    }

    // Both analytics events fire before the add request, so they are sent even if the add fails. A
    // successful add refreshes the badge and the screen state from the returned cart.
    internal fun addItemToCart(riskAreaTestItem: RiskAreaTestItem) {
        viewModelScope.launch {
            moEngageEventHandler.emitEvent(
                ProductAddedToCart(
                    type = "test",
                    id = riskAreaTestItem.elvarixId,
                    product = riskAreaTestItem.title,
                    price = riskAreaTestItem.price
                )
            )
            trackAddToCart("test", riskAreaTestItem.title, riskAreaTestItem.price)
            addCartUseCase.invoke(
                CartItemInputRequest(
                    id = riskAreaTestItem.elvarixId,
                )
            ).collect {
                if (it is UseCaseResult.Success) {
                    handleListCartResponse(it.data.cartItems, it.data.isUsingReferralCode)
                }
            }
        }
    }

    // Does nothing unless the current status is Replace with a non-null list. The status is reset
    // before any deletion, so a second call finds Valid and exits.
    fun replaceItemInCart() {
        cartValidationStatus.value.let { validationStatus ->
            if (validationStatus is CartValidationStatus.Replace && validationStatus.cartItems != null) {
                val deleteCartIdList = validationStatus.cartItems
                var deleteCartItemCount = 0
                resetCartValidationStatus()
                // Deletions run one after another in this coroutine, because each collect finishes
                // before the next delete starts. The add happens only when the success count
                // equals the list size. For example, with 2 items and 2 successes, 2 == 2 and the
                // parked test is added. If any delete fails, nothing is added.
                viewModelScope.launch {
                    // The selected item is added once every conflicting cart item is deleted
                    deleteCartIdList.forEach { cartItemInputRequest ->
                        deleteCartItemUseCase.invoke(cartItemInputRequest).collect {
                            if (it is UseCaseResult.Success) {
                                deleteCartItemCount += 1
                                if (deleteCartItemCount == deleteCartIdList.size) {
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
    }

    // An error replaces the whole screen with Error. Loading and Complete results are ignored.
    fun getCartInfo() {
        viewModelScope.launch {
            getCartUseCase.invoke(Unit).collect {
                when(it) {
                    is UseCaseResult.Error -> {
                      _uiState.value = UiState.Error(it.exception)
                    }
                    is UseCaseResult.Success -> {
                        handleListCartResponse(it.data.cartItems, it.data.isUsingReferralCode)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The price is passed as the BigDecimal from the item. The currency is the ISO 4217 code "IDR".
     */
    private fun trackAddToCart(productCategory: String, productName: String, productPrice: BigDecimal) {
        appsFlyerEventHandler.trackEvent(
            AppsFlyerEvent(
                eventName = "Lab Add to Cart",
                eventParameters = hashMapOf(
                    "Product Category" to productCategory,
                    "Product Name" to productName,
                    "Product Price" to productPrice,
                    "af_currency" to "IDR",
                )
            )
        )
    }

    // The badge shows the number of cart entries. If no listing has loaded yet, the Success state
    // carries the initial empty name and rows. This call also replaces a Loading or Error state
    // with Success.
    internal fun handleListCartResponse(
        list: List<CartItemEntity>,
        isUsingReferral: Boolean
    ) {
        _itemCountInBadge.value = list.size
        activeCartIdList = list.map { it.id }
        activeCartList = list
        isUsingReferralCode = isUsingReferral
        _uiState.value = UiState.Success(activeEntityName, activeRiskAreaItem, activeCartIdList, isUsingReferralCode)
    }

    fun resetCartValidationStatus() {
        _cartValidationStatus.value = CartValidationStatus.Valid
    }

    fun verifyIfCartUsingDoctorReferral() = isUsingReferralCode

    // Compares the card's elvarixId with the cart item ids taken from the last cart response.
    fun verifyIfItemIsInCart(riskAreaTestItem: RiskAreaTestItem): Boolean {
        return activeCartIdList.contains(riskAreaTestItem.elvarixId)
    }

    fun verifyIfHasPatientId() = checkPatientIdUseCase.verifyIfHasPatientId()

    // A Success result stores the name and the mapped rows before the state is emitted, so later
    // cart updates reuse them. Complete results are ignored.
    internal fun processResultData(
        result: UseCaseResult<SingleListAndPanelList>,
        entityName: String
    ) {
        if (result is UseCaseResult.Success) {
            activeEntityName = entityName
            activeRiskAreaItem = result.toAdapterList(entityName)
            _uiState.value = UiState.Success(activeEntityName, activeRiskAreaItem, activeCartIdList, isUsingReferralCode)
        } else if (result is UseCaseResult.Error) {
            _uiState.value = UiState.Error(result.exception)
        } else if (result is UseCaseResult.Loading ) {
            _uiState.value = UiState.Loading
        }
    }

}

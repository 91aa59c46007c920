/*
 * Exercises the health shop's view models against a fake cart store and a catalogue whose members
 * are all unused() unless a test overrides them. The cart tests check the total, the badge count,
 * the tracked events and, through stored, what the store holds for patient P-1. The catalogue
 * tests build HealthShopViewModel on a catalogue that fails once or answers by search key and
 * page. Results arrive on coroutines, so each step waits with settleUntil or assertSettlesTo
 * before checking.
 */
package com.elvarix.mobileandroid.ui.healthshop

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEvent
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.AddOrUpdateCartItemUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.CalculateCartTotalUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetAllHealthShopCartItemsUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetCartItemCountUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetCartQuantityForItemUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.RemoveCartItemUseCase
import com.elvarix.mobileandroid.domain.healthshop.products.ProductRepository
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.healthshop.products.model.RecommendedProductIds
import com.elvarix.mobileandroid.domain.healthshop.products.model.category.ProductCategory
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetProductCategoriesUseCase
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetProductDetailsByIdsUseCase
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetProductsWithoutPrescriptionsUseCase
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetRecommendedProductIdsUseCase
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.GetProfileDataLocalUseCase
import com.elvarix.mobileandroid.domain.survey.usecase.GetPersonalizationSurveyDataRemoteUseCase
import com.elvarix.mobileandroid.fakes.FakeHealthShopCartRepository
import com.elvarix.mobileandroid.fakes.FakeLoginRepository
import com.elvarix.mobileandroid.fakes.FakeLoyaltyRepository
import com.elvarix.mobileandroid.fakes.FakePersonalizationSurveyRepository
import com.elvarix.mobileandroid.fakes.FakeProfileRepository
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.unused
import com.elvarix.mobileandroid.fakes.withErrorHandler
import com.elvarix.mobileandroid.ui.healthshop.cart.HealthShopCartViewModel
import com.elvarix.mobileandroid.ui.healthshop.recommendation.HealthShopRecommendationViewModel
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** What the health shop's screens do to the patient's cart, its badge and its total. */
class BaseHealthShopViewModelTest {

    @get:Rule
    val main = MainDispatcherRule()

    /**
     * Its patient id is the key that stored uses to read the cart back.
     */
    private val profile = FakeProfileRepository(patientId = "P-1")
    private val cart = FakeHealthShopCartRepository()
    /**
     * Every event the view models send to appsFlyer is appended here in order, so tests can count
     * and inspect them.
     */
    private val tracked = mutableListOf<AppsFlyerEvent>()

    private val vitaminC = product("101", "Vitamin C", 25000)
    private val bandage = product("202", "Bandage", 10000)

    private fun product(id: String, name: String, price: Int) = Product.DEFAULT.copy(id = id, name = name, price = BigDecimal(price))

    /**
     * The login repository is overridden so verifyUserLoggedIn returns true, making the user count
     * as logged in.
     */
    private val userCheckHelper = UserCheckHelper(
        GetPersonalizationSurveyDataRemoteUseCase(FakePersonalizationSurveyRepository()).withErrorHandler(),
        CheckUserLoggedInUseCase(object : FakeLoginRepository() {
            override suspend fun verifyUserLoggedIn(): Boolean = true
        }).withErrorHandler(),
        GetProfileDataLocalUseCase(profile).withErrorHandler()
    )

    private val appsFlyer = object : AppsFlyerEventHandler {
        override fun trackEvent(event: AppsFlyerEvent) {
            tracked += event
        }
        override fun setCUID(patientId: String) = unused()
    }

    /** The product catalogue, which updating the cart does not ask. */
    private val products = object : ProductRepository {
        override suspend fun getProductCategories(size: Int): List<ProductCategory> = unused()
        override suspend fun getProducts(searchKey: String?, categoryId: String?, page: String?, size: String): List<Product> = unused()
        override suspend fun getProductDetailsByIds(productIds: String): List<Product> = unused()
        override suspend fun getProductById(productId: String): Product = unused()
        override suspend fun getRecentPurchaseProduct(): List<Product> = unused()
        override suspend fun getRecommendationProductIds(haResult: String): RecommendedProductIds = unused()
    }

    /**
     * Maps each line's name to its quantity, so a removed line is absent rather than zero.
     */
    private fun stored() = cart.getHealthShopCacheItems("P-1").associate { it.name to it.quantity }

    @Test
    fun theCartsTotalIsEachPriceTimesItsQuantityAsLinesChange() {
        cart.saveHealthShopCacheItem("P-1", listOf(vitaminC.copy(quantity = 2), bandage.copy(quantity = 1)))
        val cartScreen = HealthShopCartViewModel(
            GetAllHealthShopCartItemsUseCase(cart, profile).withErrorHandler(),
            RemoveCartItemUseCase(cart, profile).withErrorHandler(),
            GetCartQuantityForItemUseCase(cart, profile).withErrorHandler(),
            AddOrUpdateCartItemUseCase(cart, profile),
            CalculateCartTotalUseCase(cart, profile).withErrorHandler(),
            GetCartItemCountUseCase(cart, profile).withErrorHandler(),
            GetLoyaltyCalculatePointUseCase(FakeLoyaltyRepository(), profile, main.dispatcher).withErrorHandler(),
            userCheckHelper
        ).apply { appsFlyerEventHandler = appsFlyer }

        cartScreen.loadCartItems()
        // compareTo is used because BigDecimal.equals also compares scale, so 60000 and 60000.00
        // would differ; here 2 × 25000 + 1 × 10000 = 60000.
        main.settleUntil("the cart's lines and total") {
            cartScreen.uiState.value is HealthShopCartViewModel.HealthShopCartUiState.Success &&
                cartScreen.totalPriceState.value.compareTo(BigDecimal(60000)) == 0
        }

        // The line comes from the loaded state's keys rather than vitaminC itself, so it is the
        // cart's own copy with its quantity.
        val vitaminLine = (cartScreen.uiState.value as HealthShopCartViewModel.HealthShopCartUiState.Success).cartItems.keys.first { it.id == "101" }
        cartScreen.updateCartItemsWithTotal(vitaminLine, 3)
        // 3 × 25000 + 10000 = 85000; the store then holds the new quantity, not an added one.
        main.settleUntil("the total with three") { cartScreen.totalPriceState.value.compareTo(BigDecimal(85000)) == 0 }
        assertEquals(mapOf("Vitamin C" to 3, "Bandage" to 1), stored())

        cartScreen.removeCartItemsWithTotal(vitaminLine)
        // With the vitamin line gone, only the bandage's 10000 is left.
        main.settleUntil("the total without the vitamins") { cartScreen.totalPriceState.value.compareTo(BigDecimal(10000)) == 0 }
        assertEquals(mapOf("Bandage" to 1), stored())
    }

    @Test
    fun aProductsCountReplacesItsLineAndACountOfZeroRemovesIt() {
        val shop = HealthShopRecommendationViewModel(
            GetRecommendedProductIdsUseCase(products).withErrorHandler(),
            GetProductDetailsByIdsUseCase(products).withErrorHandler(),
            GetCartQuantityForItemUseCase(cart, profile).withErrorHandler(),
            AddOrUpdateCartItemUseCase(cart, profile),
            RemoveCartItemUseCase(cart, profile).withErrorHandler(),
            CalculateCartTotalUseCase(cart, profile).withErrorHandler(),
            GetCartItemCountUseCase(cart, profile).withErrorHandler(),
            GetAllHealthShopCartItemsUseCase(cart, profile).withErrorHandler(),
            userCheckHelper
        ).apply { appsFlyerEventHandler = appsFlyer }

        shop.updateCartItem(vitaminC, 2)
        // One product in the cart gives a badge of 1, and each updateCartItem call tracks one
        // event.
        main.settleUntil("the badge") { shop.cartItemCount.value == 1 && tracked.size == 1 }
        assertEquals(mapOf("Vitamin C" to 2), stored())
        assertEquals("101", shop.addedProduct.value?.id)

        shop.updateCartItem(vitaminC, 3)
        main.settleUntil("the second count") { tracked.size == 2 }
        assertEquals(mapOf("Vitamin C" to 3), stored())
        // A new count for the same product replaces its line, so the badge stays at 1.
        assertEquals(1, shop.cartItemCount.value)

        shop.updateCartItem(vitaminC, 0)
        // A count of 0 deletes the line and the badge falls to 0, yet a third event is still
        // tracked.
        main.settleUntil("the empty badge") { shop.cartItemCount.value == 0 && tracked.size == 3 }
        assertEquals(emptyMap<String, Int>(), stored())
        // The event for a count of 0 still carries the add-to-cart name.
        assertEquals("Shop Add to Cart", tracked.last().eventName)
    }

    @Test
    fun theProductsAreAskedForAgainAfterARequestFailed() {
        // failures-- > 0 compares before it decrements: the first call sees 1, leaves 0 and
        // throws. Each later call sees 0 or less and returns both products.
        var failures = 1
        // Delegation to products keeps the other members, so only getProducts is replaced.
        val catalogue = object : ProductRepository by products {
            override suspend fun getProducts(searchKey: String?, categoryId: String?, page: String?, size: String): List<Product> =
                if (failures-- > 0) throw IllegalStateException("offline") else listOf(vitaminC, bandage)
        }
        val shop = healthShop(catalogue)
        // No call precedes this wait, so the first request comes from building the view model; it
        // fails and the state becomes Error.
        main.settleUntil("the failed first request") { shop.productsState.value == HealthShopUiState.Error }

        // Asking again with no arguments gets the second, working answer.
        shop.fetchProductList()
        main.assertSettlesTo(HealthShopUiState.Success(listOf(vitaminC, bandage))) { shop.productsState.value }
    }

    @Test
    fun aNewSearchAfterTheFirstPageShowsTheSearchsFirstPage() {
        val catalogue = object : ProductRepository by products {
            // Only page "1" has products; any other page is empty, and the key "vitamin" narrows
            // that page to one product.
            override suspend fun getProducts(searchKey: String?, categoryId: String?, page: String?, size: String): List<Product> =
                if (page != "1") emptyList() else if (searchKey == "vitamin") listOf(vitaminC) else listOf(vitaminC, bandage)
        }
        val shop = healthShop(catalogue)
        // The first load, with no search key, shows both products.
        main.settleUntil("the first page") { shop.productsState.value is HealthShopUiState.Success }

        // Any page but "1" comes back empty, so Success with vitaminC alone shows that page 1 was
        // asked for with the new key.
        shop.fetchProductList("vitamin")
        main.assertSettlesTo(HealthShopUiState.Success(listOf(vitaminC))) { shop.productsState.value }
    }

    /**
     * Builds the product list view model on the given catalogue with the shared cart, profile and
     * user check; no appsFlyer handler is set here.
     */
    private fun healthShop(catalogue: ProductRepository) = HealthShopViewModel(
        GetProductsWithoutPrescriptionsUseCase(catalogue).withErrorHandler(),
        GetProductCategoriesUseCase(catalogue, main.dispatcher).withErrorHandler(),
        GetCartQuantityForItemUseCase(cart, profile).withErrorHandler(),
        AddOrUpdateCartItemUseCase(cart, profile),
        RemoveCartItemUseCase(cart, profile).withErrorHandler(),
        CalculateCartTotalUseCase(cart, profile).withErrorHandler(),
        GetAllHealthShopCartItemsUseCase(cart, profile).withErrorHandler(),
        GetCartItemCountUseCase(cart, profile).withErrorHandler(),
        userCheckHelper
    )
}

/*
 * Checks ValidateAddToCartUseCase over fake catalogues and a fake profile. The test's gender and
 * inclusive age range, counted in days from the date of birth, decide whether the patient may take
 * it. An item whose tests overlap a panel, a package or a single test already in the cart yields
 * Replace, naming the cart item to swap out. The use case is run as a flow, and only its last
 * emission, which must be a Success, is examined.
 */
package com.elvarix.mobileandroid.domain.cart.usecase

import com.elvarix.mobileandroid.domain.cart.entity.CartItemEntity
import com.elvarix.mobileandroid.domain.cart.entity.CartValidationStatus
import com.elvarix.mobileandroid.domain.cart.model.CartItemInputRequest
import com.elvarix.mobileandroid.domain.cart.model.ValidateCartParameter
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.domain.specialoffer.SpecialOfferRepository
import com.elvarix.mobileandroid.domain.specialoffer.entity.ItemType
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferPackageDetailsEntity
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository
import com.elvarix.mobileandroid.domain.testandpanel.entity.LabTestAndPanelParamEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelDetailEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.fakes.FakeProfileRepository
import com.elvarix.mobileandroid.fakes.withErrorHandler
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Adding a lab test to the cart: who may take it, and which cart items it would duplicate. */
class ValidateAddToCartUseCaseTest {

    /**
     * The profile is mutable: each check sets patientProfile first through patient().
     */
    private val profile = FakeProfileRepository()

    /**
     * LabCatalogue answers test and panel details, and PackageCatalogue answers package contents.
     * withErrorHandler wraps the use case the same way the other tests here do.
     */
    private val useCase = ValidateAddToCartUseCase(LabCatalogue, PackageCatalogue, profile).withErrorHandler()

    /**
     * Cart entries are given as id to item type. Package entries get eventId "OFFER", which the
     * expected Replace request for a package carries as its third argument.
     */
    private fun validate(vararg cart: Pair<String, String>, add: List<String>, type: String = ItemType.TEST.value): CartValidationStatus {
        val cartItems = cart.map { (id, itemType) -> CartItemEntity.DEFAULT.copy(id = id, type = itemType, eventId = if (itemType == ItemType.PACKAGE.value) "OFFER" else "") }
        val results = runBlocking { useCase(ValidateCartParameter(itemsToAdd = add, type = type, cartItems = cartItems)).toList() }
        // The cast fails the test if the flow ends in anything but Success.
        return (results.last() as UseCaseResult.Success).data
    }

    /**
     * The date of birth is today minus the given days, written as an ISO date, so the age in days
     * is exact.
     */
    private fun patient(gender: String, ageInDays: Long) {
        profile.patientProfile = PatientProfile.DEFAULT.copy(gender = gender, dateOfBirth = LocalDate.now().minusDays(ageInDays).toString())
    }

    @Test
    fun theTestsGenderAndInclusiveAgeRangeDecideEligibility() {
        // WOMEN needs "F" and an age from 100 to 6570 days. 6570 is allowed and 6571 is not, so
        // the upper bound is inclusive.
        patient("FEMALE", 6_570)
        assertEquals(CartValidationStatus.Valid, validate(add = listOf("WOMEN")))
        patient("FEMALE", 6_571)
        assertEquals(CartValidationStatus.Invalid(ItemType.TEST.value), validate(add = listOf("WOMEN")))
        // 100 passes and 99 fails, so the lower bound is inclusive too.
        patient("FEMALE", 100)
        assertEquals(CartValidationStatus.Valid, validate(add = listOf("WOMEN")))
        patient("FEMALE", 99)
        assertEquals(CartValidationStatus.Invalid(ItemType.TEST.value), validate(add = listOf("WOMEN")))
        // An age inside the range still fails for "MALE", because the sex requirement is not met.
        patient("MALE", 1_000)
        assertEquals(CartValidationStatus.Invalid(ItemType.TEST.value), validate(add = listOf("WOMEN")))
    }

    @Test
    fun anItemOverlappingThePanelPackageOrTestInTheCartReplacesIt() {
        // 10000 days is inside the 50000-day maximum of every other item, and none of them has a
        // sex requirement, so only overlaps decide.
        patient("MALE", 10_000)
        val panel = ItemType.PANEL.value
        val single = ItemType.TEST.value
        val packages = ItemType.PACKAGE.value

        // HDL is one of the LIPID panel's included tests, so adding it single asks to replace the
        // panel.
        assertEquals(CartValidationStatus.Replace(listOf(CartItemInputRequest("LIPID", panel))), validate("LIPID" to panel, add = listOf("HDL")))
        // Adding a panel whose tests include HDL asks to replace the single HDL already in the
        // cart.
        assertEquals(CartValidationStatus.Replace(listOf(CartItemInputRequest("HDL", single))), validate("HDL" to single, add = listOf("HDL", "LDL"), type = panel))
        // GLUCOSE is in every package's included tests, so the CHECKUP package is named for
        // replacement with its "OFFER" event id.
        assertEquals(
            CartValidationStatus.Replace(listOf(CartItemInputRequest("CHECKUP", packages, "OFFER"))),
            validate("CHECKUP" to packages, add = listOf("GLUCOSE")),
        )
        // URIC is in neither the LIPID panel nor the package, so nothing is replaced.
        assertEquals(CartValidationStatus.Valid, validate("LIPID" to panel, "CHECKUP" to packages, add = listOf("URIC")))
    }

    /** Lab tests and panels with their requirements; a panel lists the tests it includes. */
    private object LabCatalogue : TestAndPanelRepository {
        /**
         * Any id is answered. Only WOMEN carries sex and age requirements, and only LIPID lists
         * included tests (HDL and LDL).
         */
        override suspend fun getLabTestDetail(id: String) = TestAndPanelDetailEntity(
            uuid = id, type = "", elvarixId = id, originalPrice = BigDecimal.ZERO, actualPrice = BigDecimal.ZERO, name = id,
            availableHs = false, benefit = "", description = "", requirementReferral = null, coverPhotoUrl = null, profilePhotoUrl = null,
            preparations = null,
            requirementSex = if (id == "WOMEN") "F" else "",
            requirementAgeMin = if (id == "WOMEN") 100 else 0,
            requirementAgeMax = if (id == "WOMEN") 6_570 else 50_000,
            includedTests = if (id == "LIPID") listOf("HDL", "LDL").map { TestAndPanelDetailEntity.IncludedTest(it, it) } else emptyList(),
        )
        override suspend fun getTestAndPanel(type: TestAndPanelListingEntity.TestType?, keyword: String?, categoryId: String?, riskAreaName: String?, habitName: String?, tags: String?) = TODO()
        override suspend fun search(type: TestAndPanelListingEntity.TestType?, keyword: String?, categoryId: String?, riskAreaName: String?, habitName: String?, tags: String?, page: Int, size: Int) = TODO()
        override suspend fun getTestAndPanelPagination(type: TestAndPanelListingEntity.TestType?, keyword: String?, categoryId: String?, riskAreaName: String?, habitName: String?, tags: String?, page: Int, size: Int) = TODO()
        override suspend fun getTestAndPanelRecommended(type: TestAndPanelListingEntity.TestType?, keyword: String?, page: Int, size: Int) = TODO()
        override suspend fun getTestAndPanelByRecommended() = TODO()
        override suspend fun getCategoryDetail(categoryName: String, businessId: String) = TODO()
        override suspend fun getHealthPlanLabTestDetail(id: String) = TODO()
        override suspend fun recommendedCategories(locale: String) = TODO()
        override fun updateRecentSearchKeyword(recentSearchKeywords: List<String>) = TODO()
        override fun getRecentSearchKeyword() = TODO()
        override suspend fun getCdmTestAndPanel(param: LabTestAndPanelParamEntity) = TODO()
    }

    /**
     * Every package, whatever its ids, includes GLUCOSE and HBA1C and allows ages up to 50000
     * days.
     */
    private object PackageCatalogue : SpecialOfferRepository {
        override suspend fun getPackageDetails(offerId: String, packageId: String) =
            SpecialOfferPackageDetailsEntity(id = packageId, requirementAgeMax = 50_000, includedTestIds = listOf("GLUCOSE", "HBA1C"))
        override suspend fun getSpecialOffers(keyword: String, page: Int, size: Int) = TODO()
        override suspend fun getSpecialOfferDetails(id: String) = TODO()
    }
}

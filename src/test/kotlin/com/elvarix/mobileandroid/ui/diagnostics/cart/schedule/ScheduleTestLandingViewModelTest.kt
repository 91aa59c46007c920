/*
 * Checks, without a device, how the schedule view model turns a fetched cart into its two-visit
 * flag, its service type and its selected address. Each test writes a cart into the fake cart
 * repository, and fetch then calls getCart and waits for the Success state carrying that exact
 * cart before any flow is read. The view model is built lazily from use cases over these
 * repositories. Because of that, the override ids held in labTests can be changed between fetches,
 * and the test expects the next fetch to use the new list.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.domain.cart.usecase.ClearAppointmentUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.RemovePromoCodeUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.SetCartServiceTypeUseCase
import com.elvarix.mobileandroid.domain.labtest.LabTestRepository
import com.elvarix.mobileandroid.domain.labtest.usecase.GetOverridingHomeServiceDisabledUseCase
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase
import com.elvarix.mobileandroid.domain.permissions.PermissionsRepository
import com.elvarix.mobileandroid.domain.permissions.usecase.GetPermissionCountUseCase
import com.elvarix.mobileandroid.domain.permissions.usecase.IncrementPermissionCountUseCase
import com.elvarix.mobileandroid.domain.permissions.usecase.ResetPermissionCountUseCase
import com.elvarix.mobileandroid.fakes.FakeDiagnosticsCartRepository
import com.elvarix.mobileandroid.fakes.FakeLoyaltyRepository
import com.elvarix.mobileandroid.fakes.FakeProfileRepository
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.awaitValue
import com.elvarix.mobileandroid.fakes.labCart
import com.elvarix.mobileandroid.fakes.withErrorHandler
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** Scheduling the lab test: what the fetched cart sets on the schedule screen. */
class ScheduleTestLandingViewModelTest {

    /**
     * JUnit applies the rule around each test method, so it is already in force when a test body
     * first touches the lazily built view model below.
     */
    @get:Rule
    val main = MainDispatcherRule()

    /**
     * All four cart use cases share this repository; fetch writes its cart field before every
     * getCart.
     */
    private val cartRepository = FakeDiagnosticsCartRepository()
    /**
     * Answers the override-ids query from its mutable ids list, which starts empty.
     */
    private val labTests = OverridingIds()

    /**
     * Built on first access inside a test body, not when the test instance is created, so it comes
     * after the rule and after any setup the test has done. Every use case is wrapped with
     * withErrorHandler, and the loyalty use case is given Dispatchers.Unconfined.
     */
    private val viewModel by lazy {
        // The three permission-count use cases share one repository, and all of its methods throw
        // NotImplementedError.
        val permissions = NoPermissionCount
        ScheduleTestLandingViewModel(
            GetCartUseCase(cartRepository).withErrorHandler(),
            SetCartServiceTypeUseCase(cartRepository).withErrorHandler(),
            ClearAppointmentUseCase(cartRepository).withErrorHandler(),
            RemovePromoCodeUseCase(cartRepository).withErrorHandler(),
            GetPermissionCountUseCase(permissions).withErrorHandler(),
            IncrementPermissionCountUseCase(permissions).withErrorHandler(),
            ResetPermissionCountUseCase(permissions).withErrorHandler(),
            GetOverridingHomeServiceDisabledUseCase(labTests).withErrorHandler(),
            GetLoyaltyCalculatePointUseCase(FakeLoyaltyRepository(), FakeProfileRepository(), Dispatchers.Unconfined).withErrorHandler(),
        )
    }

    /**
     * Call this before reading any of the view model's flows, so that they reflect this cart and
     * not an earlier one.
     */
    private fun fetch(cart: CartItemInfo) {
        cartRepository.cart = cart
        viewModel.getCart()
        // Waits on identity (===), so a second fetch of a cart built from the same ids is
        // satisfied only by the state this call produced, even if the two carts compare equal.
        viewModel.uiState.awaitValue { it is ScheduleTestLandingUiState.Success && it.cartItemInfo === cart }
    }

    @Test
    fun twoVisitsWhenACartItemIsAmongTheOverrideIds() {
        // With ids HBA1C and GLUCOSE, the cart LIPID + HBA1C shares HBA1C, so two visits are
        // enabled.
        labTests.ids = listOf("HBA1C", "GLUCOSE")
        fetch(labCart("LIPID", "HBA1C"))
        assertEquals(true, viewModel.isTwoVisitEnabled.value)

        // GLUCOSE alone matches neither LIPID nor HBA1C, so fetching the same cart again turns the
        // flag off.
        labTests.ids = listOf("GLUCOSE")
        fetch(labCart("LIPID", "HBA1C"))
        assertEquals(false, viewModel.isTwoVisitEnabled.value)
    }

    @Test
    fun theAddressIsReplacedOnlyForHomeService() {
        // One cart carries the home-service coordinates as strings plus a description; only its
        // service type differs between the two fetches.
        val address = labCart("LIPID").copy(homeServiceAddressLatitude = "-6.2", homeServiceAddressLongitude = "106.8", homeServiceAddressDescription = "Home | Jl. Sudirman 5")

        // Onsite leaves selectedAddress at Address()'s defaults, even though the cart carries an
        // address.
        fetch(address.copy(serviceType = LabTestServiceType.Onsite))
        assertEquals(LabTestServiceType.Onsite, viewModel.testScheduleState.value)
        assertEquals(Address(), viewModel.selectedAddress.value)

        // HomeService takes the cart's address: the strings "-6.2" and "106.8" become the numbers
        // -6.2 and 106.8, and the description, with its | kept, becomes the address text.
        fetch(address.copy(serviceType = LabTestServiceType.HomeService))
        assertEquals(LabTestServiceType.HomeService, viewModel.testScheduleState.value)
        assertEquals(Address(latitude = -6.2, longitude = 106.8, address = "Home | Jl. Sudirman 5"), viewModel.selectedAddress.value)
    }

    /**
     * Only getOverridingDisabledHomeServiceId is answered, with the current ids; every other
     * member throws NotImplementedError.
     */
    private class OverridingIds(var ids: List<String> = emptyList()) : LabTestRepository {
        override suspend fun getOverridingDisabledHomeServiceId() = ids
        override suspend fun getLabTestItem(testId: String) = TODO()
        override suspend fun getSelectedLabLocation() = TODO()
        override suspend fun saveLabLocation(labId: String) = TODO()
        override suspend fun saveSelectedHomeServiceSlotTime(timestamp: Long) = TODO()
        override suspend fun getSelectedHomeServiceSlotTime() = TODO()
        override suspend fun setOverridingDisabledHomeServiceId(data: String) = TODO()
    }

    /**
     * Both members throw NotImplementedError if called.
     */
    private object NoPermissionCount : PermissionsRepository {
        override suspend fun setPermissionsRevokedCount(count: Int) = TODO()
        override suspend fun getPermissionsRevokedCount() = TODO()
    }
}

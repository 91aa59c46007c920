/*
 * Builds SpecialOfferListViewModel over a hand-written offer repository that holds back any
 * request for three offers until the test releases it. The answer for the home section's three
 * offers therefore arrives after the full list's answer. The test waits for the first Success,
 * then releases the held request and checks that the shown list still has all five offers rather
 * than the first three.
 */
package com.elvarix.mobileandroid.ui.specialoffer.list

import com.elvarix.mobileandroid.domain.base.PaginationEntity
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.GetProfileDataLocalUseCase
import com.elvarix.mobileandroid.domain.specialoffer.SpecialOfferRepository
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferEntity
import com.elvarix.mobileandroid.domain.specialoffer.usecase.GetSpecialOffersUseCase
import com.elvarix.mobileandroid.domain.survey.usecase.GetPersonalizationSurveyDataRemoteUseCase
import com.elvarix.mobileandroid.fakes.FakeDiagnosticsCartRepository
import com.elvarix.mobileandroid.fakes.FakeLoginRepository
import com.elvarix.mobileandroid.fakes.FakePersonalizationSurveyRepository
import com.elvarix.mobileandroid.fakes.FakeProfileRepository
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.unused
import com.elvarix.mobileandroid.fakes.withErrorHandler
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import kotlinx.coroutines.CompletableDeferred
import org.junit.Rule
import org.junit.Test

/** The special-offer list shows every offer the server has, not the home section's first three. */
class SpecialOfferListViewModelTest {

    @get:Rule
    val main = MainDispatcherRule()

    private val offers = (1..5).map { SpecialOfferEntity(id = "offer-$it", title = "Offer $it", periodEndDate = "2026-12-2${it}T00:00:00+07:00") }
    /**
     * Completed by the test only once the list is shown; until then a size-3 request stays
     * suspended.
     */
    private val threeOffersAnswered = CompletableDeferred<Unit>()

    private val catalogue = object : SpecialOfferRepository {
        override suspend fun getSpecialOffers(keyword: String, page: Int, size: Int): PaginationEntity<SpecialOfferEntity> {
            // Any other page size answers at once, with up to that many offers.
            if (size == 3) threeOffersAnswered.await()
            return PaginationEntity(content = offers.take(size))
        }
        override suspend fun getSpecialOfferDetails(id: String) = unused()
        override suspend fun getPackageDetails(offerId: String, packageId: String) = unused()
    }

    @Test
    fun theListKeepsEveryOfferWhenTheHomeSectionsThreeOfferRequestAnswersLast() {
        val list = SpecialOfferListViewModel(
            GetCartUseCase(FakeDiagnosticsCartRepository()).withErrorHandler(),
            GetSpecialOffersUseCase(catalogue, main.dispatcher).withErrorHandler(),
            UserCheckHelper(
                GetPersonalizationSurveyDataRemoteUseCase(FakePersonalizationSurveyRepository()).withErrorHandler(),
                CheckUserLoggedInUseCase(FakeLoginRepository()).withErrorHandler(),
                GetProfileDataLocalUseCase(FakeProfileRepository()).withErrorHandler(),
            ),
        )
        // The first Success can only come from a request of another size, because the three-offer
        // request is still waiting here.
        main.settleUntil("the offers") { list.specialOffers.value is SpecialOfferListDataState.Success }

        threeOffersAnswered.complete(Unit)
        // Once the held answer arrives it must not replace the list: the state has to settle on
        // all five offers.
        main.assertSettlesTo(offers) { (list.specialOffers.value as? SpecialOfferListDataState.Success)?.data }
    }
}

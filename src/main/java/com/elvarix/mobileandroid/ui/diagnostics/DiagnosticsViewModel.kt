/*
 * Loads the diagnostics screen content and the cart badge count for a view model that extends
 * UserCheckViewModel. getResults checks the session and may register a guest. It then zips the
 * recommended-category, risk-area and habit flows, turns each matched triple into DiagnosticsItem
 * values through DiagnosticsResultFactory, and publishes them after the factory's static items as
 * a Success state. getCartInfo separately collects the cart flow into itemCountInBadge. Both run
 * in viewModelScope, so their work stops when the view model is cleared.
 */
package com.elvarix.mobileandroid.ui.diagnostics

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.habits.entity.HabitsEntity
import com.elvarix.mobileandroid.domain.habits.usecase.GetHabitsUseCase
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase
import com.elvarix.mobileandroid.domain.register.RegisterGuestUseCase
import com.elvarix.mobileandroid.domain.riskareas.entity.RiskAreaEntity
import com.elvarix.mobileandroid.domain.riskareas.usecase.GetRiskAreasUseCase
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelCategoryEntity
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetRecommendedCategoryUseCase
import com.elvarix.mobileandroid.ui.diagnostics.factory.DiagnosticsResultFactory
import com.elvarix.mobileandroid.ui.diagnostics.model.DiagnosticsItem
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.home.UserCheckViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

@HiltViewModel
class DiagnosticsViewModel @Inject constructor(
    private val getRecommendedCategoryUseCase: GetRecommendedCategoryUseCase,
    private val getRiskAreasUseCase: GetRiskAreasUseCase,
    private val getHabitsUseCase: GetHabitsUseCase,
    private val diagnosticsResultFactory: DiagnosticsResultFactory,
    private val getCartUseCase: GetCartUseCase,
    private val registerGuestUseCase: RegisterGuestUseCase,
    private val checkUserLoggedInUseCase: CheckUserLoggedInUseCase,
    userCheckHelper: UserCheckHelper
) : UserCheckViewModel(userCheckHelper) {

    /**
     * Starts as Loading and is set only once per getResults call, after the zipped flows finish
     * collecting.
     */
    private val _data: MutableStateFlow<DiagnosticsUiState> = MutableStateFlow(DiagnosticsUiState.Loading)
    val data: StateFlow<DiagnosticsUiState> = _data

    fun getResults(language: String, isLaunchedFromDeepLink: Boolean) {
        // Static items are added first, so they always lead the list that reaches Success.
        val staticItems: MutableList<DiagnosticsItem> = mutableListOf()
        staticItems.addAll(diagnosticsResultFactory.getStaticItems())
        viewModelScope.launch {
            // The result is compared with != true below, so a null value is treated like a
            // logged-out user.
            val isUserLoggedIn = getData(checkUserLoggedInUseCase(Unit))
            // Deep-link visitors without a session are registered as guests first
            if (isLaunchedFromDeepLink && isUserLoggedIn != true) {
                registerGuestUseCase(Unit)
            }
            // Each async only returns the Flow from its use case, and awaiting them below gives
            // the three flows that zip combines.
            val categoryResponse = async { categories(language) }
            val riskAreasResponse = async { riskAreas() }
            val habitsResponse = async { habits() }
            // zip pairs emissions by position and ends with the shortest flow. If categories emits
            // twice but risk areas and habits emit once, only one triple is transformed and
            // appended.
            categoryResponse
                .await()
                .zip(
                    riskAreasResponse.await()
                ) { category, riskAreas ->
                    category to riskAreas
                }.zip(
                    habitsResponse.await()
                ) { (category, riskAreas), habits ->
                    diagnosticsResultFactory.transform(
                        getData(category), getData(riskAreas), getData(habits)
                    )
                }.collect { items: List<DiagnosticsItem> ->
                    staticItems.addAll(items)
                }
            // Runs only after collect returns, so the state stays Loading while any of the zipped
            // flows is still open.
            _data.value = DiagnosticsUiState.Success(staticItems)
        }
    }

    /**
     * Starts at 0 and changes only on a successful cart result; errors and other results keep the
     * last count.
     */
    var itemCountInBadge = MutableStateFlow(0)

    fun getCartInfo() {
        viewModelScope.launch {
            getCartUseCase.invoke(Unit)
                .collect { result ->
                    when (result) {
                        is UseCaseResult.Error -> {
                        }
                        is UseCaseResult.Success -> {
                            itemCountInBadge.value = result.data.cartItems.size
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    private fun categories(
        language: String
    ): Flow<UseCaseResult<List<TestAndPanelCategoryEntity>>> = getRecommendedCategoryUseCase.invoke(language)

    private fun riskAreas(): Flow<UseCaseResult<List<RiskAreaEntity>>> = getRiskAreasUseCase.invoke(Unit)

    private fun habits(): Flow<UseCaseResult<List<HabitsEntity>>> = getHabitsUseCase.invoke(Unit)
}

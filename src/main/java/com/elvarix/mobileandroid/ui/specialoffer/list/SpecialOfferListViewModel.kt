/*
 * Drives the special-offer list screen. It loads offers through the inherited getSpecialOffers
 * call, narrows them by title into filteredOffers as the user types, and tracks how many items the
 * cart holds. searchOffers reads the inherited specialOffers state, so filtering only happens once
 * that state holds a Success. Each search cancels the previous pending job, so only the last
 * keystroke within half a second updates the list.
 */
package com.elvarix.mobileandroid.ui.specialoffer.list

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferEntity
import com.elvarix.mobileandroid.domain.specialoffer.usecase.GetSpecialOffersUseCase
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.specialoffer.entrypoint.SpecialOffersViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.elvarix.mobileandroid.domain.common.UseCaseResult

@HiltViewModel
class SpecialOfferListViewModel @Inject constructor(
    private val getCartUseCase: GetCartUseCase,
    specialOffersUseCase: GetSpecialOffersUseCase,
    userCheckHelper: UserCheckHelper,
) : SpecialOffersViewModel(specialOffersUseCase, userCheckHelper) {

    private var searchJob: Job? = null

    private val _keyword = MutableStateFlow("")
    var keyword: StateFlow<String> = _keyword.asStateFlow()

    private val _cartItemsCount = MutableStateFlow(0)
    val cartItemsCount: StateFlow<Int> = _cartItemsCount.asStateFlow()

    fun searchOffers(keyword: String) {
        // The keyword is stored even when no filtering follows, so refetchSpecialOffers later
        // sends whatever was typed last.
        _keyword.value = keyword

        // Only search once at least 3 characters are typed, or when the query is cleared
        if (keyword.length >= 3 || keyword.isBlank()) {
            // While offers are loading or have failed, the function returns here with only the
            // keyword updated.
            val entireOffers = when (val data = specialOffers.value) {
                is SpecialOfferListDataState.Success -> data.data
                else -> null
            } ?: return

            // Cancelling the pending job restarts the wait, so typing "sal" then "sale" within 500
            // ms filters once, for "sale".
            searchJob?.cancel()
            searchJob = viewModelScope.launch {
                // Debounce typing before filtering
                delay(500)
                filteredOffers.apply {
                    clear()
                    // A blank keyword matches every title because contains("") is true, so
                    // clearing the query restores the full list.
                    addAll(entireOffers.filter { it.title.contains(keyword, ignoreCase = true) })
                }
            }
        }
    }

    fun fetchCartItems() {
        viewModelScope.launch {
            // Every emission is checked; non-success results are ignored and the count keeps its
            // previous value.
            getCartUseCase.invoke(Unit).collect { result ->
                when (result) {
                    is UseCaseResult.Success -> _cartItemsCount.value = result.data.cartItems.size
                    else -> {}
                }
            }
        }
    }

    fun refetchSpecialOffers() {
        getSpecialOffers(keyword.value, FETCH_SIZE)
    }

    /**
     * This is a Compose snapshot list, so clear and addAll trigger recomposition; it starts
     * holding one default-constructed entity until a search fills it.
     */
    val filteredOffers =
        mutableStateListOf<SpecialOfferEntity>(SpecialOfferEntity())

    init {
        // The initial load passes no keyword, unlike refetchSpecialOffers.
        getSpecialOffers(size = FETCH_SIZE)
    }

    companion object {
        const val FETCH_SIZE = 99
    }
}

/*
 * Holds the special-offer list state for the UI and fills it from a use case that returns a flow
 * of results. The init block starts a fetch with default arguments, and any later call to
 * getSpecialOffers replaces the running fetch. Each result is mapped to a
 * SpecialOfferListDataState, and screens observe it through the read-only specialOffers flow.
 */
package com.elvarix.mobileandroid.ui.specialoffer.entrypoint

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.specialoffer.model.SpecialOffersParameter
import com.elvarix.mobileandroid.domain.specialoffer.usecase.GetSpecialOffersUseCase
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.home.UserCheckViewModel
import com.elvarix.mobileandroid.ui.specialoffer.list.SpecialOfferListDataState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
open class SpecialOffersViewModel @Inject constructor(
    private val specialOffersUseCase: GetSpecialOffersUseCase,
    userCheckHelper: UserCheckHelper
) : UserCheckViewModel(userCheckHelper) {
    /**
     * Starts as Loading, so a collector sees Loading before the use case emits anything.
     */
    internal val _specialOffers =
        MutableStateFlow<SpecialOfferListDataState>(SpecialOfferListDataState.Loading)

    /**
     * Read-only view of the same flow, so code outside this module cannot set the state.
     */
    val specialOffers: StateFlow<SpecialOfferListDataState> = _specialOffers.asStateFlow()

    // Declared above init, which starts the first fetch, so that fetch's job is kept.
    private var fetchJob: Job? = null

    init {
        getSpecialOffers()
    }

    /**
     * The defaults of an empty keyword and a size of 3 are what the init block uses for the first
     * load.
     */
    fun getSpecialOffers(keyword: String = "", size: Int = 3) {
        // Each call launches its own coroutine in viewModelScope, which is cancelled when the view
        // model is cleared. A new call cancels the one before, so only the latest request writes
        // the state.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            val flow = specialOffersUseCase.invoke(parameters = SpecialOffersParameter(keyword = keyword, size = size))
            flow.collect { result ->
                when (result) {
                    UseCaseResult.Loading -> {
                        _specialOffers.update { SpecialOfferListDataState.Loading }
                    }

                    is UseCaseResult.Success -> {
                        // A new Success instance is built for each emission, so each result
                        // replaces the list shown.
                        _specialOffers.update { SpecialOfferListDataState.Success(result.data) }
                    }

                    is UseCaseResult.Error -> {
                        // Any error details are dropped, because the Error state carries no
                        // message or data.
                        _specialOffers.update { SpecialOfferListDataState.Error }
                    }
                    // Complete leaves the last state in place, so a Success followed by Complete
                    // keeps the list shown.
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }
}

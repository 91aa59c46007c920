/*
 * Holds UI state for listing and applying vaccination promos. fetchData turns the list use case's
 * flow into a list state. usePromo turns an apply request's flow into a discount state plus an
 * error entry. Both collect in viewModelScope and write only the private flows behind the
 * read-only public ones. The reset methods return those flows to Empty or null.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary.promo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.promo.entity.PromoStatus
import com.elvarix.mobileandroid.domain.promo.entity.TransactionPromoDiscountEntity
import com.elvarix.mobileandroid.domain.promo.usecase.GetVaccinationPromoUseCase
import com.elvarix.mobileandroid.domain.promo.usecase.UseVaccinationPromoUseCase
import com.elvarix.mobileandroid.ui.voucher.list.VoucherUIModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class VaccinationPromoViewModel @Inject constructor(
    private val getVaccinationPromoUseCase: GetVaccinationPromoUseCase,
    private val useVaccinationPromoUseCase: UseVaccinationPromoUseCase
) : ViewModel() {

    /**
     * Starts as Loading, so the list shows loading until fetchData's flow emits.
     */
    private val _state = MutableStateFlow<UIState<List<VoucherUIModel>>>(UIState.Loading())
    val state: StateFlow<UIState<List<VoucherUIModel>>> = _state.asStateFlow()

    /**
     * Starts Empty, meaning no promo is applied; resetPromo returns it here.
     */
    private val _promoDiscountState =
        MutableStateFlow<UIState<TransactionPromoDiscountEntity>>(UIState.Empty())
    val promoDiscountState: StateFlow<UIState<TransactionPromoDiscountEntity>> = _promoDiscountState.asStateFlow()

    /**
     * Banner error, set when usePromo runs with fromInput false; null means none is shown.
     */
    private val _errorContent = MutableStateFlow<PromoStatusDescription?>(null)
    val errorContent: StateFlow<PromoStatusDescription?> = _errorContent.asStateFlow()

    /**
     * Inline error for typed codes; the sheet clears it with resetErrorInline on every text
     * change.
     */
    private val _errorInlineContent = MutableStateFlow<PromoStatusDescription?>(null)
    val errorInlineContent: StateFlow<PromoStatusDescription?> = _errorInlineContent.asStateFlow()


    fun fetchData(vaccineId: String) {
        viewModelScope.launch {
            // Each result kind maps to one list state; kinds other than Loading, Success and Error
            // fall into the empty else and leave the state unchanged.
            getVaccinationPromoUseCase(vaccineId).collect { result ->
                when (result) {
                    UseCaseResult.Loading -> _state.value = UIState.Loading()
                    is UseCaseResult.Success -> {
                        // Example: 0 promos give Empty; 3 promos give Success with 3
                        // VoucherUIModel items in the same order.
                        _state.value = if (result.data.isEmpty()) UIState.Empty()
                        else UIState.Success(
                            result.data.map {
                                VoucherUIModel(
                                    it.imageUrl,
                                    it.promoCode,
                                    it.promoStartDate,
                                    it.promoEndDate,
                                    it.enabled,
                                    it.itemCodes
                                )
                            }
                        )

                    }

                    is UseCaseResult.Error -> _state.value = UIState.Failure(result.exception)
                    else -> {}
                }
            }
        }
    }

    /**
     * fromInput defaults to false, so callers that omit it report errors to the banner flow.
     */
    fun usePromo(vaccineId: String, code: String, outletId: String, fromInput: Boolean = false) {
        viewModelScope.launch {
            useVaccinationPromoUseCase(
                UseVaccinationPromoUseCase.Parameter(
                    promoCode = code,
                    vaccineId = vaccineId,
                    outletId = outletId
                )
            ).collect { result ->
                when (result) {
                    is UseCaseResult.Loading -> {
                        _promoDiscountState.value = UIState.Loading()
                    }

                    is UseCaseResult.Success -> {
                        // A Success result is still rejected unless its status is Valid; only then
                        // does the discount become Success.
                        if (result.data.status == PromoStatus.Valid) _promoDiscountState.value =
                            UIState.Success(result.data)
                        else {
                            _promoDiscountState.value = UIState.Failure(Throwable(""))
                            // valueOf looks up the entry by the PromoStatus name, so each
                            // non-Valid status needs a same-named entry or the call throws
                            // IllegalArgumentException.
                            setErrorContent(
                                PromoStatusDescription.valueOf(result.data.status.name),
                                fromInput
                            )
                        }
                    }

                    is UseCaseResult.Error -> {
                        _promoDiscountState.value = UIState.Failure(result.exception)
                        setErrorContent(PromoStatusDescription.Error, fromInput)

                        // A 404 ElvarixHttpException replaces the generic Error just set with
                        // NotFound; any other error keeps Error.
                        if ((result.exception as? ElvarixHttpException)?.errorCode == 404) {
                            _promoDiscountState.value = UIState.Failure(result.exception)
                            setErrorContent(PromoStatusDescription.NotFound, fromInput)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setErrorContent(
        promoStatusDescription: PromoStatusDescription,
        fromInput: Boolean
    ) {
        // Exactly one of the two error flows is written per call, chosen by fromInput.
        if (fromInput) {
            _errorInlineContent.value = promoStatusDescription
        } else {
            _errorContent.value = promoStatusDescription
        }
    }

    fun resetPromo() {
        _promoDiscountState.value = UIState.Empty()
    }

    fun resetErrorInline() {
        _errorInlineContent.value = null
    }

    fun resetErrorBanner() {
        _errorContent.value = null
    }
}

/*
 * Loads one promo's details and exposes them as UI state. fetchData collects the use case's
 * results and maps Loading, Success and Error onto the state flow. Each success becomes a display
 * model whose texts follow the stored language, so setLanguage must be called before results
 * arrive.
 */
package com.elvarix.mobileandroid.ui.voucher.detail

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.promo.usecase.GetPromoDetailUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PromoDetailViewModel @Inject constructor(
    private val useCase: GetPromoDetailUseCase
) : ViewModel() {

    /**
     * Starts as Loading, so collectors see a loading state before the first result.
     */
    private val _state = MutableStateFlow<UIState<VoucherDetailUIModel>>(UIState.Loading())
    val state: StateFlow<UIState<VoucherDetailUIModel>> = _state.asStateFlow()

    /**
     * Only an exact match with the English code selects the English texts; the default and every
     * other value select the Indonesian ones.
     */
    private var language = Language.INDONESIAN.res

    fun setLanguage(value: String) {
        language = value
    }

    fun fetchData(promoCode: String) {
        // Each call starts its own collection, which is tied to viewModelScope and cancelled when
        // the view model is cleared.
        viewModelScope.launch {
            useCase.invoke(parameters = promoCode).collect { result ->
                when (result) {
                    UseCaseResult.Loading -> _state.value = UIState.Loading()
                    is UseCaseResult.Success -> _state.value = UIState.Success(
                        result.data.run {
                            VoucherDetailUIModel(
                                imageUrl = result.data.imageUrl,
                                promoCode = this.promoCode,
                                name = if (language == Language.ENGLISH.res) this.promoNameEN else this.promoNameID ,
                                description = if (language == Language.ENGLISH.res)this.promoDescriptionEN else this.promoDescriptionID ,
                                termsAndConditions = if (language == Language.ENGLISH.res)promoTermEN else promoTermID,
                                startDate = promoStartDate,
                                endDate = promoEndDate,
                            )
                        }
                    )
                    is UseCaseResult.Error -> _state.value = UIState.Failure(throwable = result.exception)
                    // Completion leaves the last state in place.
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }
}

/*
 * Exposes a health plan catalog screen's data as two state flows and forwards two analytics
 * events. Each loader launches a coroutine in the view model scope that collects a use case's
 * result flow and maps it into a state flow. Nothing loads until the screen calls a loader, and
 * the screen then observes the flows. The tracking methods only emit event objects through the
 * injected handler.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetConfigUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanCatalogUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.model.HealthPlanProduct
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.HealthPlanBrowse
import com.elvarix.mobileandroid.engage.HealthPlanClickDetailPage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HealthPlanCatalogViewModel @Inject constructor(
    private val getHealthPlanCatalogUseCase: GetHealthPlanCatalogUseCase,
    private val getConfigUseCase: GetConfigUseCase,
    private val moEngageEventHandler: EngageEventHandler
) : ViewModel() {
    /**
     * Starts as Loading, so the screen shows loading until the first catalog result arrives.
     */
    private val _healthPlanCatalogState: MutableStateFlow<HealthPlanCatalogState> =
        MutableStateFlow(HealthPlanCatalogState.Loading)
    val healthPlanCatalogState: StateFlow<HealthPlanCatalogState> = _healthPlanCatalogState

    /**
     * Holds a default ConfigEntity until a config load succeeds; loading and error results never
     * replace it.
     */
    private val _configState: MutableStateFlow<DataEntity<ConfigEntity>> =
        MutableStateFlow(DataEntity(data = ConfigEntity()))
    val configState: StateFlow<DataEntity<ConfigEntity>> = _configState

    /**
     * A null product is passed straight to the use case, and each call starts a new collection.
     */
    fun getHealthPlanCatalog(healthPlanProduct: HealthPlanProduct? = null) {
        viewModelScope.launch {
            getHealthPlanCatalogUseCase(healthPlanProduct).collect { result ->
                when (result) {
                    is UseCaseResult.Loading -> {
                        _healthPlanCatalogState.update { HealthPlanCatalogState.Loading }
                    }

                    is UseCaseResult.Error -> {
                        _healthPlanCatalogState.update {
                            HealthPlanCatalogState.Error(
                                result.exception
                            )
                        }
                    }

                    is UseCaseResult.Success -> {
                        // The Success payload is nested one level, so result.data.data unwraps the
                        // inner data for the state.
                        _healthPlanCatalogState.update {
                            HealthPlanCatalogState.Success(
                                result.data.data
                            )
                        }
                    }
                    // Complete leaves the state at whatever Loading, Error or Success was last
                    // set.
                    UseCaseResult.Complete -> {}
                }
            }
        }
    }

    fun getHealthPlanConfig() {
        viewModelScope.launch {
            // Unit is passed because the config use case's input type is Unit.
            getConfigUseCase(Unit).collect { result ->
                when (result) {
                    is UseCaseResult.Success -> _configState.value = result.data
                    else -> Unit
                }
            }
        }
    }

    /**
     * The emit runs in the view model scope, so it is cancelled if the view model is cleared
     * before it finishes.
     */
    fun trackMoEngageHealthPlanBrowse() {
        viewModelScope.launch {
            moEngageEventHandler.emitEvent(HealthPlanBrowse())
        }
    }

    fun trackMoEngageHealthPlanClickDetailPage() {
        viewModelScope.launch {
            moEngageEventHandler.emitEvent(HealthPlanClickDetailPage())
        }
    }
}

/*
 * Holds health plan values shared between screens through one ViewModel. Two StateFlows expose a
 * refresh flag and a new-meals flag, and each changes only through its own setter. The plain var
 * fields carry plan identifiers, the coach and active-plan parameters, and emit nothing when
 * changed.
 */
package com.elvarix.mobileandroid.ui.healthplanv2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthCoach
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanActiveParam
import com.elvarix.mobileandroid.utils.replaceIfNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class HealthPlanSharedViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _isHealthPlanActiveRefreshing = MutableStateFlow(false)
    val isHealthPlanActiveRefreshing: StateFlow<Boolean> = _isHealthPlanActiveRefreshing.asStateFlow()

    /**
     * The saved state handle is read only here, with replaceIfNull covering a missing entry, so
     * setIsNewMealsLogged does not write back to it.
     */
    private val _isNewMealsLogged =
        MutableStateFlow(savedStateHandle.get<Boolean>("isNewMealsLogged").replaceIfNull())
    val isNewMealsLogged: StateFlow<Boolean> = _isNewMealsLogged.asStateFlow()

    fun setIsNewMealsLogged(value: Boolean) {
        _isNewMealsLogged.update { value }
    }

    /**
     * These start empty or default until some screen assigns them.
     */
    var subscriptionId: String = ""
    var healthPlanId: String = ""
    var healthCoach: HealthCoach = HealthCoach()
    var planName: String = ""
    var healthPlanActiveParam = HealthPlanActiveParam()

    fun isHealthPlanActiveRefreshing(value: Boolean) {
        _isHealthPlanActiveRefreshing.update { value }
    }

}

/*
 * Drives the health plan screen by exposing plan loading state and an announcement flag as
 * read-only StateFlows backed by private mutable ones. getHealthPlanList first shows an empty plan
 * list, then collects the plans use case for the chosen category's key and maps each result into a
 * HealthPlanUiState. Only one collector runs at a time: it is kept in healthPlansJob and launched
 * in viewModelScope, so it ends with the ViewModel. The announcement flag is read and written
 * through two suspend functions that the caller must run in a coroutine. Goal and category lists
 * are built locally without any use case.
 */
package com.elvarix.mobileandroid.ui.myplan.healthplans

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.myplan.usecase.GetHealthPlanAnnouncementShownUseCase
import com.elvarix.mobileandroid.domain.myplan.usecase.GetHealthPlansUseCase
import com.elvarix.mobileandroid.domain.myplan.usecase.UpdateHealthPlanAnnouncementShownUseCase
import com.elvarix.mobileandroid.ui.myplan.model.ChipScrollViewItem
import com.elvarix.mobileandroid.ui.myplan.model.IconScrollViewItem
import com.elvarix.mobileandroid.utils.UiImage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HealthPlanViewModel @Inject constructor(
    private val getHealthPlansUseCase: GetHealthPlansUseCase,
    private val getHealthPlanAnnouncementShownUseCase: GetHealthPlanAnnouncementShownUseCase,
    private val updateHealthPlanAnnouncementShownUseCase: UpdateHealthPlanAnnouncementShownUseCase
) : ViewModel() {

    /**
     * Starts as Loading; only getHealthPlanList changes it afterwards.
     */
    private val _uiState: MutableStateFlow<HealthPlanUiState> = MutableStateFlow(
        HealthPlanUiState.Loading
    )
    val uiState: StateFlow<HealthPlanUiState> = _uiState.asStateFlow()
    /**
     * Starts as true until getIsAnnouncementShown replaces it with the stored value or false.
     */
    private val _announcementState: MutableStateFlow<Boolean?> = MutableStateFlow(true)
    val announcementState = _announcementState.asStateFlow()
    private var healthPlansJob: Job? = null
    fun getHealthPlanList(healthPlanCategory: ChipScrollViewItem) {
        // Clears the previous category's plans at once; goalsList takes its default empty list.
        val healthPlanData = HealthPlanUi(plansList = emptyList())
        _uiState.value =
            HealthPlanUiState.Success(healthPlanData)

        // Stops the old category's flow from overwriting state after the user picks a new
        // category.
        healthPlansJob?.cancel()
        healthPlansJob = viewModelScope.launch {
            // Each call cancels the earlier collector and starts a new one that writes to
            // _uiState.
            getHealthPlansUseCase.invoke(healthPlanCategory.key).collect { result ->
                when (result) {
                    is UseCaseResult.Success -> {
                        // goalsList keeps its default, so this state never carries goals.
                        val data =
                            HealthPlanUi(plansList = result.data)
                        _uiState.value =
                            HealthPlanUiState.Success(data)
                    }
                    is UseCaseResult.Loading -> {
                        _uiState.value =
                            HealthPlanUiState.Loading
                    }
                    is UseCaseResult.Error -> {
                        _uiState.value =
                            HealthPlanUiState.Error
                    }
                    // Complete leaves whatever state was set last.
                    UseCaseResult.Complete -> {}
                }
            }
        }



    }
    /**
     * With isShow true, returns five fixed goals with remote icons and titles split by a line
     * break; otherwise returns an empty list.
     */
    fun getGoalsList(isShow: Boolean): List<IconScrollViewItem> {
        return if (isShow) mutableListOf(
            IconScrollViewItem(
                UiImage.DynamicImage("https://cdn-icons-png.flaticon.com/512/472/472531.png"),
                title = "Improve\nMetabolism"
            ),
            IconScrollViewItem(
                UiImage.DynamicImage("https://cdn-icons-png.flaticon.com/512/472/472529.png"),
                title = "Improve\nSleep"
            ),
            IconScrollViewItem(
                UiImage.DynamicImage("https://cdn-icons-png.flaticon.com/512/472/472504.png"),
                title = "Reduced\nWeight"
            ),
            IconScrollViewItem(
                UiImage.DynamicImage("https://cdn-icons-png.flaticon.com/512/472/472524.png"),
                title = "Balanced\nNutrition"
            ),
            IconScrollViewItem(
                UiImage.DynamicImage("https://cdn-icons-png.flaticon.com/512/472/472521.png"),
                title = "Stress\nand Flex"
            )
        ) else emptyList()
    }
    /**
     * Copies every enum constant, in declaration order, into a new mutable list the caller may
     * change.
     */
    fun getCategoriesList(): MutableList<ChipScrollViewItem> {
        val categories = ChipScrollViewItem.values()
        val list = mutableListOf<ChipScrollViewItem>()

        for (category in categories){
            list.add(category)
        }

        return list
    }

    suspend fun getIsAnnouncementShown(){
        val isShown: UseCaseResult<Boolean> = getHealthPlanAnnouncementShownUseCase.invoke(Unit)
        if (isShown is UseCaseResult.Success){
            _announcementState.value = isShown.data
        }else{
            // Any non-Success result, such as Error or Loading, is treated as not shown.
            _announcementState.value = false
        }
    }
    /**
     * Does not touch _announcementState; announcementState only reflects the new value after
     * getIsAnnouncementShown runs again.
     */
    suspend fun setIsAnnouncementShown(isShown: Boolean){
        updateHealthPlanAnnouncementShownUseCase.invoke(isShown)
    }
}

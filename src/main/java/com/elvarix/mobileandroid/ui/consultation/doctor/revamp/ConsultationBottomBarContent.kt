/*
 * Acts as the bottom bar's composable content: a function object taking the composer and change
 * flags that hands the navigation controller and the current values of three State holders to
 * BottomBarSection.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavController

import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotItemEntity
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotResultEntity

import java.time.LocalDate

internal class ConsultationBottomBarContent(
    private val navController: NavController,
    private val state: State<UIState<ConsultationTimeSlotResultEntity?>>,
    private val selectedDate: State<LocalDate>,
    private val selectedSchedule: State<ConsultationTimeSlotItemEntity?>
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Reading each State's value here, at invocation rather than construction, means every
        // recomposition passes the latest slot result, date and schedule.
        BottomBarSection(
            uiState = state.value,
            selectedDate = selectedDate.value,
            selectedSchedule = selectedSchedule.value,
            navController = navController
        )
    }
}
